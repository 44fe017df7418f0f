/*
 * Holds a RewardedVideoAd, its loaded flag and a pending callback as reactive state; the ad and
 * callback start null and the flag starts false.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd

open class RewardAdHost (
    open var rewardAd: RewardedVideoAd? = null,
    @JsonNotNull
    open var rewardAdLoaded: Boolean = false,
    var pendingRewardAction: (() -> Unit)? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this very instance with the given flags, so the wrapper's ad fields read and write
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RewardAdHostReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
