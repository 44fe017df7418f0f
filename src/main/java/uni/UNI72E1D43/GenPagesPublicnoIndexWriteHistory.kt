/*
 * Turns the page into a one-argument callback that passes the entry string to gen_writeHistory_fn.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexWriteHistory (private val target: GenPagesPublicnoIndex): Function1<String, Unit> {
    override fun invoke(entry: String) {
        return target.gen_writeHistory_fn(entry)
    }
}
