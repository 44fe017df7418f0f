/*
 * Wraps the page's result-applying function as a callable that takes a ParseResult.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexApplyResult (val page: GenPagesPublicnoIndex): (ParseResult) -> Unit {
	override fun invoke(result: ParseResult) {
		return this.page.gen_applyResult_fn(result)
	}
}
