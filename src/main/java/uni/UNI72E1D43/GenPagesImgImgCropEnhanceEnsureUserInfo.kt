/*
 * Casts the receiver to GenPagesImgImgCropEnhance and returns the Boolean promise from
 * gen_ensureUserInfo_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgCropEnhanceEnsureUserInfo (private val receiver: Any): Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> {
        return (this.receiver as GenPagesImgImgCropEnhance).gen_ensureUserInfo_fn()
    }
}
