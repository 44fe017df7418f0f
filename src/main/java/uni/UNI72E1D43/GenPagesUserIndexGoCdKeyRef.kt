/*
 * A bound zero-argument reference that calls gen_goCdKey_fn on the page stored as the receiver.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and the ()V descriptor identify the referenced page method.
 */
internal class GenPagesUserIndexGoCdKeyRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_goCdKey_fn",
    "gen_goCdKey_fn()V",
    0
), Function0<Any?> {
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_goCdKey_fn()
    }
}
