/*
 * Wraps a page as a function that returns the promise from gen_handlePaste_fn unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class HandlePasteCallback(private val receiver: GenPagesPublicnoIndex): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_handlePaste_fn();
    }
}
