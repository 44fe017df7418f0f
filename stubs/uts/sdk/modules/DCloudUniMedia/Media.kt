// Stand-in for the uni-app x module DCloudUniMedia: options and results of picking, reading, compressing and saving
// images and videos (the text host's `pick` queues the files the user picks).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The error code defaults to 1 in this stub; in uni-app x a media error's code is one of the
 * module's own defined media error numbers.
 */
open class IMediaError(var errMsg: String, var errCode: Number = 1) : UTSObject()

/**
 * uni-app x's chooseImage options also take a crop setting; this stub has no such field, so
 * cropping cannot be requested.
 */
open class ChooseImageOptions(var count: Number? = 9, var sourceType: UTSArray<String>? = null, var sizeType: UTSArray<String>? = null, var success: ((ChooseImageSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class ChooseImageTempFile(var path: String, var size: Number) : UTSObject()
open class ChooseImageSuccess(var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseImageTempFile>, var errMsg: String = "chooseImage:ok") : UTSObject()

open class ChooseMediaOptions(var count: Number? = 9, var mediaType: UTSArray<String>? = null, var sourceType: UTSArray<String>? = null, var maxDuration: Number? = null, var success: ((ChooseMediaSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
/** A picked file; a video's duration is in seconds. */
open class ChooseMediaTempFile(var tempFilePath: String, var fileType: String, var size: Number, var duration: Number = 0, var width: Number = 0, var height: Number = 0, var thumbTempFilePath: String = "") : UTSObject()
open class ChooseMediaSuccess(var tempFiles: UTSArray<ChooseMediaTempFile>, var type: String, var errMsg: String = "chooseMedia:ok") : UTSObject()

open class GetImageInfoOptions(var src: String, var success: ((GetImageInfoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class GetImageInfoSuccess(var width: Number, var height: Number, var path: String, var type: String) : UTSObject()
open class CompressImageOptions(var src: String, var quality: Number? = null, var success: ((CompressImageSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class CompressImageSuccess(var tempFilePath: String) : UTSObject()

open class GetVideoInfoOptions(var src: String, var success: ((GetVideoInfoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
/** Duration in seconds, size in bytes, width and height in px. */
open class GetVideoInfoSuccess(var duration: Number, var size: Number, var width: Number, var height: Number) : UTSObject()
open class CompressVideoOptions(var src: String, var quality: String? = null, var success: ((CompressVideoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class CompressVideoSuccess(var tempFilePath: String, var size: Number) : UTSObject()

open class SaveImageToPhotosAlbumOptions(var filePath: String, var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class SaveImageToPhotosAlbumSuccess(var path: String) : UTSObject()
open class SaveVideoToPhotosAlbumOptions(var filePath: String, var success: ((SaveVideoToPhotosAlbumSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class SaveVideoToPhotosAlbumSuccess(var path: String) : UTSObject()
