package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.parseMarkdown

/**
 * Parses a streamed Markdown text with the uniCmark plugin. Each runTask queues one parse on the "io" dispatcher;
 * a text given while a parse is queued replaces it, so only the latest text is parsed. onUpdate gets the tokens,
 * and true once msgReceiveDone is set (the last parse of the answer). After userAbort nothing more is reported.
 */
open class ParseMarkdown(open var onUpdate: (UTSArray<MarkdownToken>, Boolean) -> Unit) {
    open var msgReceiveDone: Boolean = false
    open var userAbort: Boolean = false
    open var pendingText: String? = null

    open fun runTask(text: String) {
        val queued = this.pendingText != null
        this.pendingText = text
        if (queued) {
            return
        }
        default.uniGetDispatcher("io", fun() {
            val markdown = this.pendingText ?: ""
            this.pendingText = null
            if (!this.userAbort) {
                this.onUpdate(parseMarkdown(markdown), this.msgReceiveDone)
            }
        })
    }
}
