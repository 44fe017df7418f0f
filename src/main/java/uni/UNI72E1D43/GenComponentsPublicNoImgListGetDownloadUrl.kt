/*
 * Bound one-argument reference to gen_getDownloadUrl_fn of a GenComponentsPublicNoImgList; invoke
 * casts the receiver and returns the String that method gives for the index.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListGetDownloadUrl : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_getDownloadUrl_fn", "gen_getDownloadUrl_fn(Ljava/lang/Number;)Ljava/lang/String;", 0)
    override fun invoke(p1: Number): String {
        return (this.receiver as GenComponentsPublicNoImgList).gen_getDownloadUrl_fn(p1)
    }
}
