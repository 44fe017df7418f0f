package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSArray

/**
 * Takes a touch event and returns all of its touches as an array.
 */
internal typealias GetEventTouchesRef = (event: UniTouchEvent) -> UTSArray<UniTouch>
