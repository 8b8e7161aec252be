/*
 * Stands in for a thermal USB module when no device is present: every method except init returns
 * an ApiResult whose first argument is -1, with a payload of an empty string, 0, an empty list or
 * a newly built default bean. It keeps no state, so calls can come in any order and repeat with
 * the same result, and setters never change what the getters return.
 */
package com.dalsabex.viewercommon.data.device.api

import com.dalsabex.library.data.ApiResult
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import thermal.api.OfflinePicListener
import thermal.api.PreviewCallback
import thermal.api.ThermalModuleApi

/**
 * 描述：usb module 空实现，所有操作均返回 -1
 */
class NoneUsbModuleApi : ThermalModuleApi {


    companion object {
        private const val TAG = "NoneUsbModuleApi"
    }

    /**
     * Opening does nothing; a caller that checks for -1 sees a failure, and no module session
     * exists for close or reset to act on.
     */
    override fun openUsbModule(): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun closeUsbModule(): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun resetUsbModule(): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    /**
     * Getters that return beans build a new default instance on each call, so callers get a
     * non-null object even on failure and can change it without affecting later calls.
     */
    override fun getUsbModuleInfo(): ApiResult<UsbModuleInfo> {
        return ApiResult(-1, UsbModuleInfo(), "")
    }

    override fun getImageBrightNess(): ApiResult<Int> {
        return ApiResult(-1, 0, "")
    }

    /**
     * The argument is ignored, so getImageBrightNess still yields 0 afterwards.
     */
    override fun setImageBrightNess(brightness: Int): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun getImageContrast(): ApiResult<Int> {
        return ApiResult(-1, 0, "")
    }

    override fun setImageContrast(contrast: Int): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun getSystemHardwareServer(): ApiResult<SystemHardwareServerBean> {
        return ApiResult(-1, SystemHardwareServerBean(), "")
    }

    override fun getImageEnhancementEx(): ApiResult<ImageEnhancementExBean> {
        return ApiResult(-1, ImageEnhancementExBean(), "")
    }

    override fun getImageVideoAdjust(): ApiResult<ImageVideoAdjustBean> {
        return ApiResult(-1, ImageVideoAdjustBean(), "")
    }

    override fun getThermometryBasic(): ApiResult<ThermometryBasicBean> {
        return ApiResult(-1, ThermometryBasicBean(), "")
    }

    override fun setThermometryBasic(thermometryBasic: ThermometryBasicBean): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun setThermometryMode(mode: Int): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun setImageEnhancementEx(imageEnhancementEx: ImageEnhancementExBean): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun setManualAdjust(): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun setImageVideoAdjust(imageVideoAdjust: ImageVideoAdjustBean): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    override fun setThermometryRegionExpertList(thermometryRegionExpertList: List<ThermometryRegionExpertBean>): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    /**
     * A new empty ArrayList is returned on each call; the expert list passed to the setter is not
     * stored.
     */
    override fun getThermometryRegionExpertList(): ApiResult<List<ThermometryRegionExpertBean>> {
        return ApiResult(-1, arrayListOf(), "")
    }

    /**
     * Declared without override, like init and the region-list, reboot and stop-preview methods
     * below, so it can be called only through a NoneUsbModuleApi reference.
     */
    fun getThermometryMode(): ApiResult<Int> {
        return ApiResult(-1, 0, "")
    }

    /**
     * The callback is neither kept nor invoked, so no frames arrive through this class.
     */
    override fun startStreamPreview(streamCallback: PreviewCallback): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    /**
     * Returns nothing and ignores the listener, unlike every other method here, which reports -1.
     */
    fun init(callback: OfflinePicListener) {

    }

    fun getThermometryRegionList(): ApiResult<List<ThermometryRegionBean>> {
        return ApiResult(-1, arrayListOf(), "")
    }

    fun setThermometryRegionList(thermometryRegionList: List<ThermometryRegionBean>): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    fun rebootUsbModule(): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

    fun stopStreamPreview(): ApiResult<String> {
        return ApiResult(-1, "", "")
    }

}
