/*
 * Adapts gen_getTouchPoint_fn to Function1; the forwarded result may be null, so callers must
 * check it before using the array.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSArray

internal class GetTouchPoint(private val rcv: GenPagesVideoExtractVideo): Function1<UniTouchEvent, UTSArray<Number>?> {
    override fun invoke(event: UniTouchEvent): UTSArray<Number>? {
        return rcv.gen_getTouchPoint_fn(event)
    }
}
