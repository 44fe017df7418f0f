/*
 * Adapts the target's gen_modelChange_fn into a one-argument function; the Number value is
 * forwarded unchanged.
 */
package uni.UNI72E1D43

internal class ModelChangeRef(
    private val target: GenPagesVideoRemoveVideo
) : (Number) -> Unit {
    override fun invoke(value: Number) {
        target.gen_modelChange_fn(value)
    }
}
