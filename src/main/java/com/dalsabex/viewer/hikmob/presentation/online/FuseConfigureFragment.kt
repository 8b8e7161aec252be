/*
 * Lines up a live visible-light camera image with one thermal frame so that their overlap can be
 * tuned and saved. Camera frames arrive through startCapture, where they are rotated and shrunk
 * into rawBuffer, cut to 240x320 and sent as NV16 to the live view window. A broadcast of type
 * "fuse" supplies one 120x160 thermal frame, which is upscaled into nv16Input. Drag broadcasts
 * change scale and the crop offsets; processFrame then passes the cropped camera image and
 * nv16Input to OlmtLib.newOlmtProcess2 and hands an NV21 result to the handler for drawing.
 * allocateBuffers runs on the first camera frame and must come before either path does any work;
 * saving stores the chosen scale, crop and offsets in preferences and leaves through exitFragment.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.Camera
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.dalsabex.thermallib.OlmtLib
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentFuseConfigureBinding
import com.dalsabex.viewer.hikmob.presentation.viewmodel.ViewModelFactory
import com.libyuv.util.YuvUtil

import app.thermal2.BaseBindingFragment
import app.thermal2.ModelFiles
import app.camera.CameraPreview
import app.camera.ImageConverter
import app.dialog6.LoadingToastDialog
import app.error.ErrorPair
import app.thermal3.FragmentDialogHelper
import app.online.OnlineViewModel
import app.preview.DeviceEventAdapter
import app.log3.LogFacade
import logging.Logger
import player.control.LivePlayerControl
import player.control.PlayWindowItem
import app.playback.PlayViewHolder
import app.playback.RemoteFileItem
import app.playback.RemotePlayState
import app.resources.ids.PairIdConstants
import app.media.PrefsUtil
import player.display.ClearLevel

import hik.common.yyrj.businesscommon.entry.FuseParam
import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.businesscommon.utils.setStatusBarColor

import java.io.FileOutputStream
import java.lang.ref.WeakReference

import kotlin.math.abs

/**
 * Holds all state for one alignment session. The working buffers are plain fields shared by the
 * camera frame callback, the broadcast receiver and the handler.
 */
class FuseConfigureFragment : BaseBindingFragment<FragmentFuseConfigureBinding>() {
    /**
     * Assigned in onCreate from ViewModelFactory; the viewModels delegate reads it lazily, so
     * viewModel must not be touched before onCreate.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var language = "zh"
    private val viewModel: OnlineViewModel by viewModels { viewModelFactory }
    private lateinit var statusDialog: LoadingToastDialog
    /**
     * Camera-to-screen enlargement. It starts at 1.2 and is replaced on the first frame by
     * screenWidth / frame height * 1.2, e.g. 1080 / 720 * 1.2 = 1.8.
     */
    private var scaleXY = 1.2f
    /**
     * Extra zoom from dragging, equal to the dragged width over screenWidth * 1.2; 1 adds nothing
     * beyond scaleXY.
     */
    private var scale = 1f
    /**
     * Rotated frame size, taken from the frame's height and width on the first frame; 0 means
     * buffers have not yet been sized for the current camera frame.
     */
    private var previewWidth = 0
    private var previewHeight = 0
    private var livePlayController: LivePlayerControl? = null
    private lateinit var palette: Palette
    private lateinit var mOrientationEventListener: OrientationEventListener
    private var lastStatus = 0
    /**
     * Either 180 or 360, set by the orientation listener; 360 makes back-camera frames turn by 270
     * instead of 90.
     */
    private var rotation = 180
    private var screenWidth = 0 //  屏幕宽

    private var screenHeight = 0 // 屏幕高
    private var localeLanguage = "zh"


    private var firstResume = true

    /**
     * Counts "vis_null" broadcasts since the last resume, pause or play event. Above 20 the
     * preview is reset, and above 15 the refresh button leaves instead of retrying.
     */
    var visNullCount = 0

    /**
     * Visible crop area in screen pixels, kept 3:4. It starts at screenWidth by 4/3 of screenWidth
     * and shrinks when a frame's height/width ratio exceeds 0.75.
     */
    private var cropWidth = 0

    private var cropHeight = 0

    private var dragLeft = 0f
    private var dragTop = 0f
    private var dragRight = 0f
    private var dragBottom = 0f

    /**
     * Even offsets, in working pixels, of the 240x320 window cut from the zoomed camera image;
     * they are saved with the settings.
     */
    private var translatetLeft = 0
    private var translatetTop = 0

    /**
     * cropHeight / 320, the factor from screen pixels down to the 240x320 working size, e.g. 1440
     * / 320 = 4.5.
     */
    private var visibleRatio: Float = 1f

