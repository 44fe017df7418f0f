/*
 * Wraps the owner's gen_onVideoError_fn as a zero-argument function returning Unit.
 */
package uni.UNI72E1D43

internal class OnVideoErrorRef(private val owner: GenPagesVideoRemoveVideo): Function0<Unit> {
	override fun invoke() {
		return this.owner.`gen_onVideoError_fn`()
	}
}
