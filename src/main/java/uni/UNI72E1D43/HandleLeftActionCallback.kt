/*
 * Wraps a page as a no-argument function that returns the promise from gen_handleLeftAction_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class HandleLeftActionCallback(private val receiver: GenPagesPublicnoIndex): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_handleLeftAction_fn();
    }
}
