/*
 * Wraps the payload's "index" (falling back to -1) in an array. It then follows the same path as
 * the multi-select save: normalize, user check, store as pending, then save behind the ad gate.
 */
package uni.UNI72E1D43

import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun handleSaveSinglePayload(payload: Any, list: GenPagesImgRemoveWaterList): Unit {
	var obj = toUTSObj__3(payload);
	var index = safeNumber__1(obj.get("index"), -1);
	var targetIndexes = list.getNormalizedIndexes(_uA(
		index
	));
	// Empty means normalization dropped the requested index.
	if (numberEquals(targetIndexes.length, 0)) {
		list.showToast("图片不存在");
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
