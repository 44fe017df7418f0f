/*
 * Adapts the page's gen_handleClear_fn into a no-argument Function0 that returns nothing.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseHandleClear(private val page: GenPagesPublicnoHomeParse): Function0<Unit> {
    override fun invoke(): Unit {
        page.gen_handleClear_fn();
    }
}
