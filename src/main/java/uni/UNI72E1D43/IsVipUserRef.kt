/*
 * Exposes the target's gen_isVipUser_fn as a no-argument Boolean function, queried again on every
 * call.
 */
package uni.UNI72E1D43

internal class IsVipUserRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Boolean {
    override fun invoke(): Boolean {
        return target.gen_isVipUser_fn()
    }
}
