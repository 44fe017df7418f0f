package uni.UNI72E1D43

/**
 * Bound to one page, so the link copied comes from that page.
 */
internal class GenPagesPublicnoIndexCopyVideoLink (val `$this`: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.`$this`.gen_copyVideoLink_fn()
	}
}
