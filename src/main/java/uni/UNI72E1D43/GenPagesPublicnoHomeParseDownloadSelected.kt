package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

import kotlin.Unit

/**
 * Adapts gen_downloadSelected_fn to a Function0 that returns its promise.
 */
internal class GenPagesPublicnoHomeParseDownloadSelected(private val `$this`: GenPagesPublicnoHomeParse): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return `$this`.gen_downloadSelected_fn();
    }
}
