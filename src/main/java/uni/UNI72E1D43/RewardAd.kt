package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.createRewardedVideoAd
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * The rewarded-video ad unit of the app.
 */
const val rewardAdpid: String = "YOUR_REWARD_ADPID"

fun getRewardAdpid(): String {
    return rewardAdpid
}

private var preloadedRewardAd: RewardedVideoAd? = null

/**
 * Warms the rewarded ad at launch, so the first gate of the day finds it loaded.
 */
fun preloadRewardAd(scene: String) {
    if (createRewardedVideoAd == null || preloadedRewardAd != null) {
        return
    }
    try {
        preloadedRewardAd = createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = rewardAdpid))
    } catch (e: Throwable) {
        reportException(scene, "preload_reward_ad", e)
    }
}

private fun todayKey(): String {
    val now = Date(Date.now().toString())
    return "jieXiCount_" + now.getFullYear() + "-" + (now.getMonth() + 1) + "-" + now.getDate()
}

/**
 * Today's count of gated uses, kept in storage per day.
 */
fun getJieXiCount(): Number {
    return safeNumber(getStorageSync(todayKey()), 0)
}

val jieXiCount: Number
    @JvmName("readJieXiCount")
    get() = getJieXiCount()

fun addJiexiCount() {
    setStorageSync(todayKey(), getJieXiCount() + 1)
}

/**
 * Creates the host's rewarded ad. A watched ad counts a use and runs the pending action; an ad
 * closed early drops it.
 */
fun initRewardAd(host: RewardAdHost, showToast: (String) -> Unit, scene: String) {
    if (createRewardedVideoAd == null) {
        return
    }
    try {
        val ad = createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = rewardAdpid))
        host.rewardAd = ad
        ad.onLoad(fun(_) {
            host.rewardAdLoaded = true
        })
        ad.onError(fun(err) {
            reportException(scene, "reward_ad_error", err)
            host.rewardAdLoaded = false
        })
        ad.onClose(fun(res) {
            val action = host.pendingRewardAction
            host.pendingRewardAction = null
            if (safeBoolean(toUTSObj(res)["isEnded"])) {
                addJiexiCount()
                if (action != null) {
                    action()
                }
                return
            }
            showToast("需要看完广告后才能继续")
        })
    } catch (e: Throwable) {
        reportException(scene, "reward_ad_init", e)
        console.log("reward ad init failed", e)
    }
}

/**
 * Runs action, after a rewarded ad for a non-VIP user at or below one use today when the ad has
 * loaded; every path that runs action counts a use first.
 */
fun runWithAdGate(host: RewardAdHost, isVip: Boolean, action: () -> Unit, tip: String, scene: String) {
    val ad = host.rewardAd
    if (!isVip && jieXiCount <= 1 && ad != null && host.rewardAdLoaded) {
        showModal(ShowModalOptions(title = "提示", content = tip, confirmText = "好的", success = fun(res) {
            if (!safeBoolean(toUTSObj(res)["confirm"])) {
                return
            }
            host.pendingRewardAction = action
            ad.show().catch(fun(err: Any?) {
                reportException(scene, "reward_ad_show", err)
                host.pendingRewardAction = null
                addJiexiCount()
                action()
            })
        }))
        return
    }
    addJiexiCount()
    action()
}

fun destroyRewardAd(host: RewardAdHost) {
    host.rewardAd?.destroy()
    host.rewardAd = null
    host.rewardAdLoaded = false
    host.pendingRewardAction = null
}
