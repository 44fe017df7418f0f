/*
 * A bound zero-argument reference to gen_confirmDeleteAccount_fn, called on the GenPagesUserIndex
 * given as the receiver.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexConfirmDeleteAccountRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_confirmDeleteAccount_fn",
    "gen_confirmDeleteAccount_fn()V",
    0
), Function0<Any?> {
    /**
     * The cast requires the receiver to be a GenPagesUserIndex.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_confirmDeleteAccount_fn()
    }
}
