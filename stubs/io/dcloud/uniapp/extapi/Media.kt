// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): images and videos. The pickers hand on the files
// queued by the text host's `pick`; image info and compression read and re-encode the real file (ImageIO); video info
// reads the MP4 header; saving copies into the album folder, the setting `app.album` (default: a folder in the
// system temp dir). Blocking work runs on the runtime's pool; callbacks are posted to the UI loop.
package io.dcloud.uniapp.extapi

import host.Screen
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRuntime
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniMedia.ChooseMediaSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseMediaTempFile
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.CompressVideoSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.nio.file.Files
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam

/** Runs [work] on the pool, then its result to [success] or its error's message to [fail] (as "api:fail reason"), then [complete]. */
private fun <T> media(api: String, work: () -> T, success: ((T) -> Unit)?, fail: ((IMediaError) -> Unit)?, complete: ((Any) -> Unit)?, reject: ((Any?) -> Unit)? = null, resolve: ((T) -> Unit)? = null) {
    UTSRuntime.background(work) { r ->
        r.fold({ success?.invoke(it); complete?.invoke(it as Any); resolve?.invoke(it) }) { e ->
            val err = IMediaError("$api:fail " + (e.message ?: e.toString()))
            fail?.invoke(err); complete?.invoke(err); reject?.invoke(err)
        }
    }
}

/** The local file of [src]; a network image is downloaded first (on the calling pool thread). */
private fun localFile(src: String): File {
    if (!src.startsWith("http://") && !src.startsWith("https://")) return File(src.removePrefix("file://")).also { if (!it.isFile) error("file not found: $src") }
    val f = File.createTempFile("img-", "-" + URI.create(src).path.substringAfterLast('/'), File(env.CACHE_PATH).apply { mkdirs() })
    URI.create(src).toURL().openStream().use { i -> f.outputStream().use { i.copyTo(it) } }
    return f
}

private class VideoHeader(val duration: Double, val width: Int, val height: Int)

/** Reads duration (mvhd), width and height (first tkhd with a size) from an MP4 file's boxes; null when it is none. */
private fun mp4Header(file: File): VideoHeader? = runCatching { RandomAccessFile(file, "r").use { f ->
    var duration = -1.0; var width = 0; var height = 0
    fun walk(start: Long, end: Long) {
        var pos = start
        while (pos + 8 <= end) {
            f.seek(pos)
            var size = f.readInt().toLong() and 0xffffffffL
            val type = ByteArray(4).also { f.readFully(it) }.toString(Charsets.ISO_8859_1)
            var header = 8L
            if (size == 1L) { size = f.readLong(); header = 16 } else if (size == 0L) size = end - pos
            if (size < header || pos + size > end) return
            if (pos == 0L && type != "ftyp") return
            when (type) {
                "moov", "trak" -> walk(pos + header, pos + size)
                "mvhd" -> {
                    val v1 = f.readByte().toInt() == 1
                    f.skipBytes(3 + if (v1) 16 else 8)
                    val scale = f.readInt()
                    val d = if (v1) f.readLong() else f.readInt().toLong() and 0xffffffffL
                    if (scale > 0) duration = d.toDouble() / scale
                }
                "tkhd" -> if (width == 0) {
                    val v1 = f.readByte().toInt() == 1
                    f.skipBytes(3 + (if (v1) 32 else 20) + 52)
                    width = f.readInt() ushr 16; height = f.readInt() ushr 16
                }
            }
            pos += size
        }
    }
    walk(0, f.length())
    if (duration < 0) null else VideoHeader(duration, width, height)
} }.getOrNull()

private fun videoInfo(file: File): VideoHeader = mp4Header(file) ?: error("invalid video")

private fun imageSize(file: File): Pair<Int, Int> = ImageIO.read(file)?.let { it.width to it.height } ?: error("invalid image")

/** Takes the next selection queued by `pick`, up to [count] files; none queued is the user's cancel. */
private fun picked(count: Number?): List<File> {
    val files = synchronized(Screen) { Screen.picks.removeFirstOrNull() } ?: error("cancel")
    return files.take(maxOf(1, count?.toInt() ?: 9)).map { File(it) }
}

fun chooseImage(options: ChooseImageOptions) {
    val files = runCatching { picked(options.count) }
    media("chooseImage", {
        val list = files.getOrThrow().onEach { imageSize(it) }
        ChooseImageSuccess(UTSArray(list.map { it.path }), UTSArray(list.map { ChooseImageTempFile(it.path, it.length()) }))
    }, options.success, options.fail, options.complete)
}

