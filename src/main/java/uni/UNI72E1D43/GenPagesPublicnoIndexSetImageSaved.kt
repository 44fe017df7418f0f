/*
 * Binds the page into a two-argument callback whose index and flag go to gen_setImageSaved_fn
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexSetImageSaved (private val target: GenPagesPublicnoIndex): Function2<Number, Boolean, Unit> {
    override fun invoke(index: Number, flag: Boolean) {
        return target.gen_setImageSaved_fn(index, flag)
    }
}
