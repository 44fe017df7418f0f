/*
 * Exposes the receiver's gen_canAddSelectionBox_fn as a callable Function0<Boolean>.
 */
package uni.UNI72E1D43

internal class CanAddSelectionBoxRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.receiver.gen_canAddSelectionBox_fn()
    }
}
