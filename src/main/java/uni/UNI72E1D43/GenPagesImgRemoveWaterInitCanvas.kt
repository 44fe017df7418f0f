/*
 * Zero-argument function object that calls the page's gen_initCanvas_fn and returns its promise
 * unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgRemoveWaterInitCanvas(private val page: GenPagesImgRemoveWater) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_initCanvas_fn()
    }
}
