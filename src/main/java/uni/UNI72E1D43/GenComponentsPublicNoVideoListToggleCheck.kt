package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Forwards the Number unchecked. The receiver is cast on every call and is never stored
 * as a typed field.
 */
internal class GenComponentsPublicNoVideoListToggleCheck(
    receiver: Any?
) : FunctionReferenceImpl(1, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_toggleCheck_fn", "gen_toggleCheck_fn(Ljava/lang/Number;)V", 0), Function1<Number, Any?> {
    override fun invoke(p0: Number) {
        (receiver as GenComponentsPublicNoVideoList).gen_toggleCheck_fn(p0)
    }
}
