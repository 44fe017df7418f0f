/*
 * Passes a String path straight to the page's gen_chooseMedia_fn through a one-argument function
 * interface.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoChooseMediaRef(private val receiver: GenPagesVideoExtractVideo) : Function1<String, Unit> {
    override fun invoke(path: String) {
        receiver.gen_chooseMedia_fn(path)
    }
}
