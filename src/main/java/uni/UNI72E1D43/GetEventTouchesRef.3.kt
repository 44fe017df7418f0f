package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSArray

/**
 * Function-typed wrapper; the returned touch array comes straight from target.
 */
internal class GetEventTouchesRef(
    private val target: GenPagesVideoRemoveVideo
) : (UniTouchEvent) -> UTSArray<UniTouch> {
    override fun invoke(event: UniTouchEvent): UTSArray<UniTouch> {
        return target.gen_getEventTouches_fn(event)
    }
}
