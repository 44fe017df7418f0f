/*
 * Adapts the page's gen_getItemCover_fn into a Function2 that passes the HomeVideoItem and the
 * Number through in order.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseGetItemCover(private val page: GenPagesPublicnoHomeParse): Function2<HomeVideoItem, Number, String> {
    override fun invoke(p1: HomeVideoItem, p2: Number): String {
        return page.gen_getItemCover_fn(p1, p2);
    }
}
