/*
 * Bound one-argument reference to gen_preview_fn; invoke casts the receiver to
 * GenComponentsPublicNoImgList and hands it the Number index unchanged.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListPreview : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_preview_fn", "gen_preview_fn(Ljava/lang/Number;)V", 0)
    override fun invoke(p1: Number): Unit {
        return (this.receiver as GenComponentsPublicNoImgList).gen_preview_fn(p1)
    }
}
