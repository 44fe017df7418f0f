package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Casting the receiver throws ClassCastException if the receiver is not a GenComponentsPublicNoImgList
 * instance.
 */
class GenComponentsPublicNoImgListIsSaved : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_isSaved_fn", "gen_isSaved_fn(Ljava/lang/Number;)Z", 0)
    override fun invoke(p1: Number): Boolean {
        return (this.receiver as GenComponentsPublicNoImgList).gen_isSaved_fn(p1)
    }
}
