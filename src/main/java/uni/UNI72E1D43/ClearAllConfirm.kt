/*
 * Handles the answer to a clear-all confirmation. When confirmed, it asks deleteVideoHistory to
 * delete every entry of the page's current type. On a 200 status it empties the local list and
 * stops polling; any failure is reported.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun GenPagesVideoRemoveVideoHistory.clearAllConfirm(res: Any): Unit {
				val resObj = toUTSObj__4(res);
				val confirm = safeBoolean__2(resObj["confirm"]);
				// When confirm reads false, no loading indicator is shown and no request is sent.
				if (!confirm) {
					return;
				}
				showLoading(ShowLoadingOptions(title = "清除中..."));
				try {
					val deleteRes = await(deleteVideoHistory(_uO("deleteAll" to true, "type" to this.type)));
					val def_deleteRes = getResultObj__2(deleteRes);
					if (numberEquals(safeNumber__2(def_deleteRes["status"], 0), 200)) {
						this.historyData = UTSArray();
						this.stopPolling();
						this.showToast("已清除全部");
					} else {
						// A non-200 status is thrown so that the catch below reports it the same
						// way as a request error.
						throw UTSError(safeString__2(def_deleteRes["msg"], "清除失败"));
					}
				} catch (e: Throwable) {
					reportException("pages/video/removeVideoHistory", "catch_372", e);
					this.showToast(formatError__2(e, "清除失败"));
				} finally {
					hideLoading(null);
				}
}
