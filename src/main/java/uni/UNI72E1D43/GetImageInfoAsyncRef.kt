/*
 * Wraps the image page's asynchronous image-info lookup as a function object taking a path and
 * returning the page's promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

private class GenPagesImgRemoveWaterGetImageInfoAsyncRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getImageInfoAsync_fn", "gen_getImageInfoAsync_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function1<String, Any?> {
    override fun invoke(p1: String): UTSPromise<Any> {
        return (this.receiver as GenPagesImgRemoveWater).gen_getImageInfoAsync_fn(p1)
    }
}

/**
 * The alias declares a nullable promise result, so its holders must allow for null.
 */
internal typealias GetImageInfoAsyncRef = (path: String) -> UTSPromise<Any?>
