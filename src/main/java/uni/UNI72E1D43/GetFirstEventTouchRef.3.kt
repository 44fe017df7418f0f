package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * Callable form of target's method; holds target alive while referenced.
 */
internal class GetFirstEventTouchRef(
    private val target: GenPagesVideoRemoveVideo
) : (UniTouchEvent) -> UniTouch {
    override fun invoke(event: UniTouchEvent): UniTouch {
        return target.gen_getFirstEventTouch_fn(event)
    }
}
