/*
 * Exposes gen_getUserInfoObject_fn as a Function0 that returns the page's UTSJSONObject unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject

internal class GetUserInfoObject(private val rcv: GenPagesVideoExtractVideo): Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        return rcv.gen_getUserInfoObject_fn()
    }
}
