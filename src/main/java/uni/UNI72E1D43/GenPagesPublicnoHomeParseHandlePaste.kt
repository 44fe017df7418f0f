/*
 * Adapts the page's gen_handlePaste_fn into a no-argument Function0 that returns the page's
 * UTSPromise, so a caller can await it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

import kotlin.Unit

internal class GenPagesPublicnoHomeParseHandlePaste(private val page: GenPagesPublicnoHomeParse): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_handlePaste_fn();
    }
}
