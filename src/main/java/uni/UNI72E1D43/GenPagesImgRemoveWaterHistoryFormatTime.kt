/*
 * One-argument function returning the held page's gen_formatTime_fn text for timeText.
 */
package uni.UNI72E1D43

class GenPagesImgRemoveWaterHistoryFormatTime(
    private val history: GenPagesImgRemoveWaterHistory
) : Function1<String, String> {
    override fun invoke(timeText: String): String {
        return history.gen_formatTime_fn(timeText)
    }
}
