/*
 * A bound zero-argument reference to gen_getUniVerifyManager_fn that returns the target's
 * UniverifyManager rather than Unit.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

internal class GenPagesUserIndexGetUniVerifyManagerRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_getUniVerifyManager_fn",
    "gen_getUniVerifyManager_fn()Luts/sdk/modules/DCloudUniVerify/UniverifyManager;",
    0
), Function0<Any?> {
    /**
     * The descriptor's return type names UniverifyManager, matching this narrowed override of
     * Function0<Any?>.invoke.
     */
    override fun invoke(): UniverifyManager {
        return (this.receiver as GenPagesUserIndex).gen_getUniVerifyManager_fn()
    }
}
