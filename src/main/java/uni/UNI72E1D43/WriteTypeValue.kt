/*
 * Holds eight string values on a UTSObject, the keys of WritePromptMap minus correct and the
 * summary fields, each stored as a mutable property.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WriteTypeValue (
	xhsbk: String,
	xhsbt: String,
	original: String,
	polishing: String,
	waimai: String,
	reply: String,
    pyq: String,
	cz: String,
) : UTSObject() {

	@JsonNotNull
	var xhsbk = xhsbk

	@JsonNotNull
	var xhsbt = xhsbt

	@JsonNotNull
	var original = original

	@JsonNotNull
	var polishing = polishing

	@JsonNotNull
	var waimai = waimai

	@JsonNotNull
	var reply = reply

	@JsonNotNull
	var pyq = pyq

	@JsonNotNull
	var cz = cz
}
