/*
 * Holds a single required text string as a UTSObject.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Output (@JsonNotNull
open var text: String, ): UTSObject()
