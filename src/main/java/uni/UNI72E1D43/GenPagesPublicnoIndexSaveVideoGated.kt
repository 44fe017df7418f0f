package uni.UNI72E1D43

import io.dcloud.uts.await

internal suspend fun GenPagesPublicnoIndex.saveVideoGated(skipAdGate: Boolean): Unit {
    // Unless the gate is skipped, run behind the ad gate and retry with the gate skipped
    if (skipAdGate === false) {
        this.runWithAdGate(fun() {
            this@saveVideoGated.saveVideo(true)
        })
        return
    }
    // An empty URL only shows a toast and nothing is downloaded.
    if (this.singleVideoUrl.length === 0) {
        this.showToast("暂无视频可下载")
        return
    }
    // Awaited, so this function finishes only after the download-and-save step does.
    await(this.downloadAndSaveVideo(this.singleVideoUrl))
}
