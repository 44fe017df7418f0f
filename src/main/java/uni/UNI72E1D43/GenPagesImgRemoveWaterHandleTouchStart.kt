package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * Holds one page and forwards every touch-start event to it unchanged.
 */
internal class GenPagesImgRemoveWaterHandleTouchStart(private val `$this`: GenPagesImgRemoveWater) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        `$this`.gen_handleTouchStart_fn(event)
    }
}
