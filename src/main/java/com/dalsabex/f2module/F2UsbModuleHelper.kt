/*
 * Wraps a native USB thermal-camera SDK in one singleton: each method fills an SDK struct, calls
 * JavaInterface (or the JNA HCUSBSDK binding) with the shared login handle, and maps the result
 * into app beans, a Boolean, an Int code or a Pair. Three fields carry state between calls: userId
 * is set by USB_Login, channel by the stream-start calls, and upgradeChannel by USB_Upgrade, and
 * almost every device call assumes a successful login first. openUsbDevice runs the required order
 * Init, device count, enumeration, teardown of any old session, then Login. startStreamPreview and
 * stopStreamPreview bracket streaming around that session. Failures are reported by reading
 * USB_GetLastError right after the call that failed, because the SDK keeps only the last error.
 */
package com.dalsabex.f2module

import android.content.Context
import android.graphics.Point
import android.util.Size
import app.media.ByteConverter
import app.media.HexUtil
import com.hcusbsdk.Interface.FStreamCallBack
import com.hcusbsdk.Interface.JavaInterface
import com.hcusbsdk.Interface.USB_COMMAND_STATE
import com.hcusbsdk.Interface.USB_CTRL_THERMAL_STREAM_PARAM
import com.hcusbsdk.Interface.USB_DEVICE_INFO
import com.hcusbsdk.Interface.USB_DEVICE_REG_RES
import com.hcusbsdk.Interface.USB_IMAGE_BRIGHTNESS
import com.hcusbsdk.Interface.USB_IMAGE_CONTRAST
import com.hcusbsdk.Interface.USB_IMAGE_ENHANCEMENT
import com.hcusbsdk.Interface.USB_IMAGE_ENHANCEMENT_EX
import com.hcusbsdk.Interface.USB_IMAGE_OUTPUT_CFG
import com.hcusbsdk.Interface.USB_IMAGE_PALETTE_DATA
import com.hcusbsdk.Interface.USB_IMAGE_VIDEO_ADJUST
import com.hcusbsdk.Interface.USB_JPEGPIC_WITH_APPENDDATA
import com.hcusbsdk.Interface.USB_P2P_PARAM
import com.hcusbsdk.Interface.USB_ROI_MAX_TEMPERATURE_SEARCH
import com.hcusbsdk.Interface.USB_ROI_MAX_TEMPERATURE_SEARCH_RESULT
import com.hcusbsdk.Interface.USB_STREAM_CALLBACK_PARAM
import com.hcusbsdk.Interface.USB_SYSTEM_DEVICE_DESCRIPTION_INFO
import com.hcusbsdk.Interface.USB_SYSTEM_DEVICE_INFO
import com.hcusbsdk.Interface.USB_SYSTEM_DEVICE_INFO_CAPABILITIES
import com.hcusbsdk.Interface.USB_SYSTEM_DIAGNOSED_DATA
import com.hcusbsdk.Interface.USB_SYSTEM_HARDWARE_SERVER
import com.hcusbsdk.Interface.USB_SYSTEM_ISP_BIN_FILE
import com.hcusbsdk.Interface.USB_SYSTEM_LOCALTIME
import com.hcusbsdk.Interface.USB_TEST_GYROSCOPE
import com.hcusbsdk.Interface.USB_THERMAL_STREAM_PARAM
import com.hcusbsdk.Interface.USB_IXSAVEL_BASIC_PARAM
import com.hcusbsdk.Interface.USB_IXSAVEL_CALIBRATION_FILE
import com.hcusbsdk.Interface.USB_IXSAVEL_EXPERT_REGIONS
import com.hcusbsdk.Interface.USB_IXSAVEL_MODE
import com.hcusbsdk.Interface.USB_IXSAVEL_REGIONS
import com.hcusbsdk.Interface.USB_UPGRADE_INFO
import com.hcusbsdk.Interface.USB_UPGRADE_STATE_INFO
import com.hcusbsdk.Interface.USB_USER_LOGIN_INFO
import com.hcusbsdk.Interface.USB_VIDEO_CODE
import com.hcusbsdk.Interface.USB_VIDEO_PARAM
import com.hcusbsdk.jna.HCUSBSDK
import com.hcusbsdk.jna.HCUSBSDKByJNA
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementBean
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageOutputCfgBean
import com.dalsabex.modulelib.bean.ImagePaletteBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemDeviceDescInfoBean
import com.dalsabex.modulelib.bean.SystemDeviceInfoCapBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.modulelib.bean.UpgradeStateBean
import com.sun.jna.Pointer
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * <pre>
 *  @name         : F2UsbModuleHelper
 *  @Description  : F2USB模组助手
 *  </pre>
 */
object F2UsbModuleHelper {
    private const val TAG = "F2USBDeviceHelper"

    /**
     * Set only after USB_Init succeeds inside openUsbDevice, and cleared again after a failed
     * login has run USB_Cleanup, so a repeated openUsbDevice skips USB_Init while the SDK is still
     * initialised.
     */
    private var sdkInited = false
    /**
     * Fixed pool of device-info slots created in init; USB_EnumDevices hands these same objects to
     * the SDK as an array, and openUsbDevice reads the enumeration result back from slot 0, so the
     * pool has to exist and be large enough before enumeration.
     */
    private val deviceInfoList = mutableListOf<USB_DEVICE_INFO>()
    /**
     * Login handle returned by USB_Login, -1 meaning no session; every device call passes it, and
     * only a successful USB_Logout puts it back to -1.
     */
    private var userId = -1
    /**
     * Stream channel returned by the start-stream calls, -1 when no stream is running;
     * USB_StopChannel resets it on success and openUsbDevice checks it to stop a stream before
     * logging in again.
     */
    private var channel = -1
    /**
     * Handle from USB_Upgrade, -1 meaning no upgrade is open; USB_GetUpgradeState answers code -1
     * without calling the SDK while it holds -1.
     */
    private var upgradeChannel = -1

    /**
     * Runs once when the object is first used, so the slot pool is filled before any enumeration
     * can read it.
     */
    init {
        deviceInfoList.clear()
        // 128 slots bound how many devices can be read back: USB_EnumDevices indexes the array up
        // to deviceCount, so deviceCount must not exceed 128.
        for (i in 0 until 128) {
            deviceInfoList.add(USB_DEVICE_INFO())
        }
    }


    /** 获取是否码流打开状态  */
    private fun USB_GetThermalStreamCtrl(): Pair<Boolean, Boolean> {
        // Returns (call succeeded, stream enabled). byEnable equal to 1 counts as enabled; any
        // other value, or a failed call, leaves the second element false, so callers must check
        // the first element before trusting the second, as stopStreamPreview does.
        val streamparam = USB_CTRL_THERMAL_STREAM_PARAM()
        val result: Boolean = JavaInterface.getInstance().USB_GetThermalStreamCtrl(userId, streamparam)
        var streamOpen = false
        if (result) {
            streamOpen = streamparam.byEnable.toInt() == 1
            "USB_GetThermalStreamCtrl Success!  byEnable:" + streamparam.byEnable
        } else {
            "USB_GetThermalStreamCtrl failed! error:" + JavaInterface.getInstance().USB_GetLastError()
        }
        return Pair(result, streamOpen)
    }

    /** 设置码流打开开关  */
    private fun USB_SetThermalStreamCtrl(streamEnable: Boolean): Boolean {
        // Writes byEnable 1 to switch the stream on and 0 to switch it off; startStreamPreview and
        // stopStreamPreview call it only around an open channel, and the Boolean returned is the
        // raw SDK result.
        val streamparam = USB_CTRL_THERMAL_STREAM_PARAM()
        streamparam.byEnable =
            if (streamEnable) {
                1
            } else {
                0
            }
        val result: Boolean = JavaInterface.getInstance().USB_SetThermalStreamCtrl(userId, streamparam)
        if (result) {
            "USB_SetThermalStreamCtrl Success!  byEnable:" + streamparam.byEnable
        } else {
            "USB_SetThermalStreamCtrl failed! " + "error:" + JavaInterface.getInstance().USB_GetLastError() + " byEnable:" + streamparam.byEnable
        }
        return result
    }

    /** 设备图像增强结构转换为图像增强参数  */
    private fun build_ImageEnhancement(struImageEnhancement: USB_IMAGE_ENHANCEMENT): ImageEnhancementBean {
        // Copies the device struct into the bean; byte flags become true only when they equal
        // exactly 1, so a byte of 2 reads as false. Noise-reduction, highlight level and hook-edge
        // fields are not copied, and build_USB_IMAGE_ENHANCEMENT writes fixed values for them
        // instead, so a get-then-set round trip does not keep the device's own values for those
        // fields.
        val imageEnhancement = ImageEnhancementBean()
        imageEnhancement.paletteMode = struImageEnhancement.byPaletteMode.toInt()
        imageEnhancement.birdWatchingMode = struImageEnhancement.byBirdWatchingMode.toInt()
        imageEnhancement.highLightMode = struImageEnhancement.byHighLightMode.toInt()
        imageEnhancement.wideTemperatureEnable = struImageEnhancement.byWideTemperatureMode == 1.toByte()
        imageEnhancement.wideTemperatureUp = struImageEnhancement.dwWideTemperatureUpThreshold
        imageEnhancement.wideTemperatureDown = struImageEnhancement.dwWideTemperatureDownThreshold
        imageEnhancement.wideTemperatureWork = struImageEnhancement.byWideTemperatureWork.toInt()
        imageEnhancement.ispAgcMode = struImageEnhancement.byIspAgcMode.toInt()
        imageEnhancement.aiSuperResolution = struImageEnhancement.byAISuperResolution == 1.toByte()
        imageEnhancement.lseDetailEnabled = struImageEnhancement.byLSEDetailEnabled == 1.toByte()
        imageEnhancement.lseDetailLevel = struImageEnhancement.dwLSEDetailLevel
        return imageEnhancement
    }

    /** 图像增强参数转换为设备图像增强结构, 其余字段使用固定值  */
    private fun build_USB_IMAGE_ENHANCEMENT(imageEnhancement: ImageEnhancementBean): USB_IMAGE_ENHANCEMENT {
        // Builds the struct sent by both enhancement setters: channel ID 1 and the noise-reduce,
        // highlight-level and hook-edge fields are constants, while palette, LSE detail, bird
        // watching, highlight mode, wide temperature, AGC and super-resolution come from the bean.
        // Int values are narrowed with toByte, so a bean value outside -128..127 wraps, for
        // example 200 becomes -56.
        val struImageEnhancement = USB_IMAGE_ENHANCEMENT()
        struImageEnhancement.byChannelID = 1
        struImageEnhancement.byNoiseReduceMode = 2
        struImageEnhancement.dwGeneralLevel = 50
        struImageEnhancement.dwFrameNoiseReduceLevel = 40
        struImageEnhancement.dwInterFrameNoiseReduceLevel = 50
        struImageEnhancement.byPaletteMode = imageEnhancement.paletteMode.toByte()
        // Booleans are encoded as 1 and 0, matching the == 1 test in build_ImageEnhancement, so
        // these flags survive a get-then-set round trip.
        struImageEnhancement.byLSEDetailEnabled = if (imageEnhancement.lseDetailEnabled) 1 else 0
        struImageEnhancement.dwLSEDetailLevel = imageEnhancement.lseDetailLevel
        struImageEnhancement.byBirdWatchingMode = imageEnhancement.birdWatchingMode.toByte()
        struImageEnhancement.byHighLightMode = imageEnhancement.highLightMode.toByte()
        struImageEnhancement.byHighLightLevel = 50
        struImageEnhancement.byHookEdgeMode = 0
        struImageEnhancement.byHookEdgeLevel = 50
        struImageEnhancement.byWideTemperatureMode = if (imageEnhancement.wideTemperatureEnable) 1 else 0
        struImageEnhancement.dwWideTemperatureUpThreshold = imageEnhancement.wideTemperatureUp
        struImageEnhancement.dwWideTemperatureDownThreshold = imageEnhancement.wideTemperatureDown
        struImageEnhancement.byWideTemperatureWork = imageEnhancement.wideTemperatureWork.toByte()
        struImageEnhancement.byIspAgcMode = imageEnhancement.ispAgcMode.toByte()
        struImageEnhancement.byAISuperResolution = if (imageEnhancement.aiSuperResolution) 1 else 0
        return struImageEnhancement
    }

    /** 去掉首尾的控制字符  */
    private fun trimString(data: String): String {
        // Strips leading and trailing characters below a space (code points 0 to 31), such as NUL
        // padding from fixed-size SDK strings, tabs or newlines; ordinary spaces (32) and anything
        // inside the string are kept.
        return data.trim { it < ' ' }
    }


    /** 去初始化  */
    fun USB_Cleanup(): Pair<Boolean, Int> {
        // Returns (success, error code); the code stays 0 on success and is read from
        // USB_GetLastError only on failure. openUsbDevice calls this after a failed login and
        // clears sdkInited only if it succeeds.
        var lastErrorCode = 0
        val result = JavaInterface.getInstance().USB_Cleanup()
        if (result) {
        } else {
            lastErrorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_Cleanup failed! errorCode:$lastErrorCode"
        }
        return Pair(result, lastErrorCode)
    }

    /** 关闭升级句柄  */
    fun USB_CloseUpgradeHandle(): Boolean {
        // Closes whatever upgradeChannel holds and then resets it to -1 regardless of the result,
        // so USB_GetUpgradeState afterwards reports code -1 even when the close failed.
        val result: Boolean = JavaInterface.getInstance().USB_CloseUpgradeHandle(upgradeChannel)
        if (result) {
            "USB_CloseUpgradeHandle Success! upgradeChannel=$upgradeChannel"
        } else {
            val lastErrorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_CloseUpgradeHandle failed! errorCode:$lastErrorCode"
        }
        upgradeChannel = -1
        return result
    }

    /** 枚举USB设备
     * @param deviceCount 指定个数
     */
    fun USB_EnumDevices(deviceCount: Int): Pair<Boolean, Int> {
        // Passes the pre-allocated slots to the SDK and returns (success, error code) with the
        // code 0 on success; the enumerated devices are left in deviceInfoList, where
        // openUsbDevice picks slot 0 for login.
        var errorCode = 0
        val usbDeviceInfoArray = deviceInfoList.toTypedArray()
        val result = JavaInterface.getInstance().USB_EnumDevices(deviceCount, usbDeviceInfoArray)
        if (result) {
            // Iterates to deviceCount, so it relies on deviceCount being at most the 128 slots
            // created in init; a larger count would index past the array.
            for (i in 0 until deviceCount) {
                var deviceInfo = usbDeviceInfoArray[i]
                "USB_EnumDevices dwIndex:" + deviceInfo.dwIndex + " dwVID:" + deviceInfo.dwVID + " dwPID:" + deviceInfo.dwPID + " szManufacturer:" + deviceInfo.szManufacturer + " szDeviceName:" + deviceInfo.szDeviceName + " szSerialNumber" + ":" + deviceInfo.szSerialNumber + " byHaveAudio:" + deviceInfo.byHaveAudio
            }
        } else {
            errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_EnumDevices failed! errorCode:" + errorCode
        }
        return Pair(result, errorCode)
    }

    /** 获取是否正在执行指令状态  */
    fun USB_GetCommandState(): Int {
        // Returns byState on success or -1 when the query fails, so -1 means the state is unknown,
        // not a device state.
        var byStat = -1
        val cmdParam = USB_COMMAND_STATE()
        val getResult: Boolean = JavaInterface.getInstance().USB_GetCommandState(userId, cmdParam)
        if (getResult) {
            byStat = cmdParam.byState.toInt()
            "USB_GetUsbCommandState Success!  dwSize:" + cmdParam.dwSize + " byState:" + cmdParam.byState
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetUsbCommandState failed! errorCode:$errorCode"
        }
        return byStat
    }

