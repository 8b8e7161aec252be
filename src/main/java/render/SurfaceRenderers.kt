/*
 * CanvasRenderer converts each pushed NV12 frame to a Bitmap through ImageScaler and keeps it as
 * the latest frame with its stamp. While running, it paints that frame stretched over the whole
 * canvas, followed by a translucent black box sized from the OSD settings. start and stop gate
 * drawing and forward to the PlayerListener, while release stops everything and drops the frame
 * for good. Photos are JPEG encodings of the kept frame, optionally rescaled. The subclasses
 * differ only in how the SurfaceHolder is obtained: either looked up from a SurfaceView at each
 * draw or fixed at construction.
 */
package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.dalsabex.library.player.PicDataBean
import com.dalsabex.library.player.PlayerListener
import image.ImageScaler
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Draws each frame's picture, scaled to the surface, on the canvas of a SurfaceHolder, with the
 * OSD background box behind the temperature texts. The last frame is kept for photos.
 */
open class CanvasRenderer(private val holderOf: () -> SurfaceHolder?) : Renderer {

    private var listener: PlayerListener? = null
    @Volatile private var running = false
    /**
     * Once this is set, pushFrame drops every frame, and nothing in this class clears the flag
     * again.
     */
    @Volatile private var released = false
    /**
     * Holds the latest converted frame and is replaced by each pushFrame; start reads it for a
     * redraw, photos read it too, and release clears it.
     */
    @Volatile private var lastFrame: Bitmap? = null
    /**
     * This is the stamp of lastFrame. pushFrame writes it together with the frame under the
     * instance lock, so takePhoto pairs a frame with its own stamp.
     */
    @Volatile private var lastStamp = 0
    private var logoSize: Size? = null
    /**
     * Number of text rows the OSD background box covers; 0 disables the box.
     */
    private var osdBgRects = 0
    /**
     * Length of the longest text, measured in half row heights, which gives the box width.
     */
    private var osdBgWidth = 0f
    private var palette = 0
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val osdPaint = Paint().apply { color = Color.BLACK; alpha = 128 }

    override fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    override fun start() {
        running = true
        listener?.onStart()
        // Redraws the kept frame at once, so the surface shows a picture before the next frame
        // arrives.
        lastFrame?.let { draw(it) }
    }

    override fun stop() {
        running = false
        listener?.onStop()
    }

    override fun isRunning() = running

    override fun pushFrame(frameData: ByteArray?, nv12: ByteArray, size: Size, frameStamp: Int) {
        // Frames with a non-positive width or height are ignored, as is every frame after release.
        if (released || size.width <= 0 || size.height <= 0) return
        val bitmap = ImageScaler.toBitmap(nv12, size)
        synchronized(this) {
            lastFrame = bitmap
            lastStamp = frameStamp
        }
        // Frames still replace lastFrame while stopped, so start and the photo methods see the
        // newest picture.
        if (running) draw(bitmap)
    }

    private fun draw(bitmap: Bitmap) {
        // If there is no holder, or lockCanvas throws or returns null, this frame is skipped
        // silently.
        val holder = holderOf() ?: return
        val canvas: Canvas = try {
            holder.lockCanvas()
        } catch (e: Exception) {
            null
        } ?: return
        try {
            // The bitmap is stretched to the full canvas, so its aspect ratio follows the surface.
            val dst = Rect(0, 0, canvas.width, canvas.height)
            canvas.drawBitmap(bitmap, null, dst, paint)
            if (osdBgRects > 0 && osdBgWidth > 0f) {
                // Example: a 480-pixel-high canvas gives rows of 24 px, and with osdBgRects 3 and
                // osdBgWidth 10 the box spans 120 px wide and 72 px tall.
                val rowHeight = canvas.height / 20f
                canvas.drawRect(0f, 0f, osdBgWidth * rowHeight / 2, rowHeight * osdBgRects, osdPaint)
            }
        } finally {
            // This sits in finally, so the canvas is unlocked and posted even when drawing throws.
            holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun takePhoto(picSize: Size): PicDataBean? {
        // Reads the frame and the stamp in one synchronized block, so both come from the same
        // pushFrame.
        val (frame, stamp) = synchronized(this) { lastFrame to lastStamp }
        val data = encodePhoto(frame ?: return null, picSize)
        return PicDataBean(stamp, data)
    }

    override fun getPhotoData(picSize: Size): ByteArray? {
        val frame = lastFrame ?: return null
        return encodePhoto(frame, picSize)
    }

    private fun encodePhoto(frame: Bitmap, picSize: Size): ByteArray {
        // A non-positive requested width or height falls back to the frame's own, so Size(0, 0)
        // encodes the frame at its native size.
        val w = if (picSize.width > 0) picSize.width else frame.width
        val h = if (picSize.height > 0) picSize.height else frame.height
        val scaled = Bitmap.createScaledBitmap(frame, w, h, true)
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 95, out)
        return out.toByteArray()
    }

    override fun savePhoto(picSize: Size, filePath: String): Boolean {
        val data = getPhotoData(picSize) ?: return false
        return try {
            // Parent directories are created first. A write failure is reported to the listener as
            // text, and the method returns false.
            File(filePath).apply { parentFile?.mkdirs() }.writeBytes(data)
            true
        } catch (e: Exception) {
            listener?.onError(e.toString())
            false
        }
    }

    override fun setLogoInfo(showSize: Size?) {
        logoSize = showSize
    }

    override fun setOsdBg(enableOsdBg: Boolean, enableCenterTem: Boolean, enableHighTem: Boolean, enableLowTem: Boolean, osdBgRectNum: Int, longestSize: Float, kLongestSize: Float) {
        // Turning the background off sets the row count to 0, which makes draw skip the box.
        osdBgRects = if (enableOsdBg) osdBgRectNum else 0
        // The box width comes from whichever of the two longest-text lengths is larger.
        osdBgWidth = maxOf(longestSize, kLongestSize)
    }

    override fun setPalette(palette: Int) {
        this.palette = palette
    }

    override fun close() {
        // Only stops drawing: frames are still kept, and the listener is not told, unlike with
        // stop and release.
        running = false
    }

    override fun release() {
        running = false
        released = true
        lastFrame = null
        listener?.onRelease()
        // The listener hears of the release before it is dropped, so it gets no calls afterwards.
        listener = null
    }
}

/** Renderer given the SurfaceView itself; the holder is looked up when drawing. */
class SurfaceViewRenderer(surfaceView: SurfaceView) : CanvasRenderer({ surfaceView.holder })

/** Canvas renderer given the SurfaceView itself (modules whose frames are drawn on a canvas). */
class SurfaceViewCanvasRenderer(surfaceView: SurfaceView) : CanvasRenderer({ surfaceView.holder })

/** Renderer of the USB modules' view path, given the SurfaceView. */
class ViewRenderer(surfaceView: SurfaceView) : CanvasRenderer({ surfaceView.holder })

/** Renderer bound to a SurfaceHolder at creation. */
class SurfaceHolderRenderer(holder: SurfaceHolder) : CanvasRenderer({ holder })

/** Canvas renderer bound to a SurfaceHolder at creation. */
class SurfaceHolderCanvasRenderer(holder: SurfaceHolder) : CanvasRenderer({ holder })
