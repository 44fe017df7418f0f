/*
 * Bundles one request's inputs: the required llm and messages, marked JsonNotNull, plus an
 * optional stream flag and chat_id. Optional callbacks take Chunk values, UTSJSONObject errors or
 * responses, and the created RequestTask, and each one is null unless supplied.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniNetwork.RequestTask

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class BailianOptions(
    @JsonNotNull
    open var llm: Llm,
    @JsonNotNull
    open var messages: UTSArray<RequestAiCoMessage>,
    open var stream: Boolean? = null,
    open var chat_id: String? = null,
    open var onChunk: ((chunk: Chunk) -> Unit)? = null,
    open var onError: ((error: UTSJSONObject) -> Unit)? = null,
    open var onDone: ((response: UTSJSONObject) -> Unit)? = null,
    open var onSuccess: ((response: Chunk) -> Unit)? = null,
    open var onTaskCreate: ((response: RequestTask) -> Unit)? = null
) : UTSObject()
