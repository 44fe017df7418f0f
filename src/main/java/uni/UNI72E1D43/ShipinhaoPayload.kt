/*
 * Carries two required strings, id and no, as a UTSObject.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShipinhaoPayload(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var no: String,
) : UTSObject()
