/*
 * Exposes gen_readClipboardText_fn as a no-argument function value whose string promise is
 * returned without wrapping.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoHomeParseReadClipboardText(private val target: GenPagesPublicnoHomeParse): Function0<UTSPromise<String>> {
    override fun invoke(): UTSPromise<String> {
        return target.gen_readClipboardText_fn()
    }
}
