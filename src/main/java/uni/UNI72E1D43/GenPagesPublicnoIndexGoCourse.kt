package uni.UNI72E1D43

/**
 * Callback form of the page's course navigation.
 */
internal class GenPagesPublicnoIndexGoCourse (val `$this`: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.`$this`.gen_goCourse_fn()
	}
}
