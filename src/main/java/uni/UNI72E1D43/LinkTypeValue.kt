/*
 * Data object with eighteen string fields, from gzh through doubaoimg. JsonNotNull marks each
 * field as non-null. No field has a default value, so a caller must supply every one of them when
 * constructing it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LinkTypeValue (
  @JsonNotNull
  var gzh: String,
  @JsonNotNull
  var xhs: String,
  @JsonNotNull
  var weibo: String,
  @JsonNotNull
  var tth: String,
  @JsonNotNull
  var dy: String,
  @JsonNotNull
  var ks: String,
  @JsonNotNull
  var ksS: String,
  @JsonNotNull
  var bili: String,
  @JsonNotNull
  var coupon: String,
  @JsonNotNull
  var zhihu: String,
  @JsonNotNull
  var kandian: String,
  @JsonNotNull
  var video: String,
  @JsonNotNull
  var sph: String,
  @JsonNotNull
  var default: String,
  @JsonNotNull
  var other: String,
  @JsonNotNull
  var spdown: String,
  @JsonNotNull
  var doubao: String,
  @JsonNotNull
  var doubaoimg: String
): UTSObject()
