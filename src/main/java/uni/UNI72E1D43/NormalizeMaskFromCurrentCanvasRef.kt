/*
 * Wraps the owner's gen_normalizeMaskFromCurrentCanvas_fn as a zero-argument function, passing its
 * string promise through unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class NormalizeMaskFromCurrentCanvasRef(private val owner: GenPagesVideoRemoveVideo): Function0<UTSPromise<String>> {
	override fun invoke(): UTSPromise<String> {
		return this.owner.`gen_normalizeMaskFromCurrentCanvas_fn`()
	}
}
