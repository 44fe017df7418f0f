// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): events and elements.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray

open class UniEvent(open var type: String = "")

open class UniTouch(var identifier: Number = 0, var clientX: Number = 0, var clientY: Number = 0, var pageX: Number = clientX, var pageY: Number = clientY, var screenX: Number = clientX, var screenY: Number = clientY)

open class UniTouchEvent(type: String, var touches: UTSArray<UniTouch>, var changedTouches: UTSArray<UniTouch>) : UniEvent(type)

open class UniInputEventDetail(var value: String)

open class UniInputEvent(var detail: UniInputEventDetail) : UniEvent("input")

/** A rendered element that code found by id. */
open class UniElement(val node: VNode)
