/*
 * Pairs a HomeVideoItem with a numeric index as a plain, non-reactive object.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomeParseSelection (
    @JsonNotNull
    var index: Number,
    @JsonNotNull
    var item: HomeVideoItem,
) : UTSObject() {
}
