/*
 * Turns each call on a thermal module api into a cold flow of SResult values that runs on the IO
 * dispatcher. Every call builds a fresh api object for the module type in DeviceManager.
 * closeUsbModule is the one call that takes the type from its caller instead. The listener given
 * to the constructor is the only state kept, and it goes to each F1 or F2 api when that api is
 * created. For the api-backed calls, a result code of 1 becomes Success, and any other code or a
 * thrown exception becomes Error. savePicture instead hands its inputs to saveOfflinePicFileF1
 * inside its flow.
 */
package app.usb

import android.util.Size
import kotlinx.coroutines.Dispatchers
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.dalsabex.viewercommon.data.device.api.F1UsbModuleApi
import com.dalsabex.viewercommon.data.device.api.F2UsbModuleApi
import com.dalsabex.viewercommon.data.device.api.NoneUsbModuleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import thermal.api.OfflinePicListener
import thermal.api.PreviewCallback
import thermal.api.ThermalModuleApi

/**
 * Wraps each ThermalModuleApi call in a cold flow. Every flow emits Loading and then exactly one
 * Success or Error, and the work runs on Dispatchers.IO.
 */
class UsbModuleRepository(
    private val usbModuleCallback: OfflinePicListener,
) {
    /**
     * Builds a new api object on every call, so no connection or module state carries over between
     * repository calls. F1 and F2 are registered with the constructor's listener. Any other type
     * gets a NoneUsbModuleApi with no init call.
     */
    private fun createApi(usbModuleType: UsbModuleType): ThermalModuleApi {
        return when (usbModuleType) {
            UsbModuleType.F1 -> F1UsbModuleApi().apply { init(usbModuleCallback) }
            UsbModuleType.F2 -> F2UsbModuleApi().apply { init(usbModuleCallback) }
            else -> NoneUsbModuleApi()
        }
    }

    // Api for the module type that is currently selected
    private fun defaultApi(): ThermalModuleApi {
        // Runs inside each flow block, so the module type is read when the flow is collected, not
        // when the flow is created or the repository is built.
        return createApi(DeviceManager.getUsbModuleType())
    }

    /**
     * Nothing reaches the module until a collector runs this flow. Collecting it twice builds two
     * api objects and makes two calls.
     */
    suspend fun getUsbModuleInfo(): Flow<SResult<UsbModuleInfo>> =
        flow {
            // Loading is emitted before the api is built, so a collector sees it even when
            // building or calling the api throws.
            emit(SResult.Loading)
            try {
                val res = defaultApi().getUsbModuleInfo()
                // Only code 1 counts as success. For example, code 1 becomes Success with the
                // api's message and data. Code 0 or -1 becomes Error carrying that same code and
                // message, and the data is dropped.
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                // UsbErrorMessages turns the exception into a code and message pair, so a thrown
                // failure reaches collectors in the same Error shape as a non-1 code.
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Takes the module type as an argument, so a module can still be closed after DeviceManager
     * has moved on to another type.
     */
    suspend fun closeUsbModule(usbModuleType: UsbModuleType): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                // The api is created and, for F1 or F2, given init before close is called on it.
                val res = createApi(usbModuleType).closeUsbModule()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Opens whatever module type DeviceManager reports when the flow is collected.
     */
    suspend fun openUsbModule(): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().openUsbModule()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * On success, the Int in the Success is the brightness read from the api, unchanged.
     */
    suspend fun getImageBrightNess(): Flow<SResult<Int>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getImageBrightNess()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Reads contrast the same way, passing the api's Int through as is.
     */
    suspend fun getImageContrast(): Flow<SResult<Int>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getImageContrast()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The bean in the Success is the api's object, not converted here.
     */
    suspend fun getImageEnhancementEx(): Flow<SResult<ImageEnhancementExBean>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getImageEnhancementEx()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The read result keeps the ImageVideoAdjustBean type from the api.
     */
    suspend fun getImageVideoAdjust(): Flow<SResult<ImageVideoAdjustBean>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getImageVideoAdjust()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Hardware data is passed to the collector as the api returns it.
     */
    suspend fun getSystemHardwareServer(): Flow<SResult<SystemHardwareServerBean>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getSystemHardwareServer()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The bean read here has the same type that setThermometryBasic accepts.
     */
    suspend fun getThermometryBasic(): Flow<SResult<ThermometryBasicBean>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getThermometryBasic()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The list comes from the api as is. An empty list on code 1 is still a Success.
     */
    suspend fun getThermometryRegionExpertList(): Flow<SResult<List<ThermometryRegionExpertBean>>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().getThermometryRegionExpertList()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The brightness value goes to the api with no range check here, so any bounds are enforced by
     * the api.
     */
    suspend fun setImageBrightNess(brightness: Int): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setImageBrightNess(brightness)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The contrast value is forwarded unchecked, like brightness.
     */
    suspend fun setImageContrast(contrast: Int): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setImageContrast(contrast)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The caller's bean is passed through without changes.
     */
    suspend fun setImageEnhancementEx(bean: ImageEnhancementExBean): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setImageEnhancementEx(bean)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The bean is handed to the api exactly as the caller built it.
     */
    suspend fun setImageVideoAdjust(bean: ImageVideoAdjustBean): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setImageVideoAdjust(bean)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments. All of its input is chosen inside the api.
     */
    suspend fun setManualAdjust(): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setManualAdjust()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The bean has the same type that getThermometryBasic yields.
     */
    suspend fun setThermometryBasic(bean: ThermometryBasicBean): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setThermometryBasic(bean)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The mode is a raw Int whose meaning is set by the api. It is forwarded untouched.
     */
    suspend fun setThermometryMode(mode: Int): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setThermometryMode(mode)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The whole list goes in one call, including an empty list.
     */
    suspend fun setThermometryRegionExpertList(list: List<ThermometryRegionExpertBean>): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().setThermometryRegionExpertList(list)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The flow reports only whether the start call succeeded. Anything the api sends later goes
     * through the callback, not this flow.
     */
    suspend fun startStreamPreview(callback: PreviewCallback): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().startStreamPreview(callback)
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Calls resetUsbModule on the api for the current type.
     */
    suspend fun resetUSBDevice(): Flow<SResult<String>> =
        flow {
            emit(SResult.Loading)
            try {
                val res = defaultApi().resetUsbModule()
                emit(if (res.code == 1) SResult.Success(res.message, res.data) else SResult.Error(res.code, res.message))
            } catch (e: Exception) {
                val (code, msg) = UsbErrorMessages.errorResult(e)
                emit(SResult.Error(code, msg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other calls, this flow emits no Loading and maps no result itself. What it emits
     * depends on saveOfflinePicFileF1.
     */
    suspend fun savePicture(
        pictureFilePath: String,
        photoThumbnailsFilePath: String,
        offlinePicFirBytes: ByteArray,
        offlinePicVisBytes: ByteArray,
        visSize: Size,
        offlinePicYQKInfoBytes: ByteArray,
    ): Flow<SResult<String>> =
        flow {
            // The arguments go in a different order from this method's parameters: thumbnail path,
            // infrared bytes, picture path, visible bytes, then the info bytes. Any change must
            // match the callee's order.
            saveOfflinePicFileF1(
                photoThumbnailsFilePath,
                offlinePicFirBytes,
                pictureFilePath,
                offlinePicVisBytes,
                offlinePicYQKInfoBytes,
            )
        }.flowOn(Dispatchers.IO)

    companion object
}
