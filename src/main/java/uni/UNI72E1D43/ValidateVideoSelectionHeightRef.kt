/*
 * Wraps the owner's gen_validateVideoSelectionHeight_fn as a zero-argument function returning its
 * Boolean result.
 */
package uni.UNI72E1D43

internal class ValidateVideoSelectionHeightRef(private val owner: GenPagesVideoRemoveVideo): Function0<Boolean> {
	override fun invoke(): Boolean {
		return this.owner.`gen_validateVideoSelectionHeight_fn`()
	}
}
