package uni.UNI72E1D43

/**
 * The page builds the path; this only returns it unchanged.
 */
internal class GenPagesPublicnoIndexCreateVideoDownloadPath (val `$this`: GenPagesPublicnoIndex): () -> String {
	override fun invoke(): String {
		return this.`$this`.gen_createVideoDownloadPath_fn()
	}
}
