/*
 * Normalizes the payload's "indexes" through the list and stops if that leaves nothing or the user
 * check fails. Otherwise it stores the indexes as pending and saves them behind the ad gate.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun handleSaveSelectedPayload(payload: Any, list: GenPagesImgRemoveWaterList): Unit {
	var obj = toUTSObj__3(payload);
	var indexesSource = obj.get("indexes");
	// A missing or non-array "indexes" value counts as an empty selection.
	var rawIndexes: UTSArray<Any> = if (UTSArray.isArray(indexesSource)) indexesSource as UTSArray<Any> else UTSArray();
	var targetIndexes = list.getNormalizedIndexes(rawIndexes);
	if (numberEquals(targetIndexes.length, 0)) {
		list.showToast("请先选择图片");
		return;
	}
	var authed = await(list.ensureUserInfo());
	if (!authed) {
		return;
	}
	list.pendingSaveIndexes = targetIndexes;
	list.runWithAdGate(fun() {
		list.savePendingImages();
	});
}
