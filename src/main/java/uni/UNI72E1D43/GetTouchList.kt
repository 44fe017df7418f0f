/*
 * Exposes gen_getTouchList_fn as a Function1 that passes a possibly null event through and returns
 * the page's array.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

internal class GetTouchList(private val rcv: GenPagesVideoExtractVideo): Function1<Any?, UTSArray<Any>> {
    override fun invoke(event: Any?): UTSArray<Any> {
        return rcv.gen_getTouchList_fn(event)
    }
}
