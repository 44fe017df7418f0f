/*
 * Forwards text and then title, in that order, to the page's article-copy function.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexCopyArticleData (val page: GenPagesPublicnoIndex): (String, String) -> Unit {
	override fun invoke(text: String, title: String) {
		return this.page.gen_copyArticleData_fn(text, title)
	}
}
