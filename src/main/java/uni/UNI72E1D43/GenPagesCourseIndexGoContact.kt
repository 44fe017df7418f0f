package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Casting the receiver throws ClassCastException if receiver is not a GenPagesCourseIndex.
 */
internal class GenPagesCourseIndexGoContact(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenPagesCourseIndex::class.java, "gen_goContact_fn", "gen_goContact_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesCourseIndex).gen_goContact_fn()
    }
}
