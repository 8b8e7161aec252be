/*
 * Drives a thermal camera preview: frames from the native stream callbacks become NV12 images that
 * may be fused with a visible-light image and are pushed to a Renderer on a SurfaceView. F1 frames
 * are handled inside their callback. F2 frames are only stored there and are decoded every 20 ms
 * by a timer running dealFrameInfo, which parses, colours, optionally upscales and rotates them.
 * initView must run first to fix sizes, layout, renderer and upscalers, and then it registers the
 * lifecycle observer whose stop and destroy events set released. Sizes, fuse offsets, callbacks
 * and released are shared across the UI, callback and timer threads.
 */
package com.dalsabex.viewer.manager

import analytics.TrackerProvider
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.context2.AppContextHolder
import bitmaptool.BitmapRotator
import colorful.ColorGradientGenerator
import colorful.ColorfulMoveBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hcusbsdk.Interface.FStreamCallBack
import com.hcusbsdk.Interface.USB_FRAME_INFO
import com.dalsabex.f1module.F1UsbModuleHelper
import com.dalsabex.f1module.bean.OfflinePicConfig
import com.dalsabex.f1module.hcusbcamerasdk.callback.IStreamCallback
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import com.dalsabex.library.player.PicDataBean
import com.dalsabex.library.player.PlayerListener
import com.dalsabex.thermallib.OlmtLib
import com.dalsabex.tsr.TSRHelper
import com.dalsabex.viewer.bean.DiagnoseBean
import com.dalsabex.viewercommon.data.bean.PreviewInfoDataBean
import com.dalsabex.viewercommon.data.bean.PreviewStreamInfo
import com.dalsabex.viewercommon.data.bean.TempCallbackBean
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.zaltalio.analyzer.sdk.AnalyzerPalette
import com.zaltalio.analyzer.sdk.palette.bean.PaletteBean
import com.louisgeek.gyuv.GYUV
import com.sun.jna.Pointer
import app.thermal.preview.StreamInfoBase
import deal.StreamInfoFactory
import deal.StreamInfoProcessor
import app.usb.CameraConfig
import app.usb.DeviceManager
import app.resources.ids.TripleIdConstants
import app.android.ext.getContextOrNull
import thermal.fusion.DualImageFuser
import app.device2.ModuleTypeResolver
import app.device2.TempFormatter
import app.device2.ThermalInfoBuilder
import app.preview3.ThermalDataDispatcher
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.FloatTextureView
import image.ImageScaler
import app.preview2.PreviewRender
import render.Renderer
import display.surface.RendererFactory
import display.surface.SurfaceRendererFactory
import display.surface.ViewRendererFactory
import app.thermal2.ThermalSettings
import streaminfo.OutcomeUploadInfo
import streaminfo.PrivateStreamInfo
import app.media.BitmapUtils
import app.media.ByteConverter
import app.media.DensityUtil
import app.media.DimensionResolver
import app.media.HexUtil
import app.media.ImageConverter
import app.media.PrefsUtil
import app.media.ScreenInfo
import java.nio.ByteOrder
import java.util.Comparator
import java.util.Stack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 预览处理管理器
 *
 * 职责：
 * 1. 视频帧处理（红外、双光融合）
 * 2. 截图和拍照功能
 * 3. 预览布局管理
 * 4. Surface管理和渲染
 * 5. TSR超分处理
 */