    /**
     * Sized by allocateBuffers and set to null by releaseBuffers. processFrame and most camera
     * steps skip their work while these are null.
     */
    private var rawBuffer: ByteArray? = null
    private var previewI420Buffer: ByteArray? = null
    private var scaledBuffer: ByteArray? = null
    private var zoomBuffer: ByteArray? = null

    private var cropBuffer: ByteArray? = null
    private var tempBuffer: ByteArray? = null
    private var nv12Buffer: ByteArray? = null
    private var i420Buffer: ByteArray? = null
    private var nv21Buffer: ByteArray? = null
    private var processBuffer: ByteArray? = null


    /**
     * Set when a picture is taken or when cancel or save is pressed. It stops frame processing,
     * blocks a second capture and keeps onResume from restarting the camera.
     */
    private var takePicDone: Boolean = false
    private var previewBitmap: Bitmap? = null

    /**
     * The single thermal frame in use. While it is non-null, later "fuse" broadcasts are ignored;
     * releaseBuffers clears it.
     */
    private var firData: ByteArray? = null

    //--for nv16process
    private var sourceBuffer: ByteArray? = null
    private var scaleBuffer: ByteArray? = null
    private var yuv422Buffer: ByteArray? = null
    private var nv16Buffer: ByteArray? = null
    private var nv12Output: ByteArray? = null
    private var nv16Input: ByteArray? = null
    private var yuv422Output: ByteArray? = null
    /**
     * Created in startCapture; its camera is released when a picture is taken.
     */
    private var fuseView: CameraPreview? = null


