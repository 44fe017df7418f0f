package uni.UNI72E1D43

/**
 * Argument order is kept: text first, then title.
 */
internal class GenPagesPublicnoIndexCopyArticleData (val `$this`: GenPagesPublicnoIndex): (String, String) -> Unit {
	override fun invoke(text: String, title: String) {
		return this.`$this`.gen_copyArticleData_fn(text, title)
	}
}