class PreviewManager(
    private val lifecycle: Lifecycle,
    private val isDualFuseMode: Boolean,
    private val isDualFuseConfigMode: Boolean
) {

    companion object {
        private const val TAG = "PreviewManager"

        // NV12 视频编码类型
        private const val VIDEO_CODING_TYPE_NV12 = 12

        // 双光参数保存key
        private const val KEY_FUSE_VIS_CONFIG = "FUSE_VIS_CONFIG"
        /**
         * Written by saveFuseConfig and read back in the lifecycle onCreate unless
         * isDualFuseConfigMode is set; the read defaults are scale 1 and offsets 0.
         */
        private const val KEY_FUSE_VIS_SCALE = "FUSE_VIS_SCALE"
        private const val KEY_FUSE_VIS_TRANSLATE_X = "FUSE_VIS_TRANSLATE_X"
        private const val KEY_FUSE_VIS_TRANSLATE_Y = "FUSE_VIS_TRANSLATE_Y"
    }

    /**
     * Held only for callers through getStartAlignTime and setStartAlignTime; nothing in this class
     * reads it.
     */
    private var startAlignTime: Long = 0

    /** 伪彩色 */
    private var palette = 0
    /**
     * palette, ispMode and agcModeX all start at 0, and dealFrameInfo drops NV12 F0 and F2V2
     * frames without colouring or pushing them until each has been set to a non-zero value.
     */
    private var ispMode = 0
    private var agcModeX = 0
    /**
     * Set together with agcModeX by setAgcMode and copied into every PaletteBean that buildPalette
     * makes.
     */
    private var wideTempUpThreshold = 0f
    private var wideTempDownThreshold = 0f

    // 超分相关
    private var init2xTsrSuccess = false
    /**
     * AI upscaling runs only when this caller-set flag and init2xTsrSuccess, which initTsrHelpers
     * sets, are both true; see isAiSuperEnabled.
     */
    private var aiSuperResolution = false

    /** 最后一帧红外YUV数据 */
    private var lastYuvFrame: ByteArray? = null

    /** 可见光YUV数据 */
    private var tranImgData: ByteArray? = null

    // 双光融合快照
    private var snapshotFirData: ByteArray? = null
    /**
     * Filled by getPreviewBitmap from lastYuvFrame and tranImgData and fused by getDualBitmap, so
     * a still image can be rebuilt after the live buffers have moved on.
     */
    private var snapshotVisData: ByteArray? = null

    /**
     * Cap on the preview width for F0 modules on wide screens unless previewZoom is on; for
     * example, a 1080 px wide screen gets an 830 px wide preview.
     */
    private val MAX_PREVIEW_WIDTH_PX = 830
    /**
     * firSize is the decoded thermal frame size and dualSize the size pushed to the renderer. For
     * F2 both start at the configured frame size, and dealFrameInfo resets them on each coloured
     * frame to 96x96 or 192x256, doubled with AI upscaling. For F1 both are 120x160.
     */
    private var firSize: Size = Size(0, 0)
    private var configSize: Size = Size(0, 0)
    /**
     * Visible-light image size, passed to DualImageFuser and ImageConverter.
     */
    private var previewSize: Size = Size(0, 0)
    /**
     * Scale of the visible image inside the fused frame. It is loaded in onCreate, changed by
     * setFuseParams or setZoomScale, and persisted by saveFuseConfig along with the offsets.
     */
    private var zoomScale: Float = 1f

    // 位置偏移
    private var translateX: Int = 0
    private var translateY: Int = 0

    private var dualSize: Size = Size(0, 0)
    private var index_ts: ArrayList<Long> = ArrayList(10)

    /**
     * Both are updated by every F2 callback, including frames that are then dropped for their
     * size; frameCount drives the every-fifth-frame diagnose sampling and goes to the frame dump.
     */
    private var lastFrameTimestamp: Long = 0
    private var frameCount: Long = 0

    /**
     * When diagnose is on, saveDiagnoseData sends sampled frames to diagnoseCallback, and index
     * numbers those reports starting at 1.
     */
    private var diagnose: Boolean = false
    private var index = 0
    private var diagnoseCallback: ((DiagnoseBean) -> Unit)? = null

    /**
     * Stream parser created in initView for F2 modules from the coding type; dealFrameInfo hands
     * it each frame, and release releases it.
     */
    private var iPreviewDeal: StreamInfoBase? = null
    /**
     * The renderer every frame ends up in; it is null before initView and after release, and then
     * pushes and photo calls do nothing.
     */
    private var iViewer: Renderer? = null
    private var flContainer: View? = null
    private var surfaceView: SurfaceView? = null
    private var tvRetry: TextView? = null
    /**
     * Picture-in-picture view that updatePreviewLayout sizes to about a third of the preview,
     * rounded up to a multiple of 40.
     */
    private var visLightView: FloatTextureView? = null

    /**
     * tsrHelper2 and tsrHelper3 are the two 96x96 F0 upscalers, chosen per frame by isUserTsr1;
     * tsrHelper is the single 192x256 upscaler for other F2 modules.
     */
    private var tsrHelper2: TSRHelper? = null
    private var tsrHelper3: TSRHelper? = null
    private var tsrHelper: TSRHelper? = null
    /**
     * Last palette built by dealFrameInfo, exposed through getPaletteBean.
     */
    private var paletteBean: PaletteBean? = null

    // 运行状态
    private var previewRotateDegree = 0
    /**
     * On F1 a set mirror flag rotates the frame 180 degrees; on F2 it goes either to PreviewRender
     * or to ImageScaler.scaleAndRotate.
     */
    private var previewMirror = false
    /**
     * When true, updatePreviewLayout does not apply the 830 px cap.
     */
    private var previewZoom = false
    /**
     * Callback slots set by the owner; release clears all of these, so a frame arriving after
     * release invokes none of them.
     */
    private var onAdjustPreview: ((Boolean) -> Unit)? = null
    private var onSurfaceStart: (() -> Unit)? = null
    private var onTimeout: (() -> Unit)? = null
    private var onRetry: (() -> Unit)? = null
    private var onPreviewSuccess: (() -> Unit)? = null
    private var tempOnGlobalCallBack: ((TempCallbackBean) -> Unit)? = null
    private var onPauseCallback: (() -> Unit)? = null
    private var onStopCallback: (() -> Unit)? = null
    private var deviceStatusInitialized: ((Boolean) -> Unit)? = null
    private var getPreviewInfo: ((PreviewInfoDataBean, Int) -> Unit)? = null
    private var onSetOsdBg: ((Int, Int, Float, Float, Float) -> Unit)? = null

    /**
     * While false, dealFrameInfo stops right after recording the frame: previewInfo and
     * frame-ready are updated, but nothing is coloured or pushed.
     */
    private var showPreview = false
    /**
     * Checked first by both stream callbacks. onStop and release set it and onStart clears it, so
     * frames arriving while stopped are ignored.
     */
    private var released = false
    /**
     * Only read here; while it is 0, the F2 callback may request a retry after 40 s of frames with
     * unexpected sizes.
     */
    private var fuseFrameStatus = 0
    /**
     * Time of the first frame since the last reset; the F2 callback measures its 40 s bad-frame
     * window from it and resets it to 0 after requesting a retry.
     */
    private var firstFrameTime: Long = 0
    /**
     * Upscale rate last passed to initMicroPalette. Because the rate is always 1 or 2, the
     * starting value 0 makes the first coloured frame initialise the palette.
     */
    private var tsrRate1 = 0

    /**
     * Set by release and cleared only when upscaler initialisation succeeds; while it is true,
     * dealFrameInfo skips tsrProcess.
     */
    @Volatile
    private var isTsrGoIng = false

    /**
     * Single-thread scheduler that runs dealFrameInfo every 20 ms; startTimer creates it and
     * stopTimer shuts it down.
     */
    private var timer: ScheduledExecutorService? = null

    /**
     * Surface回调
     */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        // The renderer starts and stops with the surface; this callback is only registered between
        // onStart and onStop.
        override fun surfaceCreated(holder: SurfaceHolder) {
            Log.e(TAG, "surfaceCreated: ttt iViewer ThermalPlayer zzfq start $iViewer")
            iViewer?.start()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Log.e(TAG, "surfaceDestroyed: ttt iViewer zzfq $iViewer")
            iViewer?.stop()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }
    }

    /**
     * 生命周期观察者
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // In config mode the fuse starts from scale 1 and no offset. Otherwise the values saved by
        // saveFuseConfig are restored, with the same defaults when nothing has been saved.
        override fun onCreate(owner: LifecycleOwner) {
            if (isDualFuseConfigMode) {
                // 加载原始参数
                zoomScale = 1f
                translateX = 0
                translateY = 0
            } else {
                // 加载UI保存的参数
                zoomScale = PrefsUtil.getFloat2(KEY_FUSE_VIS_SCALE, 1f)
                translateX = PrefsUtil.getInt2(KEY_FUSE_VIS_TRANSLATE_X, 0)
                translateY = PrefsUtil.getInt2(KEY_FUSE_VIS_TRANSLATE_Y, 0)
            }
        }

        // Removes the observer when the owner is a Fragment, then frees everything through
        // release.
        override fun onDestroy(owner: LifecycleOwner) {
            owner.getContextOrNull()
            if (owner is FragmentActivity) {
            } else if (owner is Fragment) {
                owner.lifecycle.removeObserver(this)
            }
            release()
        }

        override fun onPause(owner: LifecycleOwner) {
            onSurfaceStart?.invoke()
        }

        // Re-arms the preview: registers the surface callback, shows the surface and clears
        // released, so the stream callbacks accept frames again.
        override fun onStart(owner: LifecycleOwner) {
            surfaceView?.let {
                it.holder?.addCallback(surfaceCallback)
            }

            surfaceView?.visibility = View.VISIBLE
            released = false
        }

        // Counterpart of onStart: hides the surface, unregisters the callback, drops the
        // visible-light data and sets released so that incoming frames are ignored.
        override fun onStop(owner: LifecycleOwner) {
            surfaceView?.visibility = View.GONE
            surfaceView?.holder?.removeCallback(surfaceCallback)

            //清空缓存数据
            tranImgData = null
            released = true
        }

        override fun onResume(owner: LifecycleOwner) {
        }
    }

    /**
     * Single-thread executor that delivers getPreviewInfo callbacks off the timer thread; release
     * shuts it down and nulls it.
     */
    private var exector: ExecutorService? = Executors.newSingleThreadExecutor()
    private var surfaceCreated: Boolean = true
    /**
     * Main-thread handler that showErrorTip uses to change tvRetry; release removes its pending
     * posts.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /** 超分时使用第一个F0超分实例 */
    private var isUserTsr1 = true

    /**
     * Latest parsed frame info. dealFrameInfo replaces it while needUpdate is true, and other
     * threads read it through getPreviewInfoData.
     */
    @Volatile
    private var previewInfo: PreviewInfoDataBean = PreviewInfoDataBean()
    private var byteArrDstCopy: ByteArray = byteArrayOf()
    private var lastFuseTimestamp: Long = System.currentTimeMillis()
    /**
     * When false, dealFrameInfo and the F1 callback stop refreshing previewInfo and
     * byteArrDstCopy, so the last values are kept.
     */
    private var needUpdate = true

    /**
     * Holds one pending F2 frame that the timer consumes once. lastFrameInfoData holds the latest
     * other frame, and the timer processes it again on every tick while nothing is pending. Writes
     * and the consume step lock on this PreviewManager.
     */
    @Volatile
    private var frameInfoData1 = ByteArray(0)
    private var lastFrameInfoData = ByteArray(0)

    /**
     * Stored by capturePhoto and returned by getSavePath, getUserPath and getByteArrThumb.
     */
    private var path: String = ""
    private var userPath: String = ""
    private var byteArrThumb: ByteArray = byteArrayOf()

    /** The F1 frames' measurement, read from their private data. */
    private val privateInfoDeal = ThermalDataDispatcher()

    /**
     * F1模组码流回调
     */
    private var callbackStream: IStreamCallback? = object : IStreamCallback {
        private var frameIndex: Long = 0

        // Called by the native SDK for each F1 frame. It returns 0 once a frame is pushed and 1
        // when it is skipped because of released, missing data or a failed fuse. It maps
        // THERMAL_DATA_INFO, reports the measurement, copies nYUVLen bytes of NV12, then either
        // scales the frame to dualSize or fuses it with the visible image.
        override fun invoke(pFrameInfo: Pointer?, len: Int): Int {
            if (released) return 1
            if (pFrameInfo == null) return 1
            val info = HCUSBCameraSDKByJNA.THERMAL_DATA_INFO(pFrameInfo)
            info.read()
            if (info.yuvInfo.pYUV == null) return 1
            // The frame's private data holds the module's measurement, as an F2 frame's header does.
            privateInfoDeal.monitorTemperature(PrivateStreamInfo(info.privateInfo), PreviewInfoDataBean(), tempOnGlobalCallBack, null)
            if (firstFrameTime == 0L) {
                firstFrameTime = System.currentTimeMillis()
            }
            frameIndex += 1
            val yuvInfo = info.yuvInfo
            // getByteArray returns a new Java array, so the frame stays usable after the native
            // buffer is rewritten.
            val firNV12 = yuvInfo.pYUV.getByteArray(0, yuvInfo.nYUVLen)
            // Frame-ready is set before any processing, so it is set even when fusing then fails.
            DeviceManager.setFrameReady(true)
            if (needUpdate) {
                tranImgData?.let { byteArrDstCopy = it }
            }
            // Every received frame hides the retry tip.
            showErrorTip(null)
            if (!isDualFuseMode) {
                // On F1, mirroring is done as a 180 degree rotation while scaling; after initView
                // both sizes are 120x160, so the scale step keeps the size.
                val nv12Result = if (previewMirror) {
                    ImageScaler.rotateScale(firNV12, firSize, dualSize, 180)
                } else {
                    ImageScaler.scale(firNV12, firSize, dualSize)
                }
                // The result is written back into the native buffer first, so the whole structure
                // copied next (len bytes) carries the processed image; this relies on the result
                // being no longer than nYUVLen.
                info.yuvInfo.pYUV.write(0, nv12Result, 0, nv12Result.size)
                val frameData = info.pointer.getByteArray(0, len)
                iViewer?.pushFrame(frameData, nv12Result, dualSize, 0)
                return 0
            }
            // Kept so that getPreviewBitmap can snapshot the last thermal frame.
            lastYuvFrame = firNV12
            val fusedYuv = DualImageFuser.fuse(
                lastYuvFrame, firSize,
                tranImgData,
                previewSize,
                zoomScale,
                translateX,
                translateY,
                dualSize
            ) ?: return 1
            info.yuvInfo.pYUV.write(0, fusedYuv, 0, fusedYuv.size)
            val frameData = info.pointer.getByteArray(0, len)
            iViewer?.pushFrame(frameData, fusedYuv, dualSize, 0)
            return 0
        }
    }

    /**
     * F2模组码流回调
     */
    private var callbackDualStream: FStreamCallBack? = object : FStreamCallBack {
        private var frameIndex: Long = 0

        // Synchronized on this callback object, so two SDK calls never overlap. It only validates
        // and stores the frame, and the timer does the decoding.
        @Synchronized
        override fun invoke(p0: Int, pFrameInfo: USB_FRAME_INFO?) {
            if (released) return
            if (pFrameInfo == null) return
            lastFrameTimestamp = System.currentTimeMillis()
            frameCount += 1
            if (firstFrameTime == 0L) {
                firstFrameTime = System.currentTimeMillis()
            }
            frameIndex += 1
            val dwBufSize = pFrameInfo.dwBufSize
            // pBuf can be larger than the frame, so only dwBufSize bytes are kept.
            val frameInfoData = pFrameInfo.pBuf.copyOf(dwBufSize)
            DeviceManager.setFrameDataSize(dwBufSize)
            Log.d(TAG, "invoke:fStreamCallBack  frameInfoDataSize $dwBufSize")
            // Frames whose size is not in the module's list are dropped. If they keep arriving for
            // more than 40 s after the first frame, onRetry fires and firstFrameTime is reset, so
            // the next frame starts a new 40 s window.
            if (!CameraConfig.getModuleInfo().frameDataSizes.contains(dwBufSize)) {
                Log.d(TAG, "invoke: error_frameInfoDataSize=$dwBufSize")
                // 长时间收到异常帧则请求重试
                if (System.currentTimeMillis() - firstFrameTime > 40000L && fuseFrameStatus == 0) {
                    onRetry?.invoke()
                    firstFrameTime = 0
                }
                return
            }
            // In NV12 mode, frames of the listed sizes go to the one-shot slot that the timer
            // clears after use. All other frames replace lastFrameInfoData, which the timer
            // re-processes until a newer frame arrives.
            val isOffStreamInfo = arrayOf(183496, 400584, 183496, 41160).contains(dwBufSize)
            Log.d(TAG, "invoke: frameInfoDataSize=$dwBufSize isOffStreamInfo=$isOffStreamInfo")
            if (CameraConfig.getModuleInfo().videoCodingType == VIDEO_CODING_TYPE_NV12 && isOffStreamInfo) {
                // Uses the same monitor as the timer's clear step, so a freshly stored frame
                // cannot be wiped by that clear.
                synchronized(this@PreviewManager) { frameInfoData1 = frameInfoData }
            } else {
                lastFrameInfoData = frameInfoData
            }
        }
    }

    /**
     * Read by both stream paths on their next frame; it is not saved.
     */
    fun setPreviewMirror(previewMirror: Boolean) {
        Log.d(TAG, "setPreviewMirror:previewMirror  $previewMirror ")
        this.previewMirror = previewMirror
    }

    /**
     * Turns the preview a quarter turn: 0 to 90, 90 to 180, 180 to 270, and 270 or any other value
     * back to 0. The new angle is tracked, saved under the serial number, and the layout is
     * recomputed.
     */
    fun setPreviewRotate() {
        val angle = when (previewRotateDegree) {
            0 -> 90; 90 -> 180; 180 -> 270; else -> 0
        }
        val tracker = TrackerProvider.getTracker()
        val params = Bundle().apply {
            putString("DeivceKind", "SmartphoneModule")
            putInt("AGCMode", angle)
        }
        tracker.trackEvent("PreView_Rotate", params)

        Log.d(TAG, "setPreviewRotate: previewRotateDegree=${previewRotateDegree} rotateDegree=${angle}")
        previewRotateDegree = angle

        // 保存旋转角度到配置
        DeviceManager.saveRotateDegree(DeviceManager.getDeviceInfo().serialNumber, previewRotateDegree)

        updatePreviewLayout()
    }

    /**
     * Sizes the preview container and the picture-in-picture view from the screen. The width
     * starts at the screen width, capped at 830 for F0 when allowed, and the height follows the
     * firSize aspect ratio. If that height exceeds the space left after the status bar, the
     * toolbars and a 72 dp menu, both are scaled down to fit. isReverse subtracts the status bar
     * height a second time.
     */
    fun updatePreviewLayout(isReverse: Boolean = false) {
        // 分辨率宽
        var dstShowFirWidth = ScreenInfo.width
        val zoom = (dstShowFirWidth > MAX_PREVIEW_WIDTH_PX)
        Log.d(TAG, "swithPreviewShowFirSize: dstShowFirWidth1=${dstShowFirWidth}")
        Log.d(TAG, "swithPreviewShowFirSize: canZoom=${zoom}")
        Log.d(TAG, "swithPreviewShowFirSize: previewZoom=${previewZoom}")
        if (isF0Module && zoom && !previewZoom) {
            Log.d(TAG, "swithPreviewShowFirSize: dstShowFirWidth2=${dstShowFirWidth}")
            dstShowFirWidth = MAX_PREVIEW_WIDTH_PX // 处理极端分辨率，最大830px
        }
        // 分辨率高
        var dstShowFirHeight = (dstShowFirWidth * 1.0f * firSize.height / firSize.width).toInt()

        //状态栏高度
        val statusBarHeight = ScreenInfo.getStatusBarHeight()

        val context = AppContextHolder.getAppContext()
        val heightToolbarTimeSelect = DimensionResolver.getDimenOffset(context, TripleIdConstants.thirdId)
        DimensionResolver.getDimenOffset(context, TripleIdConstants.secondId)

        //第一个弹出框的高度
        val firstMenuHeight = DensityUtil.dpToPx(72)
        val heightToolbarVisible = DimensionResolver.getDimenOffset(context, TripleIdConstants.firstId)

        var canUseHeight = ScreenInfo.height -
                (heightToolbarTimeSelect + statusBarHeight + firstMenuHeight + heightToolbarVisible)
        if (isReverse) {
            canUseHeight -= statusBarHeight
        }
        Log.d(TAG, "swithPreviewShowFirSize: firstMenuHeight $firstMenuHeight canUseHeight  $canUseHeight")
        // 高度超出可用高度时按高度缩放
        if (dstShowFirHeight > canUseHeight) {
            dstShowFirWidth = (canUseHeight * 1.0f * firSize.width / firSize.height).toInt()
            dstShowFirHeight = canUseHeight
        }

        Log.d(TAG, "switchPreviewShowFirSize: 解析报告可见光0或270之前的宽高 dstShowFirWidth ${dstShowFirWidth} dstShowFirHeight ${dstShowFirHeight}")
        visLightView?.apply {
            // About a third of the preview, raised to the next multiple of 40, and a value already
            // on a multiple still gains 40. Example: 830/3 = 276 and 276 % 40 = 36, so 276 + 4 =
            // 280; 240 becomes 280.
            this.layoutParams.width = ((dstShowFirWidth / 3) + (40 - dstShowFirWidth / 3 % 40))
            this.layoutParams.height = ((dstShowFirHeight / 3) + (40 - (dstShowFirHeight / 3) % 40))
        }
        Log.d(TAG, "switchPreviewShowFirSize: 解析报告previewRotateDegree  $previewRotateDegree visLightView ${visLightView?.layoutParams?.width} x  ${visLightView?.layoutParams?.height}   ")
        // 预览旋转90或270时,按屏幕宽度重新计算宽高
        if (previewRotateDegree == 90 || previewRotateDegree == 270) {
            dstShowFirWidth = ScreenInfo.width
            if (isF0Module && zoom && !previewZoom) {
                Log.d(TAG, "swithPreviewShowFirSize: dstShowFirWidth3=${dstShowFirWidth}")
                dstShowFirWidth = MAX_PREVIEW_WIDTH_PX
            }
            dstShowFirHeight = (dstShowFirWidth * 1.0f * firSize.width / firSize.height).toInt()
        }

        val showFirSize = Size(dstShowFirWidth, dstShowFirHeight)
        Log.d(TAG, "swithPreviewShowFirSize:  解析报告showFirSize  $showFirSize")
        flContainer?.apply {
            this.layoutParams.width = showFirSize.width
            this.layoutParams.height = showFirSize.height
        }
        Log.d(TAG, "swithPreviewShowFirSize width: ${showFirSize.width / 3}   height: ${showFirSize.height / 3}")

        // The PIP view is placed inside the full preview size at a third of its size, using the
        // gravity stored in DeviceManager.
        val pipSize = Size(showFirSize.width, showFirSize.height)
        val sSize = Size(showFirSize.width / 3, showFirSize.height / 3)
        val obj = DeviceManager
        val gravity = obj.getGravity()
        Log.d(TAG, "swithPreviewShowFirSize: gravity  $gravity")
        visLightView?.setGravityInParent(gravity, false, pipSize, sSize)
        //插入水印 logo图片
        if (!ThermalSettings.isThgStartFlavor() && !obj.isLogoHidden() && BusinessCommon.instance.isShowLogo()) {
            iViewer?.setLogoInfo(showFirSize)
            Log.d(TAG, "swithPreviewShowFirSize: setLogoPicAddInfo  $showFirSize $iViewer")
        }

        // Stored so that initView and capturePhoto can reuse the displayed size.
        obj.setLastShowSize(showFirSize)
    }

    /**
     * 初始化视图
     * @param container 预览容器
     * @param surface 预览Surface
     * @param retryView 重试TextView
     * @param lightView 可见光视图
     * @param onAdjustPreview 调整预览回调
     */
    fun initView(
        container: View,
        surface: SurfaceView,
        retryView: TextView?,
        lightView: FloatTextureView,
        onAdjustPreview: ((Boolean) -> Unit)?
    ) {
        this.flContainer = container
        this.surfaceView = surface
        this.visLightView = lightView
        this.tvRetry = retryView
        this.onAdjustPreview = onAdjustPreview

        // F2 takes its frame size from the module config and starts the timer and the upscalers;
        // F1 uses a fixed 120x160, which is also passed to the USB helper. The sizes must be set
        // before InitProcess and updatePreviewLayout, which both use them.
        if (isF2Module) {
            val config = CameraConfig
            // 获取配置尺寸
            firSize = config.getModuleInfo().frameSize
            configSize = config.getModuleInfo().frameSize
            dualSize = Size(firSize.width * 1, firSize.height * 1)

            // The timer starts before the renderer is created, so frames decoded before then are
            // pushed to a null iViewer and dropped.
            startTimer()
            initTsrHelpers()
            // 码流解析
            iPreviewDeal = StreamInfoFactory.create(config.getModuleInfo().videoCodingType, isF2V2Module)
        } else if (isF1Module) {
            firSize = Size(120, 160)
            configSize = Size(120, 160)
            dualSize = Size(120, 160)
            F1UsbModuleHelper.USB_SetYuvSize(dualSize)
        }
        val IRet = OlmtLib.getInstance().InitProcess(dualSize.width, dualSize.height)
        Log.d(TAG, "onCreate: OlmtUtilLib version $IRet firSize $firSize dualSize $dualSize")

        val obj = DeviceManager
        // Restores the rotation that setPreviewRotate saved for this serial number before the
        // first layout pass.
        previewRotateDegree = obj.loadRotateDegree(obj.getDeviceInfo().serialNumber)
        Log.d(TAG, "init: previewRotateDegree=${previewRotateDegree}")
        updatePreviewLayout()

        val showSize = obj.getLastShowSize()

        // 从 Prefs 读取 useM4 开关，默认 true
        val factory: RendererFactory = if (PrefsUtil.getBoolean2("useM4", true)) {
            ViewRendererFactory()
        } else {
            SurfaceRendererFactory()
        }

        surfaceView?.let { view ->
            iViewer = if (isF2Module) {
                if (!CameraConfig.isUsbSupported()) {
                    factory.createCanvasRenderer(view)
                } else {
                    factory.createViewRenderer(view)
                }
            } else {
                factory.createRenderer(view)
            }
        }

        //插入水印 logo图片
        if (!ThermalSettings.isThgStartFlavor() && !obj.isLogoHidden() && BusinessCommon.instance.isShowLogo()) {
            iViewer?.setLogoInfo(showSize)
            Log.d(TAG, "init: setLogoPicAddInfo  ${showSize} ${iViewer}")
        }

        // 初始化播放器
        iViewer?.setListener(object : PlayerListener {
            override fun onPlay() {
                showErrorTip("onSurfaceInvalid")
                diagnoseCallback?.invoke(DiagnoseBean())
            }

            override fun onRelease() {
                showErrorTip("onTimeout")
                onTimeout?.invoke()
                diagnoseCallback?.invoke(DiagnoseBean())
            }

            override fun onError(error: String) {
                Log.d(TAG, "IPlayListener onError: $error")
                showErrorTip(error)
                diagnoseCallback?.invoke(DiagnoseBean())
            }

            override fun onStart() {
                if (ThermalSettings.isLoginRequired()) onTimeout?.invoke()
            }

            override fun onPause() {
            }

            override fun onResume() {
            }

            override fun onStop() {
            }
        })
        // Added last: androidx Lifecycle immediately replays the events up to the owner's current
        // state, so onCreate and onStart can run here, and the views and renderer above must
        // already be set.
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * 释放资源
     */
    fun release() {
        // Closes the renderer, clears the callback slots and view references, stops the parser,
        // executor and timer, and sets isTsrGoIng and released, so a frame still in flight skips
        // upscaling and is ignored by the callbacks.
        iViewer?.close()
        iViewer?.release()
        iViewer = null
        callbackStream = null
        callbackDualStream = null
        onAdjustPreview = null
        onSurfaceStart = null
        onTimeout = null
        onRetry = null
        onPreviewSuccess = null
        tempOnGlobalCallBack = null
        onPauseCallback = null
        onStopCallback = null
        deviceStatusInitialized = null
        getPreviewInfo = null
        onSetOsdBg = null
        iPreviewDeal?.release()
        iPreviewDeal = null
        exector?.shutdownNow()
        exector = null
        stopTimer()
        isTsrGoIng = true
        released = true
        flContainer = null
        surfaceView = null
        tvRetry = null
        visLightView = null
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 保存双光融合参数
     */
    fun saveFuseConfig() {
        // The CONFIG flag is only written here; the scale and offsets are what onCreate reads back
        // outside config mode.
        PrefsUtil.putBoolean2(KEY_FUSE_VIS_CONFIG, true)
        PrefsUtil.putFloat2(KEY_FUSE_VIS_SCALE, zoomScale)
        PrefsUtil.putInt2(KEY_FUSE_VIS_TRANSLATE_X, translateX)
        PrefsUtil.putInt2(KEY_FUSE_VIS_TRANSLATE_Y, translateY)
    }

    /**
     * Stored for buildPalette, which copies them into each PaletteBean; agcModeX must be non-zero
     * before frames are coloured.
     */
    fun setAgcMode(agcModeX: Int, upper: Float, lower: Float) {
        this.agcModeX = agcModeX
        wideTempUpThreshold = upper
        wideTempDownThreshold = lower
    }

    /**
     * 设置回调
     */
    fun setTimeoutCallback(onTimeout: (() -> Unit)?) {
        this.onTimeout = onTimeout
    }

    fun getTimeoutCallback(): (() -> Unit)? {
        return onTimeout
    }

    fun setOnRetry(onRetry: (() -> Unit)?) {
        this.onRetry = onRetry
    }

    fun getOnRetry(): (() -> Unit)? {
        return onRetry
    }

    fun setOnStartPreview(onStartPreview: (() -> Unit)?) {
        this.onPreviewSuccess = onStartPreview
    }

    fun setOnChoiceModuleTemp(onChoiceModuleTemp: ((TempCallbackBean) -> Unit)?) {
        this.tempOnGlobalCallBack = onChoiceModuleTemp
    }

    fun setOnPauseCallback(onPause: (() -> Unit)?) {
        this.onPauseCallback = onPause
    }

    fun getOnPauseCallback(): (() -> Unit)? {
        return onPauseCallback
    }

    fun setOnStopCallback(onStop: (() -> Unit)?) {
        this.onStopCallback = onStop
    }

    fun getOnStopCallback(): (() -> Unit)? {
        return onStopCallback
    }

    fun setOnPreviewInfoCallback(onPreviewInfo: ((PreviewInfoDataBean, Int) -> Unit)?) {
        this.getPreviewInfo = onPreviewInfo
    }

    fun getOnPreviewInfoCallback(): ((PreviewInfoDataBean, Int) -> Unit)? {
        return getPreviewInfo
    }

    fun setOnStartInitCallback(cb: ((Boolean) -> Unit)?) {
        this.deviceStatusInitialized = cb
    }

    fun setOnSetOsdBg(value: ((Int, Int, Float, Float, Float) -> Unit)?) {
        this.onSetOsdBg = value
    }

    fun setOnSurfaceStart(onSurfaceStart: (() -> Unit)?) {
        this.onSurfaceStart = onSurfaceStart
    }

    fun getOnSurfaceStart(): (() -> Unit)? {
        return onSurfaceStart
    }

    fun setDiagnoseCallback(callback: ((DiagnoseBean) -> Unit)?) {
        this.diagnoseCallback = callback
    }

    fun getDiagnoseCallback(): ((DiagnoseBean) -> Unit)? {
        return diagnoseCallback
    }

    /** ===============================数据处理 ===============================*/

    private fun buildPalette(byteArrYuvAppendData: ByteArray, maxTmpX: Float, minTmpX: Float): PaletteBean {
        // Builds the palette settings for one frame. Custom mode 2 turns the saved JSON stops, or
        // a default pair of stops at ratios 0 and 1 when none are saved, into a gradient;
        // otherwise mode 1 uses the palette index. It then reads 16-bit fields from the frame's
        // append data, which must be at least 38 bytes long or copyOfRange throws.
        val dm = DeviceManager

        // 色带参数
        val customPaletteMode = dm.isCustomPalette()
        val paletteBean = PaletteBean()

        if (customPaletteMode) {  // 自定义
            paletteBean.paletteMode = 2
            val pretendData = dm.getCustomPaletteJson()
            val stack = Stack<ColorfulMoveBean>()
            if (pretendData.isEmpty()) {
                val moveBean = ColorfulMoveBean(
                    0.0f,
                    RectF(),
                    Color.rgb(255, 10, 10),
                    true,
                    false
                )
                stack.add(moveBean)
                val moveBean2 = ColorfulMoveBean(
                    1.0f,
                    RectF(),
                    ColorUtils.HSLToColor(floatArrayOf(215.0f, 1.0f, 0.6F)),
                    false,
                    false
                )
                stack.add(moveBean2)
            } else {
                val gson = Gson()
                val type = object : TypeToken<Stack<ColorfulMoveBean>>() {

                }
                // Gson restores each stop with its ratio and colour; buildPaletteSegments sorts
                // them, so the saved order does not matter.
                val stackResult: Stack<ColorfulMoveBean> = gson.fromJson(pretendData, type.type)
                stack.addAll(stackResult)
            }
            val result = buildPaletteSegments(stack)
            paletteBean.customValriRelHexArr = result.second
            paletteBean.customValriRelHexArrSize = result.second?.size ?: 0
        } else {
            paletteBean.paletteMode = 1
            paletteBean.valriRel = palette
        }

        // Bytes 0 to 3 are read in ByteConverter's default byte order and are only logged.
        val alram14bitMaxBytes = byteArrYuvAppendData.copyOfRange(0, 2)
        val alram14bitMinBytes = byteArrYuvAppendData.copyOfRange(2, 4)
        val alram14bitMax = ByteConverter.toShort(alram14bitMaxBytes).toInt()
        val alram14bitMin = ByteConverter.toShort(alram14bitMinBytes).toInt()
        Log.i(TAG, "invoke=-=-=------------:00 ffff01=$alram14bitMax eeee01=$alram14bitMin")
        val logStr =
            "invoke=-=-=------------:00 ffff01=${HexUtil.bytesToHex(alram14bitMaxBytes)} ffff01=${HexUtil.intToHex(alram14bitMax)}"
        Log.i(TAG, logStr)
        val logStr2 =
            "invoke=-=-=------------:00 eeee01=${HexUtil.bytesToHex(alram14bitMinBytes)} eeee01=${HexUtil.intToHex(alram14bitMin)}"
        Log.i(TAG, logStr2)

        // Bytes 22 to 37 are read as little-endian 16-bit values into the bean fields below.
        val alarmMaxBytes = byteArrYuvAppendData.copyOfRange(22, 24)
        val alarmMinBytes = byteArrYuvAppendData.copyOfRange(24, 26)
        val agcGrayMaxBytes = byteArrYuvAppendData.copyOfRange(26, 28)
        val agcGrayMinBytes = byteArrYuvAppendData.copyOfRange(28, 30)

        val rawGrayMaxBytes = byteArrYuvAppendData.copyOfRange(30, 32)
        val rawGrayMinBytes = byteArrYuvAppendData.copyOfRange(32, 34)

        val test14bitMaxBytes = byteArrYuvAppendData.copyOfRange(34, 36)
        val test14bitMinBytes = byteArrYuvAppendData.copyOfRange(36, 38)

        paletteBean.maxTmp = maxTmpX
        paletteBean.minTmp = minTmpX
        paletteBean.ispMode = ispMode
        paletteBean.agcMode = agcModeX
        paletteBean.wideTempUpThreshold = wideTempUpThreshold
        paletteBean.wideTempDownThreshold = wideTempDownThreshold
        paletteBean.apply {
            rawGrayMax = ByteConverter.toShort(rawGrayMaxBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            rawGrayMin = ByteConverter.toShort(rawGrayMinBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            agcGrayMax = ByteConverter.toShort(agcGrayMaxBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            agcGrayMin = ByteConverter.toShort(agcGrayMinBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            colorAlarmMax = ByteConverter.toShort(alarmMaxBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            colorAlarmMin = ByteConverter.toShort(alarmMinBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            colorAlarm14bitMax = ByteConverter.toShort(test14bitMaxBytes, ByteOrder.LITTLE_ENDIAN).toInt()
            colorAlarm14bitMin = ByteConverter.toShort(test14bitMinBytes, ByteOrder.LITTLE_ENDIAN).toInt()
        }

        return paletteBean
    }

    /**
     * Orders stops by ascending ratio for buildPaletteSegments.
     */
    private class PaletteEntryComparator : Comparator<ColorfulMoveBean> {
        override fun compare(p0: ColorfulMoveBean, p1: ColorfulMoveBean): Int {
            return compareValues(p0.ratio, p1.ratio)
        }
    }

    // 初始化 色带
    private fun buildPaletteSegments(movList: Stack<ColorfulMoveBean>): Pair<Bitmap?, Array<String?>?> {
        // Turns sorted stops into segment widths out of 256 plus one colour per stop, then asks
        // ColorGradientGenerator for the gradient, whose second element becomes the custom palette
        // array. Each width is the gap between neighbouring ratios times 256, truncated, and the
        // last width absorbs the rounding so the total is exactly 256. Example: ratios 0, 0.333
        // and 1 give 85 and 170, which sum to 255, so the last width becomes 171.
        if (movList.size > 1) {
            movList.sortWith(PaletteEntryComparator())
        }

        val ratios = Array(movList.size - 1) { 0 }
        var ratiosSum = 0
        for (i in 0..< movList.size - 1) {
            ratios[i] = ((movList[i + 1].ratio - movList[i].ratio) * 256).toInt()
            ratiosSum += ratios[i]
        }
        if (ratiosSum != 256) {
            ratios[ratios.size - 1] -= ratiosSum - 256
        }
        val colors = Array(movList.size) { 0 }
        for (i in movList.indices) {
            colors[i] = movList[i].colorData
        }

        return ColorGradientGenerator.createGradientBitmap(
            ratios, colors, 50
        )
    }

    /**
     * True only when upscaler initialisation succeeded and the caller has enabled AI super
     * resolution.
     */
    private fun isAiSuperEnabled(): Boolean {
        return init2xTsrSuccess && aiSuperResolution
    }

    /**
     * Handles one stored F2 frame on the timer thread. It parses the frame, reports module status
     * and stream info, and refreshes previewInfo. Once showPreview is on, it colours NV12 F0 and
     * F2V2 frames with AnalyzerPalette (upscaled when enabled), converts them to NV12, and either
     * pushes them with rotation and mirroring or fuses them with the visible image. The same
     * stored frame can come through here again on later ticks.
     */
    private fun dealFrameInfo(frameInfoData: ByteArray) {
        val timestamp_ET = System.currentTimeMillis()
        var previewStreamInfo = PreviewStreamInfo(
            PreviewInfoDataBean()
        )
        Log.d(TAG, "gzcs invoke: iPreviewDeal=${iPreviewDeal} frameInfoData size=${frameInfoData.size}")
        iPreviewDeal?.let {
            // The callbacks are handed to the parser on every frame, so it always uses the current
            // slots, including ones the owner changed or release cleared.
            it.setCallbacks(
                // 调整预览
                onAdjustPreview,

                // 暂停和停止预览
                { isStop ->
                    if (isStop) onPauseCallback?.invoke() else onStopCallback?.invoke()
                },
                // 查询温度回调
                tempOnGlobalCallBack,
                // Osd
                onSetOsdBg
            ) { osdBg ->
                iViewer?.setOsdBg(osdBg.enableOsdBg, osdBg.enableCenterTem, osdBg.enableHighTem, osdBg.enableLowTem, osdBg.osdBgRectNum, osdBg.longestSize, osdBg.kLongestSize)
            }
            when (it) {
                is StreamInfoProcessor -> {
                    // For the processor type in NV12 mode, frame info also goes to getPreviewInfo
                    // on the executor together with the frame stamp, which is also stored in
                    // PreviewRender.offlineFrameStamp.
                    it.setPreviewInfoListener { previewInfo ->
                        val byteArrYuvAppendData = previewInfo.byteArrYuvAppendData
                        val syIndex = TempFormatter.parseFrameNumStamp(byteArrYuvAppendData)
                        Log.d(TAG, "getPreviewInfo:抓图 frameNumStamp=$syIndex")
                        if (CameraConfig.getModuleInfo().videoCodingType == VIDEO_CODING_TYPE_NV12) {
                            PreviewRender.offlineFrameStamp = syIndex
                            exector?.execute {
                                getPreviewInfo?.invoke(previewInfo, syIndex)
                            }
                        }
                    }
                }
            }
            // If iPreviewDeal is null, the empty PreviewStreamInfo created above is used.
            previewStreamInfo = it.parseFrame(frameInfoData)
        }
        val previewInfoDataBean = previewStreamInfo.previewInfoData
        var byteArrDst = previewInfoDataBean.byteArrDst
        val RawData = previewInfoDataBean.byteArrRawData
        val byteArrYuvAppendData = previewInfoDataBean.byteArrYuvAppendData
        val syIndex = TempFormatter.parseFrameNumStamp(byteArrYuvAppendData)

        Log.d(
            TAG,
            "invoke: moduleStatusInitializedFromHead=${CameraConfig.getModuleInfo().isStatusInitialized}"
        )

        previewStreamInfo.iStreamInfo?.let { iStreamInfo ->
            if (iStreamInfo is OutcomeUploadInfo) {
                val celsiusCenterTemp_Init = iStreamInfo.info

                Log.d(
                    TAG,
                    "dealF2FrameInfo: iStreamInfo ${previewStreamInfo.iStreamInfo} byteArrRawData SIZE=${RawData.size}"
                )
                if (CameraConfig.getModuleInfo().isStatusInitialized) {
                }
            } else if (iStreamInfo is PrivateStreamInfo) {
                val frameOutcomeInfo = iStreamInfo.info

                // 模组初始化状态
                if (CameraConfig.getModuleInfo().isStatusInitialized) {
                    // The module counts as initialised when the first reserved header byte is
                    // 0x01; any other value reports false.
                    val initialized =
                        frameOutcomeInfo.privateInfo_header.res[0].toInt() == 0x01
                    Log.d(TAG, "invoke: deviceStatusInitialized=${initialized}")
                    deviceStatusInitialized?.invoke(initialized)
                }
            }

            DeviceManager.setStreamInfo(previewStreamInfo.iStreamInfo)
        }

        if (needUpdate) {
            previewInfo = previewInfoDataBean
            tranImgData?.let { byteArrDstCopy = it }
        }

        DeviceManager.setFrameReady(true)
        // Frames that arrive before showPreview is set still update previewInfo and frame-ready
        // but are not drawn; after that, onPreviewSuccess fires on every processed frame.
        if (!showPreview) return
        Log.d(TAG, "onPreviewSuccessCallback moduleVideoCodingType=${CameraConfig.getModuleInfo().videoCodingType}")
        onPreviewSuccess?.invoke()

        Log.d(TAG, "dealF2FrameInfo: moduleVideoCodingType ${CameraConfig.getModuleInfo().videoCodingType}")

        if (CameraConfig.getModuleInfo().videoCodingType == VIDEO_CODING_TYPE_NV12 &&
            (isF2V2Module || isF0Module)
        ) {

            Log.d(TAG, "valriRel=${palette} ispMode=${ispMode} agcModeX=$agcModeX")
            // A 0 in any of these means the palette is not configured yet, so the frame is dropped
            // without being pushed.
            if (palette == 0 || ispMode == 0 || agcModeX == 0) return
            var maxTmpX = 0f
            var minTmpX = 0f
            // 流信息赋值
            previewStreamInfo.iStreamInfo?.let { iStreamInfo ->
                Log.d(TAG, "dealF2FrameInfo: $iStreamInfo")
                // Min and max temperatures come directly from the upload info, or from the global
                // block of the private info after ThermalInfoBuilder converts them to the display
                // unit; with neither type they stay 0.
                if (iStreamInfo is OutcomeUploadInfo) {
                    val celsiusCenterTemp = iStreamInfo.info

                    val avgTmp = celsiusCenterTemp.fAvrTmp
                    maxTmpX = celsiusCenterTemp.fMaxTmp
                    minTmpX = celsiusCenterTemp.fMinTmp
                } else if (iStreamInfo is PrivateStreamInfo) {
                    val middleRegionFrame = iStreamInfo.info
                    val frameOutcomeInfo = middleRegionFrame.temp_Info
                    val celsiusCenterTemp = frameOutcomeInfo.GlobalInfo
                    val globalTemperatureUnit = celsiusCenterTemp.tempUnit
                    val uploadUnit = frameOutcomeInfo.Upload.tempUnit

                    val centerTmp = celsiusCenterTemp.centerTmp
                    val maxTmp = celsiusCenterTemp.maxTmp
                    val minTmp = celsiusCenterTemp.minTmp
                    val avrTmp = celsiusCenterTemp.avrTmp
                    ThermalInfoBuilder.toDisplayTemp(centerTmp, globalTemperatureUnit)
                    maxTmpX = ThermalInfoBuilder.toDisplayTemp(maxTmp, globalTemperatureUnit)
                    minTmpX = ThermalInfoBuilder.toDisplayTemp(minTmp, globalTemperatureUnit)
                }
            }
            // Rebuilt on every frame from the current settings and kept for getPaletteBean.
            val PaletteRaw = buildPalette(byteArrYuvAppendData, maxTmpX, minTmpX)
            paletteBean = PaletteRaw
            val syEnable = DeviceManager.isSuperResolutionEnabled()
            Log.d(TAG, "invoke=-=-=------------:2 firSize=$firSize")
            val aiSuperEnable = isAiSuperEnabled()
            // The rate is 2 with AI upscaling and 1 without. initMicroPalette runs only when the
            // rate changes, sized 96x96 for F0 and 192x256 otherwise.
            val tsrRate = if (aiSuperEnable) 2 else 1
            if (tsrRate != tsrRate1) {
                val imageWidth = if (isF0Module) 96 else 192
                val imageHeight = if (isF0Module) 96 else 256
                val syEnableNow = DeviceManager.isSuperResolutionEnabled()
                //更新色带
                AnalyzerPalette.getInstance().initMicroPalette(imageWidth, imageHeight, tsrRate, syEnableNow)
                Log.d(TAG, "invoke=-=-=:超分切换 syEnable=$syEnableNow tsrRate=$tsrRate")
                tsrRate1 = tsrRate
            }
            val dst21BaseBitmap: ByteArray
            // AI path, for example on F0: 96x96 in becomes 192x192 out. The first 9216 input bytes
            // go in as luma, the upscaler writes 36864 bytes, and processMicroPaletteY fills an
            // NV16-sized buffer of 192*192*2 = 73728 bytes. F0 uses one of its two upscalers,
            // chosen by isUserTsr1.
            if (aiSuperEnable) {
                val widthIn = if (isF0Module) 96 else 192
                val heightIn = if (isF0Module) 96 else 256
                val widthOut = widthIn * 2
                val heightOut = heightIn * 2
                val inSize = widthIn * heightIn
                Log.d(TAG, "aiSuperEnable!!! width_in=$widthIn height_in=$heightIn width_out=$widthOut height_out=$heightOut")

                val bytesIn = byteArrDst.copyOfRange(0, inSize)
                val framOutSize = widthOut * heightOut
                val syImgData = ByteArray(framOutSize)

                // While isTsrGoIng is true the upscaler is skipped and syImgData is passed on
                // still zero-filled.
                if (!isTsrGoIng) {
                    val timestamp_RT = System.currentTimeMillis()

                    if (isF0Module) {
                        if (isUserTsr1) {
                            tsrHelper2?.tsrProcess(byteArrDst, widthIn, heightIn, syImgData)
                        } else {
                            tsrHelper3?.tsrProcess(byteArrDst, widthIn, heightIn, syImgData)
                        }
                    } else {
                        tsrHelper?.tsrProcess(byteArrDst, widthIn, heightIn, syImgData)
                    }
                    Log.d(TAG, "invoke: 超分耗时：${System.currentTimeMillis() - timestamp_RT}")
                }
                dst21BaseBitmap = ByteArray(framOutSize * 2)
                val timestamp_RT = System.currentTimeMillis()
                AnalyzerPalette.getInstance().processMicroPaletteY(
                    bytesIn,
                    syImgData,
                    2,
                    RawData,
                    widthIn,
                    heightIn,
                    PaletteRaw,
                    dst21BaseBitmap,
                    syEnable
                )
                Log.d(TAG, "invoke: 打开超分耗时：${System.currentTimeMillis() - timestamp_RT}")
                // firSize and dualSize switch to the upscaled size, so rendering, layout and
                // fusing use it from here on.
                firSize = Size(widthOut, heightOut)
                dualSize = Size(widthOut, heightOut)
            } else {
                // 不开超分 使用原始分辨率
                firSize = Size(192, 256)
                dualSize = Size(192, 256)
                if (isF0Module) {
                    firSize = Size(96, 96)
                    dualSize = Size(96, 96)
                }
                dst21BaseBitmap = ByteArray(firSize.width * firSize.height * 2)
                val timestamp_RT = System.currentTimeMillis()
                AnalyzerPalette.getInstance().processMicroPalette(
                    byteArrDst,
                    byteArrDst,
                    1,
                    RawData,
                    firSize.width,
                    firSize.height,
                    PaletteRaw,
                    dst21BaseBitmap,
                    syEnable
                )
                Log.d(TAG, "invoke: 不开超分耗时：${System.currentTimeMillis() - timestamp_RT}")
                Log.d(TAG, "invoke=-=-=------------:3 firSize=$firSize")
            }
            Log.d(TAG, "invoke=-=-=------------:4 firSize=$firSize")
            // NV16 to NV12 halves the chroma rows: for 192x256, 98304 bytes in become 73728 bytes
            // out (w*h*3/2).
            byteArrDst = ByteArray(firSize.width * firSize.height * 3 / 2)
            GYUV.a.gyuvNV16ToNV12(dst21BaseBitmap, firSize.width, firSize.height, byteArrDst)
            Log.d(TAG, "invoke=-=-=------------:5 firSize=$firSize")
            // The converted frame goes to the frame dump with its frame stamp and the received-frame count.
            FrameDumper.saveFrame(previewStreamInfo, syIndex, frameCount, byteArrDst)
        }

        showErrorTip(null)
        if (!isDualFuseMode) {
            // With USB support, rotation and mirroring are left to PreviewRender. Otherwise the
            // bytes are transformed here, and the width and height of the pushed frame size are
            // swapped for 90 and 270 degrees.
            var frameSize = dualSize
            if (CameraConfig.isUsbSupported()) {
                PreviewRender.setRotationDegree(previewRotateDegree)
                PreviewRender.mirrorX = previewMirror
                PreviewRender.mirrorY = previewMirror
            } else {
                byteArrDst = ImageScaler.scaleAndRotate(byteArrDst, firSize, dualSize, previewRotateDegree, previewMirror)
                if (previewRotateDegree == 90 || previewRotateDegree == 270) {
                    frameSize = Size(dualSize.height, dualSize.width)
                }
            }
            // Diagnostics are sampled before the push; the source frame, the played frame, the
            // header and the full raw frame are sent together.
            saveDiagnoseData(
                previewInfoDataBean.byteArrSrc,
                byteArrDst,
                previewInfoDataBean.byteArrHead,
                frameInfoData
            )
            Log.d(TAG, "invoke: dev887 nv12Result=${byteArrDst.size} dualSize=${dualSize} frameNumStamp=${syIndex}")
            Log.d(TAG, "dealF2FrameInfo: costTime1 ${System.currentTimeMillis() - timestamp_ET}")

            // syIndex is the frame stamp parsed from the append data, and it travels with the
            // frame to the renderer.
            iViewer?.pushFrame(null, byteArrDst, frameSize, syIndex) // 渲染原始数据
            Log.d(TAG, "dealF2FrameInfo: costTime2 ${System.currentTimeMillis() - timestamp_ET}")
            // Time since the last F2 frame arrived; it is only logged.
            val diffTime = System.currentTimeMillis() - lastFrameTimestamp
            Log.d(TAG, "invoke: dev999 帧耗时diffTime=${diffTime}")
            return
        }
        // Fuse path: the thermal frame is kept for snapshots and fused with the latest
        // visible-light data at the current scale and offsets, and a null result drops the frame.
        lastYuvFrame = byteArrDst

        val fusedYuv = DualImageFuser.fuse(
            byteArrDst, firSize,
            tranImgData,
            previewSize,
            zoomScale,
            translateX,
            translateY,
            dualSize
        ) ?: return
        saveDiagnoseData(previewInfoDataBean.byteArrSrc, fusedYuv, previewInfoDataBean.byteArrHead, frameInfoData)

        iViewer?.pushFrame(null, fusedYuv, dualSize, syIndex) // 双光融合
    }

    /**
     * 诊断数据收集，每5帧回调一次
     */
    private fun saveDiagnoseData(yuvSrc: ByteArray, yuvPlay: ByteArray, head: ByteArray, allData: ByteArray) {
        // Reports when frameCount is a multiple of 5 and diagnose is on. frameCount only advances
        // in the F2 callback, so timer ticks that re-process a frame at such a count may report it
        // more than once.
        val srcFormat = if (CameraConfig.getModuleInfo().videoCodingType == VIDEO_CODING_TYPE_NV12) "nv12" else "yuy2"
        if (frameCount.toInt() % 5 == 0 && diagnose) {
            index++
            Log.d(TAG, "日志收集: index: $frameCount   $index")
            diagnoseCallback?.invoke(DiagnoseBean(true, index, yuvSrc, yuvPlay, head, allData, srcFormat, "nv12"))
        }
    }

    /**
     * Releases any previous state, then initialises with arguments 2,2; one specific error code
     * triggers a second attempt with 1,2. Success means a result of 0, and a null helper yields
     * null, which counts as failure.
     */
    private fun initTsr(tsrHelper: TSRHelper?, imageWidth: Int, imageHeight: Int, yuvMode: String): Boolean {
        tsrHelper?.tsrRelease()
        var result: Int? = tsrHelper?.tsrInit(yuvMode, imageWidth, imageHeight, 2, 2)
        Log.d(TAG, "init: hiktsr tsrInit result=$result")
        if (result == -2044718734) {
            result = tsrHelper?.tsrInit(yuvMode, imageWidth, imageHeight, 1, 2)
            Log.d(TAG, "init: hiktsr tsrInit 初始化错误后再次尝试 result=$result")
        }
        val aiSuperInitSuccess = result == 0
        Log.d(TAG, "init: hiktsr tsrInit aiSuperInitSuccess=$aiSuperInitSuccess ")
        return aiSuperInitSuccess
    }

    /**
     * F0 builds two 96x96 upscalers from separate model paths and needs both to succeed; other
     * modules build one 192x256 upscaler from getModelPath. isTsrGoIng is cleared only on success
     * and otherwise keeps its value.
     */
    private fun initTsrHelpers() {
        // 初始化超分
        val config = DeviceManager
        val yuvMode = config.getModelPath()

        if (isF0Module) { // 超分96*96
            tsrHelper2 = TSRHelper()
            tsrHelper3 = TSRHelper()
            val result2 = initTsr(tsrHelper2, 96, 96, config.getModelPathA())
            val result3 = initTsr(tsrHelper3, 96, 96, config.getModelPathB())
            init2xTsrSuccess = result2 && result3
            if (init2xTsrSuccess) {
                isTsrGoIng = false
            }
            return
        }
        tsrHelper = TSRHelper()
        init2xTsrSuccess = initTsr(tsrHelper, 192, 256, yuvMode)
        Log.d(TAG, "init: hiktsr tsrInit aiSuperInitSuccess=$init2xTsrSuccess ")
        if (init2xTsrSuccess) {
            isTsrGoIng = false
        }
    }

    private fun getModuleId(): String {
        return DeviceManager.getDeviceInfo().moduleID
    }

    private fun getModuleType(): ModuleType {
        return ModuleTypeResolver.getModuleType(getModuleId())
    }

    /**
     * These getters query DeviceManager on every access, so they follow the connected module
     * without caching.
     */
    private val isF0Module: Boolean
        get() = getModuleType() == ModuleType.F2ModuleType.F0

    private val isF1Module: Boolean
        get() = DeviceManager.getUsbModuleType() == UsbModuleType.F1

    private val isF2Module: Boolean
        get() = DeviceManager.getUsbModuleType() == UsbModuleType.F2

    private val isF2V2Module: Boolean
        get() = getModuleType() == ModuleType.F2ModuleType.F2V2

    /**
     * 拍照：取渲染帧，生成缩略图并请求离线图片
     */
    fun capturePhoto(photoThumbnailsFilePath: String, photoFilePath: String) {
        // Takes the rendered frame at the last displayed size, scales it to 640 px high keeping
        // the aspect ratio, compresses it as the thumbnail, then requests the offline picture for
        // the same frame stamp. Example: 830x830 gives a scale of 1.296875 and a 640x640
        // thumbnail. Returns early when there is no frame or no data.
        val size = DeviceManager.getLastShowSize()
        val picDataBean = getPhotoFrame(size) ?: return
        val frameNumStamp: Int = picDataBean.frameTime
        val picData = picDataBean.picData ?: return  // 获取照片数据失败
        val widthCurrent = size.width
        val heightCurrent = size.height.toFloat()
        val scale = heightCurrent * 1.0f / 640
        val bitmapViewShotScale = BitmapUtils.scaleBitmap(
            BitmapUtils.decodeBitmap(picData), widthCurrent / scale, heightCurrent / scale
        )
        val imgByte = BitmapUtils.compressToBytes(bitmapViewShotScale)

        val bmWidth = bitmapViewShotScale.width
        val bmHeight = bitmapViewShotScale.height
        Log.d(TAG, "capturePhotoF1: thermalWidth $bmWidth thermalHeight $bmHeight")

        path = photoThumbnailsFilePath
        userPath = photoFilePath
        byteArrThumb = imgByte

        val userData = OfflinePicConfig(Size(0, 0), (128 * 1.0f).toInt(), 0, 0, 1, frameNumStamp)
        F1UsbModuleHelper.getOfflinePic(userData)
    }

    /**
     * Returns null when no renderer exists.
     */
    fun getPhotoFrame(picSize: Size): PicDataBean? {
        return iViewer?.takePhoto(picSize)
    }

    /**
     * Returns the photo bytes only when savePhoto reports success; otherwise null.
     */
    fun takePhoto(picSize: Size, filePath: String): ByteArray? {
        if (iViewer?.savePhoto(picSize, filePath) == true) {
            return getPhotoData(picSize)
        }
        return null
    }

    fun getPhotoData(picSize: Size): ByteArray? {
        return iViewer?.getPhotoData(picSize)
    }

    /**
     * Takes effect on the next fused frame and is persisted only when saveFuseConfig is called.
     */
    fun setFuseParams(scale: Float, translateX: Int, translateY: Int) {
        zoomScale = scale
        this.translateX = translateX
        this.translateY = translateY
    }

    /**
     * 获取融合后的Bitmap
     */
    fun getDualBitmap(): Bitmap? {
        // Fuses the snapshot pair stored by getPreviewBitmap rather than the live frames, and
        // returns null when the fuser returns null.
        val fusedYuv = DualImageFuser.fuse(
            snapshotFirData, firSize,
            snapshotVisData,
            previewSize,
            zoomScale,
            translateX,
            translateY,
            dualSize
        ) ?: return null

        // 转换为 Bitmap
        return ImageScaler.toBitmap(fusedYuv, dualSize)
    }

    /**
     * Copies the last thermal and visible frames into the snapshot fields that getDualBitmap uses,
     * and returns the visible image as a bitmap, or null when no visible data is held.
     */
    fun getPreviewBitmap(): Bitmap? {
        release()
        lastYuvFrame?.let {
            snapshotFirData = it.copyOf()
        }
        val visData = tranImgData
        if (visData != null) {
            snapshotVisData = visData.copyOf()
            val srcBitmap = ImageConverter.toBitmap(visData, previewSize)
            val rotated = BitmapRotator.rotate(srcBitmap, 0)
            return rotated
        }
        return null
    }

    fun isViewerRunning(): Boolean {
        return iViewer?.isRunning() ?: false
    }

    fun getPreviewInfoData(): PreviewInfoDataBean {
        return previewInfo
    }

    fun setPreviewInfoData(previewInfo: PreviewInfoDataBean) {
        this.previewInfo = previewInfo
    }

    fun setByteArrDstCopy(bytes: ByteArray) {
        byteArrDstCopy = bytes
    }

    /**
     * The F2 and F1 stream callbacks for registering with the SDKs; both return null after
     * release.
     */
    fun getCallbackDualStream(): FStreamCallBack? {
        return callbackDualStream
    }

    fun getCallbackStream(): IStreamCallback? {
        return callbackStream
    }

    /**
     * 设置伪彩色
     */
    fun setPalette(value: Int) {
        // Stores the index that buildPalette uses; setViewerPalette passes a palette to the
        // renderer instead.
        palette = value
    }

    fun setViewerPalette(palette: Int) {
        iViewer?.setPalette(palette)
    }

    /**
     * 获取缩略图保存路径
     */
    fun getSavePath(): String {
        return path
    }

    fun getUserPath(): String {
        return userPath
    }

    fun getByteArrThumb(): ByteArray {
        return byteArrThumb
    }

    /**
     * A null or empty string hides the retry view and any other text shows it. The change is
     * posted to the main thread because the stream callbacks and the timer call this method.
     */
    private fun showErrorTip(error: String?) {
        if (error != null) {
            Log.d(TAG, "showViewerErrorTip: $error")
        }
        mHandler.post {
            tvRetry?.let {
                it.visibility = if (!TextUtils.isEmpty(error)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 启动定时器，每20ms处理一次缓存的帧数据
     */
    private fun startTimer() {
        // Any previous timer is shut down first, so only one schedule runs. Each 20 ms tick
        // prefers the pending one-shot frame and otherwise re-processes the last frame. Exceptions
        // are caught because an uncaught one would cancel all later runs of scheduleAtFixedRate.
        stopTimer()
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor()
        }
        timer?.scheduleAtFixedRate({
            try {
                val oneShotData = frameInfoData1
                if (oneShotData.size != 0) {
                    synchronized(this@PreviewManager) {
                        // Cleared only if the callback has not stored a newer frame since the
                        // read, so that newer frame stays for the next tick.
                        if (frameInfoData1 === oneShotData) frameInfoData1 = ByteArray(0)
                    }
                    dealFrameInfo(oneShotData)
                } else {
                    Log.d(
                        TAG,
                        "startTimer: scheduleAtFixedRate lastFrameInfoData=$lastFrameInfoData"
                    )
                    val lastData = lastFrameInfoData
                    if (lastData.isNotEmpty()) {
                        dealFrameInfo(lastData)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0, 20, TimeUnit.MILLISECONDS)
    }

    /**
     * 停止定时器
     */
    private fun stopTimer() {
        // shutdownNow interrupts a tick that is running; the field is nulled so that startTimer
        // builds a new scheduler.
        timer?.shutdownNow()
        timer = null
    }

    /**
     * 获取缩放比例
     */
    fun getZoomScale(): Float {
        return zoomScale
    }

    fun setZoomScale(scale: Float) {
        zoomScale = scale
    }

    fun getFuseFrameStatus(): Int {
        return fuseFrameStatus
    }

    fun getMaxPreviewWidth(): Int {
        return MAX_PREVIEW_WIDTH_PX
    }

    fun getDualSize(): Size {
        return dualSize
    }

    fun getPaletteBean(): PaletteBean? {
        return paletteBean
    }

    fun getFirstFrameTime(): Long {
        return firstFrameTime
    }

    fun setFirstFrameTime(time: Long) {
        firstFrameTime = time
    }

    fun setPreviewZoom(previewZoom: Boolean) {
        this.previewZoom = previewZoom
    }

    fun getFirSize(): Size {
        return firSize
    }

    /**
     * Must be true for dealFrameInfo to draw F2 frames.
     */
    fun setShowPreview(showPreview: Boolean) {
        this.showPreview = showPreview
    }

    fun getIspMode(): Int {
        return ispMode
    }

    fun setIspMode(ispMode: Int) {
        this.ispMode = ispMode
    }

    fun getStartAlignTime(): Long {
        return startAlignTime
    }

    fun setStartAlignTime(time: Long) {
        startAlignTime = time
    }

    /**
     * True picks tsrHelper2 and false picks tsrHelper3 for F0 upscaling.
     */
    fun setUserTsr1(value: Boolean) {
        isUserTsr1 = value
    }

    fun getConfigSize(): Size {
        return configSize
    }

    fun getPreviewSize(): Size {
        return previewSize
    }

    /**
     * Has an effect only if initTsrHelpers succeeded; the palette is re-initialised on the next
     * frame if the resulting rate changes.
     */
    fun setAiSuperResolution(aiSuperResolution: Boolean) {
        this.aiSuperResolution = aiSuperResolution
    }

    fun setDiagnose(diagnose: Boolean) {
        this.diagnose = diagnose
    }

    fun setNeedUpdate(needUpdate: Boolean) {
        this.needUpdate = needUpdate
    }
}
