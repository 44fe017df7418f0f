/*
 * Holds twelve string values on a UTSObject, each constructor argument copied into a mutable
 * property of the same name, so callers can read or replace any entry after construction.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WritePromptMap (
    xhsbk: String,
    xhsbt: String,
    original: String,
    correct: String,
	summary_general: String,
	summary_chapter: String,
	summary_point: String,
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

    /**
     * Correct and the three summary fields below are the only keys here that WriteTypeValue does
     * not also declare.
     */
    @JsonNotNull
    var correct = correct

    @JsonNotNull
    var summary_general = summary_general

    @JsonNotNull
    var summary_chapter = summary_chapter

    @JsonNotNull
    var summary_point = summary_point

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
