/*
 * Wraps the page's gen_goQues_fn as a Function0 so it can be passed around as a callback.
 */
package uni.UNI72E1D43

internal class GoQues(private val rcv: GenPagesVideoExtractVideo): Function0<Unit> {
    override fun invoke() {
        return rcv.gen_goQues_fn()
    }
}
