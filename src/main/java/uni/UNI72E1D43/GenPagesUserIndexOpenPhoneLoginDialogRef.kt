/*
 * Binds gen_openPhoneLoginDialog_fn to a page as a one-argument function that takes a
 * UniVerifyManagerPreLoginSuccess.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess

/**
 * Arity 1 and the descriptor's single parameter type match Function1 and the p1 parameter of
 * invoke.
 */
internal class GenPagesUserIndexOpenPhoneLoginDialogRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_openPhoneLoginDialog_fn",
    "gen_openPhoneLoginDialog_fn(Luts/sdk/modules/DCloudUniVerify/UniVerifyManagerPreLoginSuccess;)V",
    0
), Function1<UniVerifyManagerPreLoginSuccess, Any?> {
    /**
     * p1 is handed to the target as it is.
     */
    override fun invoke(p1: UniVerifyManagerPreLoginSuccess): Unit {
        (this.receiver as GenPagesUserIndex).gen_openPhoneLoginDialog_fn(p1)
    }
}
