/*
 * Wraps a receiver as a one-argument callable. Each invoke casts it to
 * GenComponentsPublicNoVideoList and passes the Number to gen_copyLink_fn, returning nothing.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenComponentsPublicNoVideoListCopyLink(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_copyLink_fn", "gen_copyLink_fn(Ljava/lang/Number;)V", 0), Function1<Number, Any?> {
    /**
     * The cast throws ClassCastException when the receiver has another type.
     */
    override fun invoke(p0: Number) {
        (receiver as GenComponentsPublicNoVideoList).gen_copyLink_fn(p0)
    }
}
