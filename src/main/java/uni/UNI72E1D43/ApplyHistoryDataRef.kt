/*
 * Wraps gen_applyHistoryData_fn of a GenPagesVideoRemoveVideoHistory receiver as a one-argument
 * Kotlin function. Invoke casts the stored receiver and forwards its argument.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ApplyHistoryDataRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_applyHistoryData_fn", "gen_applyHistoryData_fn(Ljava/lang/Object;)V", 0), Function1<Any, Any?> {
	override fun invoke(p1: Any): Unit {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_applyHistoryData_fn(p1);
	}
}
