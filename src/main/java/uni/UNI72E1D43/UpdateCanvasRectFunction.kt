/*
 * Binds gen_updateCanvasRect_fn of one GenPagesImgRemoveWater page to a zero-argument function
 * returning its UTSPromise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class UpdateCanvasRectFunction(private val receiver: GenPagesImgRemoveWater) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_updateCanvasRect_fn()
    }
}