/** Each picked file is an image when ImageIO reads it, else a video when it has an MP4 header. */
fun chooseMedia(options: ChooseMediaOptions) {
    val files = runCatching { picked(options.count) }
    val types = options.mediaType ?: UTSArray(listOf("image", "video"))
    media("chooseMedia", {
        val list = files.getOrThrow().map { f ->
            val img = runCatching { imageSize(f) }.getOrNull()
            val video = if (img == null) mp4Header(f) else null
            when {
                img != null && "image" in types -> ChooseMediaTempFile(f.path, "image", f.length(), 0, img.first, img.second)
                video != null && "video" in types -> ChooseMediaTempFile(f.path, "video", f.length(), video.duration, video.width, video.height)
                else -> error("not an ${types.joinToString("/")} file: ${f.path}")
            }
        }
        ChooseMediaSuccess(UTSArray(list), list.map { it.fileType }.distinct().singleOrNull() ?: "mix")
    }, options.success, options.fail, options.complete)
}

fun getImageInfo(options: GetImageInfoOptions) = media("getImageInfo", {
    val f = localFile(options.src)
    val (w, h) = imageSize(f)
    val type = ImageIO.createImageInputStream(f).use { s -> ImageIO.getImageReaders(s).asSequence().firstOrNull()?.formatName?.lowercase() } ?: ""
    GetImageInfoSuccess(w, h, f.path, type)
}, options.success, options.fail, options.complete)

/** Re-encodes the image as a JPEG of the given quality (0-100, default 80) into a new temp file. */
fun compressImage(options: CompressImageOptions): UTSPromise<CompressImageSuccess> = UTSPromise { resolve, reject ->
    media("compressImage", {
        val src = ImageIO.read(localFile(options.src)) ?: error("invalid image")
        val rgb = java.awt.image.BufferedImage(src.width, src.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        rgb.createGraphics().apply { drawImage(src, 0, 0, java.awt.Color.WHITE, null); dispose() }
        val out = File.createTempFile("compressed-", ".jpg", File(env.CACHE_PATH).apply { mkdirs() })
        val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
        val param = writer.defaultWriteParam.apply { compressionMode = ImageWriteParam.MODE_EXPLICIT; compressionQuality = ((options.quality?.toFloat() ?: 80f) / 100f).coerceIn(0f, 1f) }
        ImageIO.createImageOutputStream(out).use { s -> writer.output = s; writer.write(null, IIOImage(rgb, null, null), param) }
        writer.dispose()
        CompressImageSuccess(out.path)
    }, options.success, options.fail, options.complete, reject, resolve)
}

fun getVideoInfo(options: GetVideoInfoOptions) = media("getVideoInfo", {
    val f = localFile(options.src)
    val v = videoInfo(f)
    GetVideoInfoSuccess(v.duration, f.length(), v.width, v.height)
}, options.success, options.fail, options.complete)

/** Checks the MP4 header and hands on a copy of the file: there is no encoder here to make it smaller. */
fun compressVideo(options: CompressVideoOptions) = media("compressVideo", {
    val f = localFile(options.src)
    videoInfo(f)
    val out = File.createTempFile("compressed-", ".mp4", File(env.CACHE_PATH).apply { mkdirs() })
    f.copyTo(out, true)
    CompressVideoSuccess(out.path, out.length())
}, options.success, options.fail, options.complete)

private fun saveToAlbum(f: File): String {
    val album = File(System.getProperty("app.album") ?: (System.getProperty("java.io.tmpdir") + "/uni-app-album")).apply { mkdirs() }
    val target = File.createTempFile("album-", "-" + f.name, album)
    Files.copy(f.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    UTSRuntime.post { Screen.line("album: saved ${target.path}") }
    return target.path
}

fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) = media("saveImageToPhotosAlbum", {
    val f = localFile(options.filePath)
    imageSize(f)
    SaveImageToPhotosAlbumSuccess(saveToAlbum(f))
}, options.success, options.fail, options.complete)

/** The album tells a video by its file name too: another format is refused, as the phone's gallery does (compressVideo
 *  hands on an .mp4). */
fun saveVideoToPhotosAlbum(options: SaveVideoToPhotosAlbumOptions) = media("saveVideoToPhotosAlbum", {
    val f = localFile(options.filePath)
    videoInfo(f)
    if (f.extension.lowercase() !in setOf("mp4", "m4v", "mov", "3gp")) error("invalid video")
    SaveVideoToPhotosAlbumSuccess(saveToAlbum(f))
}, options.success, options.fail, options.complete)

fun previewImage(options: PreviewImageOptions) {
    val current = options.current.let { if (it is Number) options.urls.getOrNull(it.toInt()) else it?.toString() } ?: options.urls.firstOrNull()
    Screen.line("preview: " + options.urls.joinToString(" | ") { if (it == current) "*$it" else it })
    UTSRuntime.post { options.success?.invoke(AsyncApiSuccessResult("previewImage:ok")); options.complete?.invoke(AsyncApiSuccessResult("previewImage:ok")) }
}
