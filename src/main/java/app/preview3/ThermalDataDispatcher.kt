/*
 * Turns each preview-stream frame's thermal payload into UI callbacks. handleRawStream and
 * monitorTemperature check whether the StreamInfo is an OutcomeUploadInfo or a PrivateStreamInfo
 * and send it to a matching private handler: one sizes the OSD background, the other reports
 * temperatures and alarms. Readings are read from the payload and converted through
 * ThermalInfoBuilder and TemperatureUtils, using the mode and module type from DeviceManager, and
 * TempFormatter measures them to size the text. adjustLoadingState is separate and reacts only to
 * changes in its own flag and counter. Both temperature handlers share lastAlarmTime, so alarms
 * from either stream kind are throttled together.
 */
package app.preview3

import app.device.TemperatureUtils
import app.device2.ThermalInfoBuilder
import app.device2.ModuleTypeResolver
import app.device2.TempFormatter
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import app.usb.CameraConfig
import app.usb.DeviceManager
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import com.dalsabex.f2module.IFR_INFO
import com.dalsabex.viewercommon.data.bean.OsdBgCallbackBean
import com.dalsabex.viewercommon.data.bean.PreviewInfoDataBean
import com.dalsabex.viewercommon.data.bean.TempCallbackBean
import hik.common.yyrj.uicommon.data.ModuleType
import kotlin.math.max
import streaminfo.OutcomeUploadInfo
import streaminfo.PrivateStreamInfo
import streaminfo.StreamInfo
import timber.log.Timber

/** 处理预览流中的测温数据、OSD 背景宽度和校准状态回调 */
class ThermalDataDispatcher : PreviewStreamListener {

    /**
     * Holds the last state passed to adjustLoadingState; it starts false, so an initial false call
     * is ignored.
     */
    private var isAdjusting = false    // 记录当前是否正在校准
    /**
     * Counts calibration starts over the object's life and is never reset, so only the very first
     * calibration ends with true.
     */
    private var adjustCount = 0
    /**
     * Set at construction, not zero, so the first alarm can fire only after more than 3000 ms have
     * passed since this object was created; both temperature handlers read and update it.
     */
    private var lastAlarmTime = System.currentTimeMillis()     //最后触发报警的时间

    /**
     * Any other StreamInfo type, or null, is ignored and the OSD callback is not invoked for that
     * frame.
     */
    override fun handleRawStream(
        iStreamInfo: StreamInfo?,
        rawByteArray: ByteArray?,
        onOsdBgCallback: ((OsdBgCallbackBean) -> Unit)?
    ) {
        if (iStreamInfo is OutcomeUploadInfo) {
            handleOsdBgUploadInfo(iStreamInfo.uploadInfo, onOsdBgCallback)
        } else if (iStreamInfo is PrivateStreamInfo) {
            handleOsdBgPrivateInfo(iStreamInfo.privateInfo, onOsdBgCallback)
        }
    }

    /**
     * Acts only when adjustLoading differs from the stored state, so repeated identical calls do
     * nothing. An end can only follow a start, so adjustCount is at least 1 on every end and one
     * of the two branches always fires. Example: true (count 1) then false gives
     * onAdjustEndCallback(true); true (count 2) then false gives onAdjustEndCallback(false).
     */
    override fun adjustLoadingState(
        adjustLoading: Boolean,
        adjustLoadingCallback: ((Boolean) -> Unit)?,
        onAdjustEndCallback: ((Boolean) -> Unit)?
    ) {
        if (adjustLoading != isAdjusting) {
            if (adjustLoading) {
                adjustCount++
                Timber.d("dealAdjust:第${adjustCount}次校准开始")
            } else {
                Timber.d("dealAdjust:第${adjustCount}次校准结束")

                when {
                    adjustCount == 1 -> {
                        // 第一次校准结束
                        onAdjustEndCallback?.invoke(true)
                    }

                    adjustCount > 1 -> {
                        // 非第一次校准，通知结束状态
                        onAdjustEndCallback?.invoke(false)
                    }
                }
            }

            // The loading callback runs after any end callback and before the state is stored, and
            // it reports the new state on every transition.
            adjustLoadingCallback?.invoke(adjustLoading)
            isAdjusting = adjustLoading
        }

    }

