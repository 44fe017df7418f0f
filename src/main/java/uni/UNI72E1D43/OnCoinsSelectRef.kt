/*
 * Forwards each CoinOption__1 it is called with to the owner's gen_onCoinsSelect_fn.
 */
package uni.UNI72E1D43

internal class OnCoinsSelectRef(private val owner: GenPagesVideoRemoveVideo): Function1<CoinOption__1, Unit> {
	override fun invoke(option: CoinOption__1) {
		return this.owner.`gen_onCoinsSelect_fn`(option)
	}
}
