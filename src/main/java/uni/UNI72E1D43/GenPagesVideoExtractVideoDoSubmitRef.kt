/*
 * Adapts the page's gen_doSubmit_fn into a zero-argument function value that returns the page's
 * promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoDoSubmitRef(private val receiver: GenPagesVideoExtractVideo) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> = receiver.gen_doSubmit_fn()
}
