package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

/**
 * Arity 2: the media array and a Number index. The result is nullable, so the target can return
 * null.
 */
private class GetMediaFileAtRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getMediaFileAt_fn", "gen_getMediaFileAt_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)Luni/UNI72E1D43/ChosenMediaFile;", 0), kotlin.jvm.functions.Function2<UTSArray<ChosenMediaFile>, Number, ChosenMediaFile?> {
    override fun invoke(p1: UTSArray<ChosenMediaFile>, p2: Number): ChosenMediaFile? {
        return (this.receiver as GenPagesImgRemoveWater).gen_getMediaFileAt_fn(p1, p2)
    }
}
