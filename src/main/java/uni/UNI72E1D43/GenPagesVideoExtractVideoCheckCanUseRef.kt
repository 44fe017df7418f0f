/*
 * Exposes the page's gen_checkCanUse_fn as a zero-argument function that returns its Boolean
 * result.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoCheckCanUseRef(private val receiver: GenPagesVideoExtractVideo) : Function0<Boolean> {
    override fun invoke(): Boolean = receiver.gen_checkCanUse_fn()
}
