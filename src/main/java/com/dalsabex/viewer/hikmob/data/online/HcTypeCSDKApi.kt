/*
 * Defines the contract for reading and changing a thermal camera's imaging settings and for
 * triggering its calibration. Every operation returns directly, without suspending or using
 * callbacks. Each reports its outcome as a Result, which the caller checks for either a value or
 * an error.
 */
package com.dalsabex.viewer.hikmob.data.online

import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.ThermometryDevice
import hik.common.yyrj.businesscommon.repository.Result

interface HcTypeCSDKApi {

    /**
     * 获取伪彩
     */
    fun getPalette(): Result<ThermometryDevice>

    /**
     * 获取温控信息
     */
    fun getTempCTRL(): Result<ThermometryDevice>

    /**
     * 设置伪彩
     */
    fun setPalette(palette: Palette): Result<Palette>

    /**
     * 设置温控信息
     */
    fun setTempCTRL(thermometryDevice: ThermometryDevice): Result<ThermometryDevice>

    /**
     * 设置普通模式或者工业模式.
     *
     * @param isIndustryType [true] 设置工业模式, [false] 设置普通模式
     */
    fun setGlobleTempInfo(isIndustryType: Boolean): Result<Unit>

    /**
     * 手动快门校正.
     */
    fun adjusting(): Result<Unit>
}
