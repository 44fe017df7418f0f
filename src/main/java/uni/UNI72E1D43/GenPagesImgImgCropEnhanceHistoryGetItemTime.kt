/*
 * Exposes the page's item-time method as a function that maps one list item to a string.
 */
package uni.UNI72E1D43

class GenPagesImgImgCropEnhanceHistoryGetItemTime(private val page: GenPagesImgImgCropEnhanceHistory) : Function1<Any, String> {
    override operator fun invoke(item: Any): String {
        return page.`gen_getItemTime_fn`(item)
    }
}
