/*
 * Wraps the image page's gen_handleImageSubmit_fn as a zero-argument function object that starts
 * it and returns its promise for callers to await.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

private class HandleImageSubmitRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_handleImageSubmit_fn", "gen_handleImageSubmit_fn()Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesImgRemoveWater).gen_handleImageSubmit_fn()
    }
}
