/*
 * Holds a model name plus optional capability flags for thinking, web search, image, video and
 * audio, each defaulting to null.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LLMModel (
  @JsonNotNull
  var name: String,
  var thinking: Boolean? = null,
  var webSearch: Boolean? = null,
  var image: Boolean? = null,
  var video: Boolean? = null,
  var audio: Boolean? = null
): UTSObject()
