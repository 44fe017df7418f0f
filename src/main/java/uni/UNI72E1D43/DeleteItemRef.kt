/*
 * Exposes the receiver's gen_deleteItem_fn as a two-argument Kotlin function that takes an item
 * and a Number. Invoke casts the bound receiver and forwards both arguments.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteItemRef(receiver: Any) : FunctionReferenceImpl(2, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_deleteItem_fn", "gen_deleteItem_fn(Ljava/lang/Object;Ljava/lang/Number;)V", 0), Function2<Any, Number, Any?> {
	override fun invoke(p1: Any, p2: Number): Unit {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_deleteItem_fn(p1, p2);
	}
}
