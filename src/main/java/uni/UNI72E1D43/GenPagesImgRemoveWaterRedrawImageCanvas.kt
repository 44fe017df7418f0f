/*
 * Zero-argument function object that returns the promise from the page's gen_redrawImageCanvas_fn
 * without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgRemoveWaterRedrawImageCanvas(private val page: GenPagesImgRemoveWater) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_redrawImageCanvas_fn()
    }
}
