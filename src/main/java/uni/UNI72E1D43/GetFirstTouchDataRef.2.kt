package uni.UNI72E1D43

/**
 * Untyped in and out; both the input and the result may be null.
 */
internal typealias GetFirstTouchDataRef = (data: Any?) -> Any?
