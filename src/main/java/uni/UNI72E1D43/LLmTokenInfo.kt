/*
 * Pairs a required token string with its required expireTime number.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LLmTokenInfo (
  @JsonNotNull
  var token: String,
  @JsonNotNull
  var expireTime: Number
): UTSObject()
