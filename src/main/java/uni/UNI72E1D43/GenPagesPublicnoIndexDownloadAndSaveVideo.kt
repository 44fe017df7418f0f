/*
 * Downloads one video through the page, sets the progress to 100, saves the file to the album and
 * shows a toast only when showSuccess is true. On failure it reports the error and rethrows it
 * with a readable message.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.toLowerCase

internal class GenPagesPublicnoIndexDownloadAndSaveVideo (val url: String, val page: GenPagesPublicnoIndex, val showSuccess: Boolean, val keepProgressVisible: Boolean): suspend () -> Unit {
	override suspend fun invoke() {
		try {
			val isMp4: Boolean = (this.url.toLowerCase().indexOf("mp4") > -1)
			// A URL that contains "mp4" anywhere, such as ".../a.MP4" after lowercasing, gets an
			// empty path unless trueType is xhs. Every other URL gets a newly created path.
			val filePath: String = if (isMp4 && this.page.trueType != getLinkType().xhs) {
				""
			} else {
				this.page.createVideoDownloadPath()
			}
			val videoPath: String = await<String>(this.page.downloadFile(this.url, "下载中", filePath))
			this.page.updateDownloadProgress("保存中", 100)
			await(this.page.saveVideoToAlbum(videoPath))
			if (this.showSuccess) {
				this.page.showToast("已保存到相册")
			}
		}
		 catch (error: Throwable) {
			reportException("pages/publicno/index", "catch_1628", error)
			throw UTSError(readErrorMessage(error, "保存失败"))
		}
		finally {
			// Clearing is skipped when keepProgressVisible is set, so callers running several
			// downloads in a row can keep the progress on screen.
			if (!this.keepProgressVisible) {
				this.page.clearDownloadProgress()
			}
		}
	}
}
