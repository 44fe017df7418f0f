/*
 * Adapts gen_formatTime_fn into a Function1, forwarding the raw time value to the held page.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryFormatTimeRef(private val history: GenPagesImgImgImproveHistory): Function1<Any?, String> {
    override fun invoke(timeVal: Any?): String {
        return history.gen_formatTime_fn(timeVal)
    }
}
