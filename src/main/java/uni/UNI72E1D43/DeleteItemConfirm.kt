/*
 * Handles the answer to a single-entry delete confirmation. When confirmed, it deletes the entry's
 * taskId on the server, then removes the matching local entry. Polling stops once no processing
 * items remain, and failures are reported.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun GenPagesVideoRemoveVideoHistory.deleteItemConfirm(res: Any, item: Any, index: Number): Unit {
				val resObj = toUTSObj__4(res);
				val confirm = safeBoolean__2(resObj["confirm"]);
				if (!confirm) {
					return;
				}
				showLoading(ShowLoadingOptions(title = "删除中..."));
				try {
					val itemObj = toUTSObj__4(item);
					// Only the item's taskId and the page's type are sent.
					val deleteRes = await(deleteVideoHistory(_uO("taskId" to itemObj["taskId"], "type" to this.type)));
					val def_deleteRes = getResultObj__2(deleteRes);
					if (numberEquals(safeNumber__2(def_deleteRes["status"], 0), 200)) {
						// The entry is removed locally only after the server confirms the delete, wherever a
						// refresh has put it since the tap.
						val at = this.historyData.indexOfFirst { this.getTaskId(it) == this.getTaskId(item) };
						// A result of -1 means no local entry with that task id is left, so
						// nothing is removed and the toast still shows.
						if (at >= 0) this.removeHistoryAt(at);
						if (!this.hasProcessingItems()) {
							this.stopPolling();
						}
						this.showToast("删除成功");
					} else {
						throw UTSError(safeString__2(def_deleteRes["msg"], "删除失败"));
					}
				} catch (e: Throwable) {
					// Request errors and the non-200 status thrown above both end here;
					// hideLoading runs in finally either way.
					reportException("pages/video/removeVideoHistory", "catch_338", e);
					this.showToast(formatError__2(e, "删除失败"));
				} finally {
					hideLoading(null);
				}
}
