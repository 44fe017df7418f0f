/*
 * Describes one VIP purchase option by id, level, label, price and tip text; it is a plain
 * UTSObject with no reactive wrapper.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VipProduct (
    @JsonNotNull
    open var productId: String,
    @JsonNotNull
    open var level: Number,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var tip: String,
    @JsonNotNull
    open var lifetime: Boolean = false,
) : UTSObject()
