/*
 * Groups parsed image, image-download, video and article-text lists with an audio URL, share cover
 * and share title; all seven are required and none has a default.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ParseResult (
    @JsonNotNull
    open var imgList: UTSArray<String>,
    @JsonNotNull
    open var imgDownLoadList: UTSArray<String>,
    @JsonNotNull
    open var videoList: UTSArray<String>,
    @JsonNotNull
    open var articleText: UTSArray<String>,
    @JsonNotNull
    open var audioUrl: String,
    @JsonNotNull
    open var shareCover: String,
    @JsonNotNull
    open var shareTitle: String,
): UTSObject()
