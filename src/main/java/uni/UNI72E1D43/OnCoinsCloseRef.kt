/*
 * Wraps the owner's gen_onCoinsClose_fn as a zero-argument function returning Unit.
 */
package uni.UNI72E1D43

internal class OnCoinsCloseRef(private val owner: GenPagesVideoRemoveVideo): Function0<Unit> {
	override fun invoke() {
		return this.owner.`gen_onCoinsClose_fn`()
	}
}
