/*
 * Binds the page into a two-argument callback whose index and flag go to gen_setImageFailed_fn
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexSetImageFailed (private val target: GenPagesPublicnoIndex): Function2<Number, Boolean, Unit> {
    override fun invoke(index: Number, flag: Boolean) {
        return target.gen_setImageFailed_fn(index, flag)
    }
}
