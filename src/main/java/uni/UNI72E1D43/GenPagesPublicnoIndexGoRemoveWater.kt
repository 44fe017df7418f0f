/*
 * Exposes the page's goRemoveWater function as a no-argument callable object.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexGoRemoveWater (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_goRemoveWater_fn()
	}
}
