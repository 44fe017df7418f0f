/*
 * Exposes the page's item-key method as a function of an item and its index that returns the key
 * string.
 */
package uni.UNI72E1D43

class GenPagesImgImgCropEnhanceHistoryGetItemKey(private val page: GenPagesImgImgCropEnhanceHistory) : Function2<Any, Number, String> {
    override operator fun invoke(item: Any, index: Number): String {
        return page.`gen_getItemKey_fn`(item, index)
    }
}
