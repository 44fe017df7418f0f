/*
 * Stateless singleton forwarding any value, null included, to gen_toJSONObject_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject

internal object ToJsonObject : (Any?) -> UTSJSONObject {
    override fun invoke(value: Any?): UTSJSONObject {
        return GenPagesToolWriteResult.gen_toJSONObject_fn(value)
    }
}
