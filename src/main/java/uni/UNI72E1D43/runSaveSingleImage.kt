/*
 * Downloads and saves one image named by the payload's index and url, gated the same way as the
 * batch saves. It then records success or failure for that index through the page's saved and
 * failed setters.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await
import io.dcloud.uts.compareTo

suspend fun runSaveSingleImage(payload: Any?, skipAdGate: Boolean, receiver: GenPagesPublicnoIndex): Unit {
    val payloadObj = readObjectValue(payload);
    if (!skipAdGate) {
        // Re-enter once the ad gate has passed, this time skipping the gate.
        run block@{
            receiver.runWithAdGate(fun(){
                receiver.handleSaveSingleImage(payload, true);
            });
        };
        return;
    }
    // A missing payload or field falls back to -1 and an empty url, which the check below rejects.
    val index: Number = if (payloadObj != null) readNumberField__1(payloadObj, "index", -1) else -1;
    val url = if (payloadObj != null) readStringField__1(payloadObj, "url", "") else "";
    // The index must lie within imgDownLoadList; for example, a length of 3 accepts 0 to 2.
    // Rejected input returns without any toast.
    if (index < 0 || index >= receiver.imgDownLoadList.length || url.length == 0) {
        return;
    }
    try {
        await(receiver.downloadAndSaveImage(url));
        receiver.setImageSaved(index, true);
        receiver.setImageFailed(index, false);
    }
    catch (e: Throwable) {
        reportException("pages/publicno/index", "catch_1361", e);
        receiver.setImageSaved(index, false);
        receiver.setImageFailed(index, true);
    }
}
