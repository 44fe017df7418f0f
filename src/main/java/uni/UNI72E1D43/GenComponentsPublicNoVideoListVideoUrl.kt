/*
 * Binds a receiver as a Number-to-String function. Invoke casts it to
 * GenComponentsPublicNoVideoList and returns gen_getVideoUrl_fn's String for the argument.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenComponentsPublicNoVideoListVideoUrl(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_getVideoUrl_fn", "gen_getVideoUrl_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, Any?> {
    override fun invoke(p0: Number): String {
        // The String return type matches the descriptor's Ljava/lang/String; ending.
        return (receiver as GenComponentsPublicNoVideoList).gen_getVideoUrl_fn(p0)
    }
}
