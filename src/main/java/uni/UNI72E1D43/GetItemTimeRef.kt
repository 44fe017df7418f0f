/*
 * Two function values that forward an item to a page's gen_getItemTime_fn. The first casts its
 * stored context to the image history page. The second is built on FunctionReferenceImpl, given
 * the receiver, the video history page class, the method name and its JVM signature.
 */
package uni.UNI72E1D43

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

open class GenPagesImgRemoveWaterHistoryGetItemTimeRef (
    private val `$ctx`: Any
) : Function1<Any, String> {
    public override fun invoke(item: Any): String {
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_getItemTime_fn(item)
    }
}

internal class GenPagesVideoRemoveVideoHistoryGetItemTimeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesVideoRemoveVideoHistory::class.java, "gen_getItemTime_fn", "gen_getItemTime_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, Any?> {
	override fun invoke(p1: Any): String {
		return (this.receiver as GenPagesVideoRemoveVideoHistory).gen_getItemTime_fn(p1);
	}
}
