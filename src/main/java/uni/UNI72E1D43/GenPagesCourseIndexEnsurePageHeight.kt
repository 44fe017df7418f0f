/*
 * Binds a receiver as a no-argument action. Invoke casts it to GenPagesCourseIndex and calls
 * gen_ensurePageHeight_fn.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenPagesCourseIndexEnsurePageHeight(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenPagesCourseIndex::class.java, "gen_ensurePageHeight_fn", "gen_ensurePageHeight_fn()V", 0), () -> Any? {
    /**
     * The receiver is cast on each call, so the wrong type fails only when this runs.
     */
    override fun invoke() {
        (receiver as GenPagesCourseIndex).gen_ensurePageHeight_fn()
    }
}
