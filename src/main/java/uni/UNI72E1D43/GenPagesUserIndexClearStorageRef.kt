/*
 * Wraps gen_clearStorage_fn of a GenPagesUserIndex as a bound function value that takes no
 * arguments.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexClearStorageRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_clearStorage_fn",
    "gen_clearStorage_fn()V",
    0
), Function0<Any?> {
    /**
     * Fails with ClassCastException when the receiver is of another type.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_clearStorage_fn()
    }
}
