/*
 * Base adapter whose defaults do no work. request resolves to false without using its messages,
 * model, chat_id or callbacks, and init is empty.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class CustomProviderAdapter {
    /**
     * False unless a subclass overrides it.
     */
    open var supportsTitleUpdate: Boolean = false

    // 默认实现：始终返回 false
    open fun request(
      messages: UTSArray<RequestAiCoMessage>,
      model: String,
      chat_id: String,
      callbacks: CustomProviderCallbacks
    ): UTSPromise<Boolean> {
      return wrapUTSPromise<Boolean>(
            {
              false
            }
            )
    }

    open fun init() {
    }
}
