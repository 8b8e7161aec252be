/*
 * Adapts a USB thermal module to the ThermalModuleApi interface by forwarding commands to
 * F1UsbModuleHelper and wrapping outcomes in ApiResult, with code 1 for success and 0 for failure.
 * Settings that the helper accepts are saved to preferences under keys ending in the current
 * device's serial number, and the getters read those saved copies back rather than asking the
 * module. When nothing is saved, the getters fill in model defaults chosen by DeviceManager's
 * devType. Module events come in through one listener registered at construction and go out to
 * whichever OfflinePicListener was last passed to init.
 */
package com.dalsabex.viewercommon.data.device.api

import app.context2.AppContextHolder
import app.media.PrefsUtil
import app.thermal2.ThermalSettings
import app.usb.DeviceManager
import app.usb.DrawableIds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalsabex.f1module.F1UsbModuleHelper
import com.dalsabex.f1module.OnAlarmListener
import com.dalsabex.f1module.UsbSDK
import com.dalsabex.library.data.ApiResult
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementBean
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.R
import com.dalsabex.viewercommon.data.bean.PseudoBean
import com.dalsabex.viewercommon.data.device.api.callback.F1ModuleStreamCallback
import thermal.api.OfflinePicListener
import thermal.api.PreviewCallback
import thermal.api.ThermalModuleApi
import usb.UsbDeviceFinder

class F1UsbModuleApi : ThermalModuleApi {

    companion object {
        private const val TAG = "F1UsbModuleApi"
    }

    /**
     * Receiver for forwarded module events; stays null until init is called, and while it is null,
     * events are dropped by the safe calls below.
     */
    private var callback: OfflinePicListener? = null

    /**
     * Registered with F1UsbModuleHelper in the init block; each callback relays to the current
     * value of callback, so calling init later redirects events without registering again.
     */
    private val onAlarmListener = object : OnAlarmListener {
        override fun onTmpAlarm() {
            callback?.onPreviewStart()
        }

        override fun onOfflinePicReady(picData: ByteArray) {
            callback?.onOfflinePicReady(picData)
        }

        override fun onVideoFreeze(isFreeze: Boolean) {
            callback?.onPreviewStateChanged(isFreeze)
        }

        override fun onDeviceInfoReady() {
            callback?.onPreviewStop()
        }

        // Video lost, re-enable and start events are received but not forwarded.
        override fun onVideoLost() {
        }

        override fun onVideoReEnable() {
        }

        override fun onVideoStart() {
        }
    }
    /// region 接口实现类 ////////////////////////////////////////////////////////////////////////////////

    init {
        // The SDK is initialised before the listener is set, and both run again on every
        // construction of this class.
        UsbSDK.init(AppContextHolder.getAppContext())
        F1UsbModuleHelper.setOnAlarmListener(onAlarmListener)
    }

    override fun openUsbModule(): ApiResult<String> {
        val context = AppContextHolder.getAppContext()
        // Only the first device the finder returns is opened; if none is found, code 0 is returned
        // with the localized connection-failed text.
        val usbDevice = UsbDeviceFinder.findFirstDevice(context)
        return if (usbDevice != null) {
            F1UsbModuleHelper.openUsbDevice(context, usbDevice)
            ApiResult<String>(1, "", "")
        } else {
            val msg = AppContextHolder.getAppContext().getString(R.string.DeviceConnectionFailed)
            ApiResult(0, "", msg)
        }
    }

    override fun closeUsbModule(): ApiResult<String> {
        // The device is closed first and then marked as detached.
        F1UsbModuleHelper.closeUsbDevice()
        F1UsbModuleHelper.USB_SetDevDetach()
        return ApiResult<String>(1, "", "")
    }

    fun rebootUsbModule(): ApiResult<String> {
        return ApiResult(0, "", "")
    }

    override fun resetUsbModule(): ApiResult<String> {
        // Defaults depend on devType: type 1 gets emissivity "0.97", distance "1.50" and alarm
        // "55.00", while any other type gets "0.98", "1.00" and "37.50".
        val isTypeF1 = DeviceManager.getCurrentDevice().devType == 1
        val paletteMode = 13

        // Resets go through the normal setters, so on success the saved preferences hold palette
        // 13, an empty expert region list and the basic defaults, and the getters then return
        // those values.
        setImageEnhancementEx(ImageEnhancementExBean(ImageEnhancementBean(paletteMode)))
        setThermometryRegionExpertList(ArrayList())
        val thermometryBasic =
            ThermometryBasicBean(false, true, false, false, "0.00", false, -1, 0, if (isTypeF1) "0.97" else "0.98", if (isTypeF1) "1.50" else "1.00", "37.00", if (isTypeF1) "55.00" else "37.50", false)
        setThermometryBasic(thermometryBasic)
        F1UsbModuleHelper.USB_SetBodyTemperatureCompensation(false, isTypeF1) // f1 default 0.97
        // 恢复默认温度单位
        PrefsUtil.putString3("TemperatureUnit", 0.toString())
        return ApiResult<String>(1, "", "")
    }

