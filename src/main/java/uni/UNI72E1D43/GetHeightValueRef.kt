/*
 * Binds gen_getHeightValue_fn to its receiver as a one-argument function that returns a Number.
 * Invoke casts the stored receiver to GenPagesVideoRemoveVideoHistory and forwards the argument.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetHeightValueRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_getHeightValue_fn", "gen_getHeightValue_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0), Function1<Any, Any?> {
	override fun invoke(p1: Any): Number {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_getHeightValue_fn(p1);
	}
}
