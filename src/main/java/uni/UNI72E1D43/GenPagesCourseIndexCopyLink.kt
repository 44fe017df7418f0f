/*
 * Wraps a receiver as a no-argument action. Invoke casts it to GenPagesCourseIndex and calls
 * gen_copyLink_fn.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenPagesCourseIndexCopyLink(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenPagesCourseIndex::class.java, "gen_copyLink_fn", "gen_copyLink_fn()V", 0), () -> Any? {
    /**
     * The cast throws ClassCastException when the receiver is another type.
     */
    override fun invoke() {
        (receiver as GenPagesCourseIndex).gen_copyLink_fn()
    }
}
