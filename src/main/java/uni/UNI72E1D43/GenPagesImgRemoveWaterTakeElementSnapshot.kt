/*
 * Function object that passes an element id to the page's gen_takeElementSnapshot_fn and returns
 * its String promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgRemoveWaterTakeElementSnapshot(private val page: GenPagesImgRemoveWater) : (String) -> UTSPromise<String> {
    override fun invoke(elementId: String): UTSPromise<String> {
        return page.gen_takeElementSnapshot_fn(elementId)
    }
}
