/*
 * Adapts the receiver's gen_checkCanUse_fn into a Function0 returning its Boolean result.
 */
package uni.UNI72E1D43

internal class CheckCanUseRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.receiver.gen_checkCanUse_fn()
    }
}
