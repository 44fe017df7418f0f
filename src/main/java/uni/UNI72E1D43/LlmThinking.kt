/*
 * Wraps the single required type string that Llm uses as its thinking option.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LlmThinking (
  @JsonNotNull
  var type: String
): UTSObject()
