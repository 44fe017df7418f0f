/*
 * Bound one-argument reference to gen_saveSingle_fn; invoke casts the receiver to
 * GenComponentsPublicNoImgList and passes the index as given, returning nothing.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListSaveSingle : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_saveSingle_fn", "gen_saveSingle_fn(Ljava/lang/Number;)V", 0)
    override fun invoke(p1: Number): Unit {
        return (this.receiver as GenComponentsPublicNoImgList).gen_saveSingle_fn(p1)
    }
}
