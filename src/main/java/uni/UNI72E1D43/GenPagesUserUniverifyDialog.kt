/*
 * Shows a bottom-sheet dialog for one-tap phone login through the uni-verify manager and reports
 * the outcome to the page that opened it. onLoad reads the query options into reactive refs, the
 * render function lays out elements with fixed ids, and handleLogin passes those elements to
 * customLogin. A successful login sends the token and openId to completeAccountLogin, then closes
 * the dialog and emits a success event. Failures and cancellations become a toast through
 * buildUniVerifyErrorMessage. fromChooser picks which pair of close and success events is emitted,
 * and accountAction chooses between login and bind.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getUniVerifyManager
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerCustomLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

class GenPagesUserUniverifyDialog : Page {
  /**
   * Each page lifecycle hook is forwarded to stat_instance with this page. setup registers its
   * own, separate onLoad for the dialog's state.
   */
  constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
    onLoad(fun(options: OnLoadOptions){
      stat_instance.onLoad(this);
    }, __ins)
    onPageShow(fun(){
      stat_instance.onShow(this)
    }, __ins)
    onPageHide(fun(){
      stat_instance.onHide(this)
    }, __ins)
    onUnload(fun(){
      stat_instance.onUnload(this)
    }, __ins)
  }
  companion object {
    var setup: (__props: GenPagesUserUniverifyDialog) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesUserUniverifyDialog
      val _cache = __ins.renderCache
      val instance = getCurrentInstance()!!.proxy!!
      // Stays null until onLoad stores the manager, and handleLogin refuses to start while it is
      // null.
      val uniVerifyManager = ref(null as UniverifyManager?)
      // numberText, sloganText, privacyName and privacyUrl come decoded from the query and feed
      // the rendered texts and the privacy link.
      val numberText = ref("")
      val sloganText = ref("")
      val privacyName = ref("")
      val privacyUrl = ref("")
      // True only when the query's fromChooser field reads as "1". It selects the account-phone-*
      // events instead of the phone-login-* events.
      val fromChooser = ref(false)
      // Sent as the action to completeAccountLogin. onLoad only ever changes it to "bind".
      val accountAction = ref("login")
      // Blocks a second customLogin call. It is set just before customLogin and cleared in its
      // complete callback.
      val loginPending = ref(false)
      // Reads a field as text, converting numbers and booleans
      fun readStringField(source: UTSJSONObject, key: String, fallback: String = ""): String {
        // For example, 3 gives "3", true gives "true", and a missing key or any other type, such
        // as an object, gives the fallback.
        val value = source[key]
        if (value != null) {
          if (UTSAndroid.`typeof`(value) == "string") {
            return value as String
          }
          if (UTSAndroid.`typeof`(value) == "number") {
            return "" + (value as Number).toString(10)
          }
          if (UTSAndroid.`typeof`(value) == "boolean") {
            if (value as Boolean) {
              return "true"
            }
            return "false"
          }
        }
        return fallback
      }
      // Reads a field as a number, parsing strings and mapping booleans to 1 / 0
      fun readNumberField(source: UTSJSONObject, key: String, fallback: Number = 0): Number {
        val value = source[key]
        if (value != null) {
          if (UTSAndroid.`typeof`(value) == "number") {
            return value as Number
          }
          if (UTSAndroid.`typeof`(value) == "string") {
            // A numeric string such as "42" becomes 42. A string that parseFloat turns into NaN,
            // such as "abc", falls through to the fallback.
            val parsed = parseFloat(value as String)
            if (!isNaN(parsed)) {
              return parsed
            }
          } else if (UTSAndroid.`typeof`(value) == "boolean") {
            if (value as Boolean) {
              return 1
            }
            return 0
          }
        }
        return fallback
      }
      val decodeQueryValue = fun(value: String): String {
        if (value.length == 0) {
          return ""
        }
        // Empty input returns early. If decoding throws or yields null, the raw text is kept, so
        // malformed input is still shown as it came.
        try {
          val decoded = decodeURIComponent(value)
          if (decoded != null) {
            return decoded
          }
        } catch (e: Throwable) {}
        return value
      }
      val readCauseErrorMessage = fun(error: UTSJSONObject): String {
        // Looks two levels deep, at the message of the cause's cause. An empty message returns an
        // empty string, so the caller moves on to its other checks.
        val errorCause = normalizeJSONObject(normalizeJSONObject(error["cause"])["cause"])
        val finalMessage = readStringField(errorCause, "message", "")
        if (finalMessage.length == 0) {
          return ""
        }
        // The message text is passed through normalizeJSONObject and an errorDesc field is read
        // from the result. A non-empty errorDesc wins; otherwise the whole message text is
        // returned.
        val messageObj = normalizeJSONObject(finalMessage)
        val desc = readStringField(messageObj, "errorDesc", "")
        if (desc.length > 0) {
          return desc
        }
        return finalMessage
      }
      val buildUniVerifyErrorMessage = fun(error: Any?): String {
        val err = normalizeJSONObject(error)
        // Read with readNumberField, so a code sent as the string "30005" matches the same as the
        // number. A missing code reads as 0 and matches none of the checks below.
        val errCode = readNumberField(err, "errCode", 0)
        // Fixed codes are checked first and map to fixed messages, ahead of any cause or errMsg
        // text. 30001 and 30003 share the cancelled-login message.
        if (numberEquals(errCode, 30001) || numberEquals(errCode, 30003)) {
          return "已取消登录"
        }
        if (numberEquals(errCode, 30005)) {
          return "当前环境不支持一键登录，请打开SIM卡流量后重试"
        }
        if (numberEquals(errCode, 20202)) {
          return "请先开启手机数据流量"
        }
        if (numberEquals(errCode, 40001)) {
          return "请先勾选并同意服务协议"
        }
        // When no code matches, a nested cause message takes precedence over errMsg.
        val causeErrorMessage = readCauseErrorMessage(err)
        if (causeErrorMessage.length > 0) {
          return causeErrorMessage
        }
        val errMsg = readStringField(err, "errMsg", "")
        // An errMsg that names the uni-verify module becomes a message saying the custom base
        // lacks uni-verify. This check runs before the raw errMsg is shown.
        if (errMsg.indexOf("UTSSDKModulesDCloudUniVerifyIndexSwift") >= 0 || errMsg.indexOf("uni-verify") >= 0) {
          return "当前自定义基座未集成 uni-verify，手机号一键登录暂不可用，请重新打自定义基座后再试"
        }
        if (errMsg.length > 0) {
          return errMsg
        }
        // Reached only when there is no known code, no cause message and an empty errMsg.
        return "手机号登录失败"
      }
      val showToast = fun(message: String){
        uni_showToast(ShowToastOptions(
          title = message,
          icon = "none"
        ))
      }
      // emitClose decides whether a close event goes out before closing. finishLogin passes false
      // so that only a success event follows a login. The page closed is this dialog's own $page.
      fun closePage(emitClose: Boolean = true){
        if (emitClose) {
          if (fromChooser.value) {
            `$emit`("account-phone-closed", null)
          } else {
            `$emit`("phone-login-closed", null)
          }
        }
        closeDialogPage(CloseDialogPageOptions(
          dialogPage = instance.`$page`,
          animationType = "slide-out-bottom"
        ))
      }
      val openWebPage = fun(url: String, title: String){
        // An empty address opens nothing and only shows a toast. openPrivacyPage reaches this when
        // the query carried no privacyUrl.
        if (url.length == 0) {
          showToast("暂无协议地址")
          return
        }
        // Both url and title are percent-encoded so they survive as query parameters of the
        // agreement dialog page. A failed open is reported with its tag and shown as a toast.
        openDialogPage(OpenDialogPageOptions(
          url = "/pages/user/agreementDialog?url=" + encodeURIComponent(url) + "&title=" + encodeURIComponent(title),
          animationType = "slide-in-bottom",
          fail = fun(err: OpenDialogPageFail){
            reportException("pages/user/univerifyDialog", "fail_153", err)
            showToast("打开协议失败")
          }
        ))
      }
      // Uses the privacy name and address taken from the query, while the two handlers below pass
      // fixed addresses and titles.
      val openPrivacyPage = fun(){
        openWebPage(privacyUrl.value, privacyName.value)
      }
      val openUserAgreementPage = fun(){
        openWebPage("https://docs.example/doc/user-agreement", "用户协议")
      }
      val openAppPrivacyPage = fun(){
        openWebPage("https://docs.example/doc/app-privacy", "隐私政策")
      }
      val bindPhone = fun(accessToken: String, openId: String): UTSPromise<Unit> {
        // Awaits completeAccountLogin with the phoneApp key and the current accountAction. A
        // failure there rejects this promise and lands in finishLogin's catch.
        return wrapUTSPromise<Unit>({
          await(completeAccountLogin("phoneApp", _uO(
            "action" to accountAction.value,
            "accessToken" to accessToken,
            "openId" to openId
          )))
        })
      }
      val finishLogin = fun(accessToken: String, openId: String): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>({
          try {
            // The success toast and closing run only after bindPhone resolves. Any throw is
            // reported and turned into a toast, and the dialog stays open.
            await(bindPhone(accessToken, openId))
            showToast("登录成功")
            // Closing and the success event wait 300 ms after the toast. closePage(false) skips
            // the close event, so the opener receives only account-phone-success or
            // phone-login-success.
            setTimeout(fun(){
              closePage(false)
              if (fromChooser.value) {
                `$emit`("account-phone-success", null)
              } else {
                `$emit`("phone-login-success", null)
              }
            }, 300)
          } catch (err: Throwable) {
            reportException("pages/user/univerifyDialog", "catch_183", err)
            showToast(buildUniVerifyErrorMessage(err))
          }
        })
      }
      val handleLogin = fun(){
        // Three guards run in order: a login already in progress, a missing manager, and then any
        // missing element.
        if (loginPending.value) {
          showToast("登录中，请稍后")
          return
        }
        val manager = uniVerifyManager.value
        if (manager == null) {
          showToast("登录组件初始化失败")
          return
        }
        // These ids are set by the render function below, and customLogin receives the five
        // elements in this order. If an id is renamed in only one place, the lookup fails with a
        // toast.
        val numberElement = instance.`$page`.getElementById("number-text")
        val sloganElement = instance.`$page`.getElementById("slogan-text")
        val loginButton = instance.`$page`.getElementById("login-button")
        val checkbox = instance.`$page`.getElementById("privacy-checkbox")
        val privacyTextElement = instance.`$page`.getElementById("privacy-text")
        if (numberElement == null || sloganElement == null || loginButton == null || checkbox == null || privacyTextElement == null) {
          showToast("登录页面初始化失败")
          return
        }
        // Set only after every check passes, so an early return never leaves the flag stuck.
        // complete clears it whether customLogin succeeded or failed.
        loginPending.value = true
        manager.customLogin(UniVerifyManagerCustomLoginOptions(
          numberElement,
          sloganElement,
          loginButton,
          checkbox,
          privacyTextElement,
          success = { res ->
            finishLogin(res.accessToken, res.openId)
          },
          fail = { error ->
            reportException("pages/user/univerifyDialog", "fail_217", error)
            showToast(buildUniVerifyErrorMessage(error))
          },
          complete = { _ ->
            loginPending.value = false
          }
        ))
      }
      onLoad(fun(options: OnLoadOptions){
        // The manager is stored here, so handleLogin cannot get past its manager check before the
        // page has loaded.
        uniVerifyManager.value = getUniVerifyManager()
        val params = normalizeJSONObject(options)
        // Any value other than "1", including a missing field, leaves fromChooser false.
        fromChooser.value = readStringField(params, "fromChooser", "") == "1"
        // Only "bind" changes the action; any other value keeps the default "login".
        if (readStringField(params, "action", "") == "bind") {
          accountAction.value = "bind"
        }
        // Each text is decoded with decodeQueryValue, and a missing field becomes an empty string.
        numberText.value = decodeQueryValue(readStringField(params, "number", ""))
        sloganText.value = decodeQueryValue(readStringField(params, "slogan", ""))
        privacyName.value = decodeQueryValue(readStringField(params, "privacyName", ""))
        privacyUrl.value = decodeQueryValue(readStringField(params, "privacyUrl", ""))
      })
      return fun(): Any? {
        val _component_checkbox = resolveComponent("checkbox")
        // Builds the panel over a mask. Tapping the mask, the close mark or the skip text calls
        // closePage with its default, which emits the close event. The checkbox starts unchecked.
        return _cE("view", _uM("class" to "dialog-page"), _uA(
          _cE("view", _uM("class" to "dialog-mask", "onClick" to fun(){
            closePage()
          }), null, 8, _uA("onClick")),
          _cE("view", _uM("class" to "dialog-panel"), _uA(
            _cE("view", _uM("class" to "dialog-header"), _uA(
              _cE("text", _uM("class" to "dialog-title"), "手机号快捷登录"),
              _cE("text", _uM("class" to "dialog-close", "onClick" to fun(){
                closePage()
              }), "×", 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "phone-wrap"), _uA(
              _cE("text", _uM("id" to "number-text", "class" to "phone-text"), _tD(unref(numberText)), 1),
              _cE("text", _uM("id" to "slogan-text", "class" to "slogan-text"), _tD(unref(sloganText)), 1)
            )),
            _cE("button", _uM("id" to "login-button", "class" to "login-button", "onClick" to fun(){
              // The button's only action is handleLogin. The button element itself is also passed
              // to customLogin by its login-button id.
              handleLogin()
            }), "本机号码一键登录", 8, _uA("onClick")),
            _cE("view", _uM("class" to "privacy-wrap"), _uA(
              _cV(_component_checkbox, _uM("id" to "privacy-checkbox", "class" to "privacy-checkbox", "checked" to false)),
              _cE("text", _uM("class" to "privacy-prefix"), "登录即同意"),
              _cE("text", _uM("id" to "privacy-text", "class" to "privacy-link", "onClick" to fun(){
                // privacy-text shows privacyName and opens privacyUrl. The same element is one of
                // the five handed to customLogin.
                openPrivacyPage()
              }), _tD(unref(privacyName)), 9, _uA("onClick")),
              _cE("text", _uM("class" to "privacy-separator"), "、"),
              _cE("text", _uM("class" to "privacy-link", "onClick" to fun(){
                openUserAgreementPage()
              }), "《用户协议》", 8, _uA("onClick")),
              _cE("text", _uM("class" to "privacy-separator"), "及"),
              _cE("text", _uM("class" to "privacy-link", "onClick" to fun(){
                openAppPrivacyPage()
              }), "《隐私政策》", 8, _uA("onClick"))
            )),
            _cE("text", _uM("class" to "other-login", "onClick" to fun(){
              closePage()
            }), "暂不登录", 8, _uA("onClick"))
          ))
        ))
      }
    }
    /**
     * Computed once, on first access, from styles0. The styles0 getter builds a new map on every
     * read.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    /**
     * The page declares no props, injections, emits or child components, so each of these holds an
     * empty collection.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys = UTSArray<String>()
    var components: Map<String, CreateVueComponent> = _uM()
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("dialog-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.35)")), "dialog-mask" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "dialog-panel" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "48rpx", "paddingLeft" to "32rpx")), "dialog-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "dialog-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#1a1a1a", "fontWeight" to 600)), "dialog-close" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "textAlign" to "center", "lineHeight" to "48rpx", "fontSize" to "40rpx", "color" to "#999999")), "phone-wrap" to _pS(_uM("marginTop" to "56rpx", "alignItems" to "center")), "phone-text" to _pS(_uM("fontSize" to "46rpx", "color" to "#1a1a1a", "fontWeight" to 700)), "slogan-text" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "color" to "#999999")), "login-button" to _pS(_uM("marginTop" to "56rpx", "width" to "100%", "height" to "88rpx", "lineHeight" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "#4dc16c", "color" to "#ffffff", "fontSize" to "30rpx", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)), "privacy-wrap" to _pS(_uM("marginTop" to "28rpx", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "justifyContent" to "center")), "privacy-checkbox" to _pS(_uM("transform" to "scale(0.75)")), "privacy-prefix" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666")), "privacy-link" to _pS(_uM("fontSize" to "24rpx", "color" to "#4dc16c")), "privacy-separator" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666")), "other-login" to _pS(_uM("marginTop" to "40rpx", "alignSelf" to "center", "fontSize" to "24rpx", "color" to "#999999")))
      }
  }
}
