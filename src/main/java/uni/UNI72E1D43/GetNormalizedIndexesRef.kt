/*
 * Takes an array of untyped values and returns an array of numbers.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

typealias GetNormalizedIndexesRef = (indexes: UTSArray<Any>) -> UTSArray<Number>
