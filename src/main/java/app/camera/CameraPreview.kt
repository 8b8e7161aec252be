/*
 * Opens an Android camera when the SurfaceView's surface is created, picks a preview size, rotates
 * the on-screen preview to match the display, and forwards each NV21 frame to a FrameCallback.
 * Construction registers the surface callback. surfaceCreated calls openCamera, which calls
 * initParameters, which applies the size and calls startPreview. If applying parameters throws,
 * initParameters retries with each supported size in turn. previewSize and displayOrientation are
 * set during setup and read by onPreviewFrame. surfaceDestroyed stops the preview and releases the
 * camera.
 */
package app.camera

import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Toast

import java.io.IOException

import app.thermal2.ModelFiles

class CameraPreview(private val activity: Activity, private val mSurfaceView: SurfaceView,
                    private val frameCallback: FrameCallback) : Camera.PreviewCallback {

    private var camera: Camera? = null

    private val surfaceHolder: SurfaceHolder = mSurfaceView.holder

    private var previewSize: Camera.Size? = null // 选定的预览尺寸（注意宽高反转：width是纵向，height是横向）
    private var cameraFacing: Int = 0 // 摄像头朝向（0 为后置）
    private var displayOrientation: Int = 0 // 预览显示旋转角度
    /**
     * -1 means the first attempt uses findBestSize; after a failure it becomes an index into
     * supportedPreviewSizes, and nextSize advances it by one per retry.
     */
    private var sizeIndex = -1 // 迭代尺寸的指针
    private var parameters: Camera.Parameters? = null // 相机配置
    /**
     * Used only when ModelFiles.enabled is false; otherwise 1080 by 1440 is requested.
     */
    private var targetWidth = 1200 // 期望预览宽度（竖屏方向的宽，横屏方向的高）
    private var targetHeight = 1600 // 期望预览高度（竖屏方向的高，横屏方向的宽）

    init {
        registerSurfaceCallback()
    }

    /**
     * Returns the size whose width equals target2 and height equals target1, otherwise the one
     * whose width/height ratio is closest to target2/target1. Example: targets 1080 and 1440 give
     * 1.333; 1440x1080 matches exactly and ends the loop, while 1920x1080 (difference 0.444) is
     * kept only if nothing closer follows. Because minDiff starts at the target ratio, a size must
     * differ by less than that; if none does, the !! throws and initParameters' catch starts the
     * size-by-size retries.
     */
    private fun findBestSize(target1: Int, target2: Int, sizes: List<Camera.Size>): Camera.Size {
        // 最优尺寸
        var optimalSize: Camera.Size? = null
        // 比较系数
        val targetRatio = target2.toDouble() / java.lang.Double.valueOf(target1.toDouble())
        // 最小比例差，初始为目标比例本身
        var minDiff = targetRatio

        for (size in sizes) {
            val size1 = size.width
            val size2 = size.height
            val ratio = size1.toDouble() / size2.toDouble()
            "系统支持的尺寸：${size.width}*${size.height}"
            "比例：" + ratio
        }

        // 首先匹配归一化比例的尺寸
        for (size in sizes) {
            val size1 = size.width
            val size2 = size.height
            val ratio = size1.toDouble() / size2.toDouble()

            // 如果尺寸完全匹配，直接选择
            if (size1 == target2 && size2 == target1) {
                optimalSize = size
                break
            }
            // 找出比例最接近的尺寸
            if (Math.abs(ratio - targetRatio) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(ratio - targetRatio)
            }
        }
        "目标尺寸:${target1}*${target2}"
        "比例:$targetRatio"
        StringBuilder().append(optimalSize!!.height).append("*").append(optimalSize.width)
        return optimalSize
    }

    /**
     * Returns the size at sizeIndex and then advances it, or null once every supported size has
     * been handed out.
     */
    private fun nextSize(sizes: List<Camera.Size>): Camera.Size? {
        if (sizeIndex >= sizes.size) {
            return null
        }
        return sizes[sizeIndex++]
    }

    /**
     * Sets NV21 format, chooses a size, writes it as both picture and preview size, applies the
     * parameters and starts preview. Any exception switches sizeIndex into list mode and recurses,
     * so each retry takes the next supported size; once the index reaches the list length a toast
     * is shown instead.
     */
    private fun initParameters() {
        try {
            parameters = camera!!.parameters
            parameters!!.previewFormat = ImageFormat.NV21

            // 系统支持的最优预览尺寸
            if (sizeIndex == -1) {
                if (ModelFiles.enabled) {
                    previewSize = findBestSize(1080, 1440, parameters!!.supportedPreviewSizes)
                } else {
                    previewSize = findBestSize(targetWidth, targetHeight, parameters!!.supportedPreviewSizes)
                }
            } else {
                previewSize = nextSize(parameters!!.supportedPreviewSizes)
            }

            // 没有可用尺寸时不再配置
            if (previewSize == null) {
                return
            }

            previewSize?.let {
                parameters!!.setPictureSize(it.width, it.height)
                parameters!!.setPreviewSize(it.width, it.height)
            }

            previewSize?.let {
                "initParameters: ${it.width}, ${it.height}"
            }

            camera!!.parameters = parameters
            startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message!!

            // 依次尝试下一个尺寸，尝试了所有尺寸仍然失败则提示用户
            if (sizeIndex == -1) sizeIndex = 0
            // Checked before recursing, so the retry chain stops after each supported size has
            // been tried once.
            if (sizeIndex >= parameters!!.supportedPreviewSizes.size) {
                Toast.makeText(activity, "相机初始化失败!", Toast.LENGTH_SHORT).show()
            } else {
                initParameters()
            }
        }
    }

    /**
     * Returns false if opening or configuring throws, otherwise whether hasCamera found a matching
     * camera; nothing is opened when it found none.
     */
    private fun openCamera(facing: Int): Boolean {
        val validCameraExists = hasCamera(facing)
        if (validCameraExists) {
            try {
                camera = Camera.open(facing)
                camera!!.setPreviewCallback(this@CameraPreview)
                initParameters()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return validCameraExists
    }

    // 根据屏幕旋转角度设置相机预览方向
    private fun setCameraDisplayOrientation(activity: Activity) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraFacing, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        "屏幕的旋转角度 : $rotation"
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        // Example for a front lens with sensor orientation 270 and rotation 0: (270 + 0) % 360 =
        // 270, then mirrored to (360 - 270) % 360 = 90. For a back lens with sensor 90 and
        // rotation 90: (90 - 90 + 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + degrees) % 360
            displayOrientation = (360 - displayOrientation) % 360
        } else {
            displayOrientation = (info.orientation - degrees + 360) % 360
        }
        camera!!.setDisplayOrientation(displayOrientation)

        "setDisplayOrientation(result) : " + info.orientation + "---" + displayOrientation + "---" + degrees
    }

    private fun startPreview() {
        camera?.let {
            try {
                it.setPreviewDisplay(surfaceHolder)
                // 摄像头预览方向
                setCameraDisplayOrientation(activity)
                it.startPreview()
                onPreviewStarted()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Compares the given facing value with each camera's CameraInfo.facing, so true means at least
     * one such camera exists.
     */
    private fun hasCamera(facing: Int): Boolean {
        val cameraInfo = Camera.CameraInfo()
        val cameraNum = Camera.getNumberOfCameras()
        for (i in 0 until cameraNum) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == facing) {
                return true
            }
        }
        return false
    }

    fun releaseCamera() {
        camera?.let {
            try {
                it.stopPreview()
                // setPreviewDisplay declares IOException, the only exception caught here; camera
                // is cleared only if every step succeeds.
                it.setPreviewDisplay(null)
                it.setPreviewCallback(null)
                it.lock()
                it.release()
                camera = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onPreviewFrame(bytes: ByteArray, c: Camera) {
        camera?.setPreviewCallback(this@CameraPreview)
        // 后置摄像头
        val isBackLens = cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK

        // These are the sizes applied in initParameters, so they describe the delivered bytes; the
        // frame buffer itself is not rotated by displayOrientation, which is passed along
        // separately.
        val cameraViewWidth = previewSize!!.width
        val cameraViewHeight = previewSize!!.height
        frameCallback.onFrame(bytes, cameraViewWidth, cameraViewHeight, isBackLens, displayOrientation)
    }

    private fun onPreviewStarted() {
    }

    interface FrameCallback {
        fun onFrame(data: ByteArray, width: Int, height: Int, isBackFacing: Boolean, displayOrientation: Int)
    }

    fun registerSurfaceCallback() {
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            // The camera is opened only if none is held; startPreview then runs again, so preview
            // is restarted on this holder even when openCamera already started it.
            override fun surfaceCreated(holder: SurfaceHolder) {
                if (camera == null) {
                    openCamera(getCameraFacing())
                }
                startPreview()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                holder.removeCallback(this)
                releaseCamera()
            }
        })
    }

    fun getCameraFacing(): Int {
        return cameraFacing
    }

    fun getCamera(): Camera? {
        return camera
    }
}