    /**
     * Uses the same dispatch as handleRawStream; stream info that matches neither type, or null,
     * produces neither the temperature nor the alarm callback.
     */
    override fun monitorTemperature(
        iStreamInfo: StreamInfo?,
        previewInfoData: PreviewInfoDataBean,
        onTempCallback: ((TempCallbackBean) -> Unit)?,
        onTempAlarmCallback: ((Int, Int, Float, Float, Float,) -> Unit)?
    ) {
        if (iStreamInfo is OutcomeUploadInfo) {
            handleTempUploadInfo(
                iStreamInfo.uploadInfo,
                previewInfoData,
                onTempCallback,
                onTempAlarmCallback
            )
        } else if (iStreamInfo is PrivateStreamInfo) {
            handleTempPrivateInfo(
                iStreamInfo.privateInfo,
                previewInfoData,
                onTempCallback,
                onTempAlarmCallback
            )
        }
    }

    /**
     * Sizes the OSD background from the private payload, where the show flags and sign/accuracy
     * markers come from the temp_show display config rather than from the readings.
     */
    private fun handleOsdBgPrivateInfo(
        thermalPrivateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO,
        onOsdBgCallback: ((OsdBgCallbackBean) -> Unit)?
    ) {
        // 获取当前设备信息
        val deviceManager = DeviceManager
        val enableTemp = deviceManager.isTempEnabled()

        // 获取全局显示配置
        val globalTempSC = thermalPrivateInfo.temp_show.Global_SC.tempListSC.lefTopSC.tempSC
        // The first three global tempSC entries are read as the centre, max and min show flags;
        // only a bShow of exactly 1 counts as shown.
        val isAvrShow = globalTempSC[0].bShow.toInt() == 1   // 中心温 1:打开
        val isMaxShow = globalTempSC[1].bShow.toInt() == 1
        val isMixShow = globalTempSC[2].bShow.toInt() == 1

        //  获取模组类型
        val tempMode = deviceManager.getTempMode()
        val curDevice = deviceManager.getCurrentDevice()
        val moduleID = curDevice.moduleID
        val moduleType = ModuleTypeResolver.getModuleType(moduleID)
        val f2_type = ModuleType.F2ModuleType.F2

        //  SDK返回数据
        val temp_Info = thermalPrivateInfo.temp_Info
        val temp_show = thermalPrivateInfo.temp_show
        val tempUnit = temp_Info.GlobalInfo.tempUnit        //全局温度单位
        val tempUnit2 = temp_Info.Upload.tempUnit           //单个区域温度单位
        val gCen = temp_Info.GlobalInfo.centerTmp
        val gMax = temp_Info.GlobalInfo.maxTmp
        val gMin = temp_Info.GlobalInfo.minTmp
        val totalTimeCount = temp_Info.GlobalInfo.avrTmp

        //  转摄氏度单位
        val cenTemp = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(ThermalInfoBuilder.toDisplayTemp(gCen, tempUnit), tempMode, moduleType), tempUnit2)
        val maxTemp = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(ThermalInfoBuilder.toDisplayTemp(gMax, tempUnit), tempMode, moduleType), tempUnit2)
        val minTemp = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(ThermalInfoBuilder.toDisplayTemp(gMin, tempUnit), tempMode, moduleType), tempUnit2)

        val fTmOutcomeList = thermalPrivateInfo.temp_Info.Upload.ifrOutcomeList
        val ifrTmOutcome = fTmOutcomeList.ifrOutcome
        val ifrTmOutcomeSC = thermalPrivateInfo.temp_show.Upload_SC.ifrOutcomeList_SC.ifrOutcome_SC
        val regionNum = fTmOutcomeList.regionNum
        val lineCount = regionNum.lineNum // 线数量
        val pointCount = regionNum.boxNum // 框数量
        var showTempGzNum = 0

        // Counts regions that are enabled, have regiontype 1 or 2, and whose matching display
        // entry has bShow 1. The display list is indexed by the same position, so it must be at
        // least as long as ifrOutcome.
        for ((index, region) in ifrTmOutcome.withIndex()) {
            if (region.enable == 1 && (region.regiontype == 1 || region.regiontype == 2)) {
                if (ifrTmOutcomeSC[index].tempListSC.lefTopSC.bShow.toInt() == 1) {
                    showTempGzNum++
                    Timber.tag(
                        "lkj"
                    ).i(
                        "dealOsdBg_PrivateInfo:ggg jjjenable=${region.enable} regiontype=${region.regiontype} needShowGzNum=$showTempGzNum bShow=${ifrTmOutcomeSC[index].tempListSC.lefTopSC.bShow}"
                    )
                }
                Timber.tag(
                    "lkj"
                ).i(
                    "dealOsdBg_PrivateInfo:ggg eeeenable=${region.enable} regiontype=${region.regiontype} needShowGzNum=$showTempGzNum"
                )
            }
        }

        // Widths are character counts of the formatted strings and are used to size the background
        // text.
        val cenAdaptIndex = TempFormatter.formatTemp(cenTemp).length
        val maxAdaptIndex = TempFormatter.formatTemp(maxTemp).length
        val minAdaptIndex = TempFormatter.formatTemp(minTemp).length

        // One extra character is added when the accuracy byte for that reading is anything other
        // than '+'.
        val cenWidth = cenAdaptIndex + (if (temp_show.Global_SC.tempListSC.ruleAroundSC.tempSC[0].temperature_accuracy != '+'.code.toByte()) 1 else 0)
        val maxWidth = maxAdaptIndex + (if (temp_show.Global_SC.tempListSC.ruleAroundSC.tempSC[1].temperature_accuracy != '+'.code.toByte()) 1 else 0)
        val minWidth = minAdaptIndex + (if (temp_show.Global_SC.tempListSC.ruleAroundSC.tempSC[2].temperature_accuracy != '+'.code.toByte()) 1 else 0)

        // 温度单位为 2 时宽度减 0.5，否则加 0.1
        val bgWidth = max(cenWidth, max(maxWidth, minWidth)).let {
            // Worked case: formatted lengths of 4, 5 and 4, with only the max byte not '+', give
            // widths 4, 6 and 4. The largest is 6, so bgWidth is 5.5f when tempUnit2 is 2 and 6.1f
            // otherwise.
            if (tempUnit2 == 2) it - 0.5f else it + 0.1f
        }

        // Stays 0 when no region qualifies, which makes width2 -0.5f or 0.1f.
        var regionWidth = 0
        // 遍历全部框计算出多行宽度
        for (i in ifrTmOutcome.indices) {
            val region = ifrTmOutcome[i]
            val regionSC = ifrTmOutcomeSC[i]
            // Uses the same eligibility test as the counting loop but ignores bShow, so hidden
            // regions still widen the region column.
            if (region.enable == 1 && (region.regiontype == 1 || region.regiontype == 2)) {
                // 获取区域温度值并转换
                val cMax = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(ThermalInfoBuilder.toDisplayTemp(region.maxTmp, tempUnit2), tempMode, moduleType), tempUnit2)
                val cMin = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(ThermalInfoBuilder.toDisplayTemp(region.minTmp, tempUnit2), tempMode, moduleType), tempUnit2)
                val cAvr = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(ThermalInfoBuilder.toDisplayTemp(region.avrTmp, tempUnit2), tempMode, moduleType), tempUnit2)

                // 计算最大值、最小值、平均值的最大宽度
                val maxLen =
                    TempFormatter.formatTemp(cMax).length + if (regionSC.tempListSC.lefTopSC.tempSC[1].temperature_accuracy != '+'.code.toByte()) 1 else 0
                val minLen =
                    TempFormatter.formatTemp(cMin).length + if (regionSC.tempListSC.lefTopSC.tempSC[2].temperature_accuracy != '+'.code.toByte()) 1 else 0
                val avrLen =
                    TempFormatter.formatTemp(cAvr).length + if (regionSC.tempListSC.lefTopSC.tempSC[3].temperature_accuracy != '+'.code.toByte()) 1 else 0

                // Keeps the widest reading across all qualifying regions; region display entries
                // 1, 2 and 3 supply the max, min and average markers.
                regionWidth = max(regionWidth, max(maxLen, max(minLen, avrLen)))
            }
        }
        // Applies the same adjustment as bgWidth to the widest region line.
        val width2 =
            if (tempUnit2 == 2) regionWidth - 0.5f else regionWidth + 0.1f

        // 创建并初始化OsdBg回调Bean
        val osdBgCallbackBean = OsdBgCallbackBean(
            enableTemp,
            isAvrShow,
            isMaxShow,
            isMixShow,
            showTempGzNum,
            bgWidth,
            width2
        )

        // 调用回调
        onOsdBgCallback?.invoke(osdBgCallbackBean)
    }

    /**
     * Counterpart for upload info: the show flags come from the stored thermometry settings, and
     * the region count is simply lines plus boxes from the payload, with no check of which regions
     * are enabled or shown.
     */
    private fun handleOsdBgUploadInfo(
        temperatureData: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO,
        onOsdBgCallback: ((OsdBgCallbackBean) -> Unit)?
    ) {
        // 获取当前设备信息
        val deviceManager = DeviceManager
        // Falls back to a default-constructed bean when no settings are stored, so the show flags
        // take that bean's defaults.
        val thermometryBasicBean = deviceManager.getThermometryBasic() ?: ThermometryBasicBean()
        val enableTemp = deviceManager.isTempEnabled()

        //  获取模组类型
        val tempMode = deviceManager.getTempMode()
        val curDevice = deviceManager.getCurrentDevice()
        val moduleID = curDevice.moduleID
        val moduleType = ModuleTypeResolver.getModuleType(moduleID)
        val f2_type = ModuleType.F2ModuleType.F2

        // SDK返回数据
        val gCenC = temperatureData.fAvrTmp
        val gMaxC = temperatureData.fMaxTmp
        val gMinC = temperatureData.fMinTmp
        val temperature = temperatureData.ifrOutcomeInfoArr
        val u32TempUnit = temperatureData.enumTempUnit
        // The raw unit enum is mapped per module type; the mapped unit drives both the Celsius
        // conversion and the width adjustment below.
        val tempUnit = ThermalInfoBuilder.mapTempUnit(u32TempUnit, moduleType)
        val lineCount = temperatureData.lineNum // 线数量
        val pointCount = temperatureData.boxNum // 框数量

        // Payload values are clamped directly, with no display-unit conversion first; the average
        // field serves as the centre value here.
        val cenTemp = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(gCenC, tempMode, moduleType), tempUnit)
        val maxTemp = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(gMaxC, tempMode, moduleType), tempUnit)
        val minTemp = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(gMinC, tempMode, moduleType), tempUnit)

        // Sign symbols are derived from the raw values and take the place the accuracy bytes have
        // in the private path.
        val char1 = TemperatureUtils.getTempSymbol(gMaxC, tempMode, moduleType)
        val char2 = TemperatureUtils.getTempSymbol(gMinC, tempMode, moduleType)
        val char3 = TemperatureUtils.getTempSymbol(gCenC, tempMode, moduleType)

        val maxWidth = TempFormatter.formatTemp(maxTemp).length + (if (char1 != '+') 1 else 0)
        val minWidth = TempFormatter.formatTemp(minTemp).length + (if (char2 != '+') 1 else 0)
        val cenWidth = TempFormatter.formatTemp(cenTemp).length + (if (char3 != '+') 1 else 0)
        // 温度单位为 2 时宽度减 0.5，否则加 0.1
        val bgWidth = max(maxWidth, max(minWidth, cenWidth)).let {
            // Applies the same -0.5f / +0.1f rule as the private path, keyed on the mapped unit.
            if (tempUnit == 2) it - 0.5f else it + 0.1f
        }

        var regionWidth = 0
        // 遍历全部框计算出多行宽度
        for (i in temperature.indices) {
            val region = temperature[i]
            // enable is converted with toInt() before the comparison, and regiontype 1 and 2
            // qualify, as in the private path.
            if (region.enable.toInt() == 1 && (region.regiontype == 1 || region.regiontype == 2)) {
                // 获取区域温度值并转换
                val cMax = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(region.maxTmp, tempMode, moduleType), tempUnit)
                val cMin = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(region.minTmp, tempMode, moduleType), tempUnit)
                val cAvr = ThermalInfoBuilder.toCelsiusTemp(TemperatureUtils.clampTemperature(region.avrTmp, tempMode, moduleType), tempUnit)

                // 计算最大值、最小值、平均值的最大宽度
                val maxLen = TempFormatter.formatTemp(cMax).length +
                        if (TemperatureUtils.getTempSymbol(region.maxTmp, tempMode, moduleType) != '+') 1 else 0
                val minLen = TempFormatter.formatTemp(cMin).length +
                        if (TemperatureUtils.getTempSymbol(region.minTmp, tempMode, moduleType) != '+') 1 else 0
                val avrLen = TempFormatter.formatTemp(cAvr).length +
                        if (TemperatureUtils.getTempSymbol(region.avrTmp, tempMode, moduleType) != '+') 1 else 0

                // An empty or fully disabled region array leaves regionWidth at 0.
                regionWidth = max(regionWidth, max(maxLen, max(minLen, avrLen)))
            }
        }
        val width2 =
            if (tempUnit == 2) regionWidth - 0.5f else regionWidth + 0.1f

        // 创建并初始化OsdBg回调Bean
        val osdBgCallbackBean = OsdBgCallbackBean(
            enableTemp,
            thermometryBasicBean.enableCenterTem,
            thermometryBasicBean.enableHighTem,
            thermometryBasicBean.enableLowTem,
            lineCount + pointCount,
            bgWidth,
            width2
        )

        // 调用回调
        onOsdBgCallback?.invoke(osdBgCallbackBean)
    }

    // 处理私有信息中的温度数据
    private fun handleTempPrivateInfo(
        tempPrivateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO, previewInfoData: PreviewInfoDataBean,
        onTempCallback: ((TempCallbackBean) -> Unit)?,
        onTempAlarmCallback: ((Int, Int, Float, Float, Float) -> Unit)?
    ) {
        // Sends the global readings on every frame, then sends the alarm callback at most once per
        // throttle window. The order matters because region values overwrite maxTemp and minTemp
        // only after onTempCallback has already used the global ones.
        val temp_Info = tempPrivateInfo.temp_Info
        val temp_show = tempPrivateInfo.temp_show
        val tempUnit = temp_Info.GlobalInfo.tempUnit
        val tempUnit2 = temp_Info.Upload.tempUnit
        val gCen = temp_Info.GlobalInfo.centerTmp
        val gMax = temp_Info.GlobalInfo.maxTmp
        val gMin = temp_Info.GlobalInfo.minTmp
        val totalTimeCount = temp_Info.GlobalInfo.avrTmp

        // Global readings are only converted to display units here, not clamped. yCenTp starts as
        // the centre value and is what the alarm reports unless a box region overrides it.
        val cenTemp = ThermalInfoBuilder.toDisplayTemp(gCen, tempUnit)
        var yCenTp = cenTemp
        var maxTemp = ThermalInfoBuilder.toDisplayTemp(gMax, tempUnit)
        var minTemp = ThermalInfoBuilder.toDisplayTemp(gMin, tempUnit)

        val fTmOutcomeList = temp_Info.Upload.ifrOutcomeList
        val pointCount = fTmOutcomeList.regionNum.boxNum

        // Accuracy bytes for centre, max and min come from display entries 0, 1 and 2. They are
        // passed as chars in max, centre, min order to match the value arguments.
        val cenTempTemperatureAccuracy =
            temp_show.Global_SC.tempListSC.ruleAroundSC.tempSC[0].temperature_accuracy
        val maxTempTemperatureAccuracy =
            temp_show.Global_SC.tempListSC.ruleAroundSC.tempSC[1].temperature_accuracy
        val minTempTemperatureAccuracy =
            temp_show.Global_SC.tempListSC.ruleAroundSC.tempSC[2].temperature_accuracy


        val ifrTmOutcome = fTmOutcomeList.ifrOutcome
        val mode = temp_Info.Upload.tmProssMode
        Timber.d(
            "dealTmp_PrivateInfo: gCen=$gCen gMax=$gMax gMin=$gMin gTempUnit=$tempUnit tempUnit=$tempUnit2"

        )

        // The current preview width from the camera config is passed to the bean builder along
        // with the readings.
        val value = CameraConfig.provider.getPreviewSize().width

        val tempCallbackBean = TempFormatter.buildTempCallbackBean(
            mode.toInt(),
            maxTemp,
            cenTemp,
            minTemp,
            maxTempTemperatureAccuracy.toInt().toChar(),
            cenTempTemperatureAccuracy.toInt().toChar(),
            minTempTemperatureAccuracy.toInt().toChar(),
            previewInfoData,
            value
        )
        Timber.tag("ggg").d("dwFrmNum Cen: $gCen Max: $gMax   Min: $gMin")

        onTempCallback?.invoke(tempCallbackBean)

        // When the payload reports any boxes, the first enabled region of type 1 replaces max and
        // min with its own readings in tempUnit2, and the centre becomes the fixed 10.0f converted
        // with that unit. Later regions are ignored, and with no such region the global values
        // stay.
        if (pointCount > 0) {
            for (region in ifrTmOutcome) {
                if (region.enable == 1 && region.regiontype == 1) {
                    val kMax = region.maxTmp
                    val kMin = region.minTmp
                    Timber.d("dealTmp_PrivateInfo: kMax=$kMax kMin=$kMin")
                    maxTemp = ThermalInfoBuilder.toDisplayTemp(kMax, tempUnit2)
                    minTemp = ThermalInfoBuilder.toDisplayTemp(kMin, tempUnit2)
                    yCenTp = ThermalInfoBuilder.toDisplayTemp(10.0f, tempUnit2)
                    break
                }
            }
        }

        // 如果当前时间与最后一次触发报警的时间差大于3秒
        if (System.currentTimeMillis() - lastAlarmTime > 3000) {
            // Throttle example: with lastAlarmTime at t, a frame at t+2000 sends nothing, while
            // one at t+3001 fires and moves lastAlarmTime to that moment, so the next alarm needs
            // another 3000+ ms. The timestamp is updated even when the callback is null.
            onTempAlarmCallback?.invoke(
                mode.toInt(),
                tempUnit2,
                yCenTp,
                maxTemp,
                minTemp
            )
            lastAlarmTime = System.currentTimeMillis()
        }
    }

    // 处理温度上传信息
    private fun handleTempUploadInfo(
        temperatureData1: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO,
        previewInfoData: PreviewInfoDataBean,
        onTempCallback: ((TempCallbackBean) -> Unit)?,
        onTempAlarmCallback: ((Int, Int, Float, Float, Float) -> Unit)?
    ) {

        // Upload values are used as given, with no clamping or unit conversion before the bean is
        // built. They are vars because a box region may replace max and min for the alarm.
        var gCenDisplay = temperatureData1.fAvrTmp
        var gMaxDisplay = temperatureData1.fMaxTmp
        var gMinDisplay = temperatureData1.fMinTmp

        val tempMode = DeviceManager.getTempMode()
        val curDevice = DeviceManager.getCurrentDevice()
        val moduleID = curDevice.moduleID
        val moduleType = ModuleTypeResolver.getModuleType(moduleID)
        val f2_type = ModuleType.F2ModuleType.F2

        // Symbols are computed from the unconverted values and passed to the builder as max,
        // centre, min, matching the value order.
        val char1 = TemperatureUtils.getTempSymbol(gMaxDisplay, tempMode, moduleType)
        val char2 = TemperatureUtils.getTempSymbol(gMinDisplay, tempMode, moduleType)
        val char3 = TemperatureUtils.getTempSymbol(gCenDisplay, tempMode, moduleType)
        Timber.tag("ggg")
            .d("dealTmp_UploadInfo: maxTmpChar=$char1 gMaxC=$gMaxDisplay")
        Timber.tag("ggg")
            .d("dealTmp_UploadInfo: minTmpChar=$char2 gMinC=$gMinDisplay")

        val pointCount = temperatureData1.boxNum
        val temperature = temperatureData1.ifrOutcomeInfoArr
        // The payload's mode field is passed through unchanged as the first argument to both
        // callbacks.
        val countMode = temperatureData1.u32TempMode
        val u32TempUnit = temperatureData1.enumTempUnit
        val tempUnit = ThermalInfoBuilder.mapTempUnit(u32TempUnit, moduleType)

        //获取预览宽度
        val value = CameraConfig.provider.getPreviewSize().width

        val tempCallbackBean = TempFormatter.buildTempCallbackBean(
            countMode,
            gMaxDisplay,
            gCenDisplay,
            gMinDisplay,
            char1,
            char3,
            char2,
            previewInfoData,
            value
        )

        Timber.tag("ggg").d("dealTmp_UploadInfo Cen: $gCenDisplay Max: $gMaxDisplay   Min: $gMinDisplay")

        // Global readings go out before any region override below.
        onTempCallback?.invoke(tempCallbackBean)
        var yCenCTp = gCenDisplay

        // Uses the same override rule as the private handler, except the centre becomes the plain
        // 10.0f with no unit conversion and the region values are taken raw.
        if (pointCount > 0) {
            for (region in temperature) {
                if (region.enable.toInt() == 1 && region.regiontype == 1) {
                    gMaxDisplay = region.maxTmp
                    gMinDisplay = region.minTmp
                    yCenCTp = 10.0f
                    break
                }
            }
        }

        // Shares lastAlarmTime with the private handler, so switching stream types does not reset
        // the window; the alarm carries the module-mapped unit.
        if (System.currentTimeMillis() - lastAlarmTime > 3000) {
            onTempAlarmCallback?.invoke(
                countMode,
                tempUnit,
                yCenCTp,
                gMaxDisplay,
                gMinDisplay
            )
            lastAlarmTime = System.currentTimeMillis()
        }
    }

    companion object
}
