/*
 * Passes the runTask callback, unchanged, to gen_runWithAdGate_fn on the cast
 * GenPagesImgImgCropEnhance receiver.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceRunWithAdGate (private val receiver: Any): Function1<() -> Unit, Unit> {
    override fun invoke(runTask: () -> Unit) {
        return (this.receiver as GenPagesImgImgCropEnhance).gen_runWithAdGate_fn(runTask)
    }
}
