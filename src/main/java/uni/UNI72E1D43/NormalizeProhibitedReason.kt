package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The raw reason is forwarded unchanged together with the captured toJSONObject function.
 */
internal class NormalizeProhibitedReason (
    private val toJSONObject: KFunction<UTSJSONObject>,
): (Any?) -> ProhibitedReasonItem {
    override fun invoke(rawReason: Any?): ProhibitedReasonItem {
        return GenPagesToolWriteResult.gen_normalizeProhibitedReason_fn(this.toJSONObject, rawReason)
    }
}
