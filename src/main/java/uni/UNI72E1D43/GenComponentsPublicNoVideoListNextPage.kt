package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Arity 0 matches the no-argument descriptor "()V", so invoke takes no arguments and returns Unit.
 */
internal class GenComponentsPublicNoVideoListNextPage(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_nextPage_fn", "gen_nextPage_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenComponentsPublicNoVideoList).gen_nextPage_fn()
    }
}
