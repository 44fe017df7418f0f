package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Takes no arguments and asynchronously produces a String mask result.
 */
internal typealias GenerateMaskFromSelectionRef = () -> UTSPromise<String>
