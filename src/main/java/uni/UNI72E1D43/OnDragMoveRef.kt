/*
 * Forwards the untyped event argument unchanged to the owner's gen_onDragMove_fn.
 */
package uni.UNI72E1D43

internal class OnDragMoveRef(private val owner: GenPagesVideoRemoveVideo): Function1<Any, Unit> {
	override fun invoke(event: Any) {
		return this.owner.`gen_onDragMove_fn`(event)
	}
}
