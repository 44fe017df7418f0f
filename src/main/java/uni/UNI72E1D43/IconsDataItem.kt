/*
 * Holds an icon's font_class and unicode strings as a plain UTSObject.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IconsDataItem (
    @JsonNotNull
    var font_class: String,
    @JsonNotNull
    var unicode: String,
) : UTSObject() {
}
