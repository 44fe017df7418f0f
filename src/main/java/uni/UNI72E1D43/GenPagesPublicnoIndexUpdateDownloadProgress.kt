/*
 * Forwards a label and a progress number to the page's gen_updateDownloadProgress_fn, with no
 * range check done here.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexUpdateDownloadProgress (private val target: GenPagesPublicnoIndex): Function2<String, Number, Unit> {
    override fun invoke(label: String, progress: Number) {
        return target.gen_updateDownloadProgress_fn(label, progress)
    }
}
