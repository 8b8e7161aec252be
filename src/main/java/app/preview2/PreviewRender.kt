/*
 * Drives a GL preview of camera frames. A producer hands frames to pushFrame, and a single-slot
 * queue keeps only the newest one. A coroutine started by startPreview polls that queue every
 * frameDelay milliseconds. Each polled frame is turned by drawPreview into a fresh list of
 * drawers, an NV12 video layer plus OSD layers, which replaces the RecordRenderer's list before a
 * render is requested. bindPreviewView must run first, since it creates the renderer that every
 * other call uses.
 */
package app.preview2

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.view.SurfaceView
import app.gl.BitmapRenderer
import app.gl.GlRenderer
import app.gl.Nv12Renderer
import app.gl.RecordRenderer
import osd.MeasureLayer
import osd.OsdDrawer
import app.util.GlUtils
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import com.zaltalio.pm_hrl_bussinesscmp.model.Frame
import com.zaltalio.pm_hrl_bussinesscmp.model.FrameInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.ArrayBlockingQueue
import timber.log.Timber

object PreviewRender {

    /**
     * Null until startPreview creates it and again after stopPreview, so pushFrame and polling
     * silently do nothing while it is null.
     */
    private var frameQueue: ArrayBlockingQueue<FrameInfo>? = null

    var mirrorX = false
    var mirrorY = false

    var rotate90 = false
        private set
    private var snapshot: Bitmap? = null
    private var leftTop: HCUSBCameraSDKByJNA.IFR_POINT? = null
    private var currentFrame: FrameInfo? = null
    fun setSnapshot(bitmap: Bitmap?, leftTop: HCUSBCameraSDKByJNA.IFR_POINT?) {
        snapshot = bitmap
        this.leftTop = leftTop
    }

    private var rotationDegree = 0
    /**
     * Maps only 90, 180 and 270 to radians (90 gives 1.57, about π/2); any other degree, such as
     * 45, gives no rotation.
     */
    private fun getRotationRadians(): Float {
        return when (rotationDegree) {
            90 -> 1.57f
            180 -> 3.14f
            270 -> 4.71f
            else -> 0F
        }
    }

    /**
     * Created in bindPreviewView, and only for a GLSurfaceView; any other member touching it
     * before then throws.
     */
    private lateinit var renderer: RecordRenderer

    @Volatile
    private lateinit var measure: MeasureLayer

    @Volatile
    private lateinit var osd: OsdDrawer

    private var highTempEnabled = false
    private var lowTempEnabled = false
    private var highTempThreshold = 30f
    private var lowTempThreshold = 10f
    private var frameLayer: ThermalOsdPainter? = null
    var liveMode = true
        private set
    /**
     * Uses GLES 2 and renders on demand, so a frame appears only when the loop calls
     * requestRender.
     */
    fun bindPreviewView(previewSurfaceView: SurfaceView) {
        if (previewSurfaceView is GLSurfaceView) {
            previewSurfaceView.setEGLContextClientVersion(2)
            renderer = RecordRenderer()
            renderer.setSurfaceView(previewSurfaceView)
            previewSurfaceView.setRenderer(renderer)
            previewSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        }
    }

    fun setRotationDegree(degree: Int) {
        "setRotationDegree: $degree".log()
        this.rotationDegree = degree
    }

    @Volatile
    var running: Boolean = false
        private set

    private var frameDelay: Long = 8

    private var previewJob: Job? = null

    private var previewView: WeakReference<GLSurfaceView>? = null
    fun startPreview(previewSurfaceView: SurfaceView) {
        running = true
        createQueue()
        if (previewSurfaceView is GLSurfaceView) {
            previewView = WeakReference(previewSurfaceView)
            // The loop runs on Dispatchers.Default, not the GL thread. It only hands drawers to
            // the renderer and asks the view to redraw.
            previewJob = CoroutineScope(Dispatchers.Default).launch {
                while (running) {
                    if (!running) {
                        continue
                    }
                    if (!renderer.isReady) {
                        continue
                    }
                    // At most one frame is waiting, so each pass draws the newest frame pushed
                    // since the last pass, or nothing.
                    pollQueuedFrame()?.let {
                        currentFrame = it
                        drawPreview()
                        // The view is held weakly, so a released view just skips the render
                        // request.
                        previewView?.get()?.requestRender()
                    }
                    delay(frameDelay)
                }
            }
        }

    }

