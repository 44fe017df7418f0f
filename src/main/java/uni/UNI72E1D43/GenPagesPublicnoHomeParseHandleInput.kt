/*
 * Adapts the page's gen_handleInput_fn into a Function1 that passes any event object through.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseHandleInput(private val page: GenPagesPublicnoHomeParse): Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        page.gen_handleInput_fn(p1);
    }
}
