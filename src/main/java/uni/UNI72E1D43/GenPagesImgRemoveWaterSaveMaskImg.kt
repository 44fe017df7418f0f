/*
 * Zero-argument function object that returns the String promise from the page's gen_saveMaskImg_fn
 * unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgRemoveWaterSaveMaskImg(private val page: GenPagesImgRemoveWater) : () -> UTSPromise<String> {
    override fun invoke(): UTSPromise<String> {
        return page.gen_saveMaskImg_fn()
    }
}
