/*
 * Binds gen_ensurePageHeight_fn to a GenPagesVideoRemoveVideoHistory receiver as a Function0. Each
 * invoke casts the stored receiver and calls the method with no arguments.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EnsurePageHeightRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_ensurePageHeight_fn", "gen_ensurePageHeight_fn()V", 0), Function0<Any?> {
	override fun invoke(): Unit {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_ensurePageHeight_fn();
	}
}
