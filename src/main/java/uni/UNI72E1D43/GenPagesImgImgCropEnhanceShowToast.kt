/*
 * Wraps a GenPagesImgImgCropEnhance so that invoking with a title calls gen_showToast_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceShowToast (private val receiver: Any): Function1<String, Unit> {
    override fun invoke(title: String) {
        return (this.receiver as GenPagesImgImgCropEnhance).gen_showToast_fn(title)
    }
}
