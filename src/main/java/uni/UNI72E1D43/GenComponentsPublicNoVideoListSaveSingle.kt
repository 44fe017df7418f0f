/*
 * Turns a receiver into a one-argument action. Invoke casts it to GenComponentsPublicNoVideoList
 * and hands the Number straight to gen_saveSingle_fn.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenComponentsPublicNoVideoListSaveSingle(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_saveSingle_fn", "gen_saveSingle_fn(Ljava/lang/Number;)V", 0), Function1<Number, Any?> {
    /**
     * The argument is forwarded without checks, and the result is Unit to match the V descriptor.
     */
    override fun invoke(p0: Number) {
        (receiver as GenComponentsPublicNoVideoList).gen_saveSingle_fn(p0)
    }
}
