/*
 * Carries a required non-null name and optional UTSJSONObject data, which is null by default.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class CloudFunctionOptions(
    @JsonNotNull
    open var name: String,
    open var data: UTSJSONObject? = null,
): UTSObject()
