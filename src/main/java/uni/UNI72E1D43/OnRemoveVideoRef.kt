/*
 * Wraps the owner's gen_onRemoveVideo_fn as a zero-argument function, passing its Unit promise
 * through.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class OnRemoveVideoRef(private val owner: GenPagesVideoRemoveVideo): Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		return this.owner.`gen_onRemoveVideo_fn`()
	}
}
