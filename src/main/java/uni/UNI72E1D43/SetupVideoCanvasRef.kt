/*
 * Passes intrinsicWidth then intrinsicHeight, in that order, to the owner's
 * gen_setupVideoCanvas_fn and returns its promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class SetupVideoCanvasRef(private val owner: GenPagesVideoRemoveVideo): Function2<Number, Number, UTSPromise<Unit>> {
	override fun invoke(intrinsicWidth: Number, intrinsicHeight: Number): UTSPromise<Unit> {
		return this.owner.`gen_setupVideoCanvas_fn`(intrinsicWidth, intrinsicHeight)
	}
}
