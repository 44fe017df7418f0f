/*
 * Calls removeWaterBd with the image and returns the response's data string when the status is
 * 200. An empty string or any other status returns DOERR_IMG instead of throwing.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

suspend fun removeWaterBdUrl(item: String): String {
	val res = await(removeWaterBd(_uO("image" to item)));
	val resultObj = getResultObj__1(res);
	if (numberEquals(safeNumber__1(resultObj.get("status"), 0), 200)) {
		val bd = safeString__1(resultObj.get("data"));
		return if (bd.length > 0) bd else DOERR_IMG;
	}
	return DOERR_IMG;
}
