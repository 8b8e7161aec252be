/*
 * Opens the first back-facing camera through Camera2 and streams a repeating preview to every
 * Surface added beforehand, with helpers to find a front camera and pick an output size by aspect
 * ratio. Control runs from openBackCamera to deviceCallback.onOpened, which builds a session over
 * the shared surfaces list, then to sessionCallback.onConfigured, which starts the repeating
 * request. The callbacks and stopCamera share hasError and the nullable cameraDevice and
 * captureSession fields. Surfaces must be added before the device opens, because the session is
 * built from the list at that moment.
 */
package app.thermal2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Size
import android.view.Surface
import androidx.core.content.ContextCompat
import kotlin.math.abs

class CameraController(private val context: Context) {
    private val cameraManager: CameraManager = context.getSystemService(CameraManager::class.java)
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Set when opening fails, the device disconnects or reports an error, and reset only in
     * onOpened; while set, onConfigured starts no preview.
     */
    private var hasError = false
    private val surfaces = mutableListOf<Surface>() // 存储 Surface 列表
    /**
     * Starts at 0, so the first open is never throttled.
     */
    private var lastOpenTime : Long = 0

    // 摄像头设备状态回调
    private val deviceCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            hasError = false
            cameraDevice = camera
            try {
                // Only surfaces added so far become session outputs.
                cameraDevice?.createCaptureSession(surfaces, sessionCallback, null) // 传递 Surface 列表
            } catch (e: CameraAccessException) {
                hasError = true
                "onOpened: $e"
            } catch (e:Exception){
                hasError = true
                "onOpened: $e"
            }
        }

        override fun onDisconnected(camera: CameraDevice) {
            // Stored first so stopCamera also closes a device that onOpened never stored.
            cameraDevice = camera
            stopCamera()
            hasError = true
        }

        override fun onError(camera: CameraDevice, error: Int) {
            "相机错误: $error"
            cameraDevice = camera
            stopCamera()
            hasError = true
        }
    }

    // 创建会话回调
    private val sessionCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            // Skips the preview if the device failed after the session was requested.
            if (!hasError) { // 添加错误检查
                captureSession = session
                // Null once stopCamera has cleared the device, and then no request is built or
                // sent.
                val builder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                builder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                builder?.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                // Camera2 accepts only targets that are session outputs; they match here because
                // both come from the same list, unless a surface was added after the session was
                // created.
                surfaces.forEach { surface ->
                    builder?.addTarget(surface) // 为每个 Surface 添加预览请求
                }
                if (builder != null) {
                    // Repeats until stopCamera calls stopRepeating, and every frame reports to the
                    // one shared CaptureListener.
                    captureSession?.setRepeatingRequest(builder.build(), getCaptureCallback(), null)
                }
            }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {}
    }


    private val captureCallback = CaptureListener()



    fun addSurface(surface: Surface){
        // Appends without clearing, so each surface stays in the list for every later open.
        surfaces.add(surface)
    }

    /**
     * Closes the session before the device and nulls each field, so a second call does nothing;
     * runCatching keeps a failing stopRepeating from skipping close.
     */
    fun stopCamera() {
        try {
            captureSession?.run {
                runCatching { stopRepeating() }
                close()
                captureSession = null
            }
            cameraDevice?.run {
                close()
                cameraDevice = null
            }
        } catch (e: Exception) {
            "关闭摄像头失败: ${e.message}"
        }
    }


    fun findFrontCameraId(): String? {
        // Returns the first id whose lens faces front, or null if none does.
        val frontCameraId = cameraManager.cameraIdList.find { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            facing == CameraCharacteristics.LENS_FACING_FRONT

        }
        return frontCameraId
    }

    companion object{
    }

    /**
     * Starts from the first supported size and replaces it only with a size whose ratio is
     * strictly closer to width/height and that fits both bounds, so if none qualifies the first
     * size is returned as is. Example: for 1920x1080 the target ratio is 1.778, so 1280x720 (diff
     * 0) beats 1600x1200 (diff 0.444), while 3840x2160 is too large. Returns null when the class
     * has no output sizes.
     */
    fun chooseBestSize(
        cameraId: String,
        width: Int,  // 期望的最大宽度
        height: Int,  // 期望的最大高度
        clazz: Class<*>
    ): Size? {
        val previewRatio = width * 1.0f / height
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val supportSize =
            streamConfigurationMap?.getOutputSizes(clazz) // 使用 streamConfigurationMap
        if(supportSize.isNullOrEmpty())
            return null
        "getBestSize:width $width height $height"
        var bestSize = supportSize[0]
        supportSize.forEach { size ->
            "getBestSize supportSize: $size"
            val bestDiff = abs(bestSize.width * 1.0f / bestSize.height - previewRatio)
            val diff = abs(size.width * 1.0f / size.height - previewRatio)
            val similarity = diff < bestDiff
            //保证宽/高都小于期望的宽/高
            val result1 = size.width <= width
            val result2 = size.height <= height
            "getBestSize:1 " + similarity + "  2 " + result1 + " 3 " + result2
            if (similarity && result1 && result2) {
                bestSize = size
            }
        }
        return bestSize
    }

    /**
     * Returns silently without CAMERA permission or within 500 ms of the last open, then opens
     * only the first back-facing id in cameraIdList order; exceptions are swallowed.
     */
    @SuppressLint("MissingPermission")
    fun openBackCamera() {
        val checkSelfPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        if (checkSelfPermission != PERMISSION_GRANTED) return


        // 防止短时间内重复打开摄像头
        if(System.currentTimeMillis() - lastOpenTime < 500){
            return
        }

        try{
            val cameraIds = cameraManager.cameraIdList
            for(cameraId in cameraIds){
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if(facing != null){
                    if(facing == CameraCharacteristics.LENS_FACING_BACK){
                        cameraManager.openCamera(cameraId,deviceCallback,null)
                        // Recorded only after openCamera returns, so skipped attempts do not
                        // restart the 500 ms window.
                        lastOpenTime = System.currentTimeMillis()
                        return
                    }
                }
            }
        }catch (e:Exception){
            "openBackCamera: $e"
        }
    }


    fun getCaptureCallback(): CameraCaptureSession.CaptureCallback {
        return captureCallback
    }

    /**
     * Every override only calls the base class, so the listener adds no behavior of its own.
     */
    class CaptureListener:CameraCaptureSession.CaptureCallback(){
        override fun onCaptureBufferLost(
            session: CameraCaptureSession,
            request: CaptureRequest,
            target: Surface,
            frameNumber: Long
        ) {
            super.onCaptureBufferLost(session, request, target, frameNumber)
        }

        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
        }

        override fun onCaptureFailed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            failure: CaptureFailure
        ) {
            super.onCaptureFailed(session, request, failure)
        }

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult
        ) {
            super.onCaptureProgressed(session, request, partialResult)
        }

        override fun onCaptureSequenceAborted(
            session: CameraCaptureSession,
            sequenceId: Int
        ) {
            super.onCaptureSequenceAborted(session, sequenceId)
        }

        override fun onCaptureSequenceCompleted(
            session: CameraCaptureSession,
            sequenceId: Int,
            frameNumber: Long
        ) {
            super.onCaptureSequenceCompleted(session, sequenceId, frameNumber)
        }

        override fun onCaptureStarted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            timestamp: Long,
            frameNumber: Long
        ) {
            super.onCaptureStarted(session, request, timestamp, frameNumber)
            "onCaptureStarted: ${frameNumber}"
        }
    }

}
