/*
 * Wraps gen_getOcrItemText_fn as a function from a UTSJSONObject to String, returning the
 * receiver's result.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject

internal class GetOcrItemTextFunction(private val receiver: GenPagesToolVideoToText): (UTSJSONObject) -> String {
    override fun invoke(p0: UTSJSONObject): String {
        return this.receiver.gen_getOcrItemText_fn(p0)
    }
}
