/*
 * Wraps a receiver as a no-argument action. Invoke casts it to GenPagesCourseIndex and runs
 * gen_goParse_fn.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenPagesCourseIndexGoParse(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenPagesCourseIndex::class.java, "gen_goParse_fn", "gen_goParse_fn()V", 0), () -> Any? {
    /**
     * Throws ClassCastException when the receiver is not a GenPagesCourseIndex.
     */
    override fun invoke() {
        (receiver as GenPagesCourseIndex).gen_goParse_fn()
    }
}
