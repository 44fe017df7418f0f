/*
 * Bound one-argument reference to gen_isChecked_fn; invoke casts the receiver to
 * GenComponentsPublicNoImgList and returns its Boolean for the given index.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListIsChecked : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_isChecked_fn", "gen_isChecked_fn(Ljava/lang/Number;)Z", 0)
    override fun invoke(p1: Number): Boolean {
        return (this.receiver as GenComponentsPublicNoImgList).gen_isChecked_fn(p1)
    }
}
