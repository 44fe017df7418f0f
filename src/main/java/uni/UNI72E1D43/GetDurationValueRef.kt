/*
 * Wraps gen_getDurationValue_fn as a one-argument function that takes any value and returns a
 * Number. Invoke casts the bound receiver and returns the method's result directly.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetDurationValueRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_getDurationValue_fn", "gen_getDurationValue_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0), Function1<Any, Any?> {
	override fun invoke(p1: Any): Number {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_getDurationValue_fn(p1);
	}
}
