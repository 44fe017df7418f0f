/*
 * Wraps the image and video pages' user-info getters as zero-argument function objects returning
 * the page's JSON object.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject

private class GenPagesImgRemoveWaterGetUserInfoObjectRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getUserInfoObject_fn", "gen_getUserInfoObject_fn()Lio/dcloud/uts/UTSJSONObject;", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): UTSJSONObject {
        return (this.receiver as GenPagesImgRemoveWater).gen_getUserInfoObject_fn()
    }
}

/**
 * Keeps the video page as a typed field and calls it directly on each invocation.
 */
internal class GenPagesVideoRemoveVideoGetUserInfoObjectRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> UTSJSONObject {
    override fun invoke(): UTSJSONObject {
        return target.gen_getUserInfoObject_fn()
    }
}
