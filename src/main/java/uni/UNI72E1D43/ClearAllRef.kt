/*
 * Wraps the receiver's no-argument gen_clearAll_fn as a Kotlin Function0. Invoke casts the bound
 * receiver to GenPagesVideoRemoveVideoHistory and calls it.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearAllRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_clearAll_fn", "gen_clearAll_fn()V", 0), Function0<Any?> {
	override fun invoke(): Unit {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_clearAll_fn();
	}
}
