package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Forwards the parse result and returns the page's own promise.
 */
internal class GenPagesPublicnoIndexTriggerAutoDownload (private val target: GenPagesPublicnoIndex): Function1<ParseResult, UTSPromise<Unit>> {
    override fun invoke(result: ParseResult): UTSPromise<Unit> {
        return target.gen_triggerAutoDownload_fn(result)
    }
}