    /**
     * 获取当前连接的USB设备数量 >0 代表成功
     */
    fun USB_GetDeviceCount(context: Context): Pair<Int, Int> {
        // Returns (count, error code): a count of 0 or below is treated as failure and paired with
        // USB_GetLastError, a positive count with 0. stopStreamPreview also polls this to notice
        // when the device has gone away.
        var errorCode = 0
        var deviceCount = JavaInterface.getInstance().USB_GetDeviceCount(context)
        if (deviceCount > 0) {
            "USB_GetDeviceCount Success! deviceCount is :$deviceCount"
        } else {
            errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetDeviceCount failed! errorCode:$errorCode"
        }
        return Pair(deviceCount, errorCode)
    }

    /** 获取图像亮度  */
    fun USB_GetImageBrightNess(): Int {
        // -1 is the failure value; on success dwBrightness is returned as the device reported it,
        // without any range check.
        var dwBrightness = -1
        val struImageBrightness = USB_IMAGE_BRIGHTNESS()
        val result: Boolean = JavaInterface.getInstance().USB_GetImageBrightNess(userId, struImageBrightness)
        if (result) {
            dwBrightness = struImageBrightness.dwBrightness
            "USB_SetImageBrightNess Success!  byNoiseReduceMode:" + struImageBrightness.dwBrightness
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageBrightNess failed! errorCode:$errorCode"
        }
        return dwBrightness
    }

    /** 获取图像对比度  */
    fun USB_GetImageContrast(): Int {
        // -1 is the failure value; on success dwContrast is returned as reported.
        var contrastLevel = -1
        val struImageContrast = USB_IMAGE_CONTRAST()
        val result: Boolean = JavaInterface.getInstance().USB_GetImageContrast(userId, struImageContrast)
        if (result) {
            contrastLevel = struImageContrast.dwContrast
            "USB_GetImageContrast Success!  byNoiseReduceMode:" + struImageContrast.dwContrast
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetImageContrast failed! errorCode:$errorCode"
        }
        return contrastLevel
    }

    /** 获取图像增强参数, 不包括高级参数  */
    fun USB_GetImageEnhancement(): ImageEnhancementBean {
        // On failure the freshly built default bean is returned rather than null, so a failed read
        // looks like a device reporting default values; on success the struct goes through
        // build_ImageEnhancement.
        var imageEnhancement = ImageEnhancementBean()
        val struImageEnhancement = USB_IMAGE_ENHANCEMENT()
        val result: Boolean = JavaInterface.getInstance().USB_GetImageEnhancement(userId, struImageEnhancement)
        if (result) {
            imageEnhancement = build_ImageEnhancement(struImageEnhancement)
            "USB_GetImageEnhancement Success!  byNoiseReduceMode:" + struImageEnhancement.byNoiseReduceMode + " dwGeneralLevel:" + struImageEnhancement.dwGeneralLevel + " dwFrameNoiseReduceLevel" + ":" + struImageEnhancement.dwFrameNoiseReduceLevel + " dwInterFrameNoiseReduceLevel:" + struImageEnhancement.dwInterFrameNoiseReduceLevel + " byPaletteMode:" + struImageEnhancement.byPaletteMode + " byLSEDetailEnabled:" + struImageEnhancement.byLSEDetailEnabled + " dwLSEDetailLevel:" + struImageEnhancement.dwLSEDetailLevel + " byBirdWatchingMode:" + struImageEnhancement.byBirdWatchingMode + " byHighLightMode:" + struImageEnhancement.byHighLightMode + " byHighLightLevel:" + struImageEnhancement.byHighLightLevel + " byHookEdgeMode:" + struImageEnhancement.byHookEdgeMode + " byHookEdgeLevel:" + struImageEnhancement.byHookEdgeLevel + " byWideTemperatureMode:" + struImageEnhancement.byWideTemperatureMode + " dwWideTemperatureUpThreshold:" + struImageEnhancement.dwWideTemperatureUpThreshold + " dwWideTemperatureDownThreshold:" + struImageEnhancement.dwWideTemperatureDownThreshold + " byWideTemperatureWork:" + struImageEnhancement.byWideTemperatureWork + " byIspAgcMode:" + struImageEnhancement.byIspAgcMode + " byAISuperResolution:" + struImageEnhancement.byAISuperResolution
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetImageEnhancement failed! errorCode:$errorCode"
        }
        return imageEnhancement
    }

    /** 获取图像增强参数包括高级参数  */
    fun USB_GetImageEnhancementV20(): ImageEnhancementExBean {
        // Reads the extended struct, but only the embedded basic struct and byAutoShutEnabled
        // reach the bean. Auto shut is true only for byte 2, the value USB_SetImageEnhancementV20
        // writes for on, while 1 or any other value reads as false. On failure the bean keeps its
        // defaults.
        val imageEnhancement = ImageEnhancementExBean()
        val imageEnhancementEx = USB_IMAGE_ENHANCEMENT_EX()
        val result: Boolean = JavaInterface.getInstance().USB_GetImageEnhancementV20(userId, imageEnhancementEx)
        if (result) {
            imageEnhancement.imageEnhancement = build_ImageEnhancement(imageEnhancementEx.struImageEnhancement)
            imageEnhancement.autoShutEnabled = imageEnhancementEx.byAutoShutEnabled == 2.toByte()
            "USB_GetImageEnhancementV20 Success!  byNoiseReduceMode:" + imageEnhancementEx.struImageEnhancement.byNoiseReduceMode + " dwGeneralLevel:" + imageEnhancementEx.struImageEnhancement.dwGeneralLevel + " dwFrameNoiseReduceLevel" + ":" + imageEnhancementEx.struImageEnhancement.dwFrameNoiseReduceLevel + " dwInterFrameNoiseReduceLevel:" + imageEnhancementEx.struImageEnhancement.dwInterFrameNoiseReduceLevel + " byPaletteMode:" + imageEnhancementEx.struImageEnhancement.byPaletteMode + " byLSEDetailEnabled:" + imageEnhancementEx.struImageEnhancement.byLSEDetailEnabled + " dwLSEDetailLevel:" + imageEnhancementEx.struImageEnhancement.dwLSEDetailLevel + " byBirdWatchingMode:" + imageEnhancementEx.struImageEnhancement.byBirdWatchingMode + " byHighLightMode:" + imageEnhancementEx.struImageEnhancement.byHighLightMode + " byHighLightLevel:" + imageEnhancementEx.struImageEnhancement.byHighLightLevel + " byHookEdgeMode:" + imageEnhancementEx.struImageEnhancement.byHookEdgeMode + " byHookEdgeLevel:" + imageEnhancementEx.struImageEnhancement.byHookEdgeLevel + " byWideTemperatureMode:" + imageEnhancementEx.struImageEnhancement.byWideTemperatureMode + " dwWideTemperatureUpThreshold:" + imageEnhancementEx.struImageEnhancement.dwWideTemperatureUpThreshold + " dwWideTemperatureDownThreshold:" + imageEnhancementEx.struImageEnhancement.dwWideTemperatureDownThreshold + " byWideTemperatureWork:" + imageEnhancementEx.struImageEnhancement.byWideTemperatureWork + " byIspAgcMode:" + imageEnhancementEx.struImageEnhancement.byIspAgcMode + " byAISuperResolution:" + imageEnhancementEx.struImageEnhancement.byAISuperResolution + " bySkyAreaCullLevel" + ":" + imageEnhancementEx.bySkyAreaCullLevel + " byAGCMode:" + imageEnhancementEx.byAGCMode + " byGaussianFilterEnabled:" + imageEnhancementEx.byGaussianFilterEnabled + " byEdgePreservingFilterEnabled:" + imageEnhancementEx.byEdgePreservingFilterEnabled + " dwGaussianFilterCenterPoint" + ":" + imageEnhancementEx.dwGaussianFilterCenterPoint + " dwBilateralFilterRadius:" + imageEnhancementEx.dwBilateralFilterRadius + " dwBilateralFilterEdgeThreshold:" + imageEnhancementEx.dwBilateralFilterEdgeThreshold + " byBurnPreventionEnabled:" + imageEnhancementEx.byBurnPreventionEnabled + " byBurnPreventionMode:" + imageEnhancementEx.byBurnPreventionMode + " byRelativeHumidityThreshold:" + imageEnhancementEx.byRelativeHumidityThreshold + " dwBurnPreventionShutterCloseTime:" + imageEnhancementEx.dwBurnPreventionShutterCloseTime + " byBurnPreventionShutterControl:" + imageEnhancementEx.byBurnPreventionShutterControl + " byBurnPreventionRecovery:" + imageEnhancementEx.byBurnPreventionRecovery + " byIsothermEnabled" + ":" + imageEnhancementEx.byIsothermEnabled + " byRawDataNoiseReduceEnabled:" + imageEnhancementEx.byRawDataNoiseReduceEnabled + " dwIsothermalUpperThreshold:" + imageEnhancementEx.dwIsothermalUpperThreshold + " dwIsothermalLowerThreshold:" + imageEnhancementEx.dwIsothermalLowerThreshold + " byIsothermalType:" + imageEnhancementEx.byIsothermalType + " byColorAlarmType:" + imageEnhancementEx.byColorAlarmType + " dwColorAlarmUpperLimit:" + imageEnhancementEx.dwColorAlarmUpperLimit + " dwColorAlarmLowerLimit:" + imageEnhancementEx.dwColorAlarmLowerLimit + " dwRelativeHumidity:" + imageEnhancementEx.dwRelativeHumidity + " dwAtmosphericTemperature:" + imageEnhancementEx.dwAtmosphericTemperature + " byAutoShutEnabled:" + imageEnhancementEx.byAutoShutEnabled + " byGeneralLevelDefault:" + imageEnhancementEx.byGeneralLevelDefault + " byGeneralLevelMin:" + imageEnhancementEx.byGeneralLevelMin + " byGeneralLevelMax:" + imageEnhancementEx.byGeneralLevelMax + " bySharpenBoost:" + imageEnhancementEx.bySharpenBoost
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetImageEnhancementV20 failed! errorCode:$errorCode"
        }
        return imageEnhancement
    }

    /** 获取图像输出配置  */
    fun USB_GetImageOutputCfg(): ImageOutputCfgBean {
        // byEnable uses 2 for enabled, the encoding USB_SetImageOutputCfg writes (2 on, 1 off); 1
        // or any other value reads as disabled. On failure the default bean is returned.
        val imageOutputCfg = ImageOutputCfgBean()
        val struOutput = USB_IMAGE_OUTPUT_CFG()
        val result: Boolean = JavaInterface.getInstance().USB_GetImageOutputCfg(userId, struOutput)
        if (result) {
            imageOutputCfg.enable = struOutput.byEnable.toInt() == 2
            imageOutputCfg.type = struOutput.byType.toInt()
            "USB_GetImageOutputCfg Success!  byEnable:" + struOutput.byEnable + " byType:" + struOutput.byType
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageOutputCfg failed! errorCode:$errorCode"
        }
        return imageOutputCfg
    }

    /** 获取图像调色板信息  */
    fun USB_GetImagePaletteData(): ImagePaletteBean? {
        // Returns null on failure. On success only the first dwDataLen bytes of pData go into the
        // bean, e.g. dwDataLen 512 gives a 512-byte array; copyOf pads with zeros if dwDataLen
        // exceeds the buffer and throws if it is negative.
        var imagePaletteBean: ImagePaletteBean? = null
        val imagePalette = USB_IMAGE_PALETTE_DATA()
        val result: Boolean = JavaInterface.getInstance().USB_GetImagePaletteData(userId, imagePalette)
        if (result) {
            imagePaletteBean = ImagePaletteBean(imagePalette.byPaletteMode.toInt(),
                imagePalette.pData.copyOf(imagePalette.dwDataLen))
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetImagePaletteData failed! resultCode:$errorCode"
        }
        return imagePaletteBean
    }

    /** 获取图像调整相关参数  */
    fun USB_GetImageVideoAdjust(): ImageVideoAdjustBean {
        // Maps the struct into the bean's flat fields plus two nested beans: a sight cursor
        // (enable flag and x/y point) and a bad-point cursor (enable, shift mode, point, four
        // shift amounts and a delete flag). Power-line frequency, mapping style and cursor colour
        // are read but not stored, and USB_SetImageVideoAdjust writes 1 for each of them. On
        // failure the default bean is returned.
        val imageVideoAdjustBean = ImageVideoAdjustBean()
        val imageVideoAdjust = USB_IMAGE_VIDEO_ADJUST()
        val result: Boolean = JavaInterface.getInstance().USB_GetImageVideoAdjust(userId, imageVideoAdjust)
        if (result) {
            imageVideoAdjustBean.imageFlipStyle = imageVideoAdjust.byImageFlipStyle.toInt()
            imageVideoAdjustBean.corridor = imageVideoAdjust.byCorridor.toInt()
            imageVideoAdjustBean.digitalZoom = imageVideoAdjust.byDigitalZoom.toInt()

            imageVideoAdjustBean.sightCursorBean = ImageVideoAdjustBean.SightCursorBean(imageVideoAdjust.byCursor.toInt(),
                Point(imageVideoAdjust.dwCursorPointX,
                    imageVideoAdjust.dwCursorPointY)
            )

            imageVideoAdjustBean.badPointBean = ImageVideoAdjustBean.BadPointBean(imageVideoAdjust.byBadPointCursor.toInt(),
                imageVideoAdjust.byBadPointCursorShiftMode.toInt(),
                Point(imageVideoAdjust.dwBadCursorPointX, imageVideoAdjust.dwBadCursorPointY),
                imageVideoAdjust.byPointXShiftLeft.toInt(),
                imageVideoAdjust.byPointXShiftRight.toInt(),
                imageVideoAdjust.byPointYShiftUp.toInt(),
                imageVideoAdjust.byPointYShiftDown.toInt(),
                imageVideoAdjust.byDeleteBadPoint.toInt())
            "USB_GetImageVideoAdjust Success!  byImageFlipStyle:" + imageVideoAdjust.byImageFlipStyle + " byPowerLineFrequencyMode:" + imageVideoAdjust.byPowerLineFrequencyMode + " byCorridor:" + imageVideoAdjust.byCorridor + " byDigitalZoom:" + imageVideoAdjust.byDigitalZoom + " byCursor:" + imageVideoAdjust.byCursor + " byBadPointCursor:" + imageVideoAdjust.byBadPointCursor + " byBadPointCursorShiftMode:" + imageVideoAdjust.byBadPointCursorShiftMode + " dwCursorPointX:" + imageVideoAdjust.dwCursorPointX + " dwCursorPointY:" + imageVideoAdjust.dwCursorPointY + " dwBadCursorPointX:" + imageVideoAdjust.dwBadCursorPointX + " dwBadCursorPointY:" + imageVideoAdjust.dwBadCursorPointY + " byPointXShiftLeft:" + imageVideoAdjust.byPointXShiftLeft + " byPointXShiftRight:" + imageVideoAdjust.byPointXShiftRight + " byPointYShiftUp:" + imageVideoAdjust.byPointYShiftUp + " byPointYShiftDown:" + imageVideoAdjust.byPointYShiftDown + " byDeleteBadPoint:" + imageVideoAdjust.byDeleteBadPoint + " byMappingStyle:" + imageVideoAdjust.byMappingStyle + " byCursorColor:" + imageVideoAdjust.byCursorColor
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetImageVideoAdjust failed! errorCode:$errorCode"
        }
        return imageVideoAdjustBean
    }

