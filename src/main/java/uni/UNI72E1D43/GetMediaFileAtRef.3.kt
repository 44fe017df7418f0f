package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

/**
 * Passes files and index through untouched; no bounds check happens here.
 */
internal class GetMediaFileAtRef(
    private val target: GenPagesVideoRemoveVideo
) : (UTSArray<ChosenMediaFile__1>, Number) -> ChosenMediaFile__1 {
    override fun invoke(files: UTSArray<ChosenMediaFile__1>, index: Number): ChosenMediaFile__1 {
        return target.gen_getMediaFileAt_fn(files, index)
    }
}
