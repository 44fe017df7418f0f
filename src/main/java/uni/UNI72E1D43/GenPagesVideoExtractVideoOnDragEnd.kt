/*
 * Binds gen_onDragEnd_fn to the receiver given at construction, so that calling invoke with no
 * arguments runs it.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoOnDragEnd (
    private val receiver: GenPagesVideoExtractVideo
): () -> Unit {
    override fun invoke() {
        return receiver.gen_onDragEnd_fn()
    }
}
