/*
 * Wraps gen_formatDuration_fn as a one-argument function from Number to String. Invoke casts the
 * bound receiver to GenPagesVideoRemoveVideoHistory and returns the method's result unchanged.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FormatDurationRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_formatDuration_fn", "gen_formatDuration_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, Any?> {
	override fun invoke(p1: Number): String {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_formatDuration_fn(p1);
	}
}