    /**
     * Handles the "dragzoom" broadcasts registered in onCreate, dispatching on the "type" extra.
     */
    private val dataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getStringExtra("type")
            if ("drag" == intent.getStringExtra("type")) {
                dragLeft = intent.getFloatExtra("left", 0f)
                dragTop = intent.getFloatExtra("top", 0f)
                dragRight = intent.getFloatExtra("right", 0f)
                dragBottom = intent.getFloatExtra("bottom", 0f)
                if (isAdded) {
                    // The dragged width is measured against 1.2 screen widths: on a 1080 px
                    // screen, a 1296 px wide rectangle gives 1.0 and a 1944 px one gives 1.5.
                    scale = (dragRight - dragLeft) / (screenWidth * 1.2f)
                    processFrame()
                }
            } else if ("vis_null" == intent.getStringExtra("type")) {
                // This counts a run of missing visible frames; past 20 the preview is reset and
                // the refresh button is shown.
                visNullCount++
                if (visNullCount > 20) {
                    resetPreview()
                }
            } else if ("reStart" == intent.getStringExtra("type")) {
                exitFragment()
            } else if ("isSurfaceDestroyed" == intent.getStringExtra("type")) {
                resetPreview()
            } else if ("isDisplayRemote" == intent.getStringExtra("type")) {
                resetPreview()
            } else if ("fuse" == intent.getStringExtra("type")) {
                //--- get nv12source, scale to vis yuv422
                if (isAdded) {
                    // Only the first usable thermal frame is taken. It needs at least 120*160*3/2
                    // = 28800 bytes of NV12, and allocateBuffers must already have run on a camera
                    // frame.
                    if (firData == null) {
                        val firFrame = intent.getByteArrayExtra("firdata")
                        if (firFrame != null && firFrame.size >= 120 * 160 * 3 / 2 && sourceBuffer != null) {
                            firData = firFrame
                            // The frame goes from NV12 120x160 to I420, is doubled to 240x320,
                            // then becomes planar 4:2:2 and packed NV16, the layout processFrame
                            // passes beside the camera crop.
                            YuvUtil.yuvNV12ToI420(firData, 120, 160, sourceBuffer)
                            YuvUtil.yuvScaleI420(sourceBuffer, 120, 160, scaleBuffer, 240, 320, 3)
                            YuvUtil.yuvI420ToYuv422(scaleBuffer, 240, 320, yuv422Buffer)
                            YuvUtil.yuv422pToNV16(yuv422Buffer, 240, 320, nv16Input)

                            // Runs at once so a fused image appears before any drag.
                            processFrame()
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the Looper of the thread that built the fragment. What 999 draws the latest fused NV21
     * frame into imgFir; what 3 restarts live play and the camera.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                999 -> {
                    // Skipped after releaseBuffers, so a late message never decodes a dropped
                    // buffer.
                    if (isAdded && nv21Buffer != null) {
                        binding.imgFir.setImageBitmap(
                            ImageConverter.decodeYuv(
                                ImageFormat.NV21,
                                nv21Buffer,
                                240,
                                320
                            )
                        )

                    }
                }
                3 -> {
                    startPlayback()
                    startCapture()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Zooms rawBuffer by scale, cuts a 240x320 window at offsets derived from the drag rectangle,
     * and passes it with nv16Input to OlmtLib. A result of 1 is converted NV16 → NV12 → I420 →
     * NV21 and drawn through message 999. The method returns early until both the camera buffers
     * and the thermal frame exist.
     */
    private fun processFrame() {
        if (rawBuffer == null || nv16Input == null || nv16Buffer == null || nv12Output == null) {
            return
        }
        // Example with a 1280x720 frame, scaleXY 1.8, visibleRatio 4.5 and scale 1: rawBuffer is
        // 288x512 and the zoomed image is also 288x512; scale 1.5 makes it 432x768.
        val scaledWidth = (previewWidth * scaleXY * scale / visibleRatio).toInt()
        val scaledHeight = (previewHeight * scaleXY * scale / visibleRatio).toInt()
        // A new array is made on each call and kept in zoomBuffer for the crop below.
        val zoomed = ByteArray(scaledWidth * scaledHeight * 3 / 2)
        zoomBuffer = zoomed
        YuvUtil.yuvScaleI420(
            rawBuffer,
            (previewWidth * scaleXY / visibleRatio).toInt(),
            (previewHeight * scaleXY / visibleRatio).toInt(),
            zoomed,
            (previewWidth * scaleXY * scale / visibleRatio).toInt(),
            (previewHeight * scaleXY * scale / visibleRatio).toInt(),
            3
        )

        // A rectangle moved right clamps the offset to 0. Otherwise the left distance in working
        // pixels is rounded down to even, because I420 chroma is subsampled by two, e.g. dragLeft
        // -49.5 at ratio 4.5 gives 11, stored as 10.
        if (dragLeft > 0) {
            translatetLeft = 0
        } else {
            if (abs((dragLeft / visibleRatio).toInt()) % 2 == 1) {
                translatetLeft = abs((dragLeft / visibleRatio).toInt()) - 1
            } else {
                translatetLeft = abs((dragLeft / visibleRatio).toInt())
            }
        }
        if (dragTop > 0) {
            translatetTop = 0
        } else {
            // The top offset adds the 25 dp top margin that adjustPreviewLayout gives imgFir
            // before dividing by visibleRatio, and it is made even in the same way.
            if (((abs(dragTop.toInt()) + dpToPx(requireContext(), 25f)) / visibleRatio).toInt() % 2 == 1) {
                translatetTop = ((abs(dragTop.toInt()) + dpToPx(requireContext(), 25f)) / visibleRatio).toInt() - 1
            } else {
                translatetTop = ((abs(dragTop.toInt()) + dpToPx(requireContext(), 25f)) / visibleRatio).toInt()
            }
        }
        // Keeps the 240-wide window inside the zoomed image: at 288 px wide, an offset above 48 is
        // pulled back to 48 and kept even.
        if ((previewWidth * scaleXY * scale / visibleRatio).toInt() - translatetLeft < 240) {
            translatetLeft = (previewWidth * scaleXY * scale / visibleRatio).toInt() - 240
            if (translatetLeft % 2 != 0) {
                translatetLeft -= 1
            }
        }

        // The same limit applies for the 320 rows: at 512 tall, the offset is capped at 192.
        if ((previewHeight * scaleXY * scale / visibleRatio).toInt() - translatetTop < 320) {
            translatetTop = (previewHeight * scaleXY * scale / visibleRatio).toInt() - 320
            if (translatetTop % 2 != 0) {
                translatetTop -= 1
            }
        }

        /*******crop ********/

        YuvUtil.yuvCropI420(
            zoomBuffer,
            (previewWidth * scaleXY * scale / visibleRatio).toInt(),
            (previewHeight * scaleXY * scale / visibleRatio).toInt(),
            cropBuffer,
            240,
            320,
            translatetLeft,
            translatetTop
        )
        // The 240x320 crop becomes planar 4:2:2 and then NV16, matching the layout of nv16Input.
        YuvUtil.yuvI420ToYuv422(cropBuffer, 240, 320, yuv422Output)
        YuvUtil.yuv422pToNV16(yuv422Output, 240, 320, nv16Buffer)
        // The check at the top guarantees these are non-null. Only a return of 1 leads to display;
        // any other value leaves imgFir unchanged.
        val resultState = OlmtLib.getInstance().newOlmtProcess2(nv16Buffer!!, nv16Input!!, nv12Output!!)
        if (resultState == 1) {
            //        nv16 to nv12
            YuvUtil.NV16ToNV12(nv12Output, 240, 320, nv12Buffer)
            YuvUtil.yuvNV12ToI420(nv12Buffer, 240, 320, i420Buffer)
            YuvUtil.yuvI420ToNV21(i420Buffer, 240, 320, nv21Buffer)
            handler.sendEmptyMessage(999)
        }

    }

    /**
     * Returns a new ARGB_8888 copy in which every pixel's alpha is number percent of 255 and the
     * colour is kept: 0 → 0, 50 → 127, 100 → 255.
     */
    private fun applyAlpha(sourceImg: Bitmap, number: Int): Bitmap {
        val argb = IntArray(sourceImg.width * sourceImg.height)
        sourceImg.getPixels(argb, 0, sourceImg.width, 0, 0, sourceImg.width, sourceImg.height)
        val alpha = number * 255 / 100

        for (i in argb.indices) {
            argb[i] = (alpha shl 24) or (argb[i] and 0x00FFFFFF)
        }
        return Bitmap.createBitmap(argb, sourceImg.width, sourceImg.height, Bitmap.Config.ARGB_8888)
    }


    /**
     * Sizes every working buffer for one camera frame size, using the scaleXY and visibleRatio
     * just computed. The fixed buffers are 240x320 in I420 (×3/2) or 4:2:2 (×2). For example,
     * 1280x720 with scaleXY 1.8 and ratio 4.5 gives rawBuffer 288*512*3/2 = 221184 bytes and
     * scaledBuffer 1296*2304*3/2 = 4478976 bytes.
     */
    private fun allocateBuffers(width: Int, height: Int) {
        sourceBuffer = ByteArray(120 * 160 * 3 / 2)
        scaleBuffer = ByteArray(240 * 320 * 3 / 2)
        yuv422Buffer = ByteArray(240 * 320 * 2)
        nv16Input = ByteArray(240 * 320 * 2)
        rawBuffer = ByteArray(
            (height * scaleXY / visibleRatio).toInt() * (width * scaleXY / visibleRatio).toInt() * 3 / 2
        )
        scaledBuffer = ByteArray(
            (height * scaleXY).toInt() * (width * scaleXY).toInt() * 3 / 2
        )
        previewI420Buffer = ByteArray(cropWidth * cropHeight * 3 / 2)
        tempBuffer = ByteArray(240 * 320 * 3 / 2)
        cropBuffer = ByteArray(240 * 320 * 3 / 2)
        yuv422Output = ByteArray(240 * 320 * 2)
        nv16Buffer = ByteArray(240 * 320 * 2)
        nv12Output = ByteArray(240 * 320 * 2)

        nv12Buffer = ByteArray(240 * 320 * 3 / 2)
        i420Buffer = ByteArray(240 * 320 * 3 / 2)
        nv21Buffer = ByteArray(240 * 320 * 3 / 2)
    }


    /**
     * Attaches a fresh play state for the live window's surface, carrying the palette value;
     * startPlayback calls this before starting the controller.
     */
    private fun startLivePlay() {
        val fileItem = RemoteFileItem()
        fileItem.setProgress(palette.value)
        val playWindowItem = PlayViewHolder(binding.fuseLiveViewWindow.surfaceView)
        val playState = RemotePlayState(playWindowItem, fileItem)
        playState.updateStats(ClearLevel.HIGH_LEVEL)
        livePlayController?.setRemotePlayState(playState)
    }

    /**
     * With ModelFiles.enabled, imgFir is inset 42 dp on each side and 25 dp from the top and kept
     * 3:4, e.g. 1080 px at density 3 gives 828 x 1104. Otherwise it spans the screen width at a
     * 4:3 height.
     */
    private fun adjustPreviewLayout() {
        if (ModelFiles.enabled) {
            val ll = RelativeLayout.LayoutParams(
                screenWidth - dpToPx(requireContext(), 84f),
                (screenWidth - dpToPx(requireContext(), 84f)) * 4 / 3
            )
            ll.leftMargin = dpToPx(requireContext(), 42f)
            ll.topMargin = dpToPx(requireContext(), 25f)
            binding.imgFir.layoutParams = ll
        } else {
            val layoutParams = binding.imgFir.layoutParams
            with(layoutParams) {
                width = screenWidth
                height = width * 4 / 3
            }
            binding.imgFir.layoutParams = layoutParams
        }
    }

    /**
     * Truncates toward zero: 25 dp at density 2.75 is 68.75, returned as 68.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale).toInt()
    }

    /**
     * Runs when playback stops: it calls startPlay on the window, hides the refresh button and
     * dismisses the loading dialog.
     */
    private fun stopPreview() {
        if (binding.fuseLiveViewWindow == null) {
            Logger.log("OnlineMobileFragment", "liveViewWindow is null")
            return
        }
        binding.fuseLiveViewWindow.startPlay()
        binding.fuseRefreshBtn.visibility = View.GONE
        statusDialog.dismiss()
    }

    /**
     * Shared exit for cancel, save, back, a missing USB device and repeated missing frames. It
     * clears the fuse preference flags, unregisters the receiver, drops all buffers and pops the
     * back stack. A second unregister throws IllegalArgumentException, which is caught because
     * onDestroy unregisters again.
     */
    fun exitFragment() {
        if (isAdded) {
            PrefsUtil.putString2("fuseSetting", "")
            PrefsUtil.putString2("fuseing", "")
            try {
                context?.unregisterReceiver(dataReceiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was already unregistered
            }
        }
        releaseBuffers()
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Opens the camera preview on fusesurface. Each normal frame is rotated and shrunk into
     * rawBuffer, cut to 240x320 and shown through showResultFrame. The first frame, or one with a
     * new height, only sets scaleXY, allocates buffers and records the rotated size.
     */
    private fun startCapture() {
        if (isAdded && binding.fusesurface != null) {
            fuseView = CameraPreview(
                activity as Activity,
                binding.fusesurface,
                object : CameraPreview.FrameCallback {
                    override fun onFrame(
                        visArray: ByteArray,
                        width: Int,
                        height: Int,
                        backFacing: Boolean,
                        previewOrientation: Int
                    ) {
                        // Frames are dropped once a picture exists, so the buffers keep the
                        // captured image.
                        if (isTakePicDone()) {
                            return
                        }
                        // A frame ratio above 0.75 narrows the crop, e.g. ratio 0.8 on a 1080 px
                        // screen gives cropWidth 1026 and cropHeight 1368. At or below 0.75, as
                        // with 720/1280, the previous crop stays.
                        val ratio = height.toFloat() / width
                        if (ratio > 0.75) {
                            cropWidth = ((1.0f - (ratio - 0.75f)) * screenWidth).toInt()
                            cropHeight = cropWidth * 4 / 3
                        }
                        // Recomputed on every frame from cropHeight, e.g. 1440 / 320 = 4.5.
                        visibleRatio = cropHeight / 320f

                        // previewWidth stores the frame height, so a mismatch marks the first
                        // frame or a size change; that frame is spent on allocation and discarded.
                        if (previewWidth != height) {
                            //  set scale factor
                            scaleXY = (screenWidth / height.toFloat()) * 1.2f
                            allocateBuffers(width, height)
                            // the frame is rotated for the preview, so its height is the preview width
                            previewHeight = width
                            previewWidth = height
                            return
                        }

                        val facing = fuseView != null && fuseView?.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_BACK
                        if (facing) {
                            // The back camera turns frames by 90 degrees, or by 270 when the
                            // orientation listener saw the device turned roughly 180 degrees.
                            val rotationAngle = if (rotation == 360) 270 else 90
                            if (rawBuffer != null) {
                                // The target size is scaleXY * width / visibleRatio by scaleXY *
                                // height / visibleRatio, e.g. 1280x720 → 512x288, which
                                // processFrame reads as 288x512.
                                YuvUtil.yuvCompress(
                                    visArray,
                                    width,
                                    height,
                                    rawBuffer,
                                    (scaleXY * width / visibleRatio).toInt(),
                                    (scaleXY * height / visibleRatio).toInt(),
                                    3,
                                    rotationAngle,
                                    false
                                )
                            }
                        } else {
                            // The front camera's angle comes from the preview orientation, e.g. 90
                            // gives 270.
                            YuvUtil.yuvCompress(
                                visArray,
                                width,
                                height,
                                rawBuffer,
                                (scaleXY * width / visibleRatio).toInt(),
                                (scaleXY * height / visibleRatio).toInt(),
                                3,
                                360 - previewOrientation,
                                false
                            )
                        }
                        val cropOffsetParity = ((scaleXY * width / visibleRatio).toInt() - 320) % 2
                        if (rawBuffer != null && previewI420Buffer != null && scaledBuffer != null) {
                            // scaledBuffer receives the image enlarged back by visibleRatio to
                            // previewWidth*scaleXY by previewHeight*scaleXY, e.g. 1296x2304; the
                            // take-picture button turns it into the still image.
                            YuvUtil.yuvScaleI420(
                                rawBuffer,
                                (previewWidth * scaleXY / visibleRatio).toInt(),
                                (previewHeight * scaleXY / visibleRatio).toInt(),
                                scaledBuffer,
                                (previewWidth * scaleXY).toInt(),
                                (previewHeight * scaleXY).toInt(),
                                3
                            )


                            // The live view shows the top-left 240x320 of rawBuffer, without the
                            // drag offsets.
                            YuvUtil.yuvCropI420(
                                rawBuffer,
                                (height * scaleXY / visibleRatio).toInt(),
                                (width * scaleXY / visibleRatio).toInt(),
                                previewI420Buffer,
                                240,
                                320,
                                0,
                                0
                            )
                        }

                        // The same 4:2:2 and NV16 steps as in processFrame, so the live window
                        // gets the layout of the fused path.
                        if (yuv422Output != null && previewI420Buffer != null) {
                            YuvUtil.yuvI420ToYuv422(previewI420Buffer, 240, 320, yuv422Output)
                        }

                        if (yuv422Output != null && nv16Buffer != null) {
                            YuvUtil.yuv422pToNV16(yuv422Output, 240, 320, nv16Buffer)
                        }
                        if (nv16Buffer != null) {
                            // The last argument tells the player whether the loading dialog is
                            // still showing.
                            showResultFrame(
                                nv16Buffer!!,
                                240,
                                320,
                                previewOrientation,
                                statusDialog.isShowing
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Drops every working buffer and the thermal frame, so pending callbacks hit their null
     * checks. Clearing firData lets a later "fuse" broadcast be accepted again.
     */
    private fun releaseBuffers() {
        rawBuffer = null
        previewI420Buffer = null
        zoomBuffer = null
        cropBuffer = null
        tempBuffer = null
        scaledBuffer = null
        yuv422Output = null
        nv12Output = null
        nv12Buffer = null
        i420Buffer = null
        nv21Buffer = null
        processBuffer = null
        sourceBuffer = null
        scaleBuffer = null
        nv16Input = null
        yuv422Buffer = null
        nv16Buffer = null
        firData = null
    }

    /**
     * Hands one NV16 frame to the live controller as a play state: bytes, width through setTotal,
     * height through setSpeed, the dialog flag through setFinished and the palette value through
     * setProgress. Skipped while the window or its surface is null.
     */
    private fun showResultFrame(
        visData: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        isShow: Boolean
    ) {
        val fileItem = RemoteFileItem()
        fileItem.setProgress(palette.value)
        fileItem.setBytes(visData)
        fileItem.setTotal(width)
        fileItem.setSpeed(height)
        fileItem.setFinished(isShow)
        if (binding.fuseLiveViewWindow != null && binding.fuseLiveViewWindow.surfaceView != null) {
            val playWindowItem =
                PlayViewHolder(binding.fuseLiveViewWindow.surfaceView)
            val playState = RemotePlayState(playWindowItem, fileItem)
            playState.updateStats(ClearLevel.HIGH_LEVEL)
            livePlayController?.updatePlayState(playState)
        }
    }

    /**
     * Reached from several broadcast types and from a failed start. It dismisses the dialog, calls
     * startPlay and shows the refresh button so the user can retry.
     */
    private fun resetPreview(needToClearState: Boolean = false) {
        statusDialog.dismiss()
        if (binding.fuseLiveViewWindow == null) {
            return
        }
        binding.fuseLiveViewWindow.startPlay()
        binding.fuseRefreshBtn.visibility = View.VISIBLE
    }



    /**
     * Order matters here. palette must be set before any startLivePlay, and statusDialog before
     * onResume shows it; livePlayController is read before bindLiveCallback attaches the listener,
     * and bindListeners creates the orientation listener that onResume enables.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            setItem(viewModel)
        }
        palette = FragmentDialogHelper.fragmentViewModel(this).device.valriRel
        statusDialog = LoadingToastDialog(requireContext(), PairIdConstants.secondStringId)
            .setTipTextRes(R.string.TheRequest)
            .setNotCancelable(false)
        adjustPreviewLayout()
        localeLanguage = resources.configuration.locale.language
        livePlayController = binding.fuseLiveViewWindow.livePlayController
        bindListeners()
        bindLiveCallback()
    }

    /**
     * The receiver is registered for action "dragzoom" as not exported: above API 33 through the
     * platform overload with the flag, otherwise through ContextCompat. The screen width seeds a
     * 3:4 crop, e.g. 1080 → 1080x1440.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModelFactory = ViewModelFactory.getInstance(it.application)
        }
        language = requireActivity().resources.configuration.locale.language
        val intentFilter = IntentFilter()
        intentFilter.addAction("dragzoom")
        if (Build.VERSION.SDK_INT > 33) {
            getContext()?.registerReceiver(dataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            getContext()?.let {
                ContextCompat.registerReceiver(it, dataReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
        
        PrefsUtil.putString2("fuseing", "")
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        cropWidth = screenWidth
        cropHeight = cropWidth * 4 / 3
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_fuse_configure
    }

    /**
     * Leaves at once if no USB device is attached, and does not restart the camera once a picture
     * is taken. The first resume starts play and capture directly; later ones post message 3 with
     * no delay, so they run after the current message.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(requireActivity().window, false)
        visNullCount = 0
        LogFacade.logDebug("FuseCongigureFragment", "onResume true")
        binding.fuseRefreshBtn.visibility = View.INVISIBLE
        val usbManager = requireContext().getSystemService(Context.USB_SERVICE) as UsbManager
        if (usbManager.deviceList.isEmpty()) {
            exitFragment()
            return
        }
        if (takePicDone) {
            return
        }
        mOrientationEventListener.enable()
        statusDialog.show()
        if (firstResume) {
            startPlayback()
            startCapture()
            firstResume = false
        } else {
            handler.sendEmptyMessageDelayed(3, 0)
        }

    }

    /**
     * Stops live play and orientation tracking while hidden; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        visNullCount = 0
        mOrientationEventListener.disable()
        livePlayController?.stop()
        statusDialog.dismiss()
    }

    /**
     * Releases the player, recycles the captured bitmap, unregisters the receiver (ignoring an
     * earlier unregister by exitFragment) and drops the buffers. The preference flags are cleared
     * only while the fragment is still added.
     */
    override fun onDestroy() {
        super.onDestroy()
        livePlayController?.release()
        livePlayController?.clear()
        previewBitmap?.recycle()
        try {
            context?.unregisterReceiver(dataReceiver)
        } catch (e: IllegalArgumentException) {
            // the receiver was already unregistered
        }
        releaseBuffers()
        if (isAdded) {
            PrefsUtil.putString2("fuseSetting", "")
            PrefsUtil.putString2("fuseing", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the screen on while the fragment's window is in use.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Two back callbacks are added on the view lifecycle. The dispatcher calls the last enabled
     * one, so back reaches exitFragment directly; both callbacks end there.
     */
    private fun bindListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LogFacade.logDebug("FuseConfigureFragment", "11 handleOnBackPressed = false")
                    returnToMain()
                }
            }
        )
        binding.tvCancel.setOnClickListener {
            // takePicDone is set first so the frame callback stops before the buffers are
            // released.
            takePicDone = true
            exitFragment()
        }
        binding.imgTakepic.setOnClickListener {
            // Needs a processed frame in scaledBuffer and no earlier capture. The button is made
            // unclickable so the capture cannot repeat.
            if (scaledBuffer != null && !takePicDone) {
                binding.imgTakepic.isClickable = false
                takePicDone = true
                PrefsUtil.putString2("fuseing", "true")
                // Releasing the camera stops new frames, so scaledBuffer keeps the last image for
                // the still picture.
                fuseView?.releaseCamera()
                binding.visimg.visibility = android.view.View.VISIBLE
                // I420 and NV21 both use 3/2 bytes per pixel, so the copy matches scaledBuffer's
                // size.
                val previewNv21 = ByteArray(scaledBuffer!!.size)
                YuvUtil.yuvI420ToNV21(
                    scaledBuffer,
                    (previewWidth * scaleXY).toInt(),
                    (previewHeight * scaleXY).toInt(),
                    previewNv21
                )
                previewBitmap = ImageConverter.decodeYuv(
                    ImageFormat.NV21,
                    previewNv21,
                    (previewWidth * scaleXY).toInt(),
                    (previewHeight * scaleXY).toInt()
                )
                if (previewBitmap != null) {
                    // Alpha 0 makes visimg fully transparent while it is still laid out.
                    binding.visimg.setImageBitmap(applyAlpha(previewBitmap!!, 0))
                }

                binding.rlTakepic.visibility = android.view.View.GONE
                binding.rlFuse.visibility = android.view.View.VISIBLE
                binding.tvTakepic.visibility = android.view.View.GONE
                binding.fuseLiveViewWindow.visibility = android.view.View.GONE
                binding.imgFir.visibility = android.view.View.VISIBLE
                binding.saveSettingBtn.visibility = android.view.View.VISIBLE
                binding.tvTakepic.visibility = android.view.View.GONE
                // Under an Arabic locale the other reminder view is shown.
                if (localeLanguage == "ar") {
                    binding.tvRemind1.visibility = android.view.View.VISIBLE
                } else {
                    binding.tvRemind.visibility = android.view.View.VISIBLE
                }

                if (!ModelFiles.enabled) {
                    binding.llNotice.visibility = android.view.View.VISIBLE
                }

            }

        }
        binding.saveSettingBtn.setOnClickListener {
            // Every value is stored as a string; fuseConfigureStatus gets the current time in
            // milliseconds.
            takePicDone = true
            if(isAdded) {
                PrefsUtil.putString2("fuseSetting", "")
                PrefsUtil.putString2("fuseing", "")
                PrefsUtil.putString2(
                    "fuseConfigureStatus",
                    System.currentTimeMillis().toString()
                )
                PrefsUtil.putString2("scale", "$scale")
                PrefsUtil.putString2("scaleXY", "$scaleXY")
                PrefsUtil.putString2("cropWidth", "$cropWidth")
                PrefsUtil.putString2("cropHeight", "$cropHeight")
                PrefsUtil.putString2("translatetTop", "$translatetTop")
                PrefsUtil.putString2("translatetLeft", "$translatetLeft")
                PrefsUtil.putString2("visibleRatio", "$visibleRatio")

                if (ModelFiles.enabled) {
                    val fuseParam = hik.common.yyrj.businesscommon.entry.FuseParam()
                    // Offsets and crop size are divided back by both zoom factors and scaled
                    // against 1080x1440. For example, translatetLeft 48 with scale 1 and scaleXY
                    // 1.8 gives x ≈ 0.0247, and cropWidth 1080 gives width ≈ 0.556.
                    fuseParam.x = translatetLeft / scale / scaleXY/1080
                    fuseParam.y = translatetTop / scale / scaleXY/1440
                    fuseParam.width = (cropWidth / scale / scaleXY/1080)
                    fuseParam.height = (cropHeight / scale / scaleXY/1440)
                    val fuseParamJson: String = Gson().toJson(fuseParam)
                    // Writes the JSON and then a space-separated line of the raw values; writeFile
                    // only prints failures.
                    writeFile("sdcard/Download/fuseParma.txt", fuseParamJson.toByteArray())
                    val scaleParam =
                        "${previewWidth}  $previewHeight  $translatetTop  $translatetLeft  $scaleXY  $scale  $cropWidth  $cropHeight"
                    writeFile("sdcard/Download/scaleparam.txt", scaleParam.toByteArray())

                }
            }

            exitFragment()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitFragment()
                }
            }
        )

        binding.imgExchangeCarmal.setOnClickListener {
        }

        // From 136 up to 224 degrees, rotation becomes 360 and flip 1; below 45 or above 315,
        // rotation becomes 180 and flip 0. Sideways angles change neither.
        mOrientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation >= 136 && orientation < 225) {
                    rotation = 360
                    viewModel.setPhoneFlip(1)
                } else if (orientation < 45 || orientation > 315) {
                    rotation = 180
                    viewModel.setPhoneFlip(0)
                }
            }
        }

        binding.fuseRefreshBtn.setOnClickListener {
            // After more than 15 missing frames no retry is made: fuseVisNull is stored and the
            // fragment exits. Otherwise the dialog is shown and play and capture restart.
            if(visNullCount>15){
                PrefsUtil.putString2("fuseVisNull","fuseVisNull")
                exitFragment()
            }else {
                binding.fuseRefreshBtn.visibility = View.GONE
                if (!statusDialog.isShowing) {
                    statusDialog.show()
                }
                startPlayback()
                startCapture()
            }
        }
    }

    /**
     * Any exception is caught and printed, so the caller never learns that a write failed.
     */
    private fun writeFile(path: String, txt: ByteArray) {

        try {
            val fos = FileOutputStream(path)

            fos.write(txt)

            fos.close()

        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    /**
     * The play state must be attached before the controller starts.
     */
    private fun startPlayback() {
        startLivePlay()
        livePlayController?.start()
    }



    private fun returnToMain() {
        LogFacade.logDebug("fuseconfigureframent", "toMainFragment = true")

        exitFragment()
    }

    /**
     * The weak reference stops the controller's listener from keeping the fragment reachable after
     * it is destroyed.
     */
    private fun bindLiveCallback() {
        livePlayController?.setPlayerListener(PlayCallback(WeakReference(this)))
    }

    fun isTakePicDone(): Boolean {
        return takePicDone
    }

    /**
     * Each handler reads the fragment through the weak reference and does nothing once the
     * fragment has been collected.
     */
    class PlayCallback(weakReFragment: WeakReference<FuseConfigureFragment>) :
        DeviceEventAdapter() {
        private val fragmentRef: WeakReference<FuseConfigureFragment>

        init {
            this.fragmentRef = weakReFragment
        }

        override fun onPlayStart(playWindowItem: PlayWindowItem?) {
            super.onPlayStart(playWindowItem)
            val fragment = fragmentRef.get()
            // Once playback starts, the window is told to play if its binding exists.
            if (fragment != null && fragment.binding.fuseLiveViewWindow != null) {
                fragment.binding.fuseLiveViewWindow.startPlay()
            }
        }

        override fun onPlayStartFailed(playWindowItem: PlayWindowItem?, errorPair: ErrorPair?) {
            super.onPlayStartFailed(playWindowItem, errorPair)
            val fragment = fragmentRef.get()
            // A failed start shows the refresh button and clears the missing-frame count.
            if (fragment != null) {
                fragment.resetPreview()
                fragment.visNullCount = 0
            }
        }

        override fun onPlayStop(playWindowItem: PlayWindowItem?) {
            super.onPlayStop(playWindowItem)
            val fragment = fragmentRef.get()
            if (fragment != null) {
                // On stop, the count and status are cleared, the controller is reset, and the
                // window and dialog follow stopPreview.
                fragment.visNullCount = 0
                fragment.livePlayController?.reset()
                fragment.stopPreview()
                fragment.statusDialog.dismiss()
                fragment.lastStatus = 0
            }
        }

        override fun onAlarm(playWindowItem: PlayWindowItem?, errorCode: Int) {
            val fragment = fragmentRef.get()
        }

        fun onFrameData(dataLen: Int, buffer: ByteArray?) {
        }
    }

    companion object
}
