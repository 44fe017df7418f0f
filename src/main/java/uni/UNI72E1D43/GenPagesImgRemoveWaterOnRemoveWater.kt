/*
 * Zero-argument function object that calls the page's gen_onRemoveWater_fn and returns its promise
 * unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgRemoveWaterOnRemoveWater(private val page: GenPagesImgRemoveWater) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_onRemoveWater_fn()
    }
}
