/*
 * Adapts gen_handleChooseSource_fn to a no-argument function value and returns the receiver's
 * promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class HandleChooseSourceFunction(private val receiver: GenPagesToolVideoToText): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return this.receiver.gen_handleChooseSource_fn()
    }
}
