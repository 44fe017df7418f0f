// Stand-in for the uni-app x module DCloudUniAd (an ad network): a rewarded video ad that loads at once, plays to
// its end when shown and closes with isEnded true once the clock moves on. The text host prints each showing.
package uts.sdk.modules.DCloudUniAd

import host.Screen
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRuntime

open class CreateRewardedVideoAdOptions(var adpid: String, var urlCallback: UTSJSONObject? = null) : UTSObject()
open class UniAdLoadResult(var errMsg: String = "ok") : UTSObject()
open class UniAdError(var errMsg: String, var errCode: Number) : UTSObject()
open class UniRewardedVideoAdCloseResult(var isEnded: Boolean) : UTSObject()

interface RewardedVideoAd {
    fun show(): UTSPromise<Any?>
    fun load(): UTSPromise<Any?>
    fun onLoad(callback: (result: UniAdLoadResult) -> Unit)
    fun onError(callback: (result: UniAdError) -> Unit)
    fun onClose(callback: (result: UniRewardedVideoAdCloseResult) -> Unit)
    fun destroy()
}

internal class RewardedVideoAdStandIn(private val options: CreateRewardedVideoAdOptions) : RewardedVideoAd {
    private val loads = ArrayList<(UniAdLoadResult) -> Unit>()
    private val closes = ArrayList<(UniRewardedVideoAdCloseResult) -> Unit>()
    private var loaded = false

    init { UTSRuntime.post { loaded = true; for (cb in loads.toList()) cb(UniAdLoadResult()) } }

    override fun onLoad(callback: (result: UniAdLoadResult) -> Unit) {
        loads.add(callback)
        if (loaded) UTSRuntime.post { callback(UniAdLoadResult()) }
    }
    override fun onError(callback: (result: UniAdError) -> Unit) {}
    override fun onClose(callback: (result: UniRewardedVideoAdCloseResult) -> Unit) { closes.add(callback) }
    override fun load(): UTSPromise<Any?> = UTSPromise { resolve, _ -> resolve(null) }
    override fun show(): UTSPromise<Any?> = UTSPromise { resolve, _ ->
        Screen.line("ad: rewarded video ${options.adpid} played to its end")
        resolve(null)
        UTSRuntime.setTimer({ for (cb in closes.toList()) cb(UniRewardedVideoAdCloseResult(true)) }, 0, false)
    }
    override fun destroy() { loads.clear(); closes.clear() }
}
