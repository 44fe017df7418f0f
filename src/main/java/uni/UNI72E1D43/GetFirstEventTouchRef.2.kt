package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * The result is nullable, so callers must handle an event with no touch.
 */
internal typealias GetFirstEventTouchRef = (event: UniTouchEvent) -> UniTouch?
