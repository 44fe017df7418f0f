/*
 * Pairs a maximum duration with a tip string; both fields are marked non-null and must be given to
 * the constructor.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoDurationLimit : UTSObject {
    @JsonNotNull
    var maxDuration: Number
    @JsonNotNull
    var tip: String
    constructor(maxDuration: Number, tip: String) : super() {
        this.maxDuration = maxDuration
        this.tip = tip
    }
}
