package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Takes no arguments, so arity is 0. Invoke just forwards to the bound receiver's
 * gen_saveSelected_fn.
 */
internal class GenComponentsPublicNoVideoListSaveSelected(
    receiver: Any?
) : FunctionReferenceImpl(0, (receiver), GenComponentsPublicNoVideoList::class.java, "gen_saveSelected_fn", "gen_saveSelected_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenComponentsPublicNoVideoList).gen_saveSelected_fn()
    }
}
