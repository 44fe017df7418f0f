/*
 * A bound zero-argument reference to gen_calcCacheSize_fn on the page object passed in as the
 * receiver.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Descriptor ()V means the target takes no arguments and returns void.
 */
internal class GenPagesUserIndexCalcCacheSizeRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_calcCacheSize_fn",
    "gen_calcCacheSize_fn()V",
    0
), Function0<Any?> {
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_calcCacheSize_fn()
    }
}
