/*
 * Picks a provider and a model, with webSearch false by default and an optional LlmThinking
 * setting.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Llm (
  @JsonNotNull
  var provider: String,
  @JsonNotNull
  var model: String,
  @JsonNotNull
  var webSearch: Boolean = false,
  var thinking: LlmThinking? = null
): UTSObject()
