/*
 * Exposes gen_handleImageSubmit_fn as a Function0 whose invoke returns the page's UTSPromise
 * without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class HandleImageSubmit(private val rcv: GenPagesVideoExtractVideo): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return rcv.gen_handleImageSubmit_fn()
    }
}
