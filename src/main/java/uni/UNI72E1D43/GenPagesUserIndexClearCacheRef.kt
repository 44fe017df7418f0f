/*
 * Lets gen_clearCache_fn be handed around as a no-argument function bound to one page instance.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexClearCacheRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_clearCache_fn",
    "gen_clearCache_fn()V",
    0
), Function0<Any?> {
    /**
     * Every call forwards to the same receiver.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_clearCache_fn()
    }
}
