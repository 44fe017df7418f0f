package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref

/**
 * cmarkReady is a shared BooleanRef, so setup and this call see one flag.
 */
internal class EnsureCmarkReady(
    private val cmarkReady: Ref.BooleanRef
) : () -> UTSPromise<Unit> {
    // Delegates to the local function compiled out of setup.
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesToolWriteResult.gen_ensureCmarkReady_fn(cmarkReady)
    }
}
