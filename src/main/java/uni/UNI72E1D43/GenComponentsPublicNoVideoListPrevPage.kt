package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * No-argument reference. The receiver must be a GenComponentsPublicNoVideoList, or invoke throws
 * ClassCastException.
 */
internal class GenComponentsPublicNoVideoListPrevPage(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_prevPage_fn", "gen_prevPage_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenComponentsPublicNoVideoList).gen_prevPage_fn()
    }
}
