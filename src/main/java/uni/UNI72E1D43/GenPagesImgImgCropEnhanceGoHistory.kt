/*
 * Wraps a GenPagesImgImgCropEnhance as a no-argument function calling gen_goHistory_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceGoHistory (private val receiver: Any): Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesImgImgCropEnhance).gen_goHistory_fn()
    }
}
