// Stand-in for the uni-app x module DCloudUniVerify (the carriers' one-tap phone login): pre-login and login always
// succeed for the phone number of this machine's SIM, the setting `app.phone` (default 13800000000). The login's
// token is made from that number: accessToken = "univerify:" + number, openId = "univerify-openid-" + number; the
// app's server stand-in accepts tokens of that form.
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRuntime

open class UniVerifyManagerPreLoginOptions(var success: ((UniVerifyManagerPreLoginSuccess) -> Unit)? = null, var fail: ((UniVerifyManagerPreLoginFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class UniVerifyManagerPreLoginSuccess(var number: String, var slogan: String, var privacyName: String, var privacyUrl: String) : UTSObject()
open class UniVerifyManagerPreLoginFail(var errMsg: String, var errCode: Number) : UTSObject()
open class UniVerifyManagerCustomLoginSuccess(var accessToken: String, var openId: String) : UTSObject()
open class UniVerifyManagerCustomLoginFail(var errMsg: String, var errCode: Number) : UTSObject()
open class UniVerifyManagerCustomLoginOptions(
    var numberTextElement: UniElement, var sloganTextElement: UniElement, var loginButtonElement: UniElement,
    var checkBoxElement: UniElement, var privacyTextElement: UniElement,
    var success: ((UniVerifyManagerCustomLoginSuccess) -> Unit)? = null,
    var fail: ((UniVerifyManagerCustomLoginFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null) : UTSObject()

interface UniverifyManager {
    fun preLogin(options: UniVerifyManagerPreLoginOptions)
    fun customLogin(options: UniVerifyManagerCustomLoginOptions)
}

internal object UniverifyStandIn : UniverifyManager {
    private val phone: String get() = System.getProperty("app.phone", "13800000000")

    override fun preLogin(options: UniVerifyManagerPreLoginOptions) = UTSRuntime.post {
        val res = UniVerifyManagerPreLoginSuccess(phone.take(3) + "****" + phone.takeLast(4), "本机号码认证服务", "《认证服务条款》", "https://example.com/univerify-terms")
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }

    override fun customLogin(options: UniVerifyManagerCustomLoginOptions) = UTSRuntime.post {
        val res = UniVerifyManagerCustomLoginSuccess("univerify:$phone", "univerify-openid-$phone")
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
