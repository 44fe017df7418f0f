package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject

/**
 * Each invoke returns whatever object target builds, without copying here.
 */
internal class GetUserInfoObjectRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> UTSJSONObject {
    override fun invoke(): UTSJSONObject {
        return target.gen_getUserInfoObject_fn()
    }
}