    override fun setThermometryBasic(thermometryBasic: ThermometryBasicBean): ApiResult<String> {
        // The in-memory cache is updated before the module write, so it holds the new values even
        // when the write fails.
        DeviceManager.setThermometryBasicCache(thermometryBasic)

        // Serializing to JSON and reading it back yields a separate object, which is the instance
        // handed to the helper and persisted.
        val tmp1ThermometryBasic: ThermometryBasicBean =
            Gson().fromJson(Gson().toJson(thermometryBasic), ThermometryBasicBean::class.java)
        val result = F1UsbModuleHelper.USB_SetThermometryBasicBean(tmp1ThermometryBasic)
        if (result) {
            // The basic settings are saved only after the module accepts them; getThermometryBasic
            // reads this same key.
            val key = "IXSAVEL_BASIC_" + DeviceManager.getCurrentDevice().serialNumber
            val json = Gson().toJson(tmp1ThermometryBasic)
            PrefsUtil.putString3(key, json)
        }

        // A failed write is always reported, whatever the config state.
        if (!result) {
            val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "", msg)
        }

        return ApiResult<String>(1, "", "")
    }

    override fun getThermometryBasic(): ApiResult<ThermometryBasicBean> {
        // 信息从本地读取
        val key = "IXSAVEL_BASIC_" + DeviceManager.getCurrentDevice().serialNumber
        // Returns the saved basic settings for the current serial number. An empty string means
        // nothing was saved yet, and then devType picks the defaults: devType 1 gives emissivity
        // "0.97", distance "1.50", alert "37.00" and alarm "55.00".
        val json = PrefsUtil.getString3(key)
        var ret: ThermometryBasicBean = ThermometryBasicBean()
        if (json.isNotEmpty()) {
            // 有本地缓存记录则从本地读
            ret = Gson().fromJson(json, ThermometryBasicBean::class.java)
        } else {
            // 无本地缓存则给默认值
            ret = ThermometryBasicBean()
            // 用 devType 判断机型
            val isTypeF1 = DeviceManager.getCurrentDevice().devType == 1
            ret.emissivity = if (isTypeF1) "0.97" else "0.98"
            ret.distance = if (isTypeF1) "1.50" else "1.00"
            ret.alert = "37.00"
            ret.alarm = if (isTypeF1) "55.00" else "37.50"
        }
        // This getter always reports code 1, whether the data came from preferences or from
        // defaults.
        return ApiResult(1, ret, "")
    }

    override fun setImageBrightNess(brightness: Int): ApiResult<String> {
        // Brightness, contrast and thermometry mode setters report failure only when DeviceManager
        // says the configuration is not ready.
        if (!DeviceManager.isConfigReady()) {
            val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "", msg)
        }
        return ApiResult<String>(1, "", "")
    }

    override fun getImageBrightNess(): ApiResult<Int> {
        return ApiResult(0, 0, "")
    }

    override fun setImageContrast(contrast: Int): ApiResult<String> {
        if (!DeviceManager.isConfigReady()) {
            val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "", msg)
        }
        return ApiResult<String>(1, "", "")
    }

    override fun getImageContrast(): ApiResult<Int> {
        return ApiResult(0, 0, "")
    }

    // 不实现
    override fun setThermometryMode(mode: Int): ApiResult<String> {
        if (!DeviceManager.isConfigReady()) {
            val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "", msg)
        }

        return ApiResult<String>(1, "", "")
    }

    // 不实现
    fun setThermometryRegionList(thermometryRegionList: List<ThermometryRegionBean>): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    /**
     * Returns an empty list in both branches; only the code and message depend on configuration
     * readiness.
     */
    fun getThermometryRegionList(): ApiResult<MutableList<ThermometryRegionBean>> {
        if (!DeviceManager.isConfigReady()) {
            val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, mutableListOf(), msg)
        }

        return ApiResult(1, mutableListOf(), "")
    }

    override fun setThermometryRegionExpertList(thermometryRegionExpertList: List<ThermometryRegionExpertBean>): ApiResult<String> {
        // As with the basic settings, the cache is updated before the module write, and the list
        // is saved under the serial-number key only when the helper returns true.
        DeviceManager.setThermometryRegionExpertCache(thermometryRegionExpertList)

        val result = F1UsbModuleHelper.USB_SetThermometryRegionExpertList(thermometryRegionExpertList)
        if (result) {
            val key = "IXSAVEL_REGION_EXPERT_LIST_" + DeviceManager.getCurrentDevice().serialNumber
            val json = Gson().toJson(thermometryRegionExpertList)
            PrefsUtil.putString3(key, json)
        }

        if (!result) {
            val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
            return ApiResult(0, "", msg)
        }

        return ApiResult<String>(1, "", "")
    }

    override fun getThermometryRegionExpertList(): ApiResult<List<ThermometryRegionExpertBean>> {
        // 信息从本地读取
        val key = "IXSAVEL_REGION_EXPERT_LIST_" + DeviceManager.getCurrentDevice().serialNumber
        // A TypeToken is needed because Gson cannot recover the element type of a generic List
        // from the class alone. With nothing saved, an empty list comes back with code 1.
        var json = PrefsUtil.getString3(key)
        var ret: MutableList<ThermometryRegionExpertBean> = arrayListOf()
        if (json.isNotEmpty()) {
            // 有本地缓存记录则从本地读
            val type = object : TypeToken<List<ThermometryRegionExpertBean>>() {}.type
            ret = Gson().fromJson(json, type)
        }
        return ApiResult(1, ret, "")
    }

    override fun setManualAdjust(): ApiResult<String> {
        // The helper's boolean is mapped directly to code 1 or 0, with no message.
        return ApiResult<String>(if (F1UsbModuleHelper.USB_SetAdjust()) 1 else 0, "", "")
    }

    fun getThermometryMode(): ApiResult<Int> {
        val msg = AppContextHolder.getAppContext().getString(R.string.ViewerConfigSettingFailed)
        return ApiResult(0, 0, "")
    }

    override fun setImageVideoAdjust(imageVideoAdjustBean: ImageVideoAdjustBean): ApiResult<String> {
        return ApiResult(0, "", "")
    }

    override fun getImageVideoAdjust(): ApiResult<ImageVideoAdjustBean> {
        return ApiResult(0, ImageVideoAdjustBean(), "")

    }

    override fun setImageEnhancementEx(imageEnhancementEx: ImageEnhancementExBean): ApiResult<String> {
        // Only the nested ImageEnhancementBean is sent and saved, so getImageEnhancementEx
        // rebuilds the wrapper from that alone. A rejected write returns the palettes-failed text.
        val imageEnhancement: ImageEnhancementBean = imageEnhancementEx.imageEnhancement
        val result = F1UsbModuleHelper.USB_SetImageEnhancement(imageEnhancement)
        if (result) {
            val key = "IMAGE_ENHANCEMENT_" + DeviceManager.getCurrentDevice().serialNumber
            val json = Gson().toJson(imageEnhancement)
            PrefsUtil.putString3(key, json)
            return ApiResult<String>(1, "", "")
        }else {
            val msg = AppContextHolder.getAppContext().getString(R.string.PalettesFailed)
            return ApiResult(0, "", msg)
        }
    }

    override fun getImageEnhancementEx(): ApiResult<ImageEnhancementExBean> {
        // 信息从本地读取
        val key = "IMAGE_ENHANCEMENT_" + DeviceManager.getCurrentDevice().serialNumber
        // With nothing saved, paletteMode falls back to 13, the same value resetUsbModule writes.
        val json = PrefsUtil.getString3(key)
        var ret = ImageEnhancementBean()
        if (json.isNotEmpty()) {
            // 有本地缓存记录则从本地读
            ret = Gson().fromJson(json, ImageEnhancementBean::class.java)
        } else {
            // 无本地缓存则给默认值
            ret.paletteMode = 13
        }

        return ApiResult(1, ImageEnhancementExBean(ret), "")
    }

    override fun getSystemHardwareServer(): ApiResult<SystemHardwareServerBean> {
        return ApiResult(0, SystemHardwareServerBean(), "")

    }

    override fun getUsbModuleInfo(): ApiResult<UsbModuleInfo> {
        // A null from the helper becomes code 0 with an empty UsbModuleInfo, so the data field is
        // never null.
        val usbModuleInfo: UsbModuleInfo? = F1UsbModuleHelper.USB_GetUsbDeviceInfo()
        return if (usbModuleInfo != null) {
            ApiResult<UsbModuleInfo>(1, usbModuleInfo, "")
        } else {
            ApiResult<UsbModuleInfo>(0, UsbModuleInfo(), "")
        }
    }

    override fun startStreamPreview(streamCallback: PreviewCallback): ApiResult<String> {
        // The cast throws ClassCastException for any PreviewCallback that is not an
        // F1ModuleStreamCallback. A null inner streamCallback returns code 0 without starting the
        // stream.
        val streamCallback1 = streamCallback as F1ModuleStreamCallback
        val realCallback = streamCallback1.streamCallback
        return if (realCallback != null) {
            F1UsbModuleHelper.startStreamPreview(realCallback)
            ApiResult(1, "", "")
        } else {
            ApiResult<String>(0, "", "startStreamPreview error")
        }
    }

    /**
     * Chooses the palette list by DeviceManager.isSightMode(); each call builds a new mutable
     * list, so callers may change it freely.
     */
    fun getPseudoList(): MutableList<PseudoBean> {
        val ret = if (DeviceManager.isSightMode()) {
            getSight()
        } else {
            getViewer()
        }
        return ret
    }

    /**
     * Sight-mode palettes; the third argument is the palette code, and 13 here matches the default
     * paletteMode used above.
     */
    private fun getSight() = mutableListOf<PseudoBean>().apply {
        add(PseudoBean(DrawableIds.BIRDWATCHING, "Birdwatching", 9999))
        add(PseudoBean(DrawableIds.SIGHT_RED, getStr(R.string.RedES9CC4FA), 9888))
        add(PseudoBean(DrawableIds.SIGHT_INCANDESCENT, getStr(R.string.Incandescent), 0))
        add(PseudoBean(DrawableIds.SIGHT_BLACK_HOT, getStr(R.string.BlackHot), 1))
        add(PseudoBean(DrawableIds.SIGHT_RAINBOW, getStr(R.string.TheColoursOfTheRainbow), 10))
        add(PseudoBean(DrawableIds.SIGHT_IRON_OXIDE_RED, getStr(R.string.IronOxideRed), 13))
    }

    /**
     * Viewer palettes, listed in ascending code order from 0 to 21 with some codes absent; each
     * entry also carries 0 and a plain name string.
     */
    private fun getViewer() = mutableListOf<PseudoBean>().apply {
        add(PseudoBean(DrawableIds.INCANDESCENT, getStr(R.string.Incandescent), 0, 0, "whitehot"))
        add(PseudoBean(DrawableIds.BLACK_HOT, getStr(R.string.BlackHot), 1, 0, "blackhot"))
        // The Mix entry with code 9 is listed only while ThermalSettings reports the sensor as not
        // calibrated, so the list has 15 entries before calibration and 14 after.
        if (!ThermalSettings.isSensorCalibrated()) {
            add(PseudoBean(DrawableIds.FUSION1, getStr(R.string.Mix), 9, 0, "Fusion 1"))
        }
        add(PseudoBean(DrawableIds.RAINBOW, getStr(R.string.TheColoursOfTheRainbow), 10, 0,"rainbow"))
        add(PseudoBean(DrawableIds.FUSION, getStr(R.string.HMDarkOrange), 11,0,"Fusion"))
        add(PseudoBean(DrawableIds.IRONBOW1, getStr(R.string.HMHighIron), 12,0,"Ironbow1"))
        add(PseudoBean(DrawableIds.IRONBOW2, getStr(R.string.IronOxideRed), 13,0,"ironbow2"))
        add(PseudoBean(DrawableIds.SEPIA, getStr(R.string.DarkBrown), 14, 0, "sepia"))
        // These labels are formatted with an argument, 1 and 2, which getStr passes through to the
        // string resource.
        add(PseudoBean(DrawableIds.COLOR1, getStr(R.string.HMPurpleRed, 1), 15, 0, "color1"))
        add(PseudoBean(DrawableIds.COLOR2, getStr(R.string.HMLowIron, 2), 16, 0, "color2"))
        add(PseudoBean(DrawableIds.ICEFIRE, getStr(R.string.AndCold),17, 0, "icefire"))
        add(PseudoBean(DrawableIds.RAIN, getStr(R.string.TheRain), 18, 0, "rain"))
        add(PseudoBean(DrawableIds.RED_HOT, getStr(R.string.RedES9CC4FA), 19, 0, "redhot"))
        add(PseudoBean(DrawableIds.GREEN_HOT, getStr(R.string.GreenHot), 20, 0, "greenhot"))
        add(PseudoBean(DrawableIds.DARK_BLUE, getStr(R.string.DarkBlue), 21, 0, "darkblue"))
    }

    fun stopStreamPreview(): ApiResult<String> {
        // Stopping the stream returns code 0.
        F1UsbModuleHelper.stopStreamPreview()
        return ApiResult(0, "", "")
    }

    /// endregion 接口实现类 ////////////////////////////////////////////////////////////////////////////////

    fun init(callback: OfflinePicListener?) {
        // Sets or replaces the listener that onAlarmListener forwards to; passing null stops
        // forwarding.
        this.callback = callback
    }


    /**
     * Resolves a string resource through the app context, spreading the varargs into getString's
     * format arguments.
     */
    private fun getStr(resId: Int, vararg arg: Any?) =
        AppContextHolder.getAppContext().getString(resId, *arg)
}
