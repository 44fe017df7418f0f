/*
 * Bound one-argument reference to gen_copyLink_fn; invoke casts the held receiver to
 * GenComponentsPublicNoImgList and passes the Number index through unchanged.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GenComponentsPublicNoImgListCopyLink : FunctionReferenceImpl, Function1<Number, Any?> {
    /**
     * Arity 1 and the void-return descriptor must agree with gen_copyLink_fn.
     */
    constructor(receiver: Any) : super(1, receiver, GenComponentsPublicNoImgList::class.java, "gen_copyLink_fn", "gen_copyLink_fn(Ljava/lang/Number;)V", 0)
    override fun invoke(p1: Number): Unit {
        return (this.receiver as GenComponentsPublicNoImgList).gen_copyLink_fn(p1)
    }
}
