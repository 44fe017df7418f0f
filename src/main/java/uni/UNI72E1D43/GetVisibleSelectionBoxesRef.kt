/*
 * Presents the target's gen_getVisibleSelectionBoxes_fn as a no-argument function returning its
 * SelectionBox array as given.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

internal class GetVisibleSelectionBoxesRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> UTSArray<SelectionBox> {
    override fun invoke(): UTSArray<SelectionBox> {
        return target.gen_getVisibleSelectionBoxes_fn()
    }
}
