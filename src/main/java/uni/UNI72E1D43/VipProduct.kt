package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Extends UTSObject rather than UTSReactiveObject, so it defines no reactive wrapper. price is
 * held as a String.
 */
open class VipProduct : UTSObject {
    @JsonNotNull
    open var productId: String; 
    @JsonNotNull
    open var level: Number; 
    @JsonNotNull
    open var label: String; 
    @JsonNotNull
    open var price: String; 
    @JsonNotNull
    open var tip: String; 
    @JsonNotNull
    open var lifetime: Boolean; 
    /**
     * lifetime defaults to false when omitted.
     */
    constructor(productId: String, level: Number, label: String, price: String, tip: String, lifetime: Boolean = false) : super() {
        this.productId = productId
        this.level = level
        this.label = label
        this.price = price
        this.tip = tip
        this.lifetime = lifetime
    }
}
