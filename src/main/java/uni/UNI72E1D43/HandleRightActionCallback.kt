/*
 * Wraps a page as a no-argument function that returns the promise from gen_handleRightAction_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class HandleRightActionCallback(private val receiver: GenPagesPublicnoIndex): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_handleRightAction_fn();
    }
}
