/*
 * Sends the image and task to removeWaterAuto and returns data.result.image from the response. A
 * status other than 200 throws with the response's msg or a default text, and an empty image also
 * throws.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

suspend fun removeWaterAutoUrl(item: String, task: String): String {
	val res = await(removeWaterAuto(_uO("image" to item, "task" to task)));
	val resultObj = getResultObj__1(res);
	val data = toUTSObj__3(resultObj.get("data"));
	val result = toUTSObj__3(data.get("result"));
	// The nested data and result objects are unpacked before this status check runs.
	if (!numberEquals(safeNumber__1(resultObj.get("status"), 0), 200)) {
		throw UTSError(safeString__1(resultObj.get("msg"), "去除失败"));
	}
	val image = safeString__1(result.get("image"));
	if (image.length == 0) {
		throw UTSError("去除结果为空");
	}
	return image;
}
