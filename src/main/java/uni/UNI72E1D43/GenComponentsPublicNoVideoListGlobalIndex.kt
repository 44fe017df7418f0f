/*
 * Acts as a Number-to-Number function over a bound receiver. Invoke casts the receiver to
 * GenComponentsPublicNoVideoList and returns what gen_getGlobalIndex_fn gives for the argument.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenComponentsPublicNoVideoListGlobalIndex(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_getGlobalIndex_fn", "gen_getGlobalIndex_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number, Any?> {
    override fun invoke(p0: Number): Number {
        // The descriptor's return part, Ljava/lang/Number;, matches this Number result.
        return (receiver as GenComponentsPublicNoVideoList).gen_getGlobalIndex_fn(p0)
    }
}
