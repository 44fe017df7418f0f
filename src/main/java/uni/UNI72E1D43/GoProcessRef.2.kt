package uni.UNI72E1D43

open class GoProcessRef (
    private val `$ctx`: Any
) : Function0<Unit> {
    public override fun invoke() {
        // The context must be this page, or the cast throws.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_goProcess_fn()
    }
}
