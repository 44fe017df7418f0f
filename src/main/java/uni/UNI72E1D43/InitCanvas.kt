/*
 * Wraps gen_initCanvas_fn as a Function0 that returns the page's promise without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class InitCanvas(private val rcv: GenPagesVideoExtractVideo): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return rcv.gen_initCanvas_fn()
    }
}
