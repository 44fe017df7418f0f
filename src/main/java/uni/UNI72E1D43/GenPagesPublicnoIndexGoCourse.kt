/*
 * Exposes the page's course navigation function as a no-argument callable.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexGoCourse (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_goCourse_fn()
	}
}
