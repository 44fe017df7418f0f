/*
 * Forwards the selector string to the owner's gen_takeElementSnapshot_fn and returns the resulting
 * string promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class TakeElementSnapshotRef(private val owner: GenPagesVideoRemoveVideo): Function1<String, UTSPromise<String>> {
	override fun invoke(selector: String): UTSPromise<String> {
		return this.owner.`gen_takeElementSnapshot_fn`(selector)
	}
}
