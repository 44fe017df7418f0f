/*
 * Wraps the owner's gen_showHelpSheet_fn as a zero-argument function returning Unit.
 */
package uni.UNI72E1D43

internal class ShowHelpSheetRef(private val owner: GenPagesVideoRemoveVideo): Function0<Unit> {
	override fun invoke() {
		return this.owner.`gen_showHelpSheet_fn`()
	}
}
