package uni.UNI72E1D43

/**
 * Reads a named field from an untyped target; the result may be null.
 */
internal typealias GetObjectFieldRef = (target: Any?, name: String) -> Any?
