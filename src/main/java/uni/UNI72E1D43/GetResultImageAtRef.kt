/*
 * Takes a numeric index and synchronously returns a string for it.
 */
package uni.UNI72E1D43

typealias GetResultImageAtRef = (index: Number) -> String
