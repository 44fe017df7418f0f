package uni.UNI72E1D43

/**
 * Adds no clamping of its own; the height passes straight through.
 */
internal class GetPreviewMaxHeightRef(
    private val target: GenPagesVideoRemoveVideo
) : (Number) -> Number {
    override fun invoke(height: Number): Number {
        return target.gen_getPreviewMaxHeight_fn(height)
    }
}
