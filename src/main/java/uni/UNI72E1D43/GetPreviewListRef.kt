/*
 * Exposes the image history page's gen_getPreviewList_fn as a no-argument function returning its
 * array of strings.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

open class GetPreviewListRef (
    private val `$ctx`: Any
) : Function0<UTSArray<String>> {
    public override fun invoke(): UTSArray<String> {
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_getPreviewList_fn()
    }
}
