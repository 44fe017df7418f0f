package uni.UNI72E1D43

import io.dcloud.uts.console

/**
 * Warms the rewarded ad at launch for the given scene.
 */
fun preloadRewardAd(scene: String) {
    console.log("[ad] preload " + scene)
}
