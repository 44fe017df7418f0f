/*
 * Adapts the page's gen_createVideoDownloadPath_fn into a Function0 that hands back its String as
 * is.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseCreateVideoDownloadPath(private val page: GenPagesPublicnoHomeParse): Function0<String> {
    override fun invoke(): String {
        return page.gen_createVideoDownloadPath_fn();
    }
}
