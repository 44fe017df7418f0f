package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * @description 文件类型
 */
open class TmlFile (@JsonNotNull open var scopeName: String, @JsonNotNull open var path: String) : UTSObject() {}
