/*
 * Shows a full-screen dialog page with a header bar and a web view. The page's load options supply
 * the URL and the header title, both percent-decoded, and the system info supplies the status-bar
 * height, which sizes a spacer above the header. The setup function stores these values in refs
 * that the render function reads, so the view fills in once onLoad has run. The back control
 * closes the dialog with a slide-out-bottom animation. The page's lifecycle events are also
 * forwarded to stat_instance.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class GenPagesUserAgreementDialog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Each page lifecycle event is forwarded to stat_instance with this page. These hooks
        // are registered separately from the onLoad inside setup.
        onLoad(fun(_options: OnLoadOptions) {
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow(fun() {
            stat_instance.onShow(this);
        }, __ins);
        onPageHide(fun() {
            stat_instance.onHide(this);
        }, __ins);
        onUnload(fun() {
            stat_instance.onUnload(this);
        }, __ins);
    }
    companion object {
        /**
         * Strings are returned unchanged, numbers become base-10 text and booleans become "true"
         * or "false", so 3 gives "3". A missing key, a null value or any other type (object or
         * array) returns the fallback.
         */
        private fun readStringField(json: UTSJSONObject, key: String, fallback: String = ""): String {
            val value = json.get(key);
            if (value != null) {
                if (UTSAndroid.`typeof`(value) == "string") {
                    return value as String;
                } else if (UTSAndroid.`typeof`(value) == "number") {
                    return "" + (value as Number).toString(10);
                } else if (UTSAndroid.`typeof`(value) == "boolean") {
                    return if (value as Boolean) {
                        "true";
                    } else {
                        "false";
                    }
                }
            }
            return fallback;
        }
        /**
         * Numbers are returned as they are, and booleans map to 1 or 0. A string goes through
         * parseFloat, which reads its leading numeric part, so "24px" gives 24.
         */
        private fun readNumberField(json: UTSJSONObject, key: String, fallback: Number = 0): Number {
            val value = json.get(key);
            if (value != null) {
                if (UTSAndroid.`typeof`(value) == "number") {
                    return value as Number;
                } else if (UTSAndroid.`typeof`(value) == "string") {
                    val parsed = parseFloat(value as String);
                    // A string with no numeric prefix, such as "abc", parses to NaN and falls
                    // through to the fallback. Without this check a NaN height would produce
                    // "NaNpx" in the spacer style.
                    if (!isNaN(parsed)) {
                        return parsed;
                    }
                } else if (UTSAndroid.`typeof`(value) == "boolean") {
                    return if (value as Boolean) {
                        1;
                    } else {
                        0;
                    }
                }
            }
            return fallback;
        }
        /**
         * The refs and onLoad are created once per page instance. The returned render function
         * runs again whenever url, title or statusBarHeight changes.
         */
        var setup: (__props: GenPagesUserAgreementDialog) -> Any? = fun(__props: GenPagesUserAgreementDialog): Any? {
            val __ins = getCurrentInstance()!!;
            __ins.proxy as GenPagesUserAgreementDialog;
            __ins.renderCache;
            // The proxy is captured here because the click handler runs later, outside setup, and
            // closePage still needs this page's $page.
            val instance = getCurrentInstance()!!.proxy!!;
            val url = ref("");
            val title = ref("");
            val statusBarHeight = ref<Number>(0);
            // Percent-decodes a query value, so "a%20b" becomes "a b". If decoding throws or
            // yields null, the raw input is returned rather than an empty string.
            val decodeQueryValue = fun(str: String): String {
                if (str.length == 0) {
                    return "";
                }
                try {
                    val decoded = decodeURIComponent(str);
                    if (decoded != null) {
                        return decoded;
                    }
                } catch (e: Throwable) {}
                return str;
            };
            val closePage = fun() {
                closeDialogPage(CloseDialogPageOptions(instance.`$page`, "slide-out-bottom"));
            };
            // The title fallback applies only when the key is missing or holds a non-primitive
            // value. A title given as an empty string stays empty, because readStringField returns
            // it as-is.
            onLoad(fun(options_){
                val options = normalizeJSONObject(options_);
                // A missing url leaves the value as "", so no web view is rendered and only the
                // header shows.
                url.value = decodeQueryValue(readStringField(options, "url", ""));
                title.value = decodeQueryValue(readStringField(options, "title", "协议详情"));
                val systemInfo = normalizeJSONObject(getSystemInfoSync());
                // For a status-bar height of 24, the spacer's inline style becomes height "24px".
                // A missing or non-numeric value gives a 0px spacer.
                statusBarHeight.value = readNumberField(systemInfo, "statusBarHeight", 0);
            });
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view");
                // Class names here must match the keys in styles0. Both nav-side views are 44
                // wide, so the empty right one balances the back control and keeps the title
                // centred.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to unref(statusBarHeight) + "px"))), null, 4),
                    _cE("view", _uM("class" to "nav"), _uA(
                        _cE("view", _uM("class" to "nav-side", "onClick" to fun(){
                            closePage();
                        }), _uA(
                            _cE("text", _uM("class" to "back-text"), "‹")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "nav-title-wrap"), _uA(
                            _cE("text", _uM("class" to "nav-title"), _tD(unref(title)), 1)
                        )),
                        _cE("view", _uM("class" to "nav-side"))
                    )),
                    if (unref(url).length > 0) {
                        // The web view is created only for a non-empty url, and its src follows
                        // the ref, so changing url reloads it.
                        _cV(_component_web_view, _uM("key" to 0, "class" to "webview", "src" to unref(url)), null, 8, _uA(
                            "src"
                        ));
                    } else {
                        // When url is empty, this branch is rendered instead of the web view, so
                        // the page keeps only the spacer and the header.
                        _cC("v-if", true);
                    }
                ));
            };
        }
        ;
        /**
         * Built once on first access from styles0, and the result is reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        /**
         * The getter builds a new map on each read. The page, nav-title-wrap and webview entries
         * use flexGrow 1 with flexBasis 0%, so they take the remaining space.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")), "safe-top" to _pS(_uM("backgroundColor" to "#ffffff")), "nav" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff")), "nav-side" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "back-text" to _pS(_uM("fontSize" to 22, "color" to "#1a1a1a", "lineHeight" to "22px")), "nav-title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "nav-title" to _pS(_uM("fontSize" to 15, "color" to "#1a1a1a", "fontWeight" to 600)), "webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")));
            }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The page declares no props; it takes its inputs only through the onLoad options.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
