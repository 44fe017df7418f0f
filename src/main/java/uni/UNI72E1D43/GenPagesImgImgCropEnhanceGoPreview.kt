/*
 * Wraps a GenPagesImgImgCropEnhance so that invoking with a url calls gen_goPreview_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceGoPreview (private val receiver: Any): Function1<String, Unit> {
    override fun invoke(url: String) {
        return (this.receiver as GenPagesImgImgCropEnhance).gen_goPreview_fn(url)
    }
}