    private var loadingDelay: Long = 8
    private var idleDelay: Long = 8

    /**
     * Both loadingDelay and idleDelay are 8 ms, so switching between them leaves the poll interval
     * the same.
     */
    fun loadFile(path: String): Boolean {
        frameDelay = loadingDelay
        return renderer.startRecord(path)
    }

    fun stopPreview() {
        // Clearing the flag ends the loop after its current pass, and nulling the queue turns
        // later pushFrame calls into no-ops.
        running = false
        frameQueue?.clear()
        frameQueue = null
        frameLayer = null
        previewJob?.cancel()
        renderer.initDrawers()
    }

    fun release(): Boolean {
        renderer.stopRecord()
        frameDelay = idleDelay
        return true
    }


    fun pushFrame(frameInfo: FrameInfo) {
        enqueueFrame(frameInfo)
    }

    @Volatile
    var offlineFrameStamp = -1

    @Volatile
    private var lastFrameStamp = -1
    /**
     * Delegates to the renderer; the log line only records the offline stamp next to the
     * renderer's current stamp.
     */
    fun getFrame(): Frame {
        "getFrame: offlineFrameStamp $offlineFrameStamp  frameNumStamp ${renderer.frameStamp}".log()
        return renderer.getFrame()
    }

    fun clearOfflineFrame() {
        // -1 is the "no offline frame" value that offlineFrameStamp starts with.
        offlineFrameStamp = -1
        renderer.offlineFrame = null
    }

    /**
     * Needs osd and measure set for this frame by initBitmapOsd or initLayers. A new painter is
     * built each call, so alarm and scale settings are applied fresh every frame.
     */
    private fun drawFrame(frameInfo: FrameInfo) {
        var thermalMetaData = frameInfo.thermalPrivateInfo
        frameLayer = ThermalOsdPainter(osd, measure, thermalMetaData)

        frameLayer?.setHighAlarm(highTempEnabled, highTempThreshold)
        frameLayer?.setLowAlarm(lowTempEnabled, lowTempThreshold)

        frameLayer?.setFontScale(renderer.lineWidth)
        frameLayer?.setScale(renderer.strokeWidth)

        frameLayer?.render()
    }

    /**
     * Disabling keeps the last threshold, so re-enabling needs a temperature passed again or it
     * falls back to the default 0.
     */
    fun setHighTempAlarm(isEnable: Boolean, temp: Float = 0F) {
        if (isEnable) {
            highTempEnabled = true
            highTempThreshold = temp
        } else {
            highTempEnabled = false
        }
    }

    fun setLowTempAlarm(isEnable: Boolean, temp: Float = 0F) {
        if (isEnable) {
            lowTempEnabled = true
            lowTempThreshold = temp
        } else {
            lowTempEnabled = false
        }
    }

