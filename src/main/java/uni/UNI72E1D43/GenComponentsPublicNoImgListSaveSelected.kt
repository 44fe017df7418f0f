/*
 * Bound no-argument reference to gen_saveSelected_fn; invoke casts the receiver to
 * GenComponentsPublicNoImgList, so another receiver type throws ClassCastException.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListSaveSelected : FunctionReferenceImpl, Function0<Any?> {
    constructor(receiver: Any) : super(0, receiver, GenComponentsPublicNoImgList::class.java, "gen_saveSelected_fn", "gen_saveSelected_fn()V", 0)
    override fun invoke() {
        return (this.receiver as GenComponentsPublicNoImgList).gen_saveSelected_fn()
    }
}
