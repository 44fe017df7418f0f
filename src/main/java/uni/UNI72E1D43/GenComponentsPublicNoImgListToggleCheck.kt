/*
 * Bound one-argument reference to gen_toggleCheck_fn; invoke casts the receiver to
 * GenComponentsPublicNoImgList and forwards the Number index without checking it.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListToggleCheck : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_toggleCheck_fn", "gen_toggleCheck_fn(Ljava/lang/Number;)V", 0)
    override fun invoke(p1: Number): Unit {
        return (this.receiver as GenComponentsPublicNoImgList).gen_toggleCheck_fn(p1)
    }
}
