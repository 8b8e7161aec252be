/*
 * Decodes QR codes from camera frames and loads stored devices for a scan screen. Each frame given
 * to decodeQR is converted to YUV and rotated, with some frames inverted. The result is binarized
 * and passed to a reader that init restricts to QR codes. A successful decode posts a DecodeResult
 * and a timing event. After onCleared nulls the reader, later frames are only closed. queryAll
 * collects device entities from a repository into queryResultLive.
 */
package com.hikvision.thermal.ui.device

import android.os.Bundle

import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity

import analytics.TrackerProvider

import app.device.viewmodel.DeviceRepository

import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.login.LoginRepository
import hik.common.businesscommon.utils.ImageRotator
import hik.common.businesscommon.utils.DeviceViewModel

import java.util.Hashtable

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import logging.Logger

class ScanDeviceViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    companion object {}

    private var inverseCount = 0
    /**
     * Time of the first frame in the current scan attempt; 0 means no attempt is being timed.
     */
    private var startTime: Long = 0

    /**
     * Height of the latest frame's crop rectangle, written from the IO coroutine.
     */
    var cropHeight: Int = 0

    val unitEvents = MutableLiveData<Event<Unit>>()
    val intEvents = MutableLiveData<Event<Int>>()

    data class DecodeResult(val result: Result, var zoomOK: Boolean = false)

    val decodeResults = MutableLiveData<Event<DecodeResult>>()

    private var reader: MultiFormatReader? = null

    fun decodeQR(imageProxy: ImageProxy) {
        if (startTime == 0L) {
            this.startTime = System.currentTimeMillis()
        }
        // Cycles through 0..8; the later part of each cycle requests inverted decoding
        if (++inverseCount >= 9) {
            inverseCount = 0
        }
        viewModelScope.launch(Dispatchers.IO) {
            // This local shadows the field: it times only this frame's decode, while the field
            // times the whole scan.
            val startTime = System.currentTimeMillis()
            // The counter wraps after 8, so values 6, 7 and 8 pick inversion, about one frame in
            // three.
            val deInverse = inverseCount >= 6
            val yuvData = DeviceViewModel.imageToYuv(imageProxy.image!!)
            cropHeight = imageProxy.cropRect.height()
            Logger.log("ScanDeviceViewModel", "crop = " + imageProxy.cropRect.width() + " * " + imageProxy.cropRect
                .height() + " \n width = " + imageProxy.width + " height = " + imageProxy.height +
                    "  rotation " + imageProxy.imageInfo.rotationDegrees)
            // offsetx and offsety serve as the rotated image's width and height, so the whole
            // buffer becomes the luminance source with no crop.
            val (imageBytesCopy, offsetx, offsety) = ImageRotator.instance.rotateImage(yuvData,
                imageProxy.width, imageProxy.height, 90, deInverse)
            val source = PlanarYUVLuminanceSource(imageBytesCopy, offsetx, offsety, 0, 0,
                offsetx, offsety, false)
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                // With a null reader the frame is not decoded but is still closed in finally.
                reader?.let {
                    // decodeWithState reuses the hints set in init and throws when no code is
                    // found, which lands in the catch below.
                    val result = it.decodeWithState(bitmap)
                    val duration = System.currentTimeMillis() - this@ScanDeviceViewModel.startTime
                    val decodeStartTimeDuration = System.currentTimeMillis() - startTime
                    TrackerProvider.getTracker().trackEvent("Home_Scan_Result", Bundle().apply {
                        putLong("ScanTime", duration)
                        putLong("DECODETime", decodeStartTimeDuration)
                    })
                    // Resetting lets the next scan measure from its own first frame.
                    this@ScanDeviceViewModel.startTime = 0
                    // postValue is used because this runs off the main thread; zoomOK starts
                    // false.
                    decodeResults.postValue(Event(DecodeResult(result)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.log("ScanDeviceViewModel", "decodeQRCodeError $e")
            } finally {
                // Throttle frame analysis before releasing the frame
                try {
                    delay(50L)
                } finally {
                    // CameraX delivers no further frame to the analyzer until this one is closed,
                    // so the nested finally closes it even if delay is cancelled.
                    imageProxy.close()
                }
            }
        }
    }

    fun queryAll() {
        // Each call builds a new repository.
        val repository = DeviceRepository(DeviceLocalDataSource())
        viewModelScope.launch {
            val queryConfig = QueryConfig(false, false, "ScanDeviceModel")
            // Every emitted value is posted; on error the empty catch stage ends the flow without
            // posting.
            repository.queryAll(queryConfig)
                    .onStart {
                    }
                    .catch {
                    }
                    .onCompletion {
                    }.collect {
                        queryResult.postValue(it)
                    }
        }
    }

    /**
     * Declared below queryAll, but initialized at construction, before any call can use it.
     */
    private val queryResult = MutableLiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>>()
    val queryResultLive: LiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>> = queryResult

    init {
        Logger.log("ScanDeviceViewModel", "MultiFormatReader init")
        this.reader = MultiFormatReader()
        reader?.apply {
            val hints = Hashtable<DecodeHintType, Any>()
            hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
            hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
            // TRY_HARDER makes the reader search harder, at the cost of speed.
            hints[DecodeHintType.TRY_HARDER] = true
            setHints(hints)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the reader's state before dropping the reference.
        reader?.reset()
        reader = null
        Logger.log("ScanDeviceViewModel", "MultiFormatReader clear")
    }
}
