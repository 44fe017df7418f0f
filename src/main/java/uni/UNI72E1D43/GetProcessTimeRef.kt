/*
 * Wraps gen_getProcessTime_fn as a one-argument function that returns a String. Invoke casts the
 * bound receiver to GenPagesVideoRemoveVideoHistory and forwards the argument unchanged.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetProcessTimeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_getProcessTime_fn", "gen_getProcessTime_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, Any?> {
	override fun invoke(p1: Any): String {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_getProcessTime_fn(p1);
	}
}
