/*
 * Binds gen_onCoinsClose_fn to the receiver given at construction, so that calling invoke runs it.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoOnCoinsClose (
    private val receiver: GenPagesVideoExtractVideo
): () -> Unit {
    override fun invoke() {
        return receiver.gen_onCoinsClose_fn()
    }
}
