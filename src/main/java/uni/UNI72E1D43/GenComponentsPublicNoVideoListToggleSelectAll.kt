/*
 * Wraps a receiver as a no-argument action, so arity is 0. Each invoke casts it to
 * GenComponentsPublicNoVideoList and calls gen_toggleSelectAll_fn.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenComponentsPublicNoVideoListToggleSelectAll(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_toggleSelectAll_fn", "gen_toggleSelectAll_fn()V", 0), () -> Any? {
    /**
     * The cast throws ClassCastException for a receiver of another type.
     */
    override fun invoke() {
        (receiver as GenComponentsPublicNoVideoList).gen_toggleSelectAll_fn()
    }
}