    /**
     * Fetches a JPEG with appended P2P data and, on success, writes each part to its own
     * timestamped file under /mnt/sdcard/sdklog/. Only the SDK Boolean is returned; file errors
     * are printed and swallowed, so true does not mean the files were written.
     */
    fun USB_GetJpegpicWithAppendData(): Boolean {
        val result: Boolean
        val appenddata = USB_JPEGPIC_WITH_APPENDDATA()
        result = JavaInterface.getInstance().USB_GetJpegpicWithAppendData(userId, appenddata)
        if (result) {
            "USB_GetJpegpicWithAppendData Success!  " + "dwJpegPicLen:" + appenddata.dwJpegPicLen + " dwJpegPicWidth:" + appenddata.dwJpegPicWidth + " dwJpegPicHeight" + ":" + appenddata.dwJpegPicHeight + " dwP2pDataLen:" + appenddata.dwP2pDataLen + " byIsFreezedata:" + appenddata.byIsFreezedata + " byTemperatureDataLength:" + appenddata.byTemperatureDataLength + " dwScale:" + appenddata.dwScale + " iOffset:" + appenddata.iOffset

            // The pattern yyyy-MM-dd-HH:mm:ss has one-second resolution, so two calls within the
            // same second produce the same file names and the later call overwrites the earlier
            // files.
            val df = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
            val month = df.format(Date())
            var p2pID: FileOutputStream? = null
            // If the file cannot be opened, FileOutputStream throws FileNotFoundException, p2pID
            // stays null and the ?.use below skips the write instead of failing.
            try {
                p2pID = FileOutputStream("/mnt/sdcard/sdklog/" + month + "_p2p" + ".bin")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            try {
                // Writes only the first dwP2pDataLen bytes of the buffer; use closes the stream
                // even if write throws, and the IOException is printed, not rethrown.
                p2pID?.use { it.write(appenddata.byP2pData, 0, appenddata.dwP2pDataLen) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The JPEG name reads the clock a second time, so its timestamp can be one second
            // later than the P2P file's if the first write crossed a second boundary.
            val df2 = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
            val month2 = df2.format(Date())
            var jpegID: FileOutputStream? = null
            try {
                jpegID = FileOutputStream("/mnt/sdcard/sdklog/" + month2 + "_jpeg" + ".jpg")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            try {
                // Writes the first dwJpegPicLen bytes of byJpegPic, the length the SDK reported
                // for this picture.
                jpegID?.use { it.write(appenddata.byJpegPic, 0, appenddata.dwJpegPicLen) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            "USB_GetJpegpicWithAppendData failed! error:" + JavaInterface.getInstance()
                .USB_GetLastError() + " dwJpegPicLen:" + appenddata.dwJpegPicLen + " dwJpegPicWidth:" + appenddata.dwJpegPicWidth + " dwJpegPicHeight" + ":" + appenddata.dwJpegPicHeight + " dwP2pDataLen:" + appenddata.dwP2pDataLen + " byIsFreezedata:" + appenddata.byIsFreezedata + " byTemperatureDataLength:" + appenddata.byTemperatureDataLength + " dwScale:" + appenddata.dwScale + " iOffset:" + appenddata.iOffset
        }
        return result
    }

    /** 获取P2P流相关参数  */
    fun USB_GetP2pParam(): Boolean {
        // Only the SDK Boolean leaves this method; byJpegPicEnabled is read from the device but
        // not returned.
        val result: Boolean
        val param = USB_P2P_PARAM()
        result = JavaInterface.getInstance().USB_GetP2pParam(userId, param)
        if (result) {
            "USB_GetP2pParam Success!  byJpegPicEnabled:" + param.byJpegPicEnabled
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetP2pParam failed! errorCode:$errorCode"
        }
        return result
    }

    /** ROI最高温搜索  */
    fun USB_GetROITemperatureSearch(): Boolean {
        // Runs a maximum-temperature search over one fixed region: ID 1, enabled, at x 250 and y
        // 250, width and height 250, dwDistance 50, with JPEG capture and both overlays turned on.
        // On success the result JPEG is written to a timestamped _ROI.jpg under
        // /mnt/sdcard/sdklog/; only the Boolean result is returned.
        val result: Boolean
        val struROITemperatureSearch = USB_ROI_MAX_TEMPERATURE_SEARCH()
        struROITemperatureSearch.byJpegPicEnabled = 1
        struROITemperatureSearch.byMaxTemperatureOverlay = 1
        struROITemperatureSearch.byRegionsOverlay = 1
        struROITemperatureSearch.byROIRegionNum = 1
        struROITemperatureSearch.struThermalROIRegion[0].byROIRegionID = 1
        struROITemperatureSearch.struThermalROIRegion[0].byROIRegionEnabled = 1
        struROITemperatureSearch.struThermalROIRegion[0].dwROIRegionX = 250
        struROITemperatureSearch.struThermalROIRegion[0].dwROIRegionY = 250
        struROITemperatureSearch.struThermalROIRegion[0].dwROIRegionHeight = 250
        struROITemperatureSearch.struThermalROIRegion[0].dwROIRegionWidth = 250
        struROITemperatureSearch.struThermalROIRegion[0].dwDistance = 50
        val struROITemperatureSearchResult = USB_ROI_MAX_TEMPERATURE_SEARCH_RESULT()

        // The result struct's dwJpegPicLen is preset to 1024 * 200 = 204800 before the call; after
        // a successful call the file write uses whatever length the struct holds by then.
        struROITemperatureSearchResult.dwJpegPicLen = (1024 * 200)
        result = JavaInterface.getInstance()
            .USB_GetROITemperatureSearch(userId, struROITemperatureSearch, struROITemperatureSearchResult)
        if (result) {
            "struROITemperatureSearchResult Success!  dwMaxP2PTemperature:" + struROITemperatureSearchResult.dwMaxP2PTemperature + " dwVisibleP2PMaxTemperaturePointX:" + struROITemperatureSearchResult.dwVisibleP2PMaxTemperaturePointX + " dwVisibleP2PMaxTemperaturePointY:" + struROITemperatureSearchResult.dwVisibleP2PMaxTemperaturePointY + " dwThermalP2PMaxTemperaturePointX:" + struROITemperatureSearchResult.dwThermalP2PMaxTemperaturePointX + " " + "dwThermalP2PMaxTemperaturePointY:" + struROITemperatureSearchResult.dwThermalP2PMaxTemperaturePointY + " byROIRegionNum:" + struROITemperatureSearchResult.byROIRegionNum + " dwJpegPicLen:" + struROITemperatureSearchResult.dwJpegPicLen + ""

            // byROIRegionNum is a byte, so the until range covers indices 0 to n-1 and is empty
            // for 0 or for a negative byte value.
            for (i in 0 until struROITemperatureSearchResult.byROIRegionNum) {
                "" + i + "" + " byROIRegionID:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].byROIRegionID + " dwMaxROIRegionTemperature:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwMaxROIRegionTemperature + " dwVisibleROIRegionMaxTemperaturePointX:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwVisibleROIRegionMaxTemperaturePointX + " dwVisibleROIRegionMaxTemperaturePointY:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwVisibleROIRegionMaxTemperaturePointY + " dwThermalROIRegionMaxTemperaturePointX:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwThermalROIRegionMaxTemperaturePointX + " dwThermalROIRegionMaxTemperaturePointY:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwThermalROIRegionMaxTemperaturePointY
            }

            val df2 = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
            val month2 = df2.format(Date())
            var jpegID: FileOutputStream? = null
            try {
                jpegID = FileOutputStream("/mnt/sdcard/sdklog/" + month2 + "_ROI" + ".jpg")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            try {
                // Writes dwJpegPicLen bytes of byJpegPic; a missing directory leaves jpegID null
                // and skips the write, and the method still returns true.
                jpegID?.use { it.write(struROITemperatureSearchResult.byJpegPic, 0, struROITemperatureSearchResult.dwJpegPicLen) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            "struROITemperatureSearchResult failed! error:" + JavaInterface.getInstance()
                .USB_GetLastError() + " dwMaxP2PTemperature:" + struROITemperatureSearchResult.dwMaxP2PTemperature + " dwVisibleP2PMaxTemperaturePointX:" + struROITemperatureSearchResult.dwVisibleP2PMaxTemperaturePointX + " dwVisibleP2PMaxTemperaturePointY:" + struROITemperatureSearchResult.dwVisibleP2PMaxTemperaturePointY + " dwThermalP2PMaxTemperaturePointX:" + struROITemperatureSearchResult.dwThermalP2PMaxTemperaturePointX + " " + "dwThermalP2PMaxTemperaturePointY:" + struROITemperatureSearchResult.dwThermalP2PMaxTemperaturePointY + " byROIRegionNum:" + struROITemperatureSearchResult.byROIRegionNum + " dwJpegPicLen:" + struROITemperatureSearchResult.dwJpegPicLen + ""
            for (i in 0 until struROITemperatureSearchResult.byROIRegionNum) {
                "" + i + "" + " byROIRegionID:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].byROIRegionID + " dwMaxROIRegionTemperature:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwMaxROIRegionTemperature + " dwVisibleROIRegionMaxTemperaturePointX:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwVisibleROIRegionMaxTemperaturePointX + " dwVisibleROIRegionMaxTemperaturePointY:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwVisibleROIRegionMaxTemperaturePointY + " dwThermalROIRegionMaxTemperaturePointX:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwThermalROIRegionMaxTemperaturePointX + " dwThermalROIRegionMaxTemperaturePointY:" + struROITemperatureSearchResult.struThermalROIRegionInfo[i].dwThermalROIRegionMaxTemperaturePointY
            }
        }
        return result
    }

    /** 获取SDK版本号  */
    fun USB_GetSDKVersion(): String {
        // Formats the SDK's Int version as at least eight lowercase hex digits, zero-padded, e.g.
        // 0x01020304 gives "01020304"; a negative value prints its two's-complement form, e.g. -1
        // gives "ffffffff". There is no error path: the value is formatted as returned.
        val sdkVersionInfo: String
        val sdkVersion: Int = JavaInterface.getInstance().USB_GetSDKVersion()
        sdkVersionInfo = String.format("%08x", sdkVersion)
        "USB_GetSDKVersion Success! :$sdkVersionInfo"
        return sdkVersionInfo
    }

    fun USB_GetSystemDeviceDescInfo(): SystemDeviceDescInfoBean {
        // Fills the bean from the description struct, trimming control characters from each
        // string. On failure the default bean is returned; USB_GetSystemDeviceInfo calls this for
        // its firmwareCode, so a failure here leaves that field at the bean's default.
        val systemDeviceDescInfoBean = SystemDeviceDescInfoBean()
        val struDeviceDescription = USB_SYSTEM_DEVICE_DESCRIPTION_INFO()
        val result: Boolean = JavaInterface.getInstance().USB_GetSystemDeviceDescInfo(userId, struDeviceDescription)
        if (result) {
            systemDeviceDescInfoBean.deviceSerialNumber = trimString(struDeviceDescription.szDeviceSerialNumber)
            systemDeviceDescInfoBean.machineSerialNumber = trimString(struDeviceDescription.szMachineSerialNumber)
            systemDeviceDescInfoBean.descriptionModel = trimString(struDeviceDescription.szModel)
            systemDeviceDescInfoBean.mechanismSerialNumber = trimString(struDeviceDescription.szMechanismSerialNumber)
            systemDeviceDescInfoBean.nucParaVersion = trimString(struDeviceDescription.szNUCParaVersion)
            systemDeviceDescInfoBean.ispParaVersion = trimString(struDeviceDescription.szISPParaVersion)
            systemDeviceDescInfoBean.connectMode = struDeviceDescription.byConnectMode.toInt()
            // 设置固件识别码
            val szFirmwareIdentifyCode = struDeviceDescription.szFirmwareIdentifyCode
            // The identify code is built from the first 44 bytes as 11 groups of four bytes;
            // copyOfRange throws if the array is shorter than 44.
            val stringBuilder = StringBuilder()
            for (fourCodeIndex in 0 until 11) {
                val oneCode = szFirmwareIdentifyCode.copyOfRange(fourCodeIndex * 4, (fourCodeIndex + 1) * 4)
                // Each group is read with LITTLE_ENDIAN order, turned to hex by HexUtil.intToHex,
                // then padded on the left: if intToHex returns "1a2b", %8s gives four spaces plus
                // "1a2b" and replace turns that into "00001a2b". Groups of at least 8 characters
                // are appended unchanged, so the result has at least 88 characters.
                val intValue = ByteConverter.toInt(oneCode, ByteOrder.LITTLE_ENDIAN)
                val originHexStr = HexUtil.intToHex(intValue)
                val hexStr = String.format("%8s", originHexStr).replace(" ", "0")
                "USB_GetSystemDeviceDescInfo: intValue=$intValue hexStr=$hexStr"
                stringBuilder.append(hexStr)
            }
            systemDeviceDescInfoBean.firmwareIdentifyCode = stringBuilder.toString()
            "USB_GetSystemDeviceDescInfo:firmwareIdentifyCode: ${systemDeviceDescInfoBean.firmwareIdentifyCode}"
            "USB_GetSystemDeviceDescInfo Success!  szDeviceSerialNumber:" + struDeviceDescription.szDeviceSerialNumber + " szMachineSerialNumber:" + struDeviceDescription.szMachineSerialNumber + " szModel:" + struDeviceDescription.szModel + " szMechanismSerialNumber" + ":" + struDeviceDescription.szMechanismSerialNumber + " szNUCParaVersion:" + struDeviceDescription.szNUCParaVersion + " szISPParaVersion:" + struDeviceDescription.szISPParaVersion + " byConnectMode:" + struDeviceDescription.byConnectMode + " szFirmwareIdentifyCode:" + struDeviceDescription.szFirmwareIdentifyCode
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetSystemDeviceDescInfo failed! errorCode:$errorCode"
        }
        return systemDeviceDescInfoBean
    }

    /** 获取系统设备信息  */
    fun USB_GetSystemDeviceInfo(): UsbModuleInfo? {
        // Returns null only when the SDK call fails; on success every field is filled and devType
        // is fixed at 1.
        var systemDeviceInfoBean: UsbModuleInfo? = null
        val usbDevice = USB_SYSTEM_DEVICE_INFO()
        val result: Boolean = JavaInterface.getInstance().USB_GetSysTemDeviceInfo(userId, usbDevice)
        if (result) {
            systemDeviceInfoBean = UsbModuleInfo()

            // A version with at least four underscore-separated parts is rebuilt from parts one,
            // two and four, dropping the third and anything after the fourth, and a five-character
            // second part gets a leading 0: "V1_23456_X_B7" becomes "V1_023456_B7". Fewer than
            // four parts leaves the trimmed string unchanged.
            var firmwareVersionStr = trimString(usbDevice.byFirmwareVersion)

            val parts = firmwareVersionStr.split("_")
            if (parts.size >= 4) {
                val part1 = parts[0]
                var part2 = parts[1]
                val part3 = parts[2]
                val part4 = parts[3]
                if (part2.length == 5) {
                    part2 = "0$part2"
                }
                firmwareVersionStr = "${part1}_${part2}_$part4"
            }
            systemDeviceInfoBean.firmwareVersion = firmwareVersionStr
            // The hardware version goes through the same reshaping as the firmware version above,
            // with the same four-part and five-character rules.
            var hardwareVersionStr = trimString(usbDevice.byHardwareVersion)
            val parts2 = hardwareVersionStr.split("_")
            if (parts2.size >= 4) {
                val part1 = parts2[0]
                var part2 = parts2[1]
                val part3 = parts2[2]
                val part4 = parts2[3]
                if (part2.length == 5) {
                    part2 = "0$part2"
                }
                hardwareVersionStr = "${part1}_${part2}_$part4"
            }
            systemDeviceInfoBean.hardwareVersion = hardwareVersionStr
            systemDeviceInfoBean.deviceType = trimString(usbDevice.byDeviceType)
            systemDeviceInfoBean.serialNumber = trimString(usbDevice.bySerialNumber)
            systemDeviceInfoBean.devType = 1
            systemDeviceInfoBean.secondHardwareVersion = trimString(usbDevice.bySecondHardwareVersion)
            systemDeviceInfoBean.moduleID = trimString(usbDevice.byModuleID)
            // deviceName is the device ID without its last 21 characters: a 25-character ID yields
            // its first 4, an ID of exactly 21 yields an empty name, and a shorter or empty ID
            // leaves deviceName unset.
            var deviceId = trimString(usbDevice.byDeviceID)
            systemDeviceInfoBean.deviceID = deviceId
            if (deviceId.isNotEmpty()) {
                if (deviceId.length >= 21) {
                    val deviceName = deviceId.substring(0, deviceId.length - 21)
                    systemDeviceInfoBean.deviceName = deviceName
                }
            }

            systemDeviceInfoBean.deviceAssembleType = usbDevice.byDeviceAssembleType.toInt()
            systemDeviceInfoBean.manufacturer = usbDevice.byManufacturer.toInt()
            systemDeviceInfoBean.languageType = usbDevice.byLanguageType.toInt()
            systemDeviceInfoBean.deviceClass = usbDevice.byDeviceClass.toInt()
            // Makes a second SDK call to fetch the firmware identify code; if that call fails,
            // firmwareCode takes the description bean's default while the rest of this result is
            // still returned.
            systemDeviceInfoBean.firmwareCode = this.USB_GetSystemDeviceDescInfo().firmwareIdentifyCode
            "USB_GetSystemDeviceInfo Success!  byFirmwareVersion:" + usbDevice.byFirmwareVersion + " byHardwareVersion:" + usbDevice.byHardwareVersion + " byEncoderVersion:" + usbDevice.byEncoderVersion + " byDeviceType:" + usbDevice.byDeviceType + " byProtocolVersion:" + usbDevice.byProtocolVersion + " bySerialNumber:" + usbDevice.bySerialNumber + " bySecondHardwareVersion:" + usbDevice.bySecondHardwareVersion + " byModuleID:" + usbDevice.byModuleID + " byDeviceID:" + usbDevice.byDeviceID + " byDeviceAssembleType:" + usbDevice.byDeviceAssembleType + " byManufacturer:" + usbDevice.byManufacturer + " byLanguageType:" + usbDevice.byLanguageType + " byDeviceClass:" + usbDevice.byDeviceClass
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetSystemDeviceInfo failed! resultCode:$errorCode"
        }
        return systemDeviceInfoBean
    }

    /** 获取系统设备信息能力  */
    fun USB_GetSystemDeviceInfoCapabilities(): SystemDeviceInfoCapBean {
        // Copies the capability struct into the bean without trimString, unlike
        // USB_GetSystemDeviceInfo, so any padding the SDK leaves in these strings stays in the
        // bean. On failure the default bean is returned.
        val systemDeviceInfoCapBean = SystemDeviceInfoCapBean()
        val usbDevice = USB_SYSTEM_DEVICE_INFO_CAPABILITIES()
        val result: Boolean = JavaInterface.getInstance().USB_GetSystemDeviceInfoCapabilities(userId, usbDevice)
        if (result) {
            systemDeviceInfoCapBean.firmwareVersion = usbDevice.byFirmwareVersion
            systemDeviceInfoCapBean.hardwareVersion = usbDevice.byHardwareVersion
            systemDeviceInfoCapBean.deviceName = usbDevice.byDeviceName
            systemDeviceInfoCapBean.serialNumber = usbDevice.bySerialNumber
            systemDeviceInfoCapBean.encoderVersion = usbDevice.byEncoderVersion.toInt()
            systemDeviceInfoCapBean.protocolVersion = usbDevice.byProtocolVersion.toInt()
            systemDeviceInfoCapBean.secondHardwareVersion = usbDevice.bySecondhardwareVersion
            systemDeviceInfoCapBean.moduleID = usbDevice.byModuleID
            systemDeviceInfoCapBean.deviceID = usbDevice.byDeviceID
            systemDeviceInfoCapBean.deviceAssembleType = usbDevice.byDeviceAssembleType.toInt()
            systemDeviceInfoCapBean.manufacturer = usbDevice.byManufacturer.toInt()
            systemDeviceInfoCapBean.languageType = usbDevice.byLanguageType.toInt()
            systemDeviceInfoCapBean.deviceClass = usbDevice.byDeviceClass.toInt()
            "USB_GetSystemDeviceInfoCapabilities Success!  byFirmwareVersion:" + usbDevice.byFirmwareVersion + " byHardwareVersion:" + usbDevice.byHardwareVersion + " byDeviceName:" + usbDevice.byDeviceName + " bySerialNumber:" + usbDevice.bySerialNumber + " byEncoderVersion:" + usbDevice.byEncoderVersion + " byProtocolVersion:" + usbDevice.byProtocolVersion + " bySecondhardwareVersion:" + usbDevice.bySecondhardwareVersion + " byModuleID:" + usbDevice.byModuleID + " byDeviceID:" + usbDevice.byDeviceID + " byDeviceAssembleType:" + usbDevice.byDeviceAssembleType + " byManufacturer:" + usbDevice.byManufacturer + " byLanguageType:" + usbDevice.byLanguageType + " byDeviceClass:" + usbDevice.byDeviceClass
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetSystemDeviceInfoCapabilities failed! errorCode:$errorCode"
        }
        return systemDeviceInfoCapBean
    }

    /**
     * 获取诊断数据
     */
    fun USB_GetSystemDiagnosedData(): ByteArray? {
        // Returns null on failure; on success a copy of the first dwDataLenth bytes of
        // pDiagnosedData, zero-padded if that length exceeds the buffer.
        var systemDiagnosedData: ByteArray? = null
        val struSystemDiagnosedData = USB_SYSTEM_DIAGNOSED_DATA()
        val getResult: Boolean = JavaInterface.getInstance().USB_GetSystemDiagnosedData(userId, struSystemDiagnosedData)
        if (getResult) {
            "USB_GetSystemDiagnosedData Success! dwDataLenth:${struSystemDiagnosedData.dwDataLenth}"
            systemDiagnosedData = struSystemDiagnosedData.pDiagnosedData.copyOf(struSystemDiagnosedData.dwDataLenth)
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetSystemDiagnosedData failed! errorCode:$errorCode dwDataLenth:${struSystemDiagnosedData.dwDataLenth}"
        }
        return systemDiagnosedData
    }


    fun USB_GetSystemHardwareServer(): SystemHardwareServerBean {
        // Returns the USB mode and the initial and working status as plain Ints; on failure the
        // bean keeps its defaults.
        val systemHardwareServer = SystemHardwareServerBean()
        val struSystemHardwareServer = USB_SYSTEM_HARDWARE_SERVER()
        val result: Boolean =
            JavaInterface.getInstance().USB_GetSystemHardwareServer(userId, struSystemHardwareServer)
        if (result) {
            systemHardwareServer.usbMode = struSystemHardwareServer.byUsbMode.toInt()
            systemHardwareServer.deviceInitialStatus = struSystemHardwareServer.byDeviceInitialStatus.toInt()
            systemHardwareServer.deviceWorkingStatus = struSystemHardwareServer.byDeviceWorkingStatus.toInt()
            "USB_GetSystemHardwareServer Success!  byUsbMode:" + struSystemHardwareServer.byUsbMode + " byDeviceInitialStatus:" + struSystemHardwareServer.byDeviceInitialStatus + " byDeviceWorkingStatus:" + struSystemHardwareServer.byDeviceWorkingStatus
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetSystemHardwareServer failed! errorCode:$errorCode"
        }
        return systemHardwareServer
    }

    /**
     * The SDK fills the struct; only if that call succeeded are the first dwDataLenth bytes
     * written to filePath, with missing parent folders created first. Returns true only when both
     * the SDK call and the file write succeed; any exception during the write is printed and gives
     * false.
     */
    fun USB_GetSystemIspBinFile(filePath: String): Boolean {
        val iSP_FILE = USB_SYSTEM_ISP_BIN_FILE()
        val result: Boolean = JavaInterface.getInstance().USB_GetSystemIspBinFile(userId, iSP_FILE)
        val outByte: ByteArray = iSP_FILE.pData
        val len: Int = iSP_FILE.dwDataLenth
        if (result) {
            "USB_GetSystemIspBinFile Success! dwDataLenth:$len"
            try {
                val f = File(filePath)
                val parentFolder = f.parentFile
                // mkdirs' result is not checked; if the folders cannot be created, the
                // FileOutputStream below throws and the catch returns false.
                if (parentFolder != null && !parentFolder.exists()) {
                    parentFolder.mkdirs()
                }
                if (!f.exists()) {
                    f.createNewFile()
                }
                // FileOutputStream truncates an existing file, so the file ends up exactly len
                // bytes long, and use closes it even when write throws.
                FileOutputStream(filePath).use { os ->
                    os.write(outByte, 0, len)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetSystemIspBinFile failed! errorCode:$errorCode dwDataLenth:$len"
            return false
        }
    }


    /** 获取陀螺仪状态  */
    fun USB_GetTestGyroscope(): Int {
        // Returns byStatus on success or -1 when the read fails.
        var status = -1
        val struTestGyroscope = USB_TEST_GYROSCOPE()
        val result: Boolean = JavaInterface.getInstance().USB_GetTestGyroscope(userId, struTestGyroscope)
        if (result) {
            status = struTestGyroscope.byStatus.toInt()
            "USB_GetTestGyroscope Success!  byStatus:" + struTestGyroscope.byStatus
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetTestGyroscope failed! errorCode:$errorCode"
        }
        return status
    }


    /**
     * Returns byVideoCodingType, the field USB_SetThermalStreamParam writes, or -1 on failure.
     */
    fun USB_GetThermalStreamParam(): Int {
        var byVideoCodingType = -1
        val usbVideoParam = USB_THERMAL_STREAM_PARAM()
        val getResult = JavaInterface.getInstance().USB_GetThermalStreamParam(userId, usbVideoParam)
        if (getResult) {
            byVideoCodingType = usbVideoParam.byVideoCodingType.toInt()
            "USB_GetThermalStreamParam Success!  byVideoCodingType:" + usbVideoParam.byVideoCodingType
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetThermalStreamParam failed! errorCode:$errorCode"
        }
        return byVideoCodingType
    }


    /** 获取测温基本参数  */
    fun USB_GetThermometryBasicParam(): ThermometryBasicBean {
        // Fills the bean from the basic struct: flags are true only for byte 1, and emissivity,
        // distance, reflective temperature, alert and alarm become decimal strings, which
        // USB_SetThermometryBasicParam parses back with toInt. On failure the default bean is
        // returned.
        val thermometryBasic = ThermometryBasicBean()
        val thermometryBasicParam = USB_IXSAVEL_BASIC_PARAM()
        val result: Boolean = JavaInterface.getInstance().USB_GetIxsavelBasicParam(userId, thermometryBasicParam)
        if (result) {
            thermometryBasic.enableAvgTem = thermometryBasicParam.byDisplayAverageTemperatureEnabled == 1.toByte()
            thermometryBasic.enableHighTem = thermometryBasicParam.byDisplayMaxTemperatureEnabled == 1.toByte()
            thermometryBasic.enableLowTem = thermometryBasicParam.byDisplayMinTemperatureEnabled == 1.toByte()
            thermometryBasic.enableCenterTem = thermometryBasicParam.byDisplayCenTempEnabled == 1.toByte()
            thermometryBasic.reflectiveTemp = thermometryBasicParam.dwReflectiveTemperature.toString()
            thermometryBasic.reflectiveEnable = thermometryBasicParam.byReflectiveEnable == 1.toByte()
            thermometryBasic.temperatureRange = thermometryBasicParam.byTemperatureRange.toInt()
            thermometryBasic.temperatureUnit = thermometryBasicParam.byTemperatureUnit.toInt()
            thermometryBasic.emissivity = thermometryBasicParam.dwEmissivity.toString()
            thermometryBasic.distance = thermometryBasicParam.dwDistance.toString()
            thermometryBasic.alert = thermometryBasicParam.dwAlert.toString()
            thermometryBasic.alarm = thermometryBasicParam.dwAlarm.toString()
            thermometryBasic.alarmEnable = thermometryBasicParam.byShowAlarmColorEnabled == 1.toByte()
            thermometryBasic.externalOpticsTransmit = thermometryBasicParam.dwExternalOpticsTransmit
            thermometryBasic.externalOpticsWindowCorrection = thermometryBasicParam.dwExternalOpticsWindowCorrection
            thermometryBasic.calibrationCoefficientEnabled =
                thermometryBasicParam.byCalibrationCoefficientEnabled == 1.toByte()
            thermometryBasic.calibrationCoefficient = thermometryBasicParam.dwCalibrationCoefficient
            thermometryBasic.ixsavelStreamOverlay = thermometryBasicParam.byIxsavelStreamOverlay.toInt()
            thermometryBasic.ixsavelInfoDisplayPosition =
                thermometryBasicParam.byThermomrtryInfoDisplayPosition.toInt()
            "USB_GetIxsavelBasicParam Success!  byEnabled:" + thermometryBasicParam.byEnabled + " byDisplayMaxTemperatureEnabled:" + thermometryBasicParam.byDisplayMaxTemperatureEnabled + " byDisplayMinTemperatureEnabled:" + thermometryBasicParam.byDisplayMinTemperatureEnabled + " byDisplayAverageTemperatureEnabled:" + thermometryBasicParam.byDisplayAverageTemperatureEnabled + " byTemperatureUnit:" + thermometryBasicParam.byTemperatureUnit + " byTemperatureRange:" + thermometryBasicParam.byTemperatureRange + " byCalibrationCoefficientEnabled:" + thermometryBasicParam.byCalibrationCoefficientEnabled + " dwCalibrationCoefficient:" + thermometryBasicParam.dwCalibrationCoefficient + " dwExternalOpticsWindowCorrection:" + thermometryBasicParam.dwExternalOpticsWindowCorrection + " dwEmissivity:" + thermometryBasicParam.dwEmissivity + " byDistanceUnit:" + thermometryBasicParam.byDistanceUnit + " dwDistance:" + thermometryBasicParam.dwDistance + " byReflectiveEnable:" + thermometryBasicParam.byReflectiveEnable + " dwReflectiveTemperature:" + thermometryBasicParam.dwReflectiveTemperature + " byThermomrtryInfoDisplayPosition:" + thermometryBasicParam.byThermomrtryInfoDisplayPosition + " byIxsavelStreamOverlay:" + thermometryBasicParam.byIxsavelStreamOverlay + " dwAlert:" + thermometryBasicParam.dwAlert + " dwAlarm:" + thermometryBasicParam.dwAlarm + " dwExternalOpticsTransmit:" + thermometryBasicParam.dwExternalOpticsTransmit + " byDisplayCenTempEnabled:" + thermometryBasicParam.byDisplayCenTempEnabled + " byBackcolorEnabled:" + thermometryBasicParam.byBackcolorEnabled + " byShowAlarmColorEnabled:" + thermometryBasicParam.byShowAlarmColorEnabled + " byTemperatureRangeAutoChangedEnabled:" + thermometryBasicParam.byTemperatureRangeAutoChangedEnabled + " byAlarmType:" + thermometryBasicParam.byAlarmType + " byAlarmRult:" + thermometryBasicParam.byAlarmRult + " byAutoDrift:" + thermometryBasicParam.byAutoDrift + " bySSECompensation:" + thermometryBasicParam.bySSECompensation + " byThermalRawData:" + thermometryBasicParam.byThermalRawData + " dwTemperatureRangeUpperLimit:" + thermometryBasicParam.dwTemperatureRangeUpperLimit + " dwTemperatureRangeLowerLimit:" + thermometryBasicParam.dwTemperatureRangeLowerLimit + " dwTemperatureRangeExcursionUpperLimit:" + thermometryBasicParam.dwTemperatureRangeExcursionUpperLimit + " dwTemperatureRangeExcursionLowerLimit:" + thermometryBasicParam.dwTemperatureRangeExcursionLowerLimit + " dwAtmosphericHumidity:" + thermometryBasicParam.dwAtmosphericHumidity
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetIxsavelBasicParam failed! errorCode:$errorCode"
        }
        return thermometryBasic
    }

    /**
     * Same flow as USB_GetSystemIspBinFile: the SDK fills the struct and, only on success, its
     * first dwFileLenth bytes are written to filePath after creating parent folders; true only
     * when both steps succeed.
     */
    fun USB_GetThermometryCalibrationFile(filePath: String): Boolean {
        val calibrationFile = USB_IXSAVEL_CALIBRATION_FILE()
        val result: Boolean =
            JavaInterface.getInstance().USB_GetIxsavelCalibrationFile(userId, calibrationFile)
        val fileByte: ByteArray = calibrationFile.pCalibrationFile
        val len: Int = calibrationFile.dwFileLenth
        if (result) {
            "USB_GetIxsavelCalibrationFile Success! dwFileLenth:$len"
            try {
                val f = File(filePath)
                val parentFolder = f.parentFile
                if (parentFolder != null && !parentFolder.exists()) {
                    parentFolder.mkdirs()
                }
                if (!f.exists()) {
                    f.createNewFile()
                }
                FileOutputStream(filePath).use { os -> os.write(fileByte, 0, len) }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetIxsavelCalibrationFile failed! errorCode:$errorCode dwFileLenth:$len"
            return false
        }
    }

    /**
     * Returns null when the SDK call fails, otherwise a list of only those regions whose byEnabled
     * is 1, in struct order; disabled slots are skipped, so an empty list means the device
     * reported no enabled region.
     */
    fun USB_GetThermometryExpertRegions(): MutableList<ThermometryRegionExpertBean>? {
        val regions = USB_IXSAVEL_EXPERT_REGIONS()
        val result: Boolean = JavaInterface.getInstance().USB_GetIxsavelExpertRegions(userId, regions)
        val thermometryList = regions.struExpertRegions
        val thermometryMutableList: MutableList<ThermometryRegionExpertBean> = mutableListOf()

        if (result) {
            for (thermometry in thermometryList) {
                if (thermometry.byEnabled == 1.toByte()) {
                    val pointList: MutableList<Point> = mutableListOf()
                    // Every coordinate slot of struRegionCoordinate is copied, not just byPointNum
                    // of them, so pointList can be longer than the pointNum stored in the bean.
                    thermometry.struRegionCoordinate.forEachIndexed { index, point ->
                        val p = Point(point.dwPointX, point.dwPointY)
                        pointList.add(p)
                        "USB_GetIxsavelExpertRegions: pointIndex=$index $p"
                    }
                    // The highest, lowest and average temperature flags count as on only for byte
                    // 2, matching the 2/1 encoding USB_SetThermometryExpertRegions writes, while
                    // the enabled, reflective and alarm-colour flags use 1.
                    val bean =
                        ThermometryRegionExpertBean(thermometry.byRegionID.toInt(),
                            thermometry.byEnabled == 1.toByte(),
                            thermometry.szName,
                            thermometry.dwEmissivity.toString(),
                            thermometry.dwDistance.toString(),
                            thermometry.byReflectiveEnable == 1.toByte(),
                            thermometry.dwReflectiveTemperature.toString(),
                            thermometry.byType.toInt(),
                            thermometry.byShowAlarmColorEnabled == 1.toByte(),
                            thermometry.byRule.toInt(),
                            thermometry.dwAlert.toString(),
                            thermometry.dwAlarm.toString(),
                            thermometry.byPointNum.toInt(),
                            pointList,
                            thermometry.byHighestTempEnable == 2.toByte(),
                            thermometry.byLowestTempEnable == 2.toByte(),
                            thermometry.byAverageTempEnable == 2.toByte())
                    thermometryMutableList.add(bean)
                    "USB_GetIxsavelExpertRegions Success byRegionID:" + thermometry.byRegionID + " byEnabled:" + thermometry.byEnabled + " byName:" + thermometry.szName + " dwEmissivity:" + thermometry.dwEmissivity + " dwDistance:" + thermometry.dwDistance + " byReflectiveEnable:" + thermometry.byReflectiveEnable + " dwReflectiveTemperature:" + thermometry.dwReflectiveTemperature + " byType:" + thermometry.byType + " byShowAlarmColorEnabled:" + thermometry.byShowAlarmColorEnabled + " byRule:" + thermometry.byRule + " dwAlert:" + thermometry.dwAlert + " dwAlarm:" + thermometry.dwAlarm + " byPointNum:" + thermometry.byPointNum + " byHighestTempEnable:" + thermometry.byHighestTempEnable + " byLowestTempEnable:" + thermometry.byLowestTempEnable + " byAverageTempEnable:" + thermometry.byAverageTempEnable
                }
            }
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetIxsavelExpertRegions failed! error:" + errorCode
            for (thermometry in thermometryList) {
                "USB_GetIxsavelExpertRegions failed byRegionID:" + thermometry.byRegionID + " byEnabled:" + thermometry.byEnabled + " byName:" + thermometry.szName + " dwEmissivity:" + thermometry.dwEmissivity + " dwDistance:" + thermometry.dwDistance + " byReflectiveEnable:" + thermometry.byReflectiveEnable + " dwReflectiveTemperature:" + thermometry.dwReflectiveTemperature + " byType:" + thermometry.byType + " byShowAlarmColorEnabled:" + thermometry.byShowAlarmColorEnabled + " byRule:" + thermometry.byRule + " dwAlert:" + thermometry.dwAlert + " dwAlarm:" + thermometry.dwAlarm + " byPointNum:" + thermometry.byPointNum + " byHighestTempEnable:" + thermometry.byHighestTempEnable + " byLowestTempEnable:" + thermometry.byLowestTempEnable + " byAverageTempEnable:" + thermometry.byAverageTempEnable
            }
            return null
        }
        return thermometryMutableList
    }


    /**
     * Returns byIxsavelMode or -1 on failure; byIxsavelROIEnabled is read but not returned.
     */
    fun USB_GetThermometryMode(): Int {
        var byThermometryMode = -1
        val thermometryModeParam = USB_IXSAVEL_MODE()
        val result = JavaInterface.getInstance().USB_GetIxsavelMode(userId, thermometryModeParam)
        if (result) {
            byThermometryMode = thermometryModeParam.byIxsavelMode.toInt()
            "USB_GetIxsavelMode Success!  byIxsavelMode:" + thermometryModeParam.byIxsavelMode + " byIxsavelROIEnabled:" + thermometryModeParam.byIxsavelROIEnabled
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetIxsavelMode failed! errorCode:$errorCode"
        }
        return byThermometryMode
    }


    /**
     * Returns one bean per slot for the first byRegionNum slots (position, size, enabled when the
     * byte is 1); the list is empty both when the call fails and when the device reports zero
     * regions.
     */
    fun USB_GetThermometryRegions(): MutableList<ThermometryRegionBean> {
        val struRegions = USB_IXSAVEL_REGIONS()
        val thermometryInfoBeanList = mutableListOf<ThermometryRegionBean>()
        val result = JavaInterface.getInstance().USB_GetIxsavelRegions(userId, struRegions)
        if (result) {
            "USB_GetIxsavelRegions Success! byRegionNum:" + struRegions.byRegionNum

            for (i in 0 until struRegions.byRegionNum) {
                thermometryInfoBeanList.add(ThermometryRegionBean(Point(struRegions.struRegion[i].dwRegionX,
                    struRegions.struRegion[i].dwRegionY),
                    Size(struRegions.struRegion[i].dwRegionWidth, struRegions.struRegion[i].dwRegionHeight),
                    struRegions.struRegion[i].byRegionEnabled == 1.toByte()))

                "" + i + "" + " byRegionID:" + struRegions.struRegion[i].byRegionID + " byRegionEnabled:" + struRegions.struRegion[i].byRegionEnabled + " dwRegionX:" + struRegions.struRegion[i].dwRegionX + " dwRegionY:" + struRegions.struRegion[i].dwRegionY + " dwRegionWidth:" + struRegions.struRegion[i].dwRegionWidth + " dwRegionHeight:" + struRegions.struRegion[i].dwRegionHeight
            }

        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetIxsavelRegions failed! errorCode:$errorCode"
        }
        return thermometryInfoBeanList
    }

    /**
     * code is -1 when no upgrade channel is open, 1 when the state was read (state and progress
     * filled), or the SDK error code when the read fails.
     */
    fun USB_GetUpgradeState(): UpgradeStateBean {
        val upgradeStateBean = UpgradeStateBean()
        if (upgradeChannel == -1) {
            upgradeStateBean.code = -1
            return upgradeStateBean
        }
        val upgradeStateInfo = USB_UPGRADE_STATE_INFO()
        val result = JavaInterface.getInstance().USB_GetUpgradeState(upgradeChannel, upgradeStateInfo)
        if (result) {
            " upgradeChannel:" + upgradeChannel + " byState:" + upgradeStateInfo.byState + " byProgress:" + upgradeStateInfo.byProgress
            upgradeStateBean.code = 1
            upgradeStateBean.state = upgradeStateInfo.byState.toInt()
            upgradeStateBean.progress = upgradeStateInfo.byProgress.toInt()
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_GetUpgradeState failed! errorCode:$errorCode"
            upgradeStateBean.code = errorCode
        }
        return upgradeStateBean
    }


    /** 获取视频编码的帧率  */
    fun USB_GetVideoCode(): Int {
        // Returns dwMaxFrameRate or -1 on failure; the resolution fields are read but not
        // returned, and USB_SetVideoCode writes fixed resolution values into the same struct.
        val maxFrameRate: Int
        val struUSB_VIDEO_CODE = USB_VIDEO_CODE()
        val getResult: Boolean = JavaInterface.getInstance().USB_GetVideoCode(userId, struUSB_VIDEO_CODE)
        if (getResult) {
            "USB_GetVideoCode Success! byVideoResolution:" + struUSB_VIDEO_CODE.byVideoResolution + " byUnpackedResolution:" + struUSB_VIDEO_CODE.byUnpackedResolution + " dwMaxFrameRate:" + struUSB_VIDEO_CODE.dwMaxFrameRate + ""
            maxFrameRate = struUSB_VIDEO_CODE.dwMaxFrameRate
        } else {
            maxFrameRate = -1
            "USB_GetVideoCode failed! error:" + JavaInterface.getInstance().USB_GetLastError() + " byVideoResolution:" + struUSB_VIDEO_CODE.byVideoResolution + " byUnpackedResolution:" + struUSB_VIDEO_CODE.byUnpackedResolution + " dwMaxFrameRate:" + struUSB_VIDEO_CODE.dwMaxFrameRate + ""
        }
        return maxFrameRate
    }

    /**
     * Returns (success, error code) with the code 0 on success; openUsbDevice calls it only while
     * sdkInited is false.
     */
    fun USB_Init(): Pair<Boolean, Int> {
        var errorCode = 0
        val result: Boolean = JavaInterface.getInstance().USB_Init()
        if (result) {
        } else {
            errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_Init failed! errorCode:$errorCode"
        }
        return Pair(result, errorCode)
    }

    /** 登录指定设备
     * @param deviceInfo 设备信息
     */
    fun USB_Login(deviceInfo: USB_DEVICE_INFO): Pair<Boolean, Int> {
        // Builds the login from an enumerated slot's index, VID, PID and file descriptor with
        // timeout 5000 and login mode 0, and stores the returned handle in userId. userId is
        // overwritten even on failure, so a failed login leaves it at -1 and ends any earlier
        // handle's use here.
        var result = true
        var errorCode = 0
        val staLoginParam = USB_USER_LOGIN_INFO()
        staLoginParam.dwTimeout = 5000
        staLoginParam.dwDevIndex = deviceInfo.dwIndex
        staLoginParam.dwVID = deviceInfo.dwVID
        staLoginParam.dwPID = deviceInfo.dwPID
        staLoginParam.byLoginMode = 0
        staLoginParam.dwFd = deviceInfo.dwFd
        val deviceReginfo = USB_DEVICE_REG_RES()
        userId = JavaInterface.getInstance().USB_Login(staLoginParam, deviceReginfo)
        if (userId != -1) {
            result = true
            "登录成功 USB_Login Success! userId:" + userId + " dwDevIndex:" + staLoginParam.dwDevIndex + " " + "dwVID" + ":" + staLoginParam.dwVID + " dwPID:" + staLoginParam.dwPID + " dwFd:" + staLoginParam.dwFd
        } else {
            result = false
            errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_Login failed! errorCode:$errorCode"
        }
        return Pair(result, errorCode)
    }

    /** 登出指定连接  */
    fun USB_Logout(): Boolean {
        // Clears userId only when the SDK accepts the logout; on failure userId keeps the old
        // handle and later calls still use it.
        val result: Boolean = JavaInterface.getInstance().USB_Logout(userId)
        if (result) {
            userId = -1
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_Logout failed! errorCode:$errorCode"
        }
        return result
    }

    /** 设置图像亮度  */
    fun USB_SetImageBrightNess(brightness: Int) {
        // Returns nothing, so the caller cannot see whether the device accepted the brightness;
        // USB_GetImageBrightNess can read the value back.
        val struImageBrightness = USB_IMAGE_BRIGHTNESS()
        struImageBrightness.dwBrightness = brightness
        val setResult: Boolean = JavaInterface.getInstance().USB_SetImageBrightNess(userId, struImageBrightness)
        if (setResult) {
            "USB_SetImageBrightNess Success!  byNoiseReduceMode:" + struImageBrightness.dwBrightness
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageBrightNess failed! errorCode:$errorCode"
        }
    }

    /** 设置图像对比度  */
    fun USB_SetImageContrast(contrast: Int) {
        // Returns nothing, so the caller cannot see whether the contrast was accepted;
        // USB_GetImageContrast can read it back.
        val struImageContrast = USB_IMAGE_CONTRAST()
        struImageContrast.dwContrast = contrast
        val setResult: Boolean = JavaInterface.getInstance().USB_SetImageContrast(userId, struImageContrast)
        if (setResult) {
            "USB_SetImageContrast Success!  byNoiseReduceMode:" + struImageContrast.dwContrast + ""
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageContrast failed! errorCode:$errorCode"
        }
    }

    /** 设置基本图像增强参数  */
    fun USB_SetImageEnhancement(imageEnhancement: ImageEnhancementBean): Int {
        // Returns 1 on success or the SDK's last error code on failure, so callers compare against
        // 1 rather than 0. The struct comes from build_USB_IMAGE_ENHANCEMENT, so its fixed
        // noise-reduce and edge values replace whatever the device held.
        var resultCode = 1
        val struImage = build_USB_IMAGE_ENHANCEMENT(imageEnhancement)
        val result: Boolean = JavaInterface.getInstance().USB_SetImageEnhancement(userId, struImage)
        if (result) {
            "USB_SetImageEnhancement Success!  byChannelID:" + struImage.byChannelID + " byNoiseReduceMode:" + struImage.byNoiseReduceMode + " dwGeneralLevel:" + struImage.dwGeneralLevel + " dwFrameNoiseReduceLevel" + ":" + struImage.dwFrameNoiseReduceLevel + " dwInterFrameNoiseReduceLevel:" + struImage.dwInterFrameNoiseReduceLevel + " byPaletteMode:" + struImage.byPaletteMode + " byLSEDetailEnabled:" + struImage.byLSEDetailEnabled + " dwLSEDetailLevel:" + struImage.dwLSEDetailLevel + " byBirdWatchingMode:" + struImage.byBirdWatchingMode + " byHighLightMode:" + struImage.byHighLightMode + " byHighLightLevel:" + struImage.byHighLightLevel + " byHookEdgeMode:" + struImage.byHookEdgeMode + " byHookEdgeLevel:" + struImage.byHookEdgeLevel + " byWideTemperatureMode:" + struImage.byWideTemperatureMode + " dwWideTemperatureUpThreshold:" + struImage.dwWideTemperatureUpThreshold + " dwWideTemperatureDownThreshold:" + struImage.dwWideTemperatureDownThreshold + " byWideTemperatureWork:" + struImage.byWideTemperatureWork + " byIspAgcMode:" + struImage.byIspAgcMode + " byAISuperResolution:" + struImage.byAISuperResolution
        } else {
            resultCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageEnhancement failed! resultCode:$resultCode"
        }
        return resultCode
    }

    /**
     * Same 1-or-error-code convention as USB_SetImageEnhancement. Only the basic enhancement and
     * the auto-shut flag come from the bean; every other extended field is written as a constant
     * on each call, so values set for those fields by other means are replaced.
     */
    fun USB_SetImageEnhancementV20(imageEnhancementEx: ImageEnhancementExBean): Int {
        var resultCode = 1
        val imageEnhancement = imageEnhancementEx.imageEnhancement
        val struImage = USB_IMAGE_ENHANCEMENT_EX()
        struImage.struImageEnhancement = build_USB_IMAGE_ENHANCEMENT(imageEnhancement)
        struImage.bySkyAreaCullLevel = 0
        struImage.byAGCMode = 2
        struImage.byGaussianFilterEnabled = 0
        struImage.byEdgePreservingFilterEnabled = 0
        struImage.dwGaussianFilterCenterPoint = 0x40
        struImage.dwBilateralFilterRadius = 0x2
        struImage.dwBilateralFilterEdgeThreshold = 0x1
        struImage.byBurnPreventionEnabled = 0
        struImage.byBurnPreventionMode = 0x1
        struImage.byRelativeHumidityThreshold = 0x37
        struImage.dwBurnPreventionShutterCloseTime = 0x0
        struImage.byBurnPreventionShutterControl = 0x1
        struImage.byBurnPreventionRecovery = 0x0
        struImage.byIsothermEnabled = 0x0
        struImage.byRawDataNoiseReduceEnabled = 0x0
        struImage.dwIsothermalUpperThreshold = 1000
        struImage.dwIsothermalLowerThreshold = 1000
        struImage.byIsothermalType = 1.toByte()
        struImage.byColorAlarmType = 0x0
        struImage.dwColorAlarmUpperLimit = 4000
        struImage.dwColorAlarmLowerLimit = 5000
        struImage.dwRelativeHumidity = 0x1f4
        struImage.dwAtmosphericTemperature = 0x190
        // Auto shut on is encoded as 2 and off as 1, the encoding USB_GetImageEnhancementV20
        // decodes.
        struImage.byAutoShutEnabled =
            if (imageEnhancementEx.autoShutEnabled) {
                2
            } else {
                1
            }
        val result = JavaInterface.getInstance().USB_SetImageEnhancementV20(userId, struImage)
        if (result) {
            "USB_SetImageEnhancementV20 Success!  byNoiseReduceMode:" + struImage.struImageEnhancement.byNoiseReduceMode + " dwGeneralLevel:" + struImage.struImageEnhancement.dwGeneralLevel + " dwFrameNoiseReduceLevel" + ":" + struImage.struImageEnhancement.dwFrameNoiseReduceLevel + " dwInterFrameNoiseReduceLevel:" + struImage.struImageEnhancement.dwInterFrameNoiseReduceLevel + " byPaletteMode:" + struImage.struImageEnhancement.byPaletteMode + " byLSEDetailEnabled:" + struImage.struImageEnhancement.byLSEDetailEnabled + " dwLSEDetailLevel:" + struImage.struImageEnhancement.dwLSEDetailLevel + " byBirdWatchingMode:" + struImage.struImageEnhancement.byBirdWatchingMode + " byHighLightMode:" + struImage.struImageEnhancement.byHighLightMode + " byHighLightLevel:" + struImage.struImageEnhancement.byHighLightLevel + " byHookEdgeMode:" + struImage.struImageEnhancement.byHookEdgeMode + " byHookEdgeLevel:" + struImage.struImageEnhancement.byHookEdgeLevel + " byWideTemperatureMode:" + struImage.struImageEnhancement.byWideTemperatureMode + " dwWideTemperatureUpThreshold:" + struImage.struImageEnhancement.dwWideTemperatureUpThreshold + " dwWideTemperatureDownThreshold:" + struImage.struImageEnhancement.dwWideTemperatureDownThreshold + " byWideTemperatureWork:" + struImage.struImageEnhancement.byWideTemperatureWork + " byIspAgcMode:" + struImage.struImageEnhancement.byIspAgcMode + " byAISuperResolution:" + struImage.struImageEnhancement.byAISuperResolution + " bySkyAreaCullLevel" + ":" + struImage.bySkyAreaCullLevel + " byAGCMode:" + struImage.byAGCMode + " byGaussianFilterEnabled:" + struImage.byGaussianFilterEnabled + " byEdgePreservingFilterEnabled:" + struImage.byEdgePreservingFilterEnabled + " dwGaussianFilterCenterPoint" + ":" + struImage.dwGaussianFilterCenterPoint + " dwBilateralFilterRadius:" + struImage.dwBilateralFilterRadius + " dwBilateralFilterEdgeThreshold:" + struImage.dwBilateralFilterEdgeThreshold + " byBurnPreventionEnabled:" + struImage.byBurnPreventionEnabled + " byBurnPreventionMode:" + struImage.byBurnPreventionMode + " byRelativeHumidityThreshold:" + struImage.byRelativeHumidityThreshold + " dwBurnPreventionShutterCloseTime:" + struImage.dwBurnPreventionShutterCloseTime + " byBurnPreventionShutterControl:" + struImage.byBurnPreventionShutterControl + " byBurnPreventionRecovery:" + struImage.byBurnPreventionRecovery + " byIsothermEnabled" + ":" + struImage.byIsothermEnabled + " byRawDataNoiseReduceEnabled:" + struImage.byRawDataNoiseReduceEnabled + " dwIsothermalUpperThreshold:" + struImage.dwIsothermalUpperThreshold + " dwIsothermalLowerThreshold:" + struImage.dwIsothermalLowerThreshold + " byIsothermalType:" + struImage.byIsothermalType + " byColorAlarmType:" + struImage.byColorAlarmType + " dwColorAlarmUpperLimit:" + struImage.dwColorAlarmUpperLimit + " dwColorAlarmLowerLimit:" + struImage.dwColorAlarmLowerLimit + " dwRelativeHumidity:" + struImage.dwRelativeHumidity + " dwAtmosphericTemperature:" + struImage.dwAtmosphericTemperature + " byAutoShutEnabled:" + struImage.byAutoShutEnabled + " byGeneralLevelDefault:" + struImage.byGeneralLevelDefault + " byGeneralLevelMin:" + struImage.byGeneralLevelMin + " byGeneralLevelMax:" + struImage.byGeneralLevelMax + " bySharpenBoost:" + struImage.bySharpenBoost
        } else {
            resultCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageEnhancementV20 failed! resultCode:$resultCode"
        }
        return resultCode
    }

    /**
     * Returns 1 on success or the SDK's last error code, the same convention as the enhancement
     * setters.
     */
    fun USB_SetImageManualCorrect(): Int {
        var resultCode = 1
        val result = JavaInterface.getInstance().USB_SetImageManualCorrect(userId)
        if (result) {
        } else {
            resultCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageManualCorrect failed! resultCode:$resultCode"
        }
        return resultCode
    }

    /**
     * enable maps to 2 and disabled to 1, as USB_GetImageOutputCfg decodes; type is narrowed to a
     * byte and wraps outside -128..127.
     */
    fun USB_SetImageOutputCfg(imageOutputCfg: ImageOutputCfgBean): Boolean {
        val struOutput = USB_IMAGE_OUTPUT_CFG()
        struOutput.byEnable = if (imageOutputCfg.enable) 0x2 else 0x1
        struOutput.byType = imageOutputCfg.type.toByte()
        val setResult: Boolean = JavaInterface.getInstance().USB_SetImageOutputCfg(userId, struOutput)
        if (setResult) {
            "USB_SetImageOutputCfg Success!  byEnable:" + struOutput.byEnable + " byType:" + struOutput.byType
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageOutputCfg failed! errorCode:$errorCode"
        }
        return setResult
    }

    /**
     * Copies the bean's bytes into the start of the struct's pData buffer and sets dwDataLen to
     * their count; copyInto throws IndexOutOfBoundsException if the bean holds more bytes than
     * pData. Returns 1 or the last error code.
     */
    fun USB_SetImagePaletteData(imagePalette: ImagePaletteBean): Int {
        var resultCode = 1
        val imagePalletteData = USB_IMAGE_PALETTE_DATA()
        imagePalletteData.byPaletteMode = imagePalette.paletteMode.toByte()
        val pData = imagePalette.paletteData
        // An empty palette array skips the copy and sends dwDataLen 0 with only the palette mode
        // set.
        if (pData.isNotEmpty()) {
            pData.copyInto(imagePalletteData.pData)
        }
        imagePalletteData.dwDataLen = pData.size
        val result = JavaInterface.getInstance().USB_SetImagePaletteData(userId, imagePalletteData)
        if (result) {
        } else {
            resultCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImagePaletteData failed! resultCode:$resultCode"
        }
        return resultCode
    }

    /**
     * Builds the struct from the bean's flat fields and both nested cursor beans; power-line
     * frequency mode, mapping style and cursor colour are written as 1 on each call because the
     * bean has no field for them.
     */
    fun USB_SetImageVideoAdjust(imageVideoAdjustBean: ImageVideoAdjustBean): Boolean {
        val usbImageVideoAdjust = USB_IMAGE_VIDEO_ADJUST()
        usbImageVideoAdjust.byImageFlipStyle = imageVideoAdjustBean.imageFlipStyle.toByte()
        usbImageVideoAdjust.byPowerLineFrequencyMode = 0x1.toByte()
        usbImageVideoAdjust.byCorridor = imageVideoAdjustBean.corridor.toByte()
        usbImageVideoAdjust.byDigitalZoom = imageVideoAdjustBean.digitalZoom.toByte()
        val sightCursorBean = imageVideoAdjustBean.sightCursorBean
        usbImageVideoAdjust.byCursor = sightCursorBean.enableCursor.toByte()
        usbImageVideoAdjust.dwCursorPointX = sightCursorBean.point.x
        usbImageVideoAdjust.dwCursorPointY = sightCursorBean.point.y

        val badPointBean = imageVideoAdjustBean.badPointBean
        usbImageVideoAdjust.byBadPointCursor = badPointBean.enableCursor.toByte()
        usbImageVideoAdjust.byBadPointCursorShiftMode = badPointBean.cursorShiftMode.toByte()
        usbImageVideoAdjust.dwBadCursorPointX = badPointBean.point.x
        usbImageVideoAdjust.dwBadCursorPointY = badPointBean.point.y
        usbImageVideoAdjust.byPointXShiftLeft = badPointBean.pointXShiftLeft.toByte()
        usbImageVideoAdjust.byPointXShiftRight = badPointBean.pointXShiftRight.toByte()
        usbImageVideoAdjust.byPointYShiftUp = badPointBean.pointYShiftUp.toByte()
        usbImageVideoAdjust.byPointYShiftDown = badPointBean.pointYShiftDown.toByte()
        usbImageVideoAdjust.byDeleteBadPoint = badPointBean.pointDelete.toByte()
        usbImageVideoAdjust.byMappingStyle = 0x1
        usbImageVideoAdjust.byCursorColor = 0x1
        val result: Boolean = JavaInterface.getInstance().USB_SetImageVideoAdjust(userId, usbImageVideoAdjust)
        if (result) {
            "USB_SetImageEnhancement Success!  byImageFlipStyle:" + usbImageVideoAdjust.byImageFlipStyle + " byPowerLineFrequencyMode:" + usbImageVideoAdjust.byPowerLineFrequencyMode + " byCorridor:" + usbImageVideoAdjust.byCorridor + " byDigitalZoom:" + usbImageVideoAdjust.byDigitalZoom + " byCursor:" + usbImageVideoAdjust.byCursor + " byBadPointCursor:" + usbImageVideoAdjust.byBadPointCursor + " byBadPointCursorShiftMode:" + usbImageVideoAdjust.byBadPointCursorShiftMode + " dwCursorPointX:" + usbImageVideoAdjust.dwCursorPointX + " dwCursorPointY:" + usbImageVideoAdjust.dwCursorPointY + " dwBadCursorPointX:" + usbImageVideoAdjust.dwBadCursorPointX + " dwBadCursorPointY:" + usbImageVideoAdjust.dwBadCursorPointY + " byPointXShiftLeft:" + usbImageVideoAdjust.byPointXShiftLeft + " byPointXShiftRight:" + usbImageVideoAdjust.byPointXShiftRight + " byPointYShiftUp:" + usbImageVideoAdjust.byPointYShiftUp + " byPointYShiftDown:" + usbImageVideoAdjust.byPointYShiftDown + " byDeleteBadPoint:" + usbImageVideoAdjust.byDeleteBadPoint + " byMappingStyle:" + usbImageVideoAdjust.byMappingStyle + " byCursorColor:" + usbImageVideoAdjust.byCursorColor
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetImageVideoAdjust failed! errorCode:$errorCode"
        }
        return result
    }

    /**
     * Passes level, directory and auto-delete flag (1 or 0) to the SDK, whose argument order puts
     * the level before the directory; defaults are level 0 and auto-delete on. Returns the SDK
     * Boolean.
     */
    fun USB_SetLogToFile(
        logFileDirPath: String,
        logLevel: Int = 0,
        autoDel: Boolean = true,
    ): Boolean {
        val setResult = JavaInterface.getInstance().USB_SetLogToFile(logLevel, logFileDirPath, if (autoDel) 1 else 0)
        if (!setResult) {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetLogToFile failed! errorCode:$errorCode"
        }
        return setResult
    }

    /**
     * Sends byJpegPicEnabled 1 on each call; this method cannot turn the JPEG option off.
     */
    fun USB_SetP2pParam(): Boolean {
        val result: Boolean
        val param = USB_P2P_PARAM()
        param.byJpegPicEnabled = 0x1
        result = JavaInterface.getInstance().USB_SetP2pParam(userId, param)
        if (result) {
            "USB_SetP2pParam Success!  byJpegPicEnabled:" + param.byJpegPicEnabled
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetP2pParam failed! errorCode:$errorCode"
        }
        return result
    }

    /**
     * Sends the current local time from Calendar.getInstance() in the default time zone.
     * Calendar.MONTH is zero-based, hence the +1: March is 2 and is sent as 3. Year and
     * milliseconds are narrowed to Short, the rest to bytes, and the external time source is sent
     * as off.
     */
    fun USB_SetSystemLocalTime(): Boolean {
        val struUSB_SYSTEM_LOCALTIME = USB_SYSTEM_LOCALTIME()
        val now = Calendar.getInstance()
        struUSB_SYSTEM_LOCALTIME.wMillisecond = now.get(Calendar.MILLISECOND).toShort()
        struUSB_SYSTEM_LOCALTIME.bySecond = now.get(Calendar.SECOND).toByte()
        struUSB_SYSTEM_LOCALTIME.byMinute = now.get(Calendar.MINUTE).toByte()
        struUSB_SYSTEM_LOCALTIME.byHour = now.get(Calendar.HOUR_OF_DAY).toByte()
        struUSB_SYSTEM_LOCALTIME.byDay = now.get(Calendar.DAY_OF_MONTH).toByte()
        struUSB_SYSTEM_LOCALTIME.byMonth = (now.get(Calendar.MONTH) + 1).toByte()
        struUSB_SYSTEM_LOCALTIME.wYear = now.get(Calendar.YEAR).toShort()
        struUSB_SYSTEM_LOCALTIME.byExternalTimeSourceEnabled = 0
        val result: Boolean = JavaInterface.getInstance().USB_SetSystemLocalTime(userId, struUSB_SYSTEM_LOCALTIME)
        if (result) {
            "USB_SetSystemLocalTime Success!  wYear:" + struUSB_SYSTEM_LOCALTIME.wYear + " byMonth:" + struUSB_SYSTEM_LOCALTIME.byMonth + " byDay:" + struUSB_SYSTEM_LOCALTIME.byDay + " byHour:" + struUSB_SYSTEM_LOCALTIME.byHour + " byMinute:" + struUSB_SYSTEM_LOCALTIME.byMinute + " bySecond:" + struUSB_SYSTEM_LOCALTIME.bySecond + " wMillisecond:" + struUSB_SYSTEM_LOCALTIME.wMillisecond + " byExternalTimeSourceEnabled:" + struUSB_SYSTEM_LOCALTIME.byExternalTimeSourceEnabled
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetSystemLocalTime failed! errorCode:$errorCode"
        }
        return result
    }

    /**
     * Returns the SDK Boolean only; userId and channel are not reset here.
     */
    fun USB_SetSystemReboot(): Boolean {
        val result: Boolean = JavaInterface.getInstance().USB_SetSystemReboot(userId)
        if (result) {
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetSystemReboot failed! errorCode:$errorCode"
        }
        return result
    }

    /**
     * Returns the SDK Boolean only; userId and channel are not reset here.
     */
    fun USB_SetSystemReset(): Boolean {
        val result: Boolean = JavaInterface.getInstance().USB_SetSystemReset(userId)
        if (result) {
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetSystemReset failed! errorCode:$errorCode"
        }
        return result
    }


    /**
     * Writes only byVideoCodingType; startStreamPreview calls this after the stream channel has
     * opened and only for a videoCodingType above 0.
     */
    fun USB_SetThermalStreamParam(videoCodingType: Int): Boolean {
        val videoParam = USB_THERMAL_STREAM_PARAM()
        videoParam.byVideoCodingType = videoCodingType.toByte()
        val setResult = JavaInterface.getInstance().USB_SetThermalStreamParam(userId, videoParam)
        if (setResult) {
            "USB_SetThermalStreamParam Success!  byVideoCodingType:" + videoParam.byVideoCodingType
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetThermalStreamParam failed! errorCode:$errorCode"
        }
        return setResult
    }


    /**
     * Returns 1 or the last error code. Bean flags map to 1 and 0, and the string fields
     * (emissivity, distance, reflective temperature, alert, alarm) are parsed with toInt, which
     * throws NumberFormatException for text such as "0.95", so the bean must hold integer strings
     * like those USB_GetThermometryBasicParam produces.
     */
    fun USB_SetThermometryBasicParam(thermometryBasic: ThermometryBasicBean): Int {
        var resultCode = 1
        val thermometryBasicParam = USB_IXSAVEL_BASIC_PARAM()
        // Measurement is enabled on each write and several fields are constants rather than bean
        // values: distance unit, background colour, auto range change, alarm type and rule, auto
        // drift, compensation, raw data, the four range limits and humidity.
        thermometryBasicParam.byEnabled = 0x1
        thermometryBasicParam.byDisplayMaxTemperatureEnabled =
            if (thermometryBasic.enableHighTem) 0x1 else 0x0
        thermometryBasicParam.byDisplayMinTemperatureEnabled = if (thermometryBasic.enableLowTem) 0x1 else 0x0
        thermometryBasicParam.byDisplayAverageTemperatureEnabled =
            if (thermometryBasic.enableAvgTem) 0x1 else 0x0
        thermometryBasicParam.byDisplayCenTempEnabled = if (thermometryBasic.enableCenterTem) 0x1 else 0x0
        thermometryBasicParam.byTemperatureUnit = thermometryBasic.temperatureUnit.toByte()
        thermometryBasicParam.byTemperatureRange = thermometryBasic.temperatureRange.toByte()
        thermometryBasicParam.byCalibrationCoefficientEnabled =
            if (thermometryBasic.calibrationCoefficientEnabled) 0x1 else 0x0
        thermometryBasicParam.dwCalibrationCoefficient = thermometryBasic.calibrationCoefficient
        thermometryBasicParam.dwExternalOpticsWindowCorrection = thermometryBasic.externalOpticsWindowCorrection
        thermometryBasicParam.dwEmissivity = thermometryBasic.emissivity.toInt()
        thermometryBasicParam.byDistanceUnit = 0x2
        thermometryBasicParam.dwDistance = thermometryBasic.distance.toInt()
        thermometryBasicParam.byReflectiveEnable = if (thermometryBasic.reflectiveEnable) 0x1 else 0x0
        thermometryBasicParam.dwReflectiveTemperature = thermometryBasic.reflectiveTemp.toInt()
        thermometryBasicParam.byThermomrtryInfoDisplayPosition =
            thermometryBasic.ixsavelInfoDisplayPosition.toByte()
        thermometryBasicParam.byIxsavelStreamOverlay = thermometryBasic.ixsavelStreamOverlay.toByte()
        thermometryBasicParam.dwAlert = thermometryBasic.alert.toInt()
        thermometryBasicParam.dwAlarm = thermometryBasic.alarm.toInt()
        thermometryBasicParam.dwExternalOpticsTransmit = thermometryBasic.externalOpticsTransmit
        thermometryBasicParam.byBackcolorEnabled = 0x1
        thermometryBasicParam.byShowAlarmColorEnabled = if (thermometryBasic.alarmEnable) 0x1 else 0x0
        thermometryBasicParam.byTemperatureRangeAutoChangedEnabled = 0x0
        thermometryBasicParam.byAlarmType = 0x1
        thermometryBasicParam.byAlarmRult = 0x1
        thermometryBasicParam.byAutoDrift = 0x1
        thermometryBasicParam.bySSECompensation = 0x1
        thermometryBasicParam.byThermalRawData = 0x0
        thermometryBasicParam.dwTemperatureRangeUpperLimit = 1000
        thermometryBasicParam.dwTemperatureRangeLowerLimit = 1000
        thermometryBasicParam.dwTemperatureRangeExcursionUpperLimit = 1000
        thermometryBasicParam.dwTemperatureRangeExcursionLowerLimit = 1000
        thermometryBasicParam.dwAtmosphericHumidity = 0x16
        val result = JavaInterface.getInstance().USB_SetIxsavelBasicParam(userId, thermometryBasicParam)
        if (result) {
            "USB_SetIxsavelBasicParam Success!  byEnabled:" + thermometryBasicParam.byEnabled + " byDisplayMaxTemperatureEnabled:" + thermometryBasicParam.byDisplayMaxTemperatureEnabled + " byDisplayMinTemperatureEnabled:" + thermometryBasicParam.byDisplayMinTemperatureEnabled + " byDisplayAverageTemperatureEnabled:" + thermometryBasicParam.byDisplayAverageTemperatureEnabled + " byTemperatureUnit:" + thermometryBasicParam.byTemperatureUnit + " byTemperatureRange:" + thermometryBasicParam.byTemperatureRange + " byCalibrationCoefficientEnabled:" + thermometryBasicParam.byCalibrationCoefficientEnabled + " dwCalibrationCoefficient:" + thermometryBasicParam.dwCalibrationCoefficient + " dwExternalOpticsWindowCorrection:" + thermometryBasicParam.dwExternalOpticsWindowCorrection + " dwEmissivity:" + thermometryBasicParam.dwEmissivity + " byDistanceUnit:" + thermometryBasicParam.byDistanceUnit + " dwDistance:" + thermometryBasicParam.dwDistance + " byReflectiveEnable:" + thermometryBasicParam.byReflectiveEnable + " dwReflectiveTemperature:" + thermometryBasicParam.dwReflectiveTemperature + " byThermomrtryInfoDisplayPosition:" + thermometryBasicParam.byThermomrtryInfoDisplayPosition + " byIxsavelStreamOverlay:" + thermometryBasicParam.byIxsavelStreamOverlay + " dwAlert:" + thermometryBasicParam.dwAlert + " dwAlarm:" + thermometryBasicParam.dwAlarm + " dwExternalOpticsTransmit:" + thermometryBasicParam.dwExternalOpticsTransmit + " byDisplayCenTempEnabled:" + thermometryBasicParam.byDisplayCenTempEnabled + " byBackcolorEnabled:" + thermometryBasicParam.byBackcolorEnabled + " byShowAlarmColorEnabled:" + thermometryBasicParam.byShowAlarmColorEnabled + " byTemperatureRangeAutoChangedEnabled:" + thermometryBasicParam.byTemperatureRangeAutoChangedEnabled + " byAlarmType:" + thermometryBasicParam.byAlarmType + " byAlarmRult:" + thermometryBasicParam.byAlarmRult + " byAutoDrift:" + thermometryBasicParam.byAutoDrift + " bySSECompensation:" + thermometryBasicParam.bySSECompensation + " byThermalRawData:" + thermometryBasicParam.byThermalRawData + " dwTemperatureRangeUpperLimit:" + thermometryBasicParam.dwTemperatureRangeUpperLimit + " dwTemperatureRangeLowerLimit:" + thermometryBasicParam.dwTemperatureRangeLowerLimit + " dwTemperatureRangeExcursionUpperLimit:" + thermometryBasicParam.dwTemperatureRangeExcursionUpperLimit + " dwTemperatureRangeExcursionLowerLimit:" + thermometryBasicParam.dwTemperatureRangeExcursionLowerLimit + " dwAtmosphericHumidity:" + thermometryBasicParam.dwAtmosphericHumidity
        } else {
            resultCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetIxsavelBasicParam failed! resultCode:$resultCode"
        }
        return resultCode
    }


    /**
     * Sends only the enabled beans, packed from slot 0 and renumbered 1 to n in list order, so
     * region IDs are not taken from the beans: for A enabled, B disabled, C enabled, A goes out as
     * ID 1 and C as ID 2 with byRegionNum 2. Returns true only on SDK success.
     */
    fun USB_SetThermometryExpertRegions(thermometryRegionExpertList: List<ThermometryRegionExpertBean>): Boolean {
        val regions = USB_IXSAVEL_EXPERT_REGIONS()
        val validList: MutableList<ThermometryRegionExpertBean> = mutableListOf()
        thermometryRegionExpertList.forEach {
            if (it.enable) {
                validList.add(it)
            }
        }
        regions.byRegionNum = validList.size.toByte()
        validList.forEachIndexed { regionIndex, bean ->
            regions.struExpertRegions[regionIndex].byRegionID = regionIndex.plus(1).toByte()
            // Every packed bean passed the enable filter above, so this writes 1 for each of them.
            regions.struExpertRegions[regionIndex].byEnabled = (if (bean.enable) 0x1 else 0x0).toByte()
            regions.struExpertRegions[regionIndex].szName = bean.name
            regions.struExpertRegions[regionIndex].dwEmissivity = bean.emissivity.toInt()
            regions.struExpertRegions[regionIndex].dwDistance = bean.distance.toInt()
            regions.struExpertRegions[regionIndex].byReflectiveEnable =
                (if (bean.reflectiveEnable) 0x1 else 0x0).toByte()
            regions.struExpertRegions[regionIndex].dwReflectiveTemperature = bean.reflectiveTemp.toInt()
            regions.struExpertRegions[regionIndex].byType = bean.type.toByte()
            regions.struExpertRegions[regionIndex].byShowAlarmColorEnabled =
                (if (bean.alarmEnable) 0x1 else 0x0).toByte()
            regions.struExpertRegions[regionIndex].byRule = bean.rule.toByte()
            regions.struExpertRegions[regionIndex].dwAlert = bean.alert.toInt()
            regions.struExpertRegions[regionIndex].dwAlarm = bean.alarm.toInt()
            regions.struExpertRegions[regionIndex].byPointNum = bean.pointNum.toByte()

            // Each point goes to the same index in struRegionCoordinate, so a pointList longer
            // than that array throws; byPointNum comes from the bean's pointNum, not from the list
            // size.
            bean.pointList.forEachIndexed { pointIndex, point ->
                regions.struExpertRegions[regionIndex].struRegionCoordinate[pointIndex].also {
                    it.dwPointX = point.x
                    it.dwPointY = point.y
                }
                "USB_SetIxsavelExpertRegions: pointIndex=$pointIndex $point"
            }
            // The three temperature flags use 2 for on and 1 for off, the encoding
            // USB_GetThermometryExpertRegions decodes.
            regions.struExpertRegions[regionIndex].byHighestTempEnable = (if (bean.enableHighTmp) 0x2 else 0x1).toByte()
            regions.struExpertRegions[regionIndex].byLowestTempEnable = (if (bean.enableLowTmp) 0x2 else 0x1).toByte()
            regions.struExpertRegions[regionIndex].byAverageTempEnable = (if (bean.enableAvgTmp) 0x2 else 0x1).toByte()
        }
        val result: Boolean = JavaInterface.getInstance().USB_SetIxsavelExpertRegions(userId, regions)
        val thermometryList = regions.struExpertRegions
        if (result) {
            for (element in thermometryList) {
                "USB_SetIxsavelExpertRegions Success byRegionID:" + element.byRegionID + " byEnabled:" + element.byEnabled + " byName:" + element.szName + " dwEmissivity:" + element.dwEmissivity + " dwDistance:" + element.dwDistance + " byReflectiveEnable:" + element.byReflectiveEnable + " dwReflectiveTemperature:" + element.dwReflectiveTemperature + " byType:" + element.byType + " byShowAlarmColorEnabled:" + element.byShowAlarmColorEnabled + " byRule:" + element.byRule + " dwAlert:" + element.dwAlert + " dwAlarm:" + element.dwAlarm + " byPointNum:" + element.byPointNum + " byHighestTempEnable:" + element.byHighestTempEnable + " byLowestTempEnable:" + element.byLowestTempEnable + " byAverageTempEnable:" + element.byAverageTempEnable
            }
            return true
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetIxsavelExpertRegions failed! error:" + errorCode
            for (element in thermometryList) {
                "USB_SetIxsavelExpertRegions failed byRegionID:" + element.byRegionID + " byEnabled:" + element.byEnabled + " byName:" + element.szName + " dwEmissivity:" + element.dwEmissivity + " dwDistance:" + element.dwDistance + " byReflectiveEnable:" + element.byReflectiveEnable + " dwReflectiveTemperature:" + element.dwReflectiveTemperature + " byType:" + element.byType + " byShowAlarmColorEnabled:" + element.byShowAlarmColorEnabled + " byRule:" + element.byRule + " dwAlert:" + element.dwAlert + " dwAlarm:" + element.dwAlarm + " byPointNum:" + element.byPointNum + " byHighestTempEnable:" + element.byHighestTempEnable + " byLowestTempEnable:" + element.byLowestTempEnable + " byAverageTempEnable:" + element.byAverageTempEnable
            }
        }
        // Reached only after a failed SDK call, since the success branch returns true.
        return false
    }

    /**
     * Writes the requested mode and sets the ROI flag to 0 on each call; returns the SDK Boolean.
     */
    fun USB_SetThermometryMode(thermometryMode: Int): Boolean {
        val thermometryModeParam = USB_IXSAVEL_MODE()
        thermometryModeParam.byIxsavelMode = thermometryMode.toByte()
        thermometryModeParam.byIxsavelROIEnabled = 0x0
        val setResult = JavaInterface.getInstance().USB_SetIxsavelMode(userId, thermometryModeParam)
        if (setResult) {
            "USB_SetIxsavelBasicParam Success!  byIxsavelMode:" + thermometryModeParam.byIxsavelMode + " byIxsavelROIEnabled:" + thermometryModeParam.byIxsavelROIEnabled
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetIxsavelMode failed! errorCode:" + errorCode
        }
        return setResult
    }


    /**
     * Unlike the expert variant, every bean is sent, disabled ones included, with IDs 1 to n by
     * list position; the list size is narrowed to a byte for byRegionNum and must fit the struct's
     * struRegion array, or the index write throws.
     */
    fun USB_SetThermometryRegions(thermometryInfoList: List<ThermometryRegionBean>): Boolean {
        val struRegions = USB_IXSAVEL_REGIONS()
        struRegions.byRegionNum = thermometryInfoList.size.toByte()

        thermometryInfoList.forEachIndexed { index, region ->
            struRegions.struRegion[index].byRegionID = index.plus(1).toByte()
            struRegions.struRegion[index].byRegionEnabled = (if (region.enable) 0x1 else 0x0).toByte()
            struRegions.struRegion[index].dwRegionX = region.region.x
            struRegions.struRegion[index].dwRegionY = region.region.y
            struRegions.struRegion[index].dwRegionWidth = region.regionSize.width

            struRegions.struRegion[index].dwRegionHeight = region.regionSize.height
        }
        val setResult = JavaInterface.getInstance().USB_SetIxsavelRegions(userId, struRegions)
        if (setResult) {
            "USB_SetIxsavelRegions Success! byRegionNum:" + struRegions.byRegionNum
            for (i in 0..struRegions.byRegionNum - 1) {
                "" + i + "" + " byRegionID:" + struRegions.struRegion[i].byRegionID + " byRegionEnabled:" + struRegions.struRegion[i].byRegionEnabled + " dwRegionX:" + struRegions.struRegion[i].dwRegionX + " dwRegionY:" + struRegions.struRegion[i].dwRegionY + " dwRegionWidth:" + struRegions.struRegion[i].dwRegionWidth + " dwRegionHeight:" + struRegions.struRegion[i].dwRegionHeight
            }
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetIxsavelRegions failed! errorCode:" + errorCode
        }
        return setResult
    }


    /** 设置视频帧率  */
    fun USB_SetVideoCode(maxFrameRate: Int): Boolean {
        // Sends resolution 1 and unpacked resolution 0 with the caller's maximum frame rate on
        // each call, and returns the SDK result as a Boolean.
        val resultFlag: Boolean
        val usbVideoCode = USB_VIDEO_CODE()
        usbVideoCode.byVideoResolution = 1
        usbVideoCode.byUnpackedResolution = 0
        usbVideoCode.dwMaxFrameRate = maxFrameRate
        val setResult: Boolean = JavaInterface.getInstance().USB_SetVideoCode(userId, usbVideoCode)
        if (setResult) {
            "USB_SetVideoCode Success! byVideoResolution:" + usbVideoCode.byVideoResolution + " " + "byUnpackedResolution:" + usbVideoCode.byUnpackedResolution + " dwMaxFrameRate:" + usbVideoCode.dwMaxFrameRate + ""
            resultFlag = true
        } else {
            resultFlag = false

            "USB_SetVideoCode failed! error:" + JavaInterface.getInstance().USB_GetLastError() + " byVideoResolution:" + usbVideoCode.byVideoResolution + " byUnpackedResolution:" + usbVideoCode.byUnpackedResolution + " dwMaxFrameRate:" + usbVideoCode.dwMaxFrameRate + ""
        }
        return resultFlag
    }


    /** 设置视频流参数  */
    fun USB_SetVideoParam(videoSize: Size, frameRate: Int, dwStreamType: Int = 0x67) {
        // Sets format, size and frame rate for the stream the start calls open, with bitrate,
        // param type and value sent as 0. It returns nothing, so startStreamPreview goes on to
        // start the stream even if this step fails.
        val streamparam = USB_VIDEO_PARAM()
        streamparam.dwVideoFormat = dwStreamType
        streamparam.dwWidth = videoSize.width
        streamparam.dwHeight = videoSize.height
        streamparam.dwFramerate = frameRate
        streamparam.dwBitrate = 0
        streamparam.dwParamType = 0
        streamparam.dwValue = 0
        val setResult: Boolean = JavaInterface.getInstance().USB_SetVideoParam(userId, streamparam)
        if (setResult) {
            "USB_SetVideoParam Success!  dwVideoFormat:" + streamparam.dwVideoFormat + " dwWidth:" + streamparam.dwWidth + " " + "dwHeight:" + streamparam.dwHeight + " dwFramerate:" + streamparam.dwFramerate + " dwBitrate:" + streamparam.dwBitrate + " dwParamType:" + streamparam.dwParamType + " dwValue:" + streamparam.dwValue
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_SetVideoParam failed! errorCode:$errorCode"
        }
    }


    /**
     * Stores the returned channel even when it is -1, so a failed start also leaves the helper
     * marked as having no stream; USB_StopChannel and openUsbDevice read this field.
     */
    fun USB_StartStreamCallback(struStreamCBParam: USB_STREAM_CALLBACK_PARAM): Boolean {
        channel = JavaInterface.getInstance().USB_StartStreamCallback(userId, struStreamCBParam)
        if (channel != -1) {
            return true

        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_StartStreamCallback failed! errorCode:$errorCode"
            return false
        }
    }

    /**
     * Registers the Java callback in JavaInterface's per-login callback table at index userId,
     * then starts the stream through the JNA binding with a native struct whose callback is the
     * JNA one from cbParam; channel is then set the same way as in USB_StartStreamCallback.
     */
    fun USB_StartStreamCallbackJNA(
        cbParam: HCUSBSDKByJNA.USB_STREAM_CALLBACK_PARAM,
        struStreamCBParam: USB_STREAM_CALLBACK_PARAM,
    ): Boolean {

        val m_fnStreamCallBack: Array<FStreamCallBack?> = JavaInterface.getInstance().m_fnStreamCallBack
        // A userId of -1 or beyond the table leaves the table untouched, but the JNA start below
        // still runs with that userId.
        if (userId >= 0 && userId < m_fnStreamCallBack.size) {
            m_fnStreamCallBack[userId] = struStreamCBParam.fnStreamCallBack
        }

        val cbParam2: HCUSBSDKByJNA.USB_STREAM_CALLBACK_PARAM = HCUSBSDKByJNA.USB_STREAM_CALLBACK_PARAM()
        // dwSize carries the struct's own native size in bytes, as computed by JNA for this struct
        // layout.
        cbParam2.dwSize = cbParam2.size().toLong()
        cbParam2.dwStreamType = struStreamCBParam.dwStreamType
        cbParam2.pUser = Pointer.NULL
        cbParam2.fnStreamCallBack = cbParam.fnStreamCallBack
        // write() copies the Java field values into the struct's native memory; passing the
        // pointer without it would hand the SDK memory that does not yet hold these fields.
        cbParam2.write()

        // Starts through the JNA HCUSBSDK entry point rather than JavaInterface, while errors are
        // still read from JavaInterface.USB_GetLastError.
        channel = HCUSBSDK.getInstance().USB_StartStreamCallback(userId, cbParam2.pointer)
        if (channel != -1) {
            return true
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_StartStreamCallbackJNA failed! errorCode:$errorCode"
            return false
        }
    }

    /**
     * Stops the current channel for the current login; channel goes back to -1 only on success, so
     * a failed stop keeps it for another attempt.
     */
    fun USB_StopChannel(): Boolean {
        val result: Boolean = JavaInterface.getInstance().USB_StopChannel(userId, channel)
        if (result) {
            channel = -1
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_StopChannel failed! errorCode:$errorCode"
        }
        return result
    }

    /**
     * Starts an upgrade from the given file and keeps the returned handle in upgradeChannel, -1 on
     * failure, for USB_GetUpgradeState and USB_CloseUpgradeHandle to use.
     */
    fun USB_Upgrade(upgradeFilePath: String): Boolean {
        val ret: Boolean
        val struUpgradeInfo = USB_UPGRADE_INFO()
        struUpgradeInfo.szFileName = upgradeFilePath
        "USB_Upgrade: userId $userId"
        upgradeChannel = JavaInterface.getInstance().USB_Upgrade(userId, struUpgradeInfo)
        if (upgradeChannel != -1) {
            "USB_Upgrade Success! upgradeChannel $upgradeChannel"
            ret = true
        } else {
            ret = false
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "USB_Upgrade failed! errorCode:$errorCode"
        }
        return ret
    }


    /** 打开F2Usb设备  [context]上下文
     * @return (是否成功, 错误码, 最后执行的接口名)
     */
    fun openUsbDevice(context: Context): Triple<Boolean, Int, String> {
        // resultStr names the step in progress and is returned as the third element, so a failure
        // reports which call failed; on success it reads "USB_Login" with error code 0.
        var resultStr = "USB_Init"
        // The SDK version is read even before USB_Init; its value does not affect the rest of the
        // method.
        val verison = F2UsbModuleHelper.USB_GetSDKVersion()
        "openUsbDevice: version $verison"

        // USB_Init runs only while sdkInited is false, so a second open after a successful one
        // skips re-initialisation.
        if (!sdkInited) {
            val resultPair = F2UsbModuleHelper.USB_Init()
            if (!resultPair.first) {
                return Triple(false, resultPair.second, resultStr)
            } else {
                sdkInited = true
            }
        }
        resultStr = "USB_GetDeviceCount"
        val countPair = F2UsbModuleHelper.USB_GetDeviceCount(context)
        // No connected device stops here with the error code USB_GetDeviceCount read.
        if (countPair.first <= 0) {
            return Triple(false, countPair.second, resultStr)
        }

        resultStr = "USB_EnumDevices"
        // Enumerates as many slots as the count reported, filling deviceInfoList from index 0.
        val enumResultPair = F2UsbModuleHelper.USB_EnumDevices(countPair.first)
        if (!enumResultPair.first) {
            return Triple(false, enumResultPair.second, resultStr)
        }

        resultStr = "USB_Login"
        // An existing session is torn down first: a running stream is stopped, then the old login
        // is logged out; neither result is checked, so login goes ahead even if one of them fails.
        if (userId != -1) {

            if (channel != -1) {
                val result = F2UsbModuleHelper.USB_StopChannel()
                "openUsbDevice: USB_StopChannel 登录前的停止预览操作 end 结果=${result}"
            }


            val resultLogout = F2UsbModuleHelper.USB_Logout()
            "openUsbDevice: USB_Logout 登录前的登出操作 end 结果=${resultLogout}"
        }

        // Logs in to the first enumerated device only, slot 0, whatever the device count.
        val info = F2UsbModuleHelper.deviceInfoList[0]
        val resultPair = F2UsbModuleHelper.USB_Login(info)
        if (!resultPair.first) {
            "openUsbDevice: USB_Login 失败 ${info.dwIndex} ${info.szDeviceName} ${info.dwFd}"
            // After a failed login the SDK is cleaned up and sdkInited reset so the next call runs
            // USB_Init again; if cleanup itself fails, its error is returned under "USB_Cleanup"
            // and sdkInited stays true.
            val xx = F2UsbModuleHelper.USB_Cleanup()
            if (!xx.first) {
                return Triple(false, xx.second, "USB_Cleanup")
            }
            sdkInited = false
            return Triple(false, resultPair.second, resultStr)
        }
        return Triple(true, resultPair.second, resultStr)
    }


    /** 登录成功后开始预览  [fStreamCallBack]预览回调
     * @param videoSize 视频Size
     * @param frameRate 帧率
     * @param videoCodingType 视频编码格式
     * @param streamingNew 是否是新的码流方式
     * @return 1,成功 其余值为错误码
     */
    fun startStreamPreview(
        fStreamCallBack: FStreamCallBack,
        videoSize: Size = Size(256, 192 * 2),
        frameRate: Int = 25,
        videoCodingType: Int = 0x8,
        dwStreamType: Int = 0x67,
        streamingNew: Boolean = true,
    ): Int {
        // Order matters: video parameters first, then the stream channel, then the coding type and
        // finally the stream-on switch, the last two only after the channel opened. Defaults are
        // 256 by 384 (192 * 2), 25 frames and stream type 0x67. Returns 1 on success or the last
        // error code; failures of the last two steps do not change the result.
        USB_SetVideoParam(videoSize, frameRate, dwStreamType)

        val startStreamParam = USB_STREAM_CALLBACK_PARAM()
        startStreamParam.dwStreamType = dwStreamType
        startStreamParam.fnStreamCallBack = fStreamCallBack
        val startStreamResult = USB_StartStreamCallback(startStreamParam)
        "USB_StartStreamCallback result=${startStreamResult}"
        var resultCode = 0
        if (startStreamResult) {
            // A videoCodingType of 0 or below skips setting the coding type and keeps the device's
            // current one.
            if (videoCodingType > 0) {
                val result = USB_SetThermalStreamParam(videoCodingType)
                "USB_SetThermalStreamParam result=${result}"
            }

            // With streamingNew the stream must also be switched on explicitly, after a 100 ms
            // pause following the channel start; stopStreamPreview must then be called with the
            // same streamingNew so the switch is turned off again.
            if (streamingNew) {
                try {
                    Thread.sleep(100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val result = USB_SetThermalStreamCtrl(true)
                "USB_SetThermalStreamCtrl result=${result}"
            }
            resultCode = 1
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            resultCode = errorCode
            "startStreamPreview failed! errorCode:$resultCode"
        }

        return resultCode
    }

    /** JNA方式登录成功后开始预览  [fStreamCallBack]预览回调
     * @param videoSize 视频Size
     * @param frameRate 帧率
     * @param videoCodingType 视频编码格式
     * @param streamingNew 是否是新的码流方式
     * @return 1,成功 其余值为错误码
     */
    fun startStreamPreviewJNA(
        fStreamCallBack: HCUSBSDKByJNA.FStreamCallBack,
        videoSize: Size = Size(256, 192 * 2),
        frameRate: Int = 25,
        videoCodingType: Int = 0x8,
        dwStreamType: Int = 0x67,
        streamingNew: Boolean = true,
    ): Int {
        // Same order and return codes as startStreamPreview, but the stream starts through the JNA
        // path: jA carries the caller's JNA callback to the native SDK, while startStreamParam
        // carries a StreamPreviewJnaCallback that USB_StartStreamCallbackJNA puts into
        // JavaInterface's callback table.
        USB_SetVideoParam(videoSize, frameRate, dwStreamType)

        val jA = HCUSBSDKByJNA.USB_STREAM_CALLBACK_PARAM()
        jA.dwStreamType = dwStreamType
        jA.fnStreamCallBack = fStreamCallBack

        val startStreamParam = USB_STREAM_CALLBACK_PARAM()
        startStreamParam.dwStreamType = dwStreamType
        startStreamParam.fnStreamCallBack = StreamPreviewJnaCallback()
        val startStreamResult = USB_StartStreamCallbackJNA(jA, startStreamParam)

        var resultCode = 0
        if (startStreamResult) {

            if (videoCodingType > 0) {
                val result = USB_SetThermalStreamParam(videoCodingType)
                "USB_SetThermalStreamParam result=${result}"
            }

            if (streamingNew) {
                try {
                    Thread.sleep(100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val result = USB_SetThermalStreamCtrl(true)
                "USB_SetThermalStreamCtrl result=${result}"
            }
            resultCode = 1
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            resultCode = errorCode
            "startStreamPreviewJNA failed! resultCode:$resultCode"
        }
        return resultCode
    }

    /**
     * 停止预览
     * @return 执行结果 true,成功 false,失败
     */
    fun stopStreamPreview(context: Context, streamingNew: Boolean = true): Boolean {
        // With streamingNew, switches the stream off and confirms it by reading the switch back
        // before stopping the channel; then stops the channel and, on success, clears every slot
        // of the callback table. The return value is the USB_StopChannel result, not the
        // switch-off result.
        var result = false
        if (streamingNew) {
            result = USB_SetThermalStreamCtrl(false)
            "stopStreamPreview USB_SetThermalStreamCtrl end result=${result}"

            // retryIndex grows on every pass that has not confirmed the stream off, whether the
            // read failed or still reports the stream as enabled. The loop ends when the device
            // confirms it is off, retryIndex passes retryCount, or the device count drops to zero.
            var retryIndex = 0
            // Waits of retryIndex * 10 ms grow by 10 ms per failed check; reaching retryIndex 101
            // sleeps 10 + 20 + ... + 1010 = 51510 ms, about 51.5 s, before the loop gives up, not
            // counting SDK call time.
            val retryCount = 100
            while (true) {
                val (success, streamEnable) = USB_GetThermalStreamCtrl()
                // Confirmed off: a 100 ms pause before leaving the loop gives the device time
                // before the channel is stopped.
                if (success && !streamEnable) {
                    try {
                        Thread.sleep(100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    break
                }
                "stopStreamPreview: USB_GetThermalStreamCtrl end success=${success} streamEnable=${streamEnable} retryIndex=${retryIndex}"
                if (!success || streamEnable) {
                    // The back-off sleep follows immediately, so each failed check waits longer
                    // than the one before it.
                    retryIndex++
                    try {
                        Thread.sleep(retryIndex * 10L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // Polling the device count lets the loop end early when the device is gone, since
                // then the switch can never be confirmed off.
                val (deviceCount, errorCode) = USB_GetDeviceCount(context)

                if (retryIndex > retryCount || deviceCount <= 0) {
                    "stopStreamPreview: retryIndex=${retryIndex} retryCount=${retryCount}"
                    try {
                        Thread.sleep(100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    break
                }

                "stopStreamPreview USB_SetThermalStreamCtrl2 start deviceCount=${deviceCount}"
                // Re-sends the switch-off on every pass; result holds the latest attempt but is
                // replaced by the USB_StopChannel result below.
                result = USB_SetThermalStreamCtrl(false)
                "stopStreamPreview USB_SetThermalStreamCtrl2 end result=${result}"
            }
        }
        "stopStreamPreview USB_StopChannel start result=${result}"
        // The channel is stopped whether or not the stream was confirmed off, including after the
        // retry limit or a lost device.
        result = USB_StopChannel()
        "stopStreamPreview USB_StopChannel end result=${result}"
        if (result) {
            val m_fnStreamCallBack: Array<FStreamCallBack?> =
                JavaInterface.getInstance().m_fnStreamCallBack
            // Clears the whole callback table, not only the slot for the current userId, so
            // callbacks registered for every login are dropped.
            for (i in m_fnStreamCallBack.indices) {
                m_fnStreamCallBack[i] = null
            }
        } else {
            val errorCode = JavaInterface.getInstance().USB_GetLastError()
            "stopStreamPreview failed! errorCode:$errorCode"
        }
        return result
    }


}
