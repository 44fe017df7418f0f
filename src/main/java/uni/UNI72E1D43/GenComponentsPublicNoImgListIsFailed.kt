package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is the component passed in; invoke forwards the index unchanged to
 * gen_isFailed_fn.
 */
class GenComponentsPublicNoImgListIsFailed : FunctionReferenceImpl, Function1<Number, Any?> {
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_isFailed_fn", "gen_isFailed_fn(Ljava/lang/Number;)Z", 0)
    override fun invoke(p1: Number): Boolean {
        return (this.receiver as GenComponentsPublicNoImgList).gen_isFailed_fn(p1)
    }
}
