/*
 * Zero-argument function object that calls gen_normalizeMaskFromCurrentCanvas_fn on the page and
 * returns its String promise as is.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgRemoveWaterNormalizeMaskFromCurrentCanvas(private val page: GenPagesImgRemoveWater) : () -> UTSPromise<String> {
    override fun invoke(): UTSPromise<String> {
        return page.gen_normalizeMaskFromCurrentCanvas_fn()
    }
}
