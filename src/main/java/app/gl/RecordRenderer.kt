/*
 * Renders an ordered list of GL drawers into a GLSurfaceView, hands every drawn frame to a
 * VideoEncoder and, on request, reads the drawn pixels back into a Frame. The GL thread runs
 * onSurfaceCreated first (programs, six texture names, an encoder sharing the current EGL
 * context), then onSurfaceChanged (viewport, video and line sizes), then onDrawFrame for each
 * frame. Other threads add or clear drawers under the list's lock, start and stop recording, and
 * call getFrame, which signals the GL thread through the volatile capturePending flag and waits
 * for latestFrame.
 */
package app.gl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.SurfaceView
import app.encoder.VideoEncoder
import app.preview2.PreviewRender
import app.util.BitmapUtils
import app.util.GlUtils
import com.zaltalio.pm_hrl_bussinesscmp.model.Frame
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class RecordRenderer : GLSurfaceView.Renderer {
    private lateinit var mediaRecorder: VideoEncoder
    var lineWidth: Double = 0.0
        private set
    var strokeWidth: Double = 0.0
        private set
    private var surfaceRef: WeakReference<SurfaceView>? = null
    /**
     * Wall-clock start of the current recording; encoder timestamps are measured from it.
     */
    @Volatile
    private var startTimeMillis: Long = 0
    private var latestFrame: Frame? = null
    var offlineFrame: Frame? = null
    /**
     * Set by getFrame and cleared only by onDrawFrame after a pixel read, so it is the handshake
     * between a waiting caller and the GL thread.
     */
    @Volatile
    private var capturePending = false

    /**
     * Drawn in ascending level order; onDrawFrame writes it back sorted on every frame, and every
     * structural change holds its monitor.
     */
    private val drawers = CopyOnWriteArrayList<GlRenderer>()
    @Volatile
    var viewWidth: Int = -1
        private set
    @Volatile
    var viewHeight: Int = -1
        private set

    private var videoWidth: Int = 720
    private var videoHeight: Int = 960

    /**
     * False while onDrawFrame is running and true between frames, so other threads can tell
     * whether a draw is in progress.
     */
    @Volatile
    var ready = true
        private set
    /**
     * Stored in captured Frames and compared with PreviewRender.offlineFrameStamp; the init block
     * makes it -1 until it is set from outside.
     */
    var frameStamp = 0

    /** Set once the GL surface exists (drawers and encoder made); PreviewRender draws only then. */
    @Volatile
    var isReady = false
        private set
    /**
     * Width of the sync window: the frame stamp may lead the offline stamp by 0 to buffer - 1
     * frames.
     */
    private val buffer = 4

    private var lastBitmap: Bitmap? = null
    /**
     * These five instances own the shader programs that every listed drawer of the same type
     * borrows in bindDrawerProgram; this class never draws them.
     */
    private val bitmapDrawer = BitmapRenderer(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    private val cameraDrawer = LineRenderer()
    private val videoDrawer = PointRenderer()
    private val rectDrawer = RectDrawer()
    private val textDrawer = Nv12Renderer(byteArrayOf(), 1, 1)
    /**
     * Texture names from glGenTextures; slot 0 goes to every drawer, and slots 2 and 3 feed the
     * NV12 Y and UV planes.
     */
    private val drawParams = IntArray(6)

    init {
        frameStamp = -1
    }

    /**
     * Example: an offline stamp of 10 accepts frame stamps 10 through 13, while 9 or 14 fail; an
     * offline stamp of 0 or less disables the window.
     */
    private fun isInSyncWindow(): Boolean =
        PreviewRender.offlineFrameStamp > 0 &&
                (frameStamp - PreviewRender.offlineFrameStamp) in 0 until buffer

    /**
     * A drawer whose type matches none of the five branches keeps whatever program it already had.
     */
    private fun bindDrawerProgram(drawer: GlRenderer) {
        when (drawer) {
            is BitmapRenderer -> drawer.bindProgram(bitmapDrawer.getProgram())
            is LineRenderer -> drawer.bindProgram(cameraDrawer.getProgram())
            is PointRenderer -> drawer.bindProgram(videoDrawer.getProgram())
            is RectDrawer -> drawer.bindProgram(rectDrawer.getProgram())
            is Nv12Renderer -> drawer.bindProgram(textDrawer.getProgram())
        }
    }

    private fun updateLineWidth(width: Int, height: Int) {
        val baseline = 1440
        val baselineWidth = 46
        // Scales a 46-unit line at a 1440-pixel height linearly with height, so a 1920-pixel view
        // gives 1920 / 1440 × 46 ≈ 61.3.
        lineWidth = 1.0 * height / baseline * baselineWidth
        strokeWidth = lineWidth
    }

    private fun updateVideoSize(width: Int, height: Int) {
        // The shorter side is pinned to 720 and the longer side is scaled with integer arithmetic
        // before roundUpToTen. A 1080×1920 view gives a width of 720 and a height of
        // roundUpToTen(1280). Square views take the else branch.
        if (width < height) {
            videoWidth = 720
            videoHeight = BitmapUtils.roundUpToTen(height * 720 / width)
        } else {
            videoHeight = 720
            videoWidth = BitmapUtils.roundUpToTen(width * 720 / height)
        }
        "setRecordVideoSize:videoWidth $videoWidth videoHeight  $videoHeight"
    }

    fun addDrawers(list: List<GlRenderer>) {
        synchronized(this.drawers) {
            this.drawers.addAll(list)
        }
    }

    fun getFrame(): Frame {
        // A cached offline frame is returned only while its time still equals the current offline
        // stamp; otherwise it is dropped and a fresh capture is requested.
        offlineFrame?.apply {
            if (time.toLong() == PreviewRender.offlineFrameStamp.toLong()) return this
            offlineFrame = null
        }

        // Busy-wait until the GL thread has captured the next frame
        capturePending = true
        // This must not run on the GL thread, because only onDrawFrame clears capturePending; the
        // loop also keeps spinning while latestFrame is still null.
        while (true) {
            if (!capturePending) {
                val frame = latestFrame ?: continue
                "getFrame: ${frame.time}"
                return frame
            }
        }
    }

    /**
     * Releases the template drawers' textures through GlUtils and empties the drawer list;
     * onSurfaceCreated calls it before building new programs.
     */
    fun initDrawers() {
        GlUtils.deleteTextures(bitmapDrawer, drawParams)
        GlUtils.deleteTextures(cameraDrawer, drawParams)
        GlUtils.deleteTextures(rectDrawer, drawParams)
        GlUtils.deleteTextures(videoDrawer, drawParams)

        clearDrawers()
    }

    override fun onDrawFrame(gl: GL10) {
        "onDrawFrame:frameNumStamp 1 $frameStamp "
        ready = false
        val begin = System.currentTimeMillis()
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // With nothing to draw, the cleared frame is neither encoded nor captured, so a pending
        // getFrame keeps waiting.
        if (drawers.isEmpty()) {
            ready = true
            return
        }
        // Sorting a copy and writing it back under the same lock that addDrawers and clearDrawers
        // use keeps additions from being lost between the copy and the clear. The forEach below
        // then reads the live list in level order.
        val drawers = synchronized(this.drawers) {
            drawers.toMutableList().apply {
                sortWith(DrawerOrderComparator<GlRenderer>())
            }.apply {
                this@RecordRenderer.drawers.clear()
                this@RecordRenderer.drawers.addAll(this)
            }
        }
        this.drawers.forEach { drawer ->
            drawer.apply {
                bindDrawerProgram(drawer)
                setWorldSize(viewWidth, viewHeight)
                setTextureId(drawParams[0])
                if (drawer is Nv12Renderer) {
                    drawer.setYTexture(drawParams[2])
                    drawer.setUvTexture(drawParams[3])
                }
            }
            drawer.onDraw()
        }
        // Presentation time in nanoseconds since startRecord: 40 ms elapsed gives 40,000,000.
        mediaRecorder.queueFrame(
            drawParams, (System.currentTimeMillis() - startTimeMillis) * 1000000, drawers
        )

        "onDrawFrame:isStartGetBitmap  $capturePending "
        "onDrawFrame:offlineFrameStamp 1 ${PreviewRender.offlineFrameStamp} "
        // While an offline stamp is set, the pixels are read whenever the frame falls inside the
        // sync window, whether or not a caller is waiting, and the result is also cached as
        // offlineFrame under that stamp. Otherwise a read happens only on request.
        if (PreviewRender.offlineFrameStamp > 0) {
            if (isInSyncWindow()) {
                val bitmap = GlUtils.readPixelsToBitmap(0, 0, viewWidth, viewHeight)
                lastBitmap = bitmap
                latestFrame = Frame(frameStamp, bitmap)
                offlineFrame = Frame(PreviewRender.offlineFrameStamp, bitmap)
                capturePending = false
            }
        } else {
            if (capturePending) {
                val bitmap = GlUtils.readPixelsToBitmap(0, 0, viewWidth, viewHeight)
                lastBitmap = bitmap
                latestFrame = Frame(frameStamp, bitmap)
                capturePending = false
            }
        }
        "onDrawFrame:frameNumStamp 2 $frameStamp "
        ready = true
        "onDrawFrame:总耗时 ${System.currentTimeMillis() - begin} "
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        "onSurfaceChanged: $width $height"
        GLES20.glViewport(0, 0, width, height)
        viewWidth = width
        viewHeight = height
        // The view size becomes every drawer's world size and sets the recording size used by the
        // next startRecord.
        updateVideoSize(viewWidth, viewHeight)
        updateLineWidth(viewWidth, viewHeight)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        initDrawers()
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        bitmapDrawer.initProgram()
        cameraDrawer.useProgram()
        videoDrawer.initProgram()
        rectDrawer.createProgram()
        textDrawer.useProgram()

        // Alpha blending lets drawers with higher levels overlay the ones drawn before them.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        GLES20.glGenTextures(drawParams.size, drawParams, 0)
        // eglGetCurrentContext yields the renderer's context only on the GL thread, so the encoder
        // is built here, after the programs and textures exist.
        val shareContext = EGL14.eglGetCurrentContext()
        mediaRecorder = VideoEncoder(surfaceRef?.get()?.context, shareContext)
        isReady = true
    }

    fun setSurfaceView(surfaceView: SurfaceView) {
        this.surfaceRef = WeakReference(surfaceView)
    }

    /**
     * Any exception is caught and reported as false, including the one thrown when
     * onSurfaceCreated has not yet assigned mediaRecorder.
     */
    fun startRecord(path: String): Boolean {
        try {
            startTimeMillis = System.currentTimeMillis()
            mediaRecorder.setSize(videoWidth, videoHeight)
            mediaRecorder.start(1f, path)
        } catch (e: Exception) {
            "startRecord: $e"
            return false
        }
        return true
    }

    fun clearDrawers() {
        synchronized(drawers) {
            drawers.clear()
        }
    }

    /** The recording ends on the GL thread, which may be drawing a frame into it now. */
    fun stopRecord() {
        // Copied to a local so that the queued event stops this encoder. If the view is gone or is
        // not a GLSurfaceView, nothing is queued.
        val encoder = mediaRecorder
        (surfaceRef?.get() as? GLSurfaceView)?.queueEvent { encoder.stop() }
    }

    /**
     * Orders drawers by ascending level, so lower levels draw first; both arguments must be
     * GlRenderer, or the cast throws.
     */
    class DrawerOrderComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues(
                (o1 as GlRenderer).level, (o2 as GlRenderer).level
            )
        }
    }
}
