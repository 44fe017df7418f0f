/*
 * Exposes owner.gen_hasProcessingItems_fn as a no-argument Boolean function, and each invoke calls
 * the owner again.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryHasProcessingItems(private val owner: GenPagesVideoRemoveVideoHistory) : () -> Boolean {
    override fun invoke(): Boolean {
        return owner.gen_hasProcessingItems_fn()
    }
}
