/*
 * Binds a receiver as a one-argument check. Invoke casts it to GenComponentsPublicNoVideoList and
 * returns gen_isSaved_fn's Boolean for the given Number.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
internal class GenComponentsPublicNoVideoListIsSaved(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_isSaved_fn", "gen_isSaved_fn(Ljava/lang/Number;)Z", 0), Function1<Number, Any?> {
    /**
     * The descriptor ends in Z, so the result is a primitive boolean, returned here as Boolean.
     */
    override fun invoke(p0: Number): Boolean {
        return (receiver as GenComponentsPublicNoVideoList).gen_isSaved_fn(p0)
    }
}
