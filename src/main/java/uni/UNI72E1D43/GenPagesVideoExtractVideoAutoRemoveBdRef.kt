/*
 * Adapts the page's gen_autoRemoveBd_fn into a zero-argument function value that returns the
 * page's promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoAutoRemoveBdRef(private val receiver: GenPagesVideoExtractVideo) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> = receiver.gen_autoRemoveBd_fn()
}
