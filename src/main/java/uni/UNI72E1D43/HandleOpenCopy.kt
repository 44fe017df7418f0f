package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * isCopyMode is a shared Ref, so the mode seen here matches setup's.
 */
internal class HandleOpenCopy(
    private val runResultAction: KFunction<UTSPromise<Unit>>,
    private val isCopyMode: Ref<Boolean>
) : () -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke() {
        GenPagesToolWriteResult.gen_handleOpenCopy_fn(runResultAction, isCopyMode)
    }
}
