/*
 * Turns a receiver into a no-argument action. Each invoke casts it to GenPagesCourseIndex and
 * calls gen_copyWechat_fn.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenPagesCourseIndexCopyWechat(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenPagesCourseIndex::class.java, "gen_copyWechat_fn", "gen_copyWechat_fn()V", 0), () -> Any? {
    /**
     * Arity 0 and the "()V" descriptor mean no arguments and a Unit result.
     */
    override fun invoke() {
        (receiver as GenPagesCourseIndex).gen_copyWechat_fn()
    }
}
