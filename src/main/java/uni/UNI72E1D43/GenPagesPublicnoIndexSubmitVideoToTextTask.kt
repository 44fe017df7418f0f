/*
 * Exposes the page's gen_submitVideoToTextTask_fn as a no-argument function value; invoke returns
 * the page's promise to await.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoIndexSubmitVideoToTextTask (private val target: GenPagesPublicnoIndex): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_submitVideoToTextTask_fn()
    }
}
