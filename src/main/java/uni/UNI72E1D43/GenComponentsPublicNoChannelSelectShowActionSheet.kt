package uni.UNI72E1D43

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to gen_showActionSheet_fn; the receiver must be a GenComponentsPublicNoChannelSelect, or invoke
 * throws ClassCastException.
 */
class GenComponentsPublicNoChannelSelectShowActionSheet : FunctionReferenceImpl, Function0<Any?> {
    constructor(receiver: Any) : super(0, receiver, GenComponentsPublicNoChannelSelect::class.java, "gen_showActionSheet_fn", "gen_showActionSheet_fn()V", 0)
    override fun invoke() {
        return (this.receiver as GenComponentsPublicNoChannelSelect).gen_showActionSheet_fn()
    }
}
