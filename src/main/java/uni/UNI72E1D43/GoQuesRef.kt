/*
 * Wraps each page's gen_goQues_fn as a zero-argument function object; invoke calls the page and
 * returns nothing.
 */
package uni.UNI72E1D43

private class GenPagesImgRemoveWaterGoQuesRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_goQues_fn", "gen_goQues_fn()V", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke() {
        (this.receiver as GenPagesImgRemoveWater).gen_goQues_fn()
    }
}

/**
 * Typed target field, so there is no cast at call time.
 */
internal class GenPagesVideoRemoveVideoGoQuesRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_goQues_fn()
    }
}