    private fun drawPreview() {

        // -1 means the view has no size yet, so no layer can be sized and the frame is skipped.
        if (renderer.viewWidth == -1) return
        if (renderer.viewHeight == -1) return

        var frameInfo = currentFrame ?: return

        var drawers = mutableListOf<GlRenderer>()
        // Live mode draws the OSD into a new ARGB bitmap the size of the view, then stacks a
        // snapshot overlay and the video. The other mode draws OSD shapes on a canvas layer.
        if (liveMode) {
            val bitmap =
                Bitmap.createBitmap(
                    renderer.viewWidth,
                    renderer.viewHeight,
                    Bitmap.Config.ARGB_8888
                )
            initBitmapOsd(bitmap,frameInfo.degree)
            var bitmapRenderer = BitmapRenderer(bitmap)
            bitmapRenderer.updateMatrix()
            drawers += bitmapRenderer

            createSnapshotLayer()?.let { drawers += it }

            var yuvRenderer = Nv12Renderer(
                frameInfo.nv12ByteArray,
                frameInfo.yuvSize.width,
                frameInfo.yuvSize.height
            )
            // Layer -1 keeps the video beneath the OSD and snapshot drawers.
            yuvRenderer.setLayer(-1)
            if (rotate90) {
                yuvRenderer.setRotation(1.57f)
            }
            yuvRenderer.setRotation(getRotationRadians())
            // mirrorX drives the vertical mirror and mirrorY the horizontal one.
            yuvRenderer.setVerticalMirror(mirrorX)
            yuvRenderer.setHorizontalMirror(mirrorY)
            drawers += yuvRenderer
            // Only live mode records the frame's stamp on the renderer.
            renderer.frameStamp = frameInfo.frameNumStamp
        } else {
            initLayers()
            var yuvRenderer = Nv12Renderer(
                frameInfo.nv12ByteArray,
                frameInfo.yuvSize.width,
                frameInfo.yuvSize.height
            )
            yuvRenderer.setLayer(-1)
            if (rotate90) {
                yuvRenderer.setRotation(1.57f)
            }
            yuvRenderer.setRotation(getRotationRadians())
            yuvRenderer.setVerticalMirror(mirrorX)
            yuvRenderer.setHorizontalMirror(mirrorY)
            drawers += yuvRenderer
        }
        // Runs after the init call above, which set osd and measure for this frame.
        drawFrame(frameInfo)
        if (!liveMode) {
            // This cast holds because initLayers just assigned a CanvasOsdRenderer in this mode.
            drawers += (osd as CanvasOsdRenderer).shapes
        }
        // The whole drawer list is replaced every frame, so no layer carries over from the
        // previous frame.
        renderer.clearDrawers()
        renderer.addDrawers(drawers)
    }

    // Keeps only the newest frame: a pending one is dropped before adding.
    private fun enqueueFrame(frameInfo: FrameInfo) {
        if (frameQueue?.size == 1) {
            frameQueue?.poll()
        }
        frameQueue?.add(frameInfo)
    }

    private fun pollQueuedFrame(): FrameInfo? {
        return frameQueue?.poll()
    }

    private fun createQueue() {
        frameQueue = ArrayBlockingQueue(1)
    }

    private fun createSnapshotLayer(): GlRenderer? {
        // No snapshot means no layer. Without leftTop the snapshot is pinned near the bottom-left
        // at (-0.99, -0.99).
        var renderer = snapshot?.let { bitmap ->
            BitmapRenderer(bitmap).apply {
                setOriginal(true)
                var panX = if (leftTop == null) {
                    -0.99f
                } else {
                    (leftTop!!.x / 1000f * 2 - 1)
                }
                var panY = if (leftTop == null) {
                    -0.99f
                } else {
                    // Y is flipped: y = 250 gives 1 − 0.5 = 0.5, so larger y moves the snapshot
                    // down.
                    1 - leftTop!!.y * 2 / 1000f
                }
                // The qualifier is needed because the local val named renderer shadows the
                // object's field.
                panX = GlUtils.adjustX(panX, bitmap.width.toFloat(), PreviewRender.renderer.viewWidth)
                panY = GlUtils.adjustY(
                    panY,
                    bitmap.height.toFloat(),
                    PreviewRender.renderer.viewHeight
                )
                setPan(panX, panY)
                updateMatrix()
            }
        }
        return renderer
    }

    private fun initBitmapOsd(bitmap: Bitmap,degree: Int) {
        "initBitmapOsd: width ${bitmap.width} height ${bitmap.height}".log()
        // One object serves as both osd and measure, so drawFrame paints and measures on the same
        // bitmap.
        BitmapOsdRenderer(bitmap,degree).also {
            osd = it
            measure = it
        }
    }

    private fun initLayers() {
        // Sized to the current view, then wrapped in a CanvasOsdRenderer bound to the GL renderer.
        MeasureOsdRenderer(
            renderer.viewWidth, renderer.viewHeight
        ).also {
            measure = it
            osd = CanvasOsdRenderer(renderer, it)
        }
    }

}

/**
 * Debug logging under the tag "PreviewRender".
 */
private fun String.log() {
    Timber.tag("PreviewRender").d(this)
}
