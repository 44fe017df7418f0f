package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Same shape as the other checks: one Number in, a Boolean out, sent to the bound receiver.
 */
internal class GenComponentsPublicNoVideoListIsFailed(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_isFailed_fn", "gen_isFailed_fn(Ljava/lang/Number;)Z", 0), Function1<Number, Any?> {
    override fun invoke(p0: Number): Boolean {
        return (receiver as GenComponentsPublicNoVideoList).gen_isFailed_fn(p0)
    }
}
