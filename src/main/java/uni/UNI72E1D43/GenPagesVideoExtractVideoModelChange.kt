/*
 * Wraps the receiver's gen_modelChange_fn as a (Number) -> Unit value and passes each model number
 * to it unchanged.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoModelChange (
    private val receiver: GenPagesVideoExtractVideo
): (Number) -> Unit {
    override fun invoke(model: Number) {
        return receiver.gen_modelChange_fn(model)
    }
}
