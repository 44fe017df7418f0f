/*
 * Adapts the image and video pages' indexed lookups into chosen-file arrays as two-argument
 * function objects taking the array and a numeric index.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

/**
 * Arity two; the image form uses ChosenMediaFile and may return null, as the page's result does.
 */
private class GenPagesImgRemoveWaterGetMediaFileAtRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getMediaFileAt_fn", "gen_getMediaFileAt_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)Luni/UNI72E1D43/ChosenMediaFile;", 0), kotlin.jvm.functions.Function2<UTSArray<ChosenMediaFile>, Number, Any?> {
    override fun invoke(p1: UTSArray<ChosenMediaFile>, p2: Number): ChosenMediaFile? {
        return (this.receiver as GenPagesImgRemoveWater).gen_getMediaFileAt_fn(p1, p2)
    }
}

internal typealias GetMediaFileAtRef = (files: UTSArray<ChosenMediaFile__1>, index: Number) -> ChosenMediaFile__1?

internal class GenPagesVideoRemoveVideoGetMediaFileAtRef(
    private val target: GenPagesVideoRemoveVideo
) : (UTSArray<ChosenMediaFile__1>, Number) -> ChosenMediaFile__1 {
    // The video form uses ChosenMediaFile__1 and is typed to return a non-null file.
    override fun invoke(files: UTSArray<ChosenMediaFile__1>, index: Number): ChosenMediaFile__1 {
        return target.gen_getMediaFileAt_fn(files, index)
    }
}
