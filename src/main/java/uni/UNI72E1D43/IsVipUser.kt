/*
 * Exposes gen_isVipUser_fn as a Function0 that returns the page's Boolean unchanged.
 */
package uni.UNI72E1D43

internal class IsVipUser(private val rcv: GenPagesVideoExtractVideo): Function0<Boolean> {
    override fun invoke(): Boolean {
        return rcv.gen_isVipUser_fn()
    }
}
