package uni.UNI72E1D43

open class GetItemTimeRef (
    private val `$ctx`: Any
) : Function1<Any, String> {
    public override fun invoke(item: Any): String {
        // The context must be this history page, or the cast throws.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_getItemTime_fn(item)
    }
}
