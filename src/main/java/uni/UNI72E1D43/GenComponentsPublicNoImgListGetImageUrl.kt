/*
 * Bound one-argument reference to gen_getImageUrl_fn of a GenComponentsPublicNoImgList; invoke
 * casts the receiver and returns the String that method yields for the index.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListGetImageUrl : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_getImageUrl_fn", "gen_getImageUrl_fn(Ljava/lang/Number;)Ljava/lang/String;", 0)
    override fun invoke(p1: Number): String {
        return (this.receiver as GenComponentsPublicNoImgList).gen_getImageUrl_fn(p1)
    }
}
