/*
 * Adapts the page's gen_clearSelection_fn into a no-argument Function0 that returns nothing.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseClearSelection(private val page: GenPagesPublicnoHomeParse): Function0<Unit> {
    override fun invoke(): Unit {
        page.gen_clearSelection_fn();
    }
}
