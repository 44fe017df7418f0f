package uni.UNI72E1D43

/**
 * Takes no arguments and returns the canvas pixel ratio as a Number.
 */
internal typealias GetCanvasPixelRatioRef = () -> Number
