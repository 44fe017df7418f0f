/*
 * Adapts the page's gen_autoRemove_fn into a zero-argument function value that hands back the
 * page's promise as is.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoAutoRemoveRef(private val receiver: GenPagesVideoExtractVideo) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> = receiver.gen_autoRemove_fn()
}
