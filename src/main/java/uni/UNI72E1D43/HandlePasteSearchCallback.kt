/*
 * Wraps a page as a no-argument function that returns the promise from gen_handlePasteSearch_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class HandlePasteSearchCallback(private val receiver: GenPagesPublicnoIndex): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_handlePasteSearch_fn();
    }
}
