/*
 * Bundles four non-null fields into one UTSObject: a type string, a RequestAiCoMessage array, an
 * Llm and chat_id.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RequestAiOptions(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var messages: UTSArray<RequestAiCoMessage>,
    @JsonNotNull
    open var llm: Llm,
    @JsonNotNull
    open var chat_id: String,
) : UTSObject()
