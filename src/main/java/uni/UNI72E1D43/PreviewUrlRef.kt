/*
 * Exposes gen_getPreviewUrl_fn of GenPagesImgImgCropEnhanceHistory as a function from any item to
 * the string it returns.
 */
package uni.UNI72E1D43

internal class PreviewUrlRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<Any, String> {
    override operator fun invoke(item: Any): String {
        return receiver.gen_getPreviewUrl_fn(item)
    }
}
