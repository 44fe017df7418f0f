/*
 * Exposes the page's gen_runSearch_fn as a no-argument function value; invoke returns the page
 * method's promise for callers to await.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoIndexRunSearch (private val target: GenPagesPublicnoIndex): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_runSearch_fn()
    }
}
