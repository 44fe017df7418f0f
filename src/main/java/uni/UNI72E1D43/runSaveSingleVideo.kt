/*
 * Downloads and saves one video from the payload's url, gated through runWithAdGate. It then sets
 * the saved and failed flags for the payload's index.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await

suspend fun runSaveSingleVideo(payload: Any?, skipAdGate: Boolean, receiver: GenPagesPublicnoIndex): Unit {
    val payloadObj = readObjectValue(payload);
    if (!skipAdGate) {
        // Re-enter once the ad gate has passed, this time skipping the gate.
        run block@{
            receiver.runWithAdGate(fun(){
                receiver.handleSaveSingleVideo(payload, true);
            });
        };
        return;
    }
    val index: Number = if (payloadObj != null) readNumberField__1(payloadObj, "index", -1) else -1;
    val url = if (payloadObj != null) readStringField__1(payloadObj, "url", "") else "";
    // Only an empty url stops the save here; the index, -1 when it is absent, is passed to the
    // setters as read.
    if (url.length == 0) {
        return;
    }
    try {
        await(receiver.downloadAndSaveVideo(url));
        receiver.setVideoSaved(index, true);
        receiver.setVideoFailed(index, false);
    }
    catch (e: Throwable) {
        reportException("pages/publicno/index", "catch_1428", e);
        receiver.setVideoSaved(index, false);
        receiver.setVideoFailed(index, true);
    }
}
