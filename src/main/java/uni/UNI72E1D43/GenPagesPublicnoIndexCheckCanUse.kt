package uni.UNI72E1D43

/**
 * Returns the page's own check result without changing it.
 */
internal class GenPagesPublicnoIndexCheckCanUse (val `$this`: GenPagesPublicnoIndex): () -> Boolean {
	override fun invoke(): Boolean {
		return this.`$this`.gen_checkCanUse_fn()
	}
}
