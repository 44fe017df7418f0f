/*
 * Adapts the page's gen_doSearch_fn into a Function1 that passes its String through and returns
 * the page's UTSPromise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

import kotlin.Unit

internal class GenPagesPublicnoHomeParseDoSearch(private val page: GenPagesPublicnoHomeParse): Function1<String, UTSPromise<Unit>> {
    override fun invoke(p1: String): UTSPromise<Unit> {
        return page.gen_doSearch_fn(p1);
    }
}
