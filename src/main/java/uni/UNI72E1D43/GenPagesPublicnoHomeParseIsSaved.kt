/*
 * Adapts the page's gen_isSaved_fn into a Function1 that maps a Number to the page's Boolean
 * answer.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseIsSaved(private val page: GenPagesPublicnoHomeParse): Function1<Number, Boolean> {
    override fun invoke(p1: Number): Boolean {
        return page.gen_isSaved_fn(p1);
    }
}
