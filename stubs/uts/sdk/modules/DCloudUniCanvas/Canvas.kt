// Stand-in for the uni-app x module DCloudUniCanvas: a canvas draws into an in-memory image (java.awt) and writes it
// to a PNG file where the page takes a snapshot. A small 2D core: styles, rectangles, paths, images from local files.
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uts.UTSObject
import java.awt.AlphaComposite
import java.awt.BasicStroke
import java.awt.Color
import java.awt.geom.Path2D
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

open class CreateCanvasContextAsyncOptions(var id: String, var component: Any? = null, var success: ((CanvasContext) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()

/** A canvas element's context: its drawing, 300 x 150 px until the page sizes it (resizing clears it). */
open class CanvasContext(val id: String) {
    internal var image = BufferedImage(300, 150, BufferedImage.TYPE_INT_ARGB)
    private val context2d = CanvasRenderingContext2D(this)
    open var width: Number
        get() = image.width
        set(v) { image = BufferedImage(maxOf(1, v.toInt()), image.height, BufferedImage.TYPE_INT_ARGB) }
    open var height: Number
        get() = image.height
        set(v) { image = BufferedImage(image.width, maxOf(1, v.toInt()), BufferedImage.TYPE_INT_ARGB) }

    open fun getContext(contextType: String): CanvasRenderingContext2D? = if (contextType == "2d") context2d else null

    /** Writes the drawing to a new PNG file and answers its path. */
    open fun toTempFilePath(): String {
        val f = File.createTempFile("canvas-$id-", ".png")
        ImageIO.write(image, "png", f)
        return f.path
    }
}

open class CanvasRenderingContext2D(val canvas: CanvasContext) {
    open var fillStyle: Any = "#000000"
    open var strokeStyle: Any = "#000000"
    open var lineWidth: Number = 1
    private var path = Path2D.Double()

    private fun draw(block: (java.awt.Graphics2D) -> Unit) {
        val g = canvas.image.createGraphics()
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON)
        try { block(g) } finally { g.dispose() }
    }

    open fun fillRect(x: Number, y: Number, width: Number, height: Number) = draw {
        it.color = color(fillStyle); it.fill(java.awt.geom.Rectangle2D.Double(x.toDouble(), y.toDouble(), width.toDouble(), height.toDouble()))
    }
    open fun clearRect(x: Number, y: Number, width: Number, height: Number) = draw {
        it.composite = AlphaComposite.Clear; it.fill(java.awt.geom.Rectangle2D.Double(x.toDouble(), y.toDouble(), width.toDouble(), height.toDouble()))
    }
    open fun beginPath() { path = Path2D.Double() }
    open fun moveTo(x: Number, y: Number) = path.moveTo(x.toDouble(), y.toDouble())
    open fun lineTo(x: Number, y: Number) { if (path.currentPoint == null) moveTo(x, y) else path.lineTo(x.toDouble(), y.toDouble()) }
    open fun stroke() = draw {
        it.color = color(strokeStyle); it.stroke = BasicStroke(lineWidth.toFloat(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND); it.draw(path)
    }
    /** Draws the image file at [image] (a local path) at x, y, scaled to width x height when given. */
    open fun drawImage(image: String, x: Number, y: Number, width: Number? = null, height: Number? = null) {
        val img = ImageIO.read(File(image.removePrefix("file://"))) ?: throw IllegalArgumentException("drawImage: not an image: $image")
        draw { it.drawImage(img, x.toInt(), y.toInt(), width?.toInt() ?: img.width, height?.toInt() ?: img.height, null) }
    }

    /** A CSS colour: #rgb, #rrggbb, #rrggbbaa, rgb(), rgba() or one of a few names. */
    private fun color(style: Any): Color {
        val s = style.toString().trim().lowercase()
        val names = mapOf("black" to "#000000", "white" to "#ffffff", "red" to "#ff0000", "green" to "#008000", "blue" to "#0000ff", "transparent" to "#00000000")
        val hex = (names[s] ?: s).removePrefix("#")
        if (hex != s) {
            val full = if (hex.length == 3) hex.map { "$it$it" }.joinToString("") else hex
            val v = full.toLong(16)
            return if (full.length == 8) Color((v shr 24).toInt(), (v shr 16 and 255).toInt(), (v shr 8 and 255).toInt(), (v and 255).toInt()) else Color(v.toInt())
        }
        val p = s.substringAfter('(').substringBefore(')').split(',').map { it.trim().toDouble() }
        return Color(p[0].toInt(), p[1].toInt(), p[2].toInt(), ((p.getOrNull(3) ?: 1.0) * 255).toInt())
    }
}
