/*
 * Takes an action and forwards it, with the ad-check and page-unloaded flags, the reward ad host
 * and the toast callback, to gen_runResultAction_fn, returning its promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RunResultAction (
    private val checkingAdAccess: kotlin.jvm.internal.Ref.BooleanRef,
    private val pageUnloaded: kotlin.jvm.internal.Ref.BooleanRef,
    private val rewardAdHost: RewardAdHost,
    private val showToast: KFunction<Unit>,
): (() -> Unit) -> UTSPromise<Unit> {
    override fun invoke(action: () -> Unit): UTSPromise<Unit> {
        return GenPagesToolWriteResult.gen_runResultAction_fn(this.checkingAdAccess, this.pageUnloaded, this.rewardAdHost, this.showToast, action)
    }
}
