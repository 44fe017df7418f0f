/*
 * Exposes the page's delete-item handler as a function of a list index.
 */
package uni.UNI72E1D43

class GenPagesImgImgCropEnhanceHistoryDeleteItem(private val page: GenPagesImgImgCropEnhanceHistory) : Function1<Number, Unit> {
    override operator fun invoke(index: Number) {
        page.`gen_deleteItem_fn`(index)
    }
}
