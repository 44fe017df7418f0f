/*
 * Adapts the page's gen_goDetail_fn into a Function1 that takes a HomeVideoItem and returns
 * nothing.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseGoDetail(private val page: GenPagesPublicnoHomeParse): Function1<HomeVideoItem, Unit> {
    override fun invoke(p1: HomeVideoItem): Unit {
        page.gen_goDetail_fn(p1);
    }
}
