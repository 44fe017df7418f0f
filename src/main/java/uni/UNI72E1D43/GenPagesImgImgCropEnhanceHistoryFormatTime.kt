/*
 * Exposes the page's time formatter as a function that forwards its string argument and returns
 * the result.
 */
package uni.UNI72E1D43

class GenPagesImgImgCropEnhanceHistoryFormatTime(private val page: GenPagesImgImgCropEnhanceHistory) : Function1<String, String> {
    override operator fun invoke(time: String): String {
        return page.`gen_formatTime_fn`(time)
    }
}
