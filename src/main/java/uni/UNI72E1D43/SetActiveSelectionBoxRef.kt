/*
 * Forwards the Number index unchanged to the owner's gen_setActiveSelectionBox_fn.
 */
package uni.UNI72E1D43

internal class SetActiveSelectionBoxRef(private val owner: GenPagesVideoRemoveVideo): Function1<Number, Unit> {
	override fun invoke(index: Number) {
		return this.owner.`gen_setActiveSelectionBox_fn`(index)
	}
}
