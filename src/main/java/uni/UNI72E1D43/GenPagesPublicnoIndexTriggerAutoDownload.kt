/*
 * After a parse, saves the video if the result has any videos and otherwise saves every image.
 * Errors are reported and logged but never rethrown.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

internal class GenPagesPublicnoIndexTriggerAutoDownload (val result: ParseResult, val page: GenPagesPublicnoIndex): suspend () -> Unit {
	override suspend fun invoke() {
		try {
			// Videos take precedence, so a result that holds both videos and images saves only the
			// video.
			if ((this.result.videoList.length > 0)) {
				await(this.page.saveVideo())
			} else if ((this.result.imgList.length > 0)) {
				// Collects every image position, so a result with three images gives indexes [0,
				// 1, 2].
				val indexes: UTSArray<Number> = UTSArray<Number>()
				this.result.imgList.forEach(fun(item: String, index: Number) {
					indexes.push(index)
				}
				)
				// The indexes come from imgList, but the URLs come from imgDownLoadList.
				await(this.page.handleSaveSelectedImages(_uO("indexes" to indexes, "urls" to this.result.imgDownLoadList)))
			}
		}
		 catch (error: Throwable) {
			reportException("pages/publicno/index", "catch_1199", error)
			console.log("auto download failed", error)
		}
	}
}

/**
 * Callable that returns the page's trigger promise for a given result instead of suspending.
 */
internal class GenPagesPublicnoIndexTriggerAutoDownloadRef (private val target: GenPagesPublicnoIndex): Function1<ParseResult, UTSPromise<Unit>> {
    override fun invoke(result: ParseResult): UTSPromise<Unit> {
        return target.gen_triggerAutoDownload_fn(result)
    }
}
