/*
 * Wraps the receiver's no-argument gen_getEmptyWrapMinHeight_fn as a Function0 that returns a
 * String. Invoke casts the bound receiver to GenPagesVideoRemoveVideoHistory and passes the result
 * through.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetEmptyWrapMinHeightRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_getEmptyWrapMinHeight_fn", "gen_getEmptyWrapMinHeight_fn()Ljava/lang/String;", 0), Function0<Any?> {
	override fun invoke(): String {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_getEmptyWrapMinHeight_fn();
	}
}
