package thermal.api

import com.dalsabex.library.data.ApiResult
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean

/**
 * 模块交互类
 */
interface ThermalModuleApi {
    /**
     * 打开模块
     */
    fun openUsbModule(): ApiResult<String>


    /**
     * 关闭模块(休眠)
     */
    fun closeUsbModule(): ApiResult<String>


    /**
     * 重置模块
     */
    @Throws(InterruptedException::class)
    fun resetUsbModule(): ApiResult<String>


    /**
     * 获取模块信息
     */
    @Throws(InterruptedException::class)
    fun getUsbModuleInfo(): ApiResult<UsbModuleInfo>


    /**
     * 端测获取图像增强参数
     */
    @Throws(InterruptedException::class)
    fun getImageEnhancementEx(): ApiResult<ImageEnhancementExBean>


    /**
     * 端测设置图像增强参数
     */
    @Throws(InterruptedException::class)
    fun setImageEnhancementEx(imageEnhancementEx: ImageEnhancementExBean): ApiResult<String>


    /**
     * 端测获取图像亮度
     */
    @Throws(InterruptedException::class)
    fun getImageBrightNess(): ApiResult<Int>


    /**
     * 设置亮度
     */
    @Throws(InterruptedException::class)
    fun setImageBrightNess(brightness: Int): ApiResult<String>


    /**
     * 获取图像对比度
     */
    @Throws(InterruptedException::class)
    fun getImageContrast(): ApiResult<Int>


    /**
     * 设置图像对比度
     */
    @Throws(InterruptedException::class)
    fun setImageContrast(contrast: Int): ApiResult<String>


    /**
     * 获取图像视频调节
     */
    @Throws(InterruptedException::class)
    fun getImageVideoAdjust(): ApiResult<ImageVideoAdjustBean>


    /**
     * 图像视频调节
     */
    @Throws(InterruptedException::class)
    fun setImageVideoAdjust(imageVideoAdjust: ImageVideoAdjustBean): ApiResult<String>


    /**
     * 获取系统硬件服务
     */
    @Throws(InterruptedException::class)
    fun getSystemHardwareServer(): ApiResult<SystemHardwareServerBean>


    /**
     * 手动快门(校正)
     */
    @Throws(InterruptedException::class)
    fun setManualAdjust(): ApiResult<String>


    /**
     * 设置测温模式
     */
    @Throws(InterruptedException::class)
    fun setThermometryMode(mode: Int): ApiResult<String>


    /***
     * 设置测温基本参数
     */
    @Throws(InterruptedException::class)
    fun setThermometryBasic(thermometryBasic: ThermometryBasicBean): ApiResult<String>


    /**
     * 获取测温基本参数
     */
    @Throws(InterruptedException::class)
    fun getThermometryBasic(): ApiResult<ThermometryBasicBean>


    /**
     * 获取测温区域列表
     */
    @Throws(InterruptedException::class)
    fun getThermometryRegionExpertList(): ApiResult<List<ThermometryRegionExpertBean>>


    /**
     * 设置温区列表
     */
    @Throws(InterruptedException::class)
    fun setThermometryRegionExpertList(thermometryRegionExpertList: List<ThermometryRegionExpertBean>): ApiResult<String>


    /**
     * Start stream preview
     */
    fun startStreamPreview(previewCallback: PreviewCallback): ApiResult<String>
}
