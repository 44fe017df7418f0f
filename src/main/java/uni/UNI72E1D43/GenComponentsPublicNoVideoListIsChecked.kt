package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * The descriptor ends in Z, a primitive boolean, which invoke returns as a Boolean.
 */
internal class GenComponentsPublicNoVideoListIsChecked(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_isChecked_fn", "gen_isChecked_fn(Ljava/lang/Number;)Z", 0), Function1<Number, Any?> {
    override fun invoke(p0: Number): Boolean {
        return (receiver as GenComponentsPublicNoVideoList).gen_isChecked_fn(p0)
    }
}
