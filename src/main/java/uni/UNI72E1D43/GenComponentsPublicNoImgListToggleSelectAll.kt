/*
 * Bound no-argument reference to gen_toggleSelectAll_fn; invoke casts the receiver to
 * GenComponentsPublicNoImgList, and any other receiver throws ClassCastException.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListToggleSelectAll : FunctionReferenceImpl, Function0<Any?> {
    constructor(receiver: Any) : super(0, receiver, GenComponentsPublicNoImgList::class.java, "gen_toggleSelectAll_fn", "gen_toggleSelectAll_fn()V", 0)
    override fun invoke() {
        return (this.receiver as GenComponentsPublicNoImgList).gen_toggleSelectAll_fn()
    }
}
