package uni.UNI72E1D43

/**
 * Exposes gen_validateExtractVideoMeta_fn as a three-Number predicate, passing the arguments in
 * order and returning its Boolean.
 */
internal class GenPagesVideoExtractVideoValidateExtractVideoMeta(
    private val receiver: GenPagesVideoExtractVideo
) : (Number, Number, Number) -> Boolean {
    override fun invoke(p0: Number, p1: Number, p2: Number): Boolean = this.receiver.gen_validateExtractVideoMeta_fn(p0, p1, p2)
}
