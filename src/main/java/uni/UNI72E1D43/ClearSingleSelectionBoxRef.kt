/*
 * Adapts the receiver's gen_clearSingleSelectionBox_fn into a Function0 that forwards each invoke
 * to it.
 */
package uni.UNI72E1D43

internal class ClearSingleSelectionBoxRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<Unit> {
    override fun invoke() {
        return this.receiver.gen_clearSingleSelectionBox_fn()
    }
}
