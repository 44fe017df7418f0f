// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): events and elements.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

open class UniEvent(open var type: String = "")

open class UniTouch(var identifier: Number = 0, var clientX: Number = 0, var clientY: Number = 0, var pageX: Number = clientX, var pageY: Number = clientY, var screenX: Number = clientX, var screenY: Number = clientY)

open class UniTouchEvent(type: String, var touches: UTSArray<UniTouch>, var changedTouches: UTSArray<UniTouch>) : UniEvent(type)

open class UniInputEventDetail(var value: String)

open class UniInputEvent(var detail: UniInputEventDetail) : UniEvent("input")

open class DOMRect(var x: Number = 0, var y: Number = 0, var width: Number = 0, var height: Number = 0) {
    val left: Number get() = x
    val top: Number get() = y
}

/** A rendered element that code found by id. */
open class UniElement(val node: VNode) {
    /** The text host lays nothing out: the box starts at 0,0 and takes the px width and height of the style. */
    open fun getBoundingClientRectAsync(): UTSPromise<DOMRect> {
        val style = node.props?.get("style") as? kotlin.collections.Map<*, *>
        fun px(key: String): Number = style?.get(key)?.toString()?.removeSuffix("px")?.toDoubleOrNull() ?: 0
        return UTSPromise { resolve, _ -> resolve(DOMRect(0, 0, px("width"), px("height"))) }
    }
}
