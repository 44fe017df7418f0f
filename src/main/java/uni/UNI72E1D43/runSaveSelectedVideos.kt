/*
 * Saves a batch of selected videos described by a payload object. Unless told to skip it, the call
 * first goes through runWithAdGate.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf

suspend fun runSaveSelectedVideos(payload: Any?, skipAdGate: Boolean, receiver: GenPagesPublicnoIndex): Unit {
    val payloadObj = readObjectValue(payload);
    if (!skipAdGate) {
        // Re-enter once the ad gate has passed, this time skipping the gate.
        run block@{
            receiver.runWithAdGate(fun(){
                receiver.handleSaveSelectedVideos(payload, true);
            });
        };
        // The save itself runs only through the callback handed to runWithAdGate; this call does
        // no saving.
        return;
    }
    val idxAny = if (payloadObj != null) payloadObj.get("indexes") else null;
    val indexes = if (payloadObj != null) readNumberArray(idxAny) else utsArrayOf<Number>();
    val urlsAny = if (payloadObj != null) payloadObj.get("urls") else null;
    // When readObjectValue gives null, both arrays are empty, so the call ends at the toast below.
    val urls = if (payloadObj != null) readStringArray(urlsAny) else utsArrayOf<String>();
    if (numberEquals(urls.length, 0)) {
        receiver.showToast("未选择视频");
        return;
    }
    // The indexes are passed along with the urls without checking that their lengths match.
    await(receiver.saveVideoBatch(urls, indexes));
}
