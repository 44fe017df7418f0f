/*
 * Presents a RewardAdHost through reactive accessors: reading rewardAd or rewardAdLoaded passes
 * the raw object, the key, its current value and the readonly and shallow flags to _tRG, and
 * writing goes through a __v_canSet check before touching the raw field. pendingRewardAction is
 * not overridden, so the wrapper keeps its own copy taken at construction and changes to it do not
 * reach the raw object.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd

class RewardAdHostReactiveObject (__v_raw: RewardAdHost, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RewardAdHost(__v_raw.rewardAd, __v_raw.rewardAdLoaded, __v_raw.pendingRewardAction), IUTSReactive<RewardAdHost> {
    override var __v_raw: RewardAdHost
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone points at the same raw object, so writes through either wrapper land on one
     * RewardAdHost.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RewardAdHostReactiveObject {
        return RewardAdHostReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var rewardAd: RewardedVideoAd?
        get() {
            return _tRG<RewardedVideoAd?>(__v_raw, "rewardAd", __v_raw.rewardAd, __v_isReadonly, __v_isShallow) as RewardedVideoAd?
        }
        set(value) {
            // If __v_canSet returns false, the assignment is dropped without error and the raw
            // field keeps its old value.
            if (__v_canSet("rewardAd") == false) {
                return
            }
            // The previous value is captured before the write so _tRS receives both the old and
            // the new value.
            val rawValue = __v_raw.rewardAd
            __v_raw.rewardAd = value
            _tRS(__v_raw, "rewardAd", rawValue, value)
        }
    override var rewardAdLoaded: Boolean
        get() {
            return _tRG<Boolean>(__v_raw, "rewardAdLoaded", __v_raw.rewardAdLoaded, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (__v_canSet("rewardAdLoaded") == false) {
                return
            }
            val rawValue = __v_raw.rewardAdLoaded
            __v_raw.rewardAdLoaded = value
            _tRS(__v_raw, "rewardAdLoaded", rawValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
