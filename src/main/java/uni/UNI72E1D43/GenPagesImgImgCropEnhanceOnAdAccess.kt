/*
 * Casts the receiver to GenPagesImgImgCropEnhance and returns the promise that gen_onAdAccess_fn
 * gives back.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgCropEnhanceOnAdAccess (private val receiver: Any): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesImgImgCropEnhance).gen_onAdAccess_fn()
    }
}
