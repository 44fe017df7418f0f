/*
 * Wraps the image and video pages' submit handlers as zero-argument function objects returning the
 * page's promise, so callers can await completion.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

private class GenPagesImgRemoveWaterHandleSubmitRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_handleSubmit_fn", "gen_handleSubmit_fn()Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Hands back the page's promise without awaiting it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesImgRemoveWater).gen_handleSubmit_fn()
    }
}

internal class GenPagesVideoRemoveVideoHandleSubmitRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_handleSubmit_fn()
    }
}
