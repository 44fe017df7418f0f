/*
 * Wraps the image and video pages' contact handlers as zero-argument function objects that call
 * the page and return nothing.
 */
package uni.UNI72E1D43

/**
 * The descriptor ()V marks a no-argument method returning nothing.
 */
private class GenPagesImgRemoveWaterGoContactRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_goContact_fn", "gen_goContact_fn()V", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke() {
        (this.receiver as GenPagesImgRemoveWater).gen_goContact_fn()
    }
}

internal class GenPagesVideoRemoveVideoGoContactRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_goContact_fn()
    }
}
