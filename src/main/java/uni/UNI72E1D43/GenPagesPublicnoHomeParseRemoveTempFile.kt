/*
 * Adapts gen_removeTempFile_fn to a function value that takes the path, forwards it and returns
 * nothing.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseRemoveTempFile(private val target: GenPagesPublicnoHomeParse): Function1<String, Unit> {
    override fun invoke(path: String) {
        return target.gen_removeTempFile_fn(path)
    }
}
