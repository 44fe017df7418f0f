/*
 * Overrides the cloud client settings with fixed values; the space list string comes from a
 * decoding helper that runs each time an instance is constructed.
 */
package uni.UNI72E1D43

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig {
    override var isDev: Boolean = false
    override var spaceList: String = __decodeUniCloudSpaceList()
    override var debuggerInfo: String? = null
    override var secureNetworkEnable: Boolean = false
    override var secureNetworkConfig: String? = "[]"
    constructor() {
    }
}
