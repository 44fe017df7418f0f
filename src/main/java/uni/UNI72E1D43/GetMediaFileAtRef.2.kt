package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

/**
 * Returns null when no usable file exists at the index, which callers must check.
 */
internal typealias GetMediaFileAtRef = (files: UTSArray<ChosenMediaFile__1>, index: Number) -> ChosenMediaFile__1?
