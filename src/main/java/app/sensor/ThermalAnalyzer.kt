/*
 * Loads a thermal JPEG into one shared SDK JPEG handle and reads its measurement rules, palette,
 * level-span (AGC), color-alarm, fusion, noise-reduction and environment settings into an
 * AnalyzerInfoPic. Callers then edit that picture and push changes back before re-rendering.
 * initAnalyzer must run first: it loads the bytes into the lazily created handle, fills the
 * picture stage by stage and ends by rendering through processUpdateImage. Next the caller sets
 * operationType on the picture; process applies just that group of settings, re-sends the
 * measurement rules and renders again into the singleton irImage, colorBarImage and
 * temperatureRange holders. saveImageToFile renders and encodes to disk, and destroy releases the
 * handle's image and replaces irImage. All of this state lives in this singleton, so two pictures
 * analysed at once would share one handle and one set of render holders.
 */
package app.sensor

import android.util.Size

import com.ixrania.microsensorsdk.microsmartsensordata.AlarmConditionType
import com.ixrania.microsensorsdk.microsmartsensordata.AlarmTemperature
import com.ixrania.microsensorsdk.microsmartsensordata.BareBlock
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmParams
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmParamsVect
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmType
import com.ixrania.microsensorsdk.microsmartsensordata.CustomAlarmParams
import com.ixrania.microsensorsdk.microsmartsensordata.DNRParams
import com.ixrania.microsensorsdk.microsmartsensordata.DeviceInfo
import com.ixrania.microsensorsdk.microsmartsensordata.IRCapabilities
import com.ixrania.microsensorsdk.microsmartsensordata.Image
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFeatureInfo
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFusionParams
import com.ixrania.microsensorsdk.microsmartsensordata.ImageType
import com.ixrania.microsensorsdk.microsmartsensordata.JPEGFormat
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanMode
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRuleDict
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementEnvParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension
import com.ixrania.microsensorsdk.microsmartsensordata.ModelPathDict
import com.ixrania.microsensorsdk.microsmartsensordata.OSDInfoParam
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteOperateType
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteType
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelMapInfo
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelParams
import com.ixrania.microsensorsdk.microsmartsensordata.RawDataInfo
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import com.ixrania.microsensorsdk.microsmartsensordata.SharedBlock
import com.ixrania.microsensorsdk.microsmartsensordata.TemperatureMark
import com.ixrania.microsensorsdk.microsmartsensordata.mRangeInt
import com.ixrania.microsensorsdk.microsmartsensordata.mResolution
import com.hikvision.microjita.bean.AnalyzerInfoPic

import app.bmp.DebugLogger
import app.bmp.FixedPointConverter
import app.bmp.ImageConverter

import math.fixed.FixedPoint

import sensor.jni.MicroJITAPrivateWrapper
import sensor.jni.MicroJITWrapper

import java.io.IOException

/**
 * 红外图像分析单例，封装 JPEG 热图的解析、测温、伪彩/AGC 处理与保存。
 * 大多数方法直接操作 MicroJITWrapper。
 */
object ThermalAnalyzer {

    /**
     * Log tag for every DebugLogger call in this object; the public tag property below returns the
     * same value.
     */
    private const val TAG = "Analyzer"

    val tag: String
        get() = TAG

    var isDebugEnabled = false
        private set

    /**
     * Gates the full parameter dumps in process, applyPaletteToAlarms and
     * handleUnknownColorAlarm.
     */
    private var traceEnabled = false

    fun setDebugEnabled(enabled: Boolean) {
        isDebugEnabled = enabled
    }

    fun setTraceEnabled(enabled: Boolean) {
        traceEnabled = enabled
    }

    // JPEG 编解码器，延迟初始化
    @get:JvmName("jpegInstance")
    private val jpeg: MicroSmartSensorDataExtension.JPEG by lazy { MicroSmartSensorDataExtension.JPEG() }
    /**
     * A var because destroy swaps in a fresh Image. processUpdateImage stores this same object on
     * the picture, so a picture keeps the previous image object after destroy.
     */
    private var irImage = Image() // 当前热图
    /**
     * Never reassigned: every render reuses this one color-bar holder, and processUpdateImage
     * stores this object itself on the picture.
     */
    private val colorBarImage = Image() // 伪彩条图像

    /**
     * The first call creates the handle through the lazy delegate. The instance is never replaced,
     * destroy included, so every caller gets the same object.
     */
    fun getJpeg(): MicroSmartSensorDataExtension.JPEG = jpeg

    /**
     * Passed to process together with the two images on each render. processUpdateImage logs it
     * through fixed13ToFloat and stores this object as the picture's color-bar range.
     */
    private val temperatureRange = mRangeInt() // 当前伪彩上下限

    /**
     * Returns true only if every required read succeeds and the final render does. Required reads
     * end the call with false on failure: JPEG creation, raw data info, measure rules, fusion,
     * level span, palette, environment, DNR and capabilities. Failures in color alarms, the DNR
     * write, visible image, device info, super-resolution, OSD and feature info are only logged.
     * Fields already set on analyzerInfoPic before a failure stay set.
     */
    fun initAnalyzer(filePath: String, enableSuperIR: Boolean = true, modeFilePath256: String, modeFilePath96_1: String,
                     modeFilePath96_2: String, analyzerInfoPic: AnalyzerInfoPic, imageBytes: ByteArray? = null,
                     superIRMode: Long = 2L): Boolean {
        // When imageBytes is given it wins and filePath is not read; otherwise the !! throws
        // NullPointerException if the reader returns null.
        val byteArray = imageBytes ?: ImageConverter.readFileBytes(filePath)!!
        DebugLogger.log(TAG, "init: read  byteArray ${byteArray.size}")
        // The bytes are wrapped in a BareBlock because createFromJPEG takes the block; that call
        // loads a new image into the shared handle.
        val bareBlock = BareBlock()
        bareBlock.byteArray = byteArray
        DebugLogger.log(TAG, "init: read  bareBlock ${byteArray.size}")
        // 根据 byteArray 创建图片
        val createFromJPEG = MicroJITWrapper.createFromJPEG(jpeg, bareBlock)
        DebugLogger.log(TAG, "init: 创建图片 MicroJITA.createFromJPEG  ${createFromJPEG}")
        if (!createFromJPEG) {
            DebugLogger.log(TAG,  " MicroJITA.createFromJPEG  错误码 ${MicroJITWrapper.getLastError()} ")
            return false
        }

        // The raw resolution read here later decides the DNR spatial strength and whether a
        // super-resolution model is configured.
        val rawDataInfo = RawDataInfo()
        val rawDataInfo2 = MicroJITWrapper.getRawDataInfo(rawDataInfo, jpeg)
        DebugLogger.log(TAG, "init:裸数据分辨率 MicroJITA.getRawDataInfo  ${rawDataInfo2}")
        if (rawDataInfo2) {
            // Stored early so later steps can compare it; process overwrites it after each
            // successful operation.
            analyzerInfoPic.mResolution = rawDataInfo.struResolution
            DebugLogger.log(TAG, "init: 裸数据分辨率 ${rawDataInfo.struResolution.uWidth}x${rawDataInfo.struResolution.uHeight} \n 单位有效像素 ${rawDataInfo.u8PixelBits.toInt()}")
            // Read once here. The MicroJPEGv1 value switches several palette and alarm branches in
            // this object.
            analyzerInfoPic.jpegFormat = MicroJITWrapper.getFormat(jpeg)
            DebugLogger.log(TAG, "MicroJITA.format 图片格式 ${analyzerInfoPic.jpegFormat.swigValue()} ")
            // 测温规则字典
            val measureRuleDict = MeasureRuleDict()
            val measureRulesResult = MicroJITWrapper.getMeasureRules(measureRuleDict, jpeg)
            DebugLogger.log(TAG, "init:获取测温规则 MicroJITA.getMeasureRules ${measureRulesResult} ")
            // A fresh LinkedHashMap is assigned before the result is checked, so even a failed
            // read clears stats left from an earlier image. Its insertion order keeps the rule-id
            // order that addMeasureRules uses.
            analyzerInfoPic.mMeasureRuleStats = LinkedHashMap()
            if (measureRulesResult) {
                analyzerInfoPic.mMeasureRuleDict = measureRuleDict
                DebugLogger.log(TAG, "MicroJITA.getMeasureRules 规则总数 ${measureRuleDict.size} ")
                // Measures every rule now, so mMeasureRuleStats is filled before the first render.
                // Also copies the full-screen rule's distance, emissivity and reflection
                // temperature onto the picture.
                addMeasureRules(analyzerInfoPic, measureRuleDict)
                val imageFusionParams = ImageFusionParams()
                val imageFusionResult = MicroJITAPrivateWrapper.getImageFusionParams(imageFusionParams, jpeg)
                DebugLogger.log(TAG, "init: 融合参数获取 MicroJITAPrivate.getImageFusionParams  ${imageFusionResult}")
                if (imageFusionResult) {
                    DebugLogger.log(TAG, "init: 融合显示模式 ${imageFusionParams.struFusionParams.enumShowMode} ")
                    DebugLogger.log(TAG, "init: 融合模式类型 ${imageFusionParams.struFusionParams.enumFusionType} ")
                    DebugLogger.log(TAG, "init: 混合参数 ${imageFusionParams.struBlendingParam.u8BlendingRatio.toInt()} ")

                    // 缓存融合参数
                    analyzerInfoPic.mImageFusionParams = imageFusionParams

                    // The level span is stored on the picture before handleUnknownColorAlarm runs,
                    // because that method reads its manual bounds for the converted alarm's
                    // interval.
                    val levelSpanParams = LevelSpanParams()
                    val levelSpanParamsResult2 = MicroJITWrapper.getLevelSpanParams(levelSpanParams, jpeg)
                    DebugLogger.log(TAG, "init: AGC参数获取 MicroJITA.getLevelSpanParams ${levelSpanParamsResult2} ")
                    if (levelSpanParamsResult2) {
                        DebugLogger.log(TAG, "init: AGC参数获取类型  ${levelSpanParams.enumType} ")
                        DebugLogger.log(TAG, "init: AGC参数获取模式  ${levelSpanParams.enumMode} ")
                        DebugLogger.log(TAG, "init: AGC参数获取上限  ${FixedPoint.fixed13ToFloat(levelSpanParams.iManualTempUpperd3)} ")
                        DebugLogger.log(TAG, "init: AGC参数获取下限  ${FixedPoint.fixed13ToFloat(levelSpanParams.iManualTempLowerd3)} ")

                        // AGC 参数缓存
                        analyzerInfoPic.mLevelSpanParams = levelSpanParams

                        // 当前帧的色条报警信息
                        val colorAlarmParamsVect = ColorAlarmParamsVect()
                        // A failed read is not fatal. The vector, possibly empty, still flows into
                        // applyPaletteToAlarms and onto the picture, and isothermalEnabled keeps
                        // whatever value the picture already had.
                        val colorAlarmParamsResult = MicroJITWrapper.getColorAlarmParams(colorAlarmParamsVect, jpeg)
                        DebugLogger.log(
                            TAG,
                            "init: 凸显（颜色报警）参数获取 MicroJITA.getColorAlarmParams ${colorAlarmParamsResult}  colorAlarmParamsVect.size ${colorAlarmParamsVect.size}"
                        )
                        if (colorAlarmParamsResult) {
                            // The first Unknown alarm's enable flag counts only for a MicroJPEGv1
                            // image that holds an Unknown-type alarm; every other case gives
                            // false.
                            val f2v2F0ColorAlarm = if (analyzerInfoPic.jpegFormat == JPEGFormat.MicroJPEGv1 && hasUnknownColorAlarm(colorAlarmParamsVect)) {
                                findColorAlarmParams(ColorAlarmType.ColorAlarmTypeUnknow, colorAlarmParamsVect)?.getBEnable() ?: false
                            } else false
                            DebugLogger.log(
                                TAG,
                                "init: 凸显(颜色报警)参数获取 是否开启了自定义伪彩 （两段式伪彩） F2v2F0isothermalEnabled ${f2v2F0ColorAlarm}"
                            )
                            // True when the first Custom alarm is enabled or the v1 Unknown alarm
                            // is. Example: a v1 file whose only alarm is an enabled Unknown entry
                            // gets false from isIsothermalEnabled and true from the line above, so
                            // the result is true.
                            val isothermalEnabled =
                                if (!this.isIsothermalEnabled(colorAlarmParamsVect) && !f2v2F0ColorAlarm) false else true
                            DebugLogger.log(
                                TAG,
                                "init: 凸显(颜色报警)参数获取 是否开启了自定义伪彩 （两段式伪彩） isothermalEnabled $isothermalEnabled"
                            )
                            // 是否启用了两段式伪彩或等温线
                            analyzerInfoPic.isothermalEnabled = isothermalEnabled
                        } else DebugLogger.log(
                            TAG,
                            "MicroJITA.getColorAlarmParams 错误码 ${MicroJITWrapper.getLastError()} "
                        )
                        // From here on, a failed palette read returns false. Nothing after it,
                        // including handleUnknownColorAlarm, runs.
                        val paletteParams = ValriRelParams()
                        val pseudoResult = MicroJITWrapper.getValriRelParams(paletteParams, jpeg)
                        DebugLogger.log(TAG, "init: 伪彩参数获取 MicroJITA.getValriRelParams ${pseudoResult}")
                        if (pseudoResult) {
                            DebugLogger.log(TAG, "init: 伪彩参数获取 MicroJITA.getValriRelParams  伪彩类型 ${paletteParams.enumPaletteType}")
                            DebugLogger.log(TAG, "init: 伪彩参数获取 MicroJITA.getValriRelParams  伪彩表名称 ${paletteParams.struValriRelMapInfo.strPaletteName}")
                            DebugLogger.log(TAG, "init: 伪彩参数获取 MicroJITA.getValriRelParams  伪彩颜色编码格式 ${paletteParams.struValriRelMapInfo.enumValriRelFormat}")
                            // Keeps the palette as read from the file. process swaps in
                            // mCustomPaletteParams locally, for one call, when it needs the custom
                            // map.
                            analyzerInfoPic.mPaletteParams = paletteParams

                            // 若当前仍处于自定义伪彩，则缓存自定义配置
                            if (paletteParams.enumPaletteType == PaletteType.PaletteTypeCustom) {
                                // Only palette type and operate type are copied. The map is chosen
                                // below, so mCustomPaletteParams always carries the user's
                                // custom palette.
                                val customParams = ValriRelParams()
                                customParams.enumPaletteType = paletteParams.enumPaletteType
                                customParams.enumPaletteOperateType = paletteParams.enumPaletteOperateType
                                // The map comes from the first Custom alarm when two-segment
                                // coloring is on or any coloration alarm is enabled. If no Custom
                                // alarm exists, it stays whatever a new ValriRelParams holds.
                                // Otherwise the palette's own map is used.
                                if (analyzerInfoPic.isothermalEnabled || hasEnabledColoration(colorAlarmParamsVect)) {
                                    val customColorAlarm = findColorAlarmParams(
                                        ColorAlarmType.ColorAlarmTypeCustom, colorAlarmParamsVect
                                    )
                                    customColorAlarm?.let {
                                        customParams.struValriRelMapInfo = it.struAlarmValriRelMapInfo
                                    }
                                } else {
                                    customParams.struValriRelMapInfo = paletteParams.struValriRelMapInfo
                                }
                                // Set only for the Custom palette type; for any other type this
                                // field keeps its previous value.
                                analyzerInfoPic.mCustomPaletteParams = customParams
                            }
                            // Order matters here: mPaletteParams (set above) and
                            // mColorAlarmParamsVect must both be on analyzerInfoPic before
                            // handleUnknownColorAlarm reads them.
                            analyzerInfoPic.mColorAlarmParamsVect = applyPaletteToAlarms(colorAlarmParamsVect, paletteParams)
                            // For MicroJPEGv1 files with an Unknown alarm this also writes palette
                            // and alarms back to the handle; for other files it makes no SDK call.
                            handleUnknownColorAlarm(analyzerInfoPic)
                            // The environment params are kept on the picture so process case 2 can
                            // edit and resend them.
                            val measurementEnvParams = MeasurementEnvParams()
                            val measureEnvResult = MicroJITWrapper.getMeasureEnvParams(measurementEnvParams, jpeg)
                            DebugLogger.log(TAG, "init: 环境温度获取 MicroJITA.getMeasureEnvParams $measureEnvResult")
                            if (measureEnvResult) {
                                DebugLogger.log(TAG, "init: 环境温度 ${FixedPoint.fixed13ToFloat(measurementEnvParams.iAmbientTempd3)}")
                                DebugLogger.log(TAG, "init: 湿度 ${measurementEnvParams.u8Humidity.toInt()}")
                                DebugLogger.log(TAG, "init: 光学透过率 ${FixedPoint.fixed13ToFloat(measurementEnvParams.iOpticalTransmittanced3)}")
                                DebugLogger.log(TAG, "init: 光学温度 ${FixedPoint.fixed13ToFloat(measurementEnvParams.iOpticalTempd3)}")
                                analyzerInfoPic.mMeasurementEnvParams = measurementEnvParams
                                // Only a failed DNR read is fatal. The strength and flag chosen
                                // below are written back even if the write fails, and that failure
                                // is only logged.
                                val dnrParams = DNRParams()
                                val dnrResult = MicroJITWrapper.getDNRParams(dnrParams, jpeg)
                                DebugLogger.log(TAG, "init:获取降噪信息  MicroJITA.getDNRParams ${dnrResult}")
                                if (dnrResult) {
                                    DebugLogger.log(TAG, "init: 3D降噪模式开启 ${dnrParams.getBRaw3DNRTnfEnable()}")
                                    DebugLogger.log(TAG, "init: 3D时域降噪强度 ${dnrParams.getI3DNRTnfStr()}")
                                    DebugLogger.log(TAG, "init: 3D空域降噪强度 ${dnrParams.getI3DNRSnfStr()}")
                                    DebugLogger.log(TAG, "init: 设备裸数据是否已经过3D时域降噪 ${dnrParams.getBRaw3DNRTnfEnable()}")
                                    val length = analyzerInfoPic.mResolution
                                    // Spatial strength by raw resolution (width x height): 192x256
                                    // gives 0, 96x96 gives 0, anything else gives 50. Example: for
                                    // 160x120 both the outer and the inner conditions are true, so
                                    // the strength is 50.
                                    if (length?.uWidth != 192L || analyzerInfoPic.mResolution?.uHeight != 256L) {
                                        if (analyzerInfoPic.mResolution?.uWidth != 96L || analyzerInfoPic.mResolution?.uHeight != 96L) {
                                            dnrParams.setI3DNRSnfStr(50)
                                            DebugLogger.log(TAG, "init: 3D空域降噪强度 开启")
                                        } else {
                                            dnrParams.setI3DNRSnfStr(0)
                                            DebugLogger.log(TAG, "init: 3D空域降噪强度 关闭")
                                        }
                                    } else {
                                        dnrParams.setI3DNRSnfStr(0)
                                        DebugLogger.log(TAG, "init: 3D空域降噪强度 关闭")
                                    }
                                    // With super-resolution off, the strength is forced to 50
                                    // whatever the resolution, replacing the 0 chosen above for
                                    // 192x256 and 96x96.
                                    if (!enableSuperIR) {
                                        DebugLogger.log(TAG, "init: 3D空域降噪强度 开启")
                                        dnrParams.setI3DNRSnfStr(50)
                                    }
                                    // The temporal flag is always set to true before the write.
                                    dnrParams.setBRaw3DNRTnfEnable(true)
                                    val dnrResult2 = MicroJITWrapper.setDNRParams(dnrParams, jpeg)
                                    DebugLogger.log(TAG, "init: 3D空域降噪参数设置setDNRParamsResult $dnrResult2 ")
                                    if (!dnrResult2) {
                                        DebugLogger.log(TAG, "MicroJITA.setDNRParams 错误码 ${MicroJITWrapper.getLastError()} ")
                                    }
                                    // A failed capability read returns false, so the visible
                                    // image, device info, super-resolution, OSD, feature info and
                                    // render steps are all skipped.
                                    val irCapabilities = IRCapabilities()
                                    val capabilitiesSetResult = MicroJITWrapper.getCapabilitiesSet(irCapabilities, jpeg)
                                    DebugLogger.log(TAG, "init: 获取能力集合 MicroJITA.getCapabilitiesSet  ${capabilitiesSetResult}")
                                    if (capabilitiesSetResult) {
                                        analyzerInfoPic.mCapabilitiesSet = irCapabilities
                                        for (fusionDisplayMode in irCapabilities.struFusionDisplayMode.struList.list) {
                                            StringBuilder().append("init: 有哪些显示模式  ").append(fusionDisplayMode)
                                        }
                                        // Optional: on failure mVisibleImage keeps its previous
                                        // value and loading continues.
                                        val visibleImage = Image()
                                        val visibleImageResult = MicroJITWrapper.getVisibleImage(visibleImage, jpeg)
                                        DebugLogger.log(TAG, "init: 获取可见光图片 getVisibleImageResult ${visibleImageResult} ")
                                        if (visibleImageResult) {
                                            val visibleWidth = visibleImage.getStruRes().getUWidth().toInt()
                                            val visibleHeight = visibleImage.getStruRes().getUHeight().toInt()
                                            val enumType = visibleImage.getEnumType()
                                            val u8PixelBits = visibleImage.getU8PixelBits().toInt()
                                            DebugLogger.log(TAG, "MicroJITA.getVisibleImage 可见光图片尺寸 " + visibleWidth + "x" + visibleHeight + "\n 类型 " + enumType + " 单位bit " + u8PixelBits + " ")
                                            analyzerInfoPic.mVisibleImage = visibleImage
                                        } else DebugLogger.log(
                                            TAG,
                                            "MicroJITA.getVisibleImage 错误码 ${MicroJITWrapper.getLastError()} "
                                        )
                                        // Optional as well; on failure mDeviceInfo is left as it
                                        // was.
                                        val deviceInfo = DeviceInfo()
                                        val deviceInfoResult = MicroJITWrapper.getDeviceInfo(deviceInfo, jpeg)
                                        DebugLogger.log(TAG, "init: 获取设备信息 MicroJITA.getDeviceInfo $deviceInfoResult")
                                        if (deviceInfoResult) {
                                            analyzerInfoPic.mDeviceInfo = deviceInfo
                                            DebugLogger.log(TAG, "init: 获取挡位 isValid ${deviceInfo.getStruTempRange()?.isValid()} ")
                                            DebugLogger.log(TAG, "init: 获取挡位 upper ${deviceInfo.getStruTempRange()?.getITempUpperd2()} ")
                                            DebugLogger.log(TAG, "init: 获取挡位 upper ${FixedPoint.fixed9ToFloat(deviceInfo.getStruTempRange()?.getITempUpperd2() ?: 0)} ")
                                            DebugLogger.log(TAG, "init: 获取挡位 lower ${deviceInfo.getStruTempRange()?.getITempLowerd2()} ")
                                            DebugLogger.log(TAG, "init: 获取挡位 lower ${FixedPoint.fixed9ToFloat(deviceInfo.getStruTempRange()?.getITempLowerd2() ?: 0)} ")
                                            DebugLogger.log(TAG, "init: 获取挡位 tempGear ${deviceInfo.getStruTempRange()?.getU8TempGear()} ")
                                            DebugLogger.log(TAG,"init: 获取型号 strDevModel ${deviceInfo.getStruProductionInfo()?.getStrDevModel()} ")
                                            DebugLogger.log(TAG,"init: 获取序列号 strDevModel ${deviceInfo.getStruProductionInfo()?.getStrDevSerial()} ")
                                        } else DebugLogger.log(
                                            TAG,
                                            "MicroJITA.getDeviceInfo 错误码 ${MicroJITWrapper.getLastError()} "
                                        )
                                        // 按分辨率加载超分模型
                                        val isF0_96Resolution = analyzerInfoPic.mResolution?.uHeight == 96L &&
                                                analyzerInfoPic.mResolution?.uWidth == 96L
                                        // Only these two exact shapes qualify: width 192 with
                                        // height 256, or width 96 with height 96. The swapped
                                        // 256x192 does not qualify.
                                        val isF0_256Resolution = analyzerInfoPic.mResolution?.uHeight == 256L &&
                                                analyzerInfoPic.mResolution?.uWidth == 192L

                                        // Both enableSuperIR and a qualifying resolution are
                                        // needed. Otherwise no model is configured and superIRMode
                                        // is not used.
                                        if (enableSuperIR && (isF0_256Resolution || isF0_96Resolution)) {
                                            DebugLogger.log(
                                                TAG,
                                                "init: 需要加载超分模型"
                                            )
                                            DebugLogger.log(TAG, "init: 需要加载超分模型 分辨率 ${analyzerInfoPic.mResolution?.uHeight}  x ${analyzerInfoPic.mResolution?.uWidth}")
                                            // The dictionary maps the raw resolution to one model
                                            // path. Exactly one path is pushed, because the two
                                            // resolution flags cannot both be true.
                                            val modelPathDict = ModelPathDict()
                                            if (isF0_256Resolution) {
                                                modelPathDict.push(analyzerInfoPic.mResolution, modeFilePath256)
                                                DebugLogger.log(TAG, "init:AI超分模型加载 modeFilePath256 $modeFilePath256")
                                            }
                                            if (isF0_96Resolution) {
                                                // For 96x96, temperature gear 3 selects
                                                // modeFilePath96_2 and any other gear selects
                                                // modeFilePath96_1.
                                                if (deviceInfo.getStruTempRange().getU8TempGear() == 3.toShort()) {
                                                    modelPathDict.push(analyzerInfoPic.mResolution, modeFilePath96_2)
                                                    DebugLogger.log(TAG, "init:F0 AI超分模型加载 modeFilePath96_2 $modeFilePath96_2 ")
                                                } else {
                                                    modelPathDict.push(analyzerInfoPic.mResolution, modeFilePath96_1)
                                                    DebugLogger.log(TAG, "init:F0 AI超分模型加载 modeFilePath96_1 $modeFilePath96_1 ")
                                                }
                                            }
                                            // The config must succeed before enabling.
                                            // setSuperIREnabled gets true, the caller's
                                            // superIRMode (2 by default) and the handle. Failures
                                            // in either call are logged only.
                                            val setSuperIRConfigResult = MicroJITAPrivateWrapper.setSuperIRConfig(modelPathDict)
                                            DebugLogger.log(TAG, "init: AI超分模型加载 MicroJITAPrivate.setSuperIRConfig $setSuperIRConfigResult")
                                            if (setSuperIRConfigResult) {
                                                val setSuperIREnabledResult =
                                                    MicroJITAPrivateWrapper.setSuperIREnabled(true, superIRMode, jpeg)
                                                DebugLogger.log(TAG, "init: AI超分模型开启 MicroJITAPrivate.setSuperIREnabled $setSuperIREnabledResult")
                                                if (!setSuperIREnabledResult) DebugLogger.log(
                                                    TAG,
                                                    "MicroJITAPrivate.setSuperIREnabled 错误码 ${MicroJITWrapper.getLastError()}"
                                                )
                                            } else DebugLogger.log(
                                                TAG,
                                                "MicroJITAPrivate.setSuperIRConfigResult 错误码 ${MicroJITWrapper.getLastError()}"
                                            )
                                        } else DebugLogger.log(TAG, "init: 不需要加载超分模型")
                                        // Optional: on failure mOSDInfoParam keeps its previous
                                        // value.
                                        val oSDInfoParam = OSDInfoParam()
                                        val oSDInfoParamResult = MicroJITWrapper.getMeasureRuleOSDParams(oSDInfoParam, jpeg)
                                        DebugLogger.log(TAG, "init: 全屏osd样式获取 MicroJITA.getMeasureRuleOSDParams $oSDInfoParamResult ")
                                        if (oSDInfoParamResult) analyzerInfoPic.mOSDInfoParam = oSDInfoParam else DebugLogger.log(
                                            TAG,
                                            "MicroJITA.getMeasureRuleOSDParams 错误码 ${MicroJITWrapper.getLastError()} "
                                        )
                                        // Also optional; the log text names getTextRemark but the
                                        // call reads image feature info.
                                        val imageFeatureInfo = ImageFeatureInfo()
                                        val imageFeatureInfoResult =
                                            MicroJITAPrivateWrapper.getImageFeatureInfo(imageFeatureInfo, jpeg)
                                        DebugLogger.log(TAG, "init: 获取备注  MicroJITA.getTextRemark $imageFeatureInfoResult")
                                        if (imageFeatureInfoResult) analyzerInfoPic.mImageFeatureInfo =
                                            imageFeatureInfo
                                        else DebugLogger.log(
                                            TAG,
                                            "MicroJITA.getTextRemark 错误码 ${MicroJITWrapper.getLastError()} "
                                        )

                                        // Renders with everything configured above, and the load
                                        // returns this render's result.
                                        return processUpdateImage(analyzerInfoPic)
                                    } else {
                                        DebugLogger.log(
                                            TAG,
                                            "MicroJITA.getCapabilitiesSet 错误码 ${MicroJITWrapper.getLastError()}"
                                        )
                                        return false
                                    }
                                } else {
                                    DebugLogger.log(
                                        TAG,
                                        "MicroJITA.getDNRParams 错误码 ${MicroJITWrapper.getLastError()} "
                                    )
                                    return false
                                }
                            } else {
                                DebugLogger.log(
                                    TAG,
                                    "MicroJITA.getMeasureEnvParams 错误码 ${MicroJITWrapper.getLastError()} "
                                )
                                return false
                            }
                        } else {
                            DebugLogger.log(
                                TAG,
                                "MicroJITA.getValriRelParams 错误码 ${MicroJITWrapper.getLastError()} "
                            )
                            return false
                        }
                    } else {
                        DebugLogger.log(
                            TAG,
                            "MicroJITA.getLevelSpanParams 错误码 ${MicroJITWrapper.getLastError()} "
                        )
                        return false
                    }
                } else {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.getImageFusionParams 错误码 ${MicroJITWrapper.getLastError()} "
                    )
                    return false
                }
            } else {
                DebugLogger.log(
                    TAG,
                    "MicroJITA.getMeasureRules 错误码 ${MicroJITWrapper.getLastError()} "
                )
                return false
            }
        } else {
            DebugLogger.log(TAG, "MicroJITA.getRawDataInfo 错误码 ${MicroJITWrapper.getLastError()}")
            // Each else branch in this chain logs the SDK's last error for the step that failed
            // and returns false; the image already created in the handle stays loaded.
            return false
        }
    }

    /**
     * A lighter load that only puts the image in the handle and reads and measures its rules.
     * Palette, alarm, level-span and other picture fields are left alone, and nothing is rendered.
     */
    fun loadMeasureRules(
        filePath: String,
        analyzerInfoPic: AnalyzerInfoPic
    ): Boolean {
        // Here filePath is required: the !! throws NullPointerException if the read returns null.
        val byteArray = ImageConverter.readFileBytes(filePath)!!
        DebugLogger.log(TAG, "init: read  byteArray ${byteArray.size}")
        val bareBlock = BareBlock()
        bareBlock.byteArray = byteArray
        DebugLogger.log(TAG, "init: read  bareBlock ${byteArray.size}")
        // 根据 byteArray 创建图片
        val createFromJPEG = MicroJITWrapper.createFromJPEG(jpeg, bareBlock)
        DebugLogger.log(TAG, "init: 创建图片 MicroJITA.createFromJPEG  ${createFromJPEG}")
        if (!createFromJPEG) {
            DebugLogger.log(TAG, " MicroJITA.createFromJPEG  错误码 ${MicroJITWrapper.getLastError()} ")
            return false
        }

        // 测温规则字典
        val measureRuleDict = MeasureRuleDict()
        val measureRulesResult = MicroJITWrapper.getMeasureRules(measureRuleDict, jpeg)
        DebugLogger.log(TAG, "init:获取测温规则 MicroJITA.getMeasureRules ${measureRulesResult} ")
        // Reset before the success check, as in initAnalyzer, so a failed read leaves empty stats.
        analyzerInfoPic.mMeasureRuleStats = LinkedHashMap()
        if (measureRulesResult) {
            analyzerInfoPic.mMeasureRuleDict = measureRuleDict
            DebugLogger.log(TAG, "MicroJITA.getMeasureRules 规则总数 ${measureRuleDict.size} ")
            addMeasureRules(analyzerInfoPic, measureRuleDict)
            return true
        } else {
            DebugLogger.log(TAG, "MicroJITA.getMeasureRules 错误码 ${MicroJITWrapper.getLastError()} ")
            return false
        }
    }

    @Throws(IOException::class)
    fun saveImageToFile(image: Image?, filePath: String): Boolean {
        // A null image means the singleton irImage from the last render is saved.
        if (image != null) {
            return saveImage(image, filePath)
        } else  return saveImage(irImage, filePath)
    }

    @Throws(IOException::class)
    private fun saveImage(image: Image, filePath: String): Boolean {

        // The handle's current settings are first rendered into the singleton holders, whichever
        // image is being saved. A failed render returns false without encoding.
        val processResult = MicroJITWrapper.process(irImage, colorBarImage, temperatureRange, jpeg)
        DebugLogger.log(TAG, "save: 图像处理 processResult $processResult")
        if (processResult) {
            val sharedBlock = SharedBlock()
            // Encodes the given image through the handle into a SharedBlock; the false flag is
            // passed through unchanged.
            val saveToJPEGResult = MicroJITWrapper.saveToJPEG(sharedBlock, image, false, jpeg)
            DebugLogger.log(TAG, "save: 保存图片 MicroJITA.saveToJPEG ${saveToJPEGResult}  ${jpeg.swigCPtr}")
            if (saveToJPEGResult) {
                val byteArray = sharedBlock.byteArray
                // The method's result is the file write's result. @Throws declares IOException for
                // Java callers.
                val writeResult = ImageConverter.writeBytesToFile(byteArray, filePath)
                DebugLogger.log(TAG, "save: 图片写入 writeResult ${writeResult} ")
                return writeResult
            } else {
                DebugLogger.log(
                    TAG,
                    "MicroJITA.saveToJPEG 错误码 ${MicroJITWrapper.getLastError()}"
                )
                return false
            }
        } else return false
    }


    /**
     * Builds an Image that only wraps already-encoded bytes: JPEG type, the bytes in a
     * SharedBlock, and the Size as resolution. No SDK call is made.
     */
    fun createCustomImage(bytes: ByteArray, size: Size): Image {
        DebugLogger.log(TAG, "createCustomImage: bitmap 宽高 ${size.width.toLong()}x${size.height.toLong()} ")
        val image = Image()
        image.enumType = ImageType.ImageTypeJPEG
        val block = SharedBlock()
        block.byteArray = bytes
        image.struImageBinary = block
        val resolution = mResolution()
        resolution.uWidth = size.width.toLong()
        resolution.uHeight = size.height.toLong()
        image.struRes = resolution
        // Pixel bits is set to 14 whatever the bytes hold.
        image.u8PixelBits = 14.toShort()
        return image
    }

    /**
     * Wraps a file's bytes in a BareBlock, the same form initAnalyzer passes to createFromJPEG.
     * The !! throws NullPointerException when the read returns null.
     */
    fun getBareBlock(path: String): BareBlock {
        val byteArray = ImageConverter.readFileBytes(path)!!
        DebugLogger.log(TAG, "块内容 getBareBlock size ${byteArray.size}")
        val bareBlock = BareBlock()
        bareBlock.byteArray = byteArray
        return bareBlock
    }

    /**
     * Releases the handle's image; a failed release is only logged. The lazy jpeg object itself
     * remains, so a later initAnalyzer reuses it.
     */
    fun destroy(): Unit {
        val destroyResult = MicroJITWrapper.destroy(jpeg)

        DebugLogger.log(TAG, "MicroJITA.destroy $destroyResult ${jpeg.swigCPtr}")
        if (!destroyResult) DebugLogger.log(
            TAG,
            "MicroJITA.destroy 错误码 ${MicroJITWrapper.getLastError()}"
        )
        // Gives irImage a fresh object, so pictures that stored the previous one keep it.
        // colorBarImage and temperatureRange are not replaced.
        irImage = Image()
    }

    /**
     * Measures one rule against the image currently in the handle. The pair always carries a stats
     * object; when the Boolean is false, that object holds whatever a new MeasurementStats starts
     * with.
     */
    fun measure(measureRule: MeasureRule): Pair<Boolean, MeasurementStats> {
        val measurementStats = MeasurementStats()
        DebugLogger.log(TAG, "MicroJITA.measure  before.............  ")
        val measureResult = MicroJITWrapper.measure(measurementStats, measureRule, jpeg)
        DebugLogger.log(TAG, "MicroJITA.measure  $measureResult  ")
        if (!measureResult) DebugLogger.log(
            TAG,
            "MicroJITA.measureResult 错误码 ${MicroJITWrapper.getLastError()} "
        )
        return Pair(measureResult, measurementStats)
    }


    /**
     * Measures every rule in ascending rule-id order and puts each success into mMeasureRuleStats.
     * A failed rule is logged and skipped, so the map can hold fewer entries than the dictionary.
     */
    private fun addMeasureRules(
        analyzerInfoPic: AnalyzerInfoPic,
        measureRuleDict: MeasureRuleDict
    ) {
        // 按规则 id 排序后依次测温
        val sortedMap = measureRuleDict.toList().sortedBy { it.first }.toMap()
        // Example: ids 7, 2 and 5 are measured as 2, 5, 7, and with the LinkedHashMap from the
        // loaders the stats keep that order.
        for ((key, value) in sortedMap) {
            val measureRule = value
            DebugLogger.log(TAG, "sortAndAddMeasureRuleDict: 规则id ruleId $key  measureRule类型  ${measureRule.getStruRuleBaseInfo().getStruRuleRegion().enumType} ")
            // Full-screen rules also set the picture's distance, emissivity and reflection
            // temperature. With several full-screen rules, the highest id wins because it is
            // handled last.
            if (measureRule.getStruRuleBaseInfo().getStruRuleRegion().enumType == RegionType.RuleTypeFullScreen) {
                analyzerInfoPic.distance = FixedPointConverter.toFloat(measureRule.struMeasurementExpertParams.uTempDistanced3)
                analyzerInfoPic.emissivity = FixedPointConverter.toFloat(measureRule.struMeasurementExpertParams.uEmissivityd3)
                analyzerInfoPic.reflectTempd3 = FixedPoint.fixed13ToFloat(measureRule.struMeasurementExpertParams.iReflectTempd3)
                DebugLogger.log(TAG, "sortAndAddMeasureRuleDict: 全屏发射距离  ${analyzerInfoPic.distance}")
                DebugLogger.log(TAG, "sortAndAddMeasureRuleDict: 全屏发射率  ${analyzerInfoPic.emissivity}")
                DebugLogger.log(TAG, "sortAndAddMeasureRuleDict: 全屏反射温度  ${analyzerInfoPic.reflectTempd3}")
            }

            val measureRuleStats = MeasurementStats()
            val measureResult = MicroJITWrapper.measure(measureRuleStats, measureRule, jpeg)
            DebugLogger.log(TAG, "MicroJITA.measure: measureResult ${measureResult} ")
            if (measureResult) {
                DebugLogger.log(TAG, ImageConverter.buildRuleReport(measureRule, measureRuleStats))
                // The ?. skips the put when mMeasureRuleStats is null; both loaders assign it
                // before calling here.
                analyzerInfoPic.mMeasureRuleStats?.put(measureRule, measureRuleStats)
            } else DebugLogger.log(
                TAG,
                "MicroJITA.measure 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }

    }


    /**
     * True only when an enabled entry has one of the four coloration types: High, Insulation,
     * Interval or Low. Custom and Unknown entries never count. Example: Custom enabled plus
     * LowColoration disabled gives false.
     */
    private fun hasEnabledColoration(colorAlarmParamsVect: ColorAlarmParamsVect): Boolean {
        if (colorAlarmParamsVect.isEmpty()) return false
        for (colorAlarmParams in colorAlarmParamsVect) {
            if ((colorAlarmParams.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeHighColoration || colorAlarmParams.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeInsulationColoration || colorAlarmParams.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeIntervalColoration || colorAlarmParams.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeLowColoration) && colorAlarmParams.getBEnable())
                return true
        }
        return false
    }

    /**
     * Decided by the first Custom entry only: its enable flag is returned and later entries are
     * not examined. No Custom entry, or an empty vector, gives false.
     */
    fun isIsothermalEnabled(cap: ColorAlarmParamsVect): Boolean {
        if (cap.isEmpty()) return false
        for (colorAlarmParams in cap) {
            DebugLogger.log(TAG, "isothermalEnabled  颜色报警类型 c.enumColorAlarmType ${colorAlarmParams.getEnumColorAlarmType()}   c.bEnable ${colorAlarmParams.getBEnable()}  ")
            if (colorAlarmParams.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeCustom) return colorAlarmParams.getBEnable()
        }
        return false
    }


    /**
     * Joins major, minor and revision with dots, then appends build year, month and day with no
     * separator between them.
     */
    fun getVersion(): String {
        val version = MicroJITWrapper.getVersion()
        return "V" + version.u8MajorVer + "." + version.u8MinorVer + "." + version.u8RevisionVer + " build " + version.u8BuildYear + "" + version.u8BuildMonth + "" + version.u8BuildDay
    }

    // 依次为 JPEG、TA、IA 库版本
    fun getLibraryVersions(): Triple<String, String, String> {
        // These three calls take no JPEG handle, unlike most SDK calls in this object.
        val iaVersion = MicroJITAPrivateWrapper.getIAVersion()
        val taVersion = MicroJITAPrivateWrapper.getTAVersion()
        val jpegVersion = MicroJITAPrivateWrapper.getJPEGVersion()
        return Triple(
            "V" + jpegVersion.u8MajorVer + "." + jpegVersion.u8MinorVer + "." + jpegVersion.u8RevisionVer + " build " + jpegVersion.u8BuildYear + "" + jpegVersion.u8BuildMonth + "" + jpegVersion.u8BuildDay,
            "V" + taVersion.u8MajorVer + "." + taVersion.u8MinorVer + "." + taVersion.u8RevisionVer + " build " + taVersion.u8BuildYear + "" + taVersion.u8BuildMonth + "" + taVersion.u8BuildDay,
            "V" + iaVersion.u8MajorVer + "." + iaVersion.u8MinorVer + "." + iaVersion.u8RevisionVer + " build " + iaVersion.u8BuildYear + "" + iaVersion.u8BuildMonth + "" + iaVersion.u8BuildDay
        )
    }

    // 温度可信度标记：失败为 "?"，不准确为 "~"
    fun getTemperatureMark(temperature: Float): String {
        // A one-element array serves as the output slot. It starts as MarkUnknown, which maps to
        // an empty string.
        val marks = arrayOf(TemperatureMark.MarkUnknown)
        // The temperature is converted with floatToFixed13 before the call. A failed call returns
        // "?", the same mark as a failed measurement.
        val markResult = MicroJITWrapper.getTemperatureMark(marks, FixedPoint.floatToFixed13(temperature), jpeg)
        DebugLogger.log(TAG, "MicroJITA.getTemperatureMark  $markResult  ")
        if (!markResult) {
            DebugLogger.log(TAG, "MicroJITA.getTemperatureMark 错误码 ${MicroJITWrapper.getLastError()} ")
            return "?"
        }
        // Accurate and unknown give no mark; any enum value not listed returns the literal
        // "other".
        return when (marks[0]) {
            TemperatureMark.MarkUnknown, TemperatureMark.MarkMeasureAccuracy -> ""
            TemperatureMark.MarkMeasureFailed -> "?"
            TemperatureMark.MarkMeasureInAccuracy -> "~"
            else -> "other"
        }
    }

    // 为未启用的自定义凸显补充当前伪彩映射表
    fun applyPaletteToAlarms(
        colorAlarmParamsVect: ColorAlarmParamsVect?,
        paletteParams: ValriRelParams?
    ): ColorAlarmParamsVect {
        // Every input entry is added to the new vector in its original order; a null input gives
        // an empty vector.
        val updatedColorAlarmParamsVect = ColorAlarmParamsVect()

        if (traceEnabled) {
            this@ThermalAnalyzer.logColorAlarmParams(colorAlarmParamsVect)
        }

        // Only entries that are invalid, disabled and of Custom type get the palette's map, and
        // only when paletteParams is non-null.
        colorAlarmParamsVect?.forEach { c ->
            if (!c.isValid() && !c.getBEnable() && c.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeCustom) {
                if (paletteParams != null) {
                    c.setStruAlarmValriRelMapInfo(paletteParams.getStruValriRelMapInfo())
                }
            }
            updatedColorAlarmParamsVect.add(c)
        }

        return updatedColorAlarmParamsVect
    }

    // MicroJPEGv1 格式下将未知类型的颜色报警转为自定义凸显
    fun handleUnknownColorAlarm(analyzerInfoPic: AnalyzerInfoPic) {
        // Acts only on MicroJPEGv1 pictures whose stored alarm vector has an Unknown entry. Any
        // other picture returns with no SDK call.
        if (analyzerInfoPic.jpegFormat == JPEGFormat.MicroJPEGv1 && hasUnknownColorAlarm(
                analyzerInfoPic.mColorAlarmParamsVect
            )
        ) {
            val colorAlarmParamsVect = analyzerInfoPic.mColorAlarmParamsVect
            if (colorAlarmParamsVect != null) {
                // Only the first Unknown entry is converted; any further Unknown entries keep
                // their type.
                val colorAlarmParams = findColorAlarmParams(
                    ColorAlarmType.ColorAlarmTypeUnknow,
                    colorAlarmParamsVect
                )
                if (colorAlarmParams != null) {
                    // Retyped to Custom so that isIsothermalEnabled and the process branches,
                    // which all look for Custom, find this alarm.
                    colorAlarmParams.setEnumColorAlarmType(ColorAlarmType.ColorAlarmTypeCustom)
                    DebugLogger.log(TAG, "handlerColorAlarmForF2V2F0 unknow.bEnable  ${colorAlarmParams.getBEnable()}")
                    // When the alarm is enabled, the stored palette's map becomes the WhiteHot map
                    // looked up by name. This matches what process does when it turns a Custom
                    // alarm on.
                    if (colorAlarmParams.getBEnable()) {
                        val paletteParams2 = analyzerInfoPic.mPaletteParams
                        if (paletteParams2 != null) {
                            val paletteMapInfo = ValriRelMapInfo()
                            MicroJITAPrivateWrapper.getValriRelMapInfoByName(paletteMapInfo, ImageConverter.paletteName(PaletteType.PaletteTypeWhiteHot))
                            paletteParams2.setStruValriRelMapInfo(paletteMapInfo)
                        }
                    }

                    // The converted alarm always gets an Interval condition. Its bounds are the
                    // level span's manual upper and lower, or 0 for each when no level span is
                    // stored.
                    val customAlarmParams = CustomAlarmParams()
                    customAlarmParams.setEnumAlarmConditionType(AlarmConditionType.Interval)
                    val alarmTemperature = AlarmTemperature()
                    val mRangeInt2 = alarmTemperature.getStruAlarmTempd3()
                    val levelSpanParams2 = analyzerInfoPic.mLevelSpanParams
                    mRangeInt2.upper = if (levelSpanParams2 != null) levelSpanParams2.iManualTempUpperd3 else 0
                    val mRangeInt3 = alarmTemperature.getStruAlarmTempd3()
                    val levelSpanParams3 = analyzerInfoPic.mLevelSpanParams
                    mRangeInt3.lower = if (levelSpanParams3 != null) levelSpanParams3.iManualTempLowerd3 else 0
                    customAlarmParams.setStruAlarmTemperature(alarmTemperature)
                    colorAlarmParams.struCustomAlarmParams = customAlarmParams
                }
            }
            DebugLogger.log(TAG, "handlerColorAlarmForF2V2F0 1.0热图单独处理  before ")
            // Both settings are written even when no Unknown entry was found on the second check:
            // palette first, then alarms.
            val paletteResult = MicroJITWrapper.setValriRelParams(analyzerInfoPic.mPaletteParams, jpeg)
            val alarmResult = MicroJITWrapper.setColorAlarmParams(analyzerInfoPic.mColorAlarmParamsVect, jpeg)
            DebugLogger.log(TAG, "handlerColorAlarmForF2V2F0 1.0热图单独处理 : 凸显设置 setColorAlarmParamsResult $alarmResult ")
            DebugLogger.log(TAG, "handlerColorAlarmForF2V2F0 1.0热图单独处理 : 伪彩设置 setValriRelParamsResult $paletteResult ")
            // Success returns here; only a failure reaches the trace dump.
            if (paletteResult && alarmResult) return
            DebugLogger.log(TAG, "MicroJITA.setValriRelParamsResult  MicroJITA.setColorAlarmParamsResult 错误码 ${MicroJITWrapper.getLastError()} ")
            if (traceEnabled) {
                this@ThermalAnalyzer.logColorAlarmParams(analyzerInfoPic.mColorAlarmParamsVect)
            }
        }
    }

    /**
     * True as soon as any entry has the Unknown type, enabled or not. Null or empty gives false,
     * and each visited entry is logged.
     */
    fun hasUnknownColorAlarm(colorAlarmParamsVect: ColorAlarmParamsVect?): Boolean {
        if (colorAlarmParamsVect == null) return false
        if (colorAlarmParamsVect.isEmpty()) return false
        for (colorAlarmParams in colorAlarmParamsVect) {
            DebugLogger.log(TAG, "hasUnknowColorAlarm  颜色报警类型 c.enumColorAlarmType ${colorAlarmParams.getEnumColorAlarmType()}   c.bEnable ${colorAlarmParams.getBEnable()}  ")
            if (colorAlarmParams.getEnumColorAlarmType() == ColorAlarmType.ColorAlarmTypeUnknow) return true
        }
        return false
    }

    /**
     * Returns the first entry with the given type, or null for an empty vector or no match.
     * Callers then change fields on the returned entry before sending the vector.
     */
    fun findColorAlarmParams(
        colorAlarmType: ColorAlarmType,
        cap: ColorAlarmParamsVect
    ): ColorAlarmParams? {
        if (cap.isEmpty()) return null
        for (colorAlarmParams in cap) {
            if (colorAlarmParams.getEnumColorAlarmType() == colorAlarmType) return colorAlarmParams
        }
        return null
    }

    /**
     * Renders the handle's current state into the three singleton holders. Only on success are
     * they assigned to the picture, and what is assigned is these shared objects themselves.
     */
    private fun processUpdateImage(analyzerInfoPic: AnalyzerInfoPic): Boolean {
        val processResult = MicroJITWrapper.process(irImage, colorBarImage, temperatureRange, jpeg)
        DebugLogger.log(TAG, "processUpdateImage: 图像处理 MicroJITA.process ${processResult}")
        if (processResult) {
            DebugLogger.log(
                TAG, "processUpdateImage: 热图分辨率 " +
                        "${irImage.struRes.uWidth} * ${irImage.struRes.uHeight} "
            )
            DebugLogger.log(
                TAG, "processUpdateImage: 伪彩条分辨率 " +
                        "${colorBarImage.getStruRes().uWidth} * ${colorBarImage.getStruRes().uHeight} "
            )
            DebugLogger.log(
                TAG, "processUpdateImage: agc温度上下限   " +
                        "${FixedPoint.fixed13ToFloat(temperatureRange.upper)} " +
                        ", ${FixedPoint.fixed13ToFloat(temperatureRange.lower)} "
            )
            analyzerInfoPic.mStruIRImage = irImage
            analyzerInfoPic.mStruColorBar = colorBarImage
            analyzerInfoPic.mIColorBarTempRanged3 = temperatureRange
            return true
        } else {
            DebugLogger.log(TAG, "MicroJITA.process 错误码 ${MicroJITWrapper.getLastError()} ")
            return false
        }
    }


    /**
     * Pushes OSD style, feature info and the rule dictionary from the picture into the handle, in
     * that order. Each failure is only logged and the next write still runs; nothing is rendered
     * or returned.
     */
    fun setMeasureSets(analyzerInfoPic: AnalyzerInfoPic) {
        val mOSDInfoParam = analyzerInfoPic.mOSDInfoParam
        val resultToggleOsd = MicroJITWrapper.setMeasureRuleOSDParams(mOSDInfoParam, jpeg)
        DebugLogger.log(TAG, "设置osd样式 setMeasureRuleOSDParams setMeasureRuleOSDParamsResult ${resultToggleOsd}")
        if (!resultToggleOsd) DebugLogger.log(
            TAG,
            "MicroJITA.setMeasureRuleOSDParams 错误码 ${MicroJITWrapper.getLastError()} "
        )

        val mImageFeatureInfo = analyzerInfoPic.mImageFeatureInfo
        val imageFeatureInfoResult =
            MicroJITAPrivateWrapper.setImageFeatureInfo(mImageFeatureInfo, jpeg)
        DebugLogger.log(TAG, "设置图片注释 setImageFeatureInfo setImageFeatureInfoResult $imageFeatureInfoResult")
        if (!imageFeatureInfoResult) DebugLogger.log(
            TAG,
            "MicroJITA.setImageFeatureInfo 错误码 ${MicroJITWrapper.getLastError()} "
        )
        val mMeasureRuleDict = analyzerInfoPic.mMeasureRuleDict
        if (mMeasureRuleDict != null) {
            mMeasureRuleDict.forEach { ruleId, measureRule ->
                DebugLogger.log(TAG, "ruleId $ruleId ${measureRule.struRuleBaseInfo.struRuleRegion.enumType}")
            }
        }
        val mResolution = analyzerInfoPic.mResolution
        val width = mResolution?.uWidth
        val mResolution2 = analyzerInfoPic.mResolution
        val height = mResolution2?.uHeight
        DebugLogger.log(TAG, "裸数据 resolution 尺寸  ${width}x$height")
        val measureRulesResult = MicroJITWrapper.setMeasureRules(analyzerInfoPic.mMeasureRuleDict, jpeg)
        DebugLogger.log(TAG, "设置规则测温 setMeasureRules setMeasureRulesResult $measureRulesResult")
        if (!measureRulesResult) DebugLogger.log(
            TAG,
            "MicroJITA.setMeasureRules 错误码 ${MicroJITWrapper.getLastError()} "
        )
    }

    // operationType: 0 伪彩切换，1 AGC，2 环境参数，3 发射率/距离，4 融合，5 颜色报警
    fun process(analyzerInfoPic: AnalyzerInfoPic): Boolean {

        // A value outside 0..5 matches no branch and goes straight to the common tail: raw info
        // read, rule re-send and render.
        val operationType: Int = analyzerInfoPic.operationType
        // This is a var because a Custom palette swaps it for mCustomPaletteParams. The swap
        // is local only; analyzerInfoPic.mPaletteParams is never reassigned here.
        var mPaletteParams: ValriRelParams? = analyzerInfoPic.mPaletteParams
        // The alarm vector is never swapped for another object. The branches edit entries found in
        // it and then send it as is.
        val mColorAlarmParamsVect: ColorAlarmParamsVect? = analyzerInfoPic.mColorAlarmParamsVect

        if (traceEnabled) {
            this@ThermalAnalyzer.logPaletteParams(mPaletteParams,"刚开始")
        }
        when (operationType) {
            // Palette switch. It points the Custom alarm at the new palette, and when two-segment
            // coloring is off it also resets the palette to its named map.
            0 -> {
                val isothermalEnabled = isIsothermalEnabled(mColorAlarmParamsVect ?: ColorAlarmParamsVect())
                val isothermalEnabledCap = findColorAlarmParams(
                    ColorAlarmType.ColorAlarmTypeCustom, mColorAlarmParamsVect ?: ColorAlarmParamsVect()
                )
                // With a Custom alarm present, its map follows the selected palette: the cached
                // custom map for a Custom palette, otherwise the map named after the palette type.
                // This happens whether or not the alarm is enabled.
                if (isothermalEnabledCap != null) {
                    if (mPaletteParams?.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                        analyzerInfoPic.mCustomPaletteParams?.let {
                            isothermalEnabledCap.setStruAlarmValriRelMapInfo(
                                it.struValriRelMapInfo
                            )
                        }
                    } else if (mPaletteParams != null) {
                        val info = ValriRelMapInfo()
                        val paletteMapInfoByName =
                            MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                info,
                                ImageConverter.paletteName(mPaletteParams.getEnumPaletteType())
                            )
                        DebugLogger.log(
                            TAG,
                            "process: 用户选择的伪彩映射表结构体获取 valriRelMapResult $paletteMapInfoByName "
                        )
                        isothermalEnabledCap.setStruAlarmValriRelMapInfo(info)
                    }
                }

                DebugLogger.log(
                    TAG,
                    "process: 凸显开没开 isothermalEnabled  $isothermalEnabled "
                )
                // isothermalEnabled came from the Custom alarm's enable flag, read before the
                // changes above; those changes leave that flag alone.
                if (!isothermalEnabled) {
                    // A Custom palette is replaced by mCustomPaletteParams for this call only; if
                    // that field is null, null is what gets sent.
                    if (mPaletteParams?.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                        mPaletteParams =
                            analyzerInfoPic.mCustomPaletteParams
                        DebugLogger.log(
                            TAG,
                            "process: 用户选择的伪彩类型 paletteType 自定义 "
                        )
                        if (traceEnabled) {
                            logPaletteParams(
                                analyzerInfoPic.mCustomPaletteParams,
                                "伪彩切换，凸显没开"
                            )
                        }
                    } else if (mPaletteParams != null) {
                        val paletteType = mPaletteParams.getEnumPaletteType()
                        DebugLogger.log(
                            TAG,
                            "process: 用户选择的伪彩类型 paletteType $paletteType "
                        )
                        val info = ValriRelMapInfo()
                        val paletteMapInfoByName =
                            MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                info,
                                ImageConverter.paletteName(paletteType)
                            )
                        DebugLogger.log(
                            TAG,
                            "process: 用户选择的伪彩映射表结构体获取 valriRelMapResult $paletteMapInfoByName "
                        )
                        if (paletteMapInfoByName) {
                            DebugLogger.log(
                                TAG,
                                "process: 用户选择的伪彩具体 ${info.strPaletteName}"
                            )
                        }
                        // The operate type goes back to Default, and the map is set from info
                        // whether or not the lookup by name succeeded.
                        mPaletteParams.setEnumPaletteOperateType(PaletteOperateType.PaletteOperateTypeDefault)
                        mPaletteParams.setStruValriRelMapInfo(info)
                    }
                }

                if (traceEnabled) {
                    logPaletteParams(mPaletteParams, "伪彩切换")
                }
                DebugLogger.log(TAG, "process: 伪彩设置  before ")
                // The palette is written before the alarms. If either write returns false, the
                // method returns false before the common tail, so nothing is re-rendered.
                val paletteParamsResult =
                    MicroJITWrapper.setValriRelParams(mPaletteParams, jpeg)
                val colorAlarmParamsResult =
                    MicroJITWrapper.setColorAlarmParams(mColorAlarmParamsVect, jpeg)
                DebugLogger.log(
                    TAG,
                    "process: 关闭凸显设置 setColorAlarmParamsResult $colorAlarmParamsResult "
                )
                DebugLogger.log(
                    TAG,
                    "process: 伪彩设置 setValriRelParamsResult $paletteParamsResult "
                )
                if (!paletteParamsResult || !colorAlarmParamsResult) {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.setValriRelParamsResult  MicroJITA.setColorAlarmParamsResult 错误码 ${
                            MicroJITWrapper.getLastError()
                        } "
                    )
                    if (traceEnabled) {
                        logColorAlarmParams(mColorAlarmParamsVect)
                    }
                    return false
                }
            }
            // AGC change. agcType is the mode's swig value: 1 takes the automatic branch, and any
            // other value, null included, takes the second branch when a palette exists.
            1 -> {
                val agcType: Int? = analyzerInfoPic.mLevelSpanParams?.enumMode?.swigValue()

                // A missing level span gives 0 for both bounds.
                val agcLower = analyzerInfoPic.mLevelSpanParams?.iManualTempLowerd3 ?: 0
                val agcUpper = analyzerInfoPic.mLevelSpanParams?.iManualTempUpperd3 ?: 0
                DebugLogger.log(TAG, "process: agc类型 $agcType ")
                // Inverted bounds are rejected only for mode value 2. Example: mode 2 with lower
                // above upper returns false before any SDK write, while mode 1 with the same
                // bounds continues.
                if (agcType == 2 && agcLower > agcUpper) {
                    DebugLogger.log(
                        TAG,
                        "process: agc 参数错误"
                    )
                    return false
                }
                DebugLogger.log(
                    TAG, "process: 手动-AGC下限：agcLower ${
                        FixedPoint.fixed13ToFloat(agcLower)
                    }"
                )
                DebugLogger.log(
                    TAG, "process: 手动-AGC上限：agcUpper ${
                        FixedPoint.fixed13ToFloat(agcUpper)
                    }"
                )
                if (agcType == 1) {
                    val type = ColorAlarmType.ColorAlarmTypeCustom

                    val findColorAlarmParams = findColorAlarmParams(
                        type,
                        mColorAlarmParamsVect?:ColorAlarmParamsVect()
                    )
                    DebugLogger.log(
                        TAG,
                        "process: agc自动 有无自定义凸显 ${findColorAlarmParams != null} "
                    )
                    // In automatic mode an existing Custom alarm is turned off and the picture's
                    // isothermalEnabled cleared, then the palette map is restored.
                    if (findColorAlarmParams != null) {
                        // 自动模式下关闭两段式伪彩
                        findColorAlarmParams.setBEnable(false)
                        analyzerInfoPic.isothermalEnabled = false
                        if (mPaletteParams?.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                            DebugLogger.log(TAG, "process: 用户选择的伪彩类型 paletteType 自定义 ")
                            mPaletteParams = analyzerInfoPic.mCustomPaletteParams
                        } else if (mPaletteParams != null) {
                            val paletteType = mPaletteParams.getEnumPaletteType()
                            DebugLogger.log(TAG, "process: 用户选择的伪彩类型 paletteType $paletteType ")
                            // For MicroJPEGv1 the palette takes the alarm's own map instead of a
                            // lookup by name, and its operate type is not reset.
                            if (analyzerInfoPic.jpegFormat == JPEGFormat.MicroJPEGv1) {
                                mPaletteParams.setStruValriRelMapInfo(findColorAlarmParams.getStruAlarmValriRelMapInfo())
                            } else {
                                val info = ValriRelMapInfo()
                                val paletteMapInfoByName =
                                    MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                        info,
                                        ImageConverter.paletteName(paletteType)
                                    )
                                DebugLogger.log(TAG, "process: 用户选择的伪彩映射表结构体获取 valriRelMapResult ${paletteMapInfoByName} ")
                                if (paletteMapInfoByName) {
                                    DebugLogger.log(TAG, "process: 用户选择的伪彩具体 ${info.strPaletteName}")
                                }
                                mPaletteParams.setEnumPaletteOperateType(PaletteOperateType.PaletteOperateTypeDefault)
                                mPaletteParams.setStruValriRelMapInfo(info)
                            }
                        }
                        // A new LevelSpanParams is sent in Auto mode, carrying the stored bounds
                        // and type; a missing bound becomes floatToFixed13(0.0f). The stored
                        // mLevelSpanParams is not modified.
                        val levelSpanParams = LevelSpanParams()
                        levelSpanParams.setEnumMode(LevelSpanMode.Auto) // 自动
                        levelSpanParams.setIManualTempLowerd3(
                            analyzerInfoPic.mLevelSpanParams?.iManualTempLowerd3 ?: FixedPoint.floatToFixed13(
                                0.0f
                            )
                        )
                        levelSpanParams.setIManualTempUpperd3(
                            analyzerInfoPic.mLevelSpanParams?.iManualTempUpperd3 ?: FixedPoint.floatToFixed13(
                                0.0f
                            )
                        )
                        levelSpanParams.setEnumType(analyzerInfoPic.mLevelSpanParams?.enumType)
                        // AGC 参数设置对象

                        val setLevelSpanParamsResult2 = MicroJITWrapper.setLevelSpanParams(
                            levelSpanParams,
                            jpeg
                        )
                        DebugLogger.log(
                            TAG,
                            "process: 自动-AGC参数设置 手机模组抓图 setLevelSpanParamsResult $setLevelSpanParamsResult2"
                        )
                        // A failed level-span write returns false before the palette and alarms
                        // are written.
                        if (!setLevelSpanParamsResult2) {
                            DebugLogger.log(
                                TAG,
                                "MicroJITA.setLevelSpanParams  错误码 ${MicroJITWrapper.getLastError()} "
                            )
                            return false
                        }
                    } else {
                        // 无凸显，属于正常自动模式
                        if (mPaletteParams?.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                            // Without a Custom alarm the palette is restored (the cached custom
                            // params, else the map named after its type) and the stored level span
                            // is sent unchanged.
                            DebugLogger.log(TAG, "process: 用户选择的伪彩类型 paletteType 自定义，且没有自定义凸显 ")
                            mPaletteParams = analyzerInfoPic.mCustomPaletteParams
                        } else {
                            val info = ValriRelMapInfo()
                            MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                info,
                                ImageConverter.paletteName(mPaletteParams?.getEnumPaletteType())
                            )
                            mPaletteParams?.setStruValriRelMapInfo(info)
                        }
                        val setLevelSpanParamsResult = MicroJITWrapper.setLevelSpanParams(
                            analyzerInfoPic.mLevelSpanParams,
                            jpeg
                        )
                        DebugLogger.log(TAG, "process: 自动-AGC参数设置 setLevelSpanParamsResult $setLevelSpanParamsResult")
                        if (!setLevelSpanParamsResult) {
                            DebugLogger.log(TAG, "MicroJITA.setLevelSpanParams  错误码 ${MicroJITWrapper.getLastError()} ")
                            return false
                        }
                    }
                } else if (mPaletteParams != null) {
                    // Non-automatic branch, entered only when a palette exists. An existing Custom
                    // alarm is switched on with an Interval range from the AGC bounds; without
                    // one, the palette is restored and the stored level span sent.
                    DebugLogger.log(TAG, "process: agc 有伪彩")
                    val type = ColorAlarmType.ColorAlarmTypeCustom
                    val findColorAlarm = findColorAlarmParams(
                        type,
                        mColorAlarmParamsVect?:ColorAlarmParamsVect()
                    )
                    DebugLogger.log(TAG, "process: agc手动  有无自定义凸显 ${findColorAlarm != null} ")
                    if (findColorAlarm != null) {
                        DebugLogger.log(
                            TAG,
                            "有两段式伪彩  customColorAlarm.isValid  ${findColorAlarm.isValid()} "
                        )
                        // A valid Custom alarm is only enabled and given a new interval range; its
                        // map and type are kept.
                        if (findColorAlarm.isValid()) {
                            // 打开颜色报警
                            findColorAlarm.setBEnable(true)
                            val customAlarmParams = CustomAlarmParams()
                            customAlarmParams.setEnumAlarmConditionType(AlarmConditionType.Interval)
                            val alarmTemperature = AlarmTemperature()
                            // The AGC bounds go into the alarm range unchanged, in the same
                            // fixed-point units. Example: level-span lower L and upper U become
                            // struAlarmTempd3 lower L and upper U.
                            alarmTemperature.struAlarmTempd3.upper = agcUpper
                            alarmTemperature.struAlarmTempd3.lower = agcLower
                            // 设置报警温度
                            customAlarmParams.setStruAlarmTemperature(alarmTemperature)
                            // 设置报警参数
                            findColorAlarm.setStruCustomAlarmParams(customAlarmParams)
                        } else {
                            // 打开颜色报警
                            findColorAlarm.setBEnable(true)
                            // 若是自定义伪彩 采用伪彩中指定的调色板
                            if (mPaletteParams.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                                // An invalid Custom alarm also needs a map: the cached custom map
                                // for a Custom palette, the current palette map for MicroJPEGv1,
                                // else the map named after the palette type.
                                findColorAlarm.setStruAlarmValriRelMapInfo(
                                    analyzerInfoPic.mCustomPaletteParams
                                        ?.getStruValriRelMapInfo()
                                )
                            } else if (analyzerInfoPic.jpegFormat == JPEGFormat.MicroJPEGv1) {
                                // MicroJPEGv1 格式沿用当前伪彩映射表
                                findColorAlarm.setStruAlarmValriRelMapInfo(mPaletteParams.struValriRelMapInfo)
                            } else {
                                val info = ValriRelMapInfo()
                                MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                    info,
                                    ImageConverter.paletteName(
                                        mPaletteParams.getEnumPaletteType()
                                    )
                                )
                                findColorAlarm.setStruAlarmValriRelMapInfo(info)
                            }
                            findColorAlarm.setEnumColorAlarmType(type)
                            val customAlarmParams = CustomAlarmParams()
                            customAlarmParams.setEnumAlarmConditionType(AlarmConditionType.Interval)
                            val alarmTemperature = AlarmTemperature()
                            alarmTemperature.struAlarmTempd3.upper = agcUpper
                            alarmTemperature.struAlarmTempd3.lower = agcLower
                            customAlarmParams.setStruAlarmTemperature(alarmTemperature)
                            // 设置报警参数
                            findColorAlarm.setStruCustomAlarmParams(customAlarmParams)
                        }
                        DebugLogger.log(TAG, "process: agc 原来就有凸显，打开")
                        // With the alarm on, the palette itself is switched to the WhiteHot map
                        // and the picture is marked isothermalEnabled.
                        val info = ValriRelMapInfo()
                        MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                            info,
                            ImageConverter.paletteName(PaletteType.PaletteTypeWhiteHot)
                        )
                        mPaletteParams.setStruValriRelMapInfo(info)
                        analyzerInfoPic.isothermalEnabled = true
                        // As in the automatic branch, a new LevelSpanParams in Auto mode with the
                        // stored bounds and type is what gets sent.
                        val levelSpanParams = LevelSpanParams()
                        levelSpanParams.setEnumMode(LevelSpanMode.Auto)
                        levelSpanParams.setIManualTempLowerd3(
                            analyzerInfoPic.mLevelSpanParams?.iManualTempLowerd3 ?: FixedPoint.floatToFixed13(
                                0.0f
                            )
                        )
                        levelSpanParams.setIManualTempUpperd3(
                            analyzerInfoPic.mLevelSpanParams?.iManualTempUpperd3 ?: FixedPoint.floatToFixed13(
                                0.0f
                            )
                        )
                        levelSpanParams.setEnumType(analyzerInfoPic.mLevelSpanParams?.enumType)
                        // AGC 参数设置对象
                        val setLevelSpanParamsResult2 =
                            MicroJITWrapper.setLevelSpanParams(levelSpanParams, jpeg)
                        DebugLogger.log(
                            TAG,
                            "process: 自动-AGC参数设置 手机模组抓图 setLevelSpanParamsResult $setLevelSpanParamsResult2"
                        )
                        if (!setLevelSpanParamsResult2) {
                            DebugLogger.log(
                                TAG,
                                "MicroJITA.setLevelSpanParams  错误码 ${MicroJITWrapper.getLastError()} "
                            )
                            return false
                        }
                    } else {
                        // 无凸显，属于正常手动模式
                        if (mPaletteParams.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                            // No Custom alarm: the palette is restored, and the stored level span
                            // is sent with whatever mode and bounds the caller left on the
                            // picture.
                            DebugLogger.log(TAG, "process: 用户选择的伪彩类型 paletteType 自定义，且没有自定义凸显 ")
                            mPaletteParams =
                                analyzerInfoPic.mCustomPaletteParams
                        } else {
                            val info = ValriRelMapInfo()
                            MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                info,
                                ImageConverter.paletteName(mPaletteParams.getEnumPaletteType())
                            )
                            mPaletteParams.setStruValriRelMapInfo(info)
                        }
                        val minMaxParam = MicroJITWrapper.setLevelSpanParams(
                            analyzerInfoPic.mLevelSpanParams, jpeg )
                        DebugLogger.log(
                            TAG,
                            "process: 手动-AGC参数设置 setLevelSpanParamsResult $minMaxParam"
                        )
                        if (!minMaxParam) {
                            DebugLogger.log(
                                TAG,
                                "MicroJITA.setLevelSpanParams  错误码 ${
                                    MicroJITWrapper.getLastError()
                                } "
                            )
                            return false
                        }
                    }
                }
                // All AGC paths end here. With a null palette and a mode other than 1, these final
                // two writes are the only ones that run.
                if (traceEnabled) {
                    this@ThermalAnalyzer.logPaletteParams(mPaletteParams, "agc")
                }
                DebugLogger.log(TAG, "process: agc 伪彩设置  before ")
                // Palette, then alarms, are written with whatever the branch changed. Either
                // failure returns false before the common tail.
                val paletteParamsResult =
                    MicroJITWrapper.setValriRelParams(mPaletteParams, jpeg)
                val colorAlarmParamsResult =
                    MicroJITWrapper.setColorAlarmParams(mColorAlarmParamsVect, jpeg)
                DebugLogger.log(
                    TAG,
                    "process: 凸显设置 agc setColorAlarmParamsResult $colorAlarmParamsResult "
                )
                DebugLogger.log(
                    TAG,
                    "process: 伪彩设置 agc setValriRelParamsResult $paletteParamsResult "
                )
                if (traceEnabled) {
                    this@ThermalAnalyzer.logColorAlarmParams(mColorAlarmParamsVect)
                }
                if (!paletteParamsResult || !colorAlarmParamsResult) {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.setValriRelParamsResult agc MicroJITA.setColorAlarmParamsResult 错误码 ${MicroJITWrapper.getLastError()} "
                    )
                    return false
                }
            }
            // Environment change. Writes the picture's environment params, then clears and
            // re-measures all rules so the stats match the new values.
            2 -> {
                val struct_envParams = analyzerInfoPic.mMeasurementEnvParams
                val iAmbientTempd3 = struct_envParams?.getIAmbientTempd3()
                DebugLogger.log(
                    TAG,
                    "process:环境温度 MicroJITA.getMeasureEnvParams ${FixedPoint.fixed13ToFloat(iAmbientTempd3?:0)}  "
                )
                val measureEnvParamsResult = MicroJITWrapper.setMeasureEnvParams(
                    analyzerInfoPic.mMeasurementEnvParams,
                    jpeg
                )
                DebugLogger.log(TAG, "process: 环境温度设置 MicroJITA.setMeasureEnvParams $measureEnvParamsResult ")
                if (!measureEnvParamsResult) {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.getMeasureEnvParams 错误码 ${MicroJITWrapper.getLastError()} "
                    )
                    return false
                }
                // Stats are cleared only after a successful write; a failed write returns false
                // and leaves the old stats.
                analyzerInfoPic.mMeasureRuleStats?.clear()
                // A null dictionary is replaced by an empty one, which leaves the stats empty.
                addMeasureRules(analyzerInfoPic, analyzerInfoPic.mMeasureRuleDict ?: MeasureRuleDict())
            }
            // Distance and emissivity change. Both picture values are written into every rule,
            // each rule is re-measured, and the dictionary is rebuilt keyed by rule uid.
            3 -> {
                val emissivity = analyzerInfoPic.emissivity
                val distance = analyzerInfoPic.distance
                DebugLogger.log(TAG, "发射距离 :  $distance  发射率 emissivity  $emissivity")
                // Cleared first, so a rule whose measurement fails ends with no stats entry.
                analyzerInfoPic.mMeasureRuleStats?.clear()
                // 写入新的发射率与距离后重新测温
                val tempMeasureRuleDict = MeasureRuleDict()
                // Rules are visited in the dictionary's own iteration order, not sorted by id as
                // in addMeasureRules.
                val mMeasureRuleDict = analyzerInfoPic.mMeasureRuleDict
                if (mMeasureRuleDict != null) {
                    for ((_, measureRule) in mMeasureRuleDict) {
                        // Both values are converted with floatToFixed13 and widened to Long to
                        // match these fields' type.
                        measureRule.struMeasurementExpertParams.uTempDistanced3 = FixedPoint.floatToFixed13(distance).toLong()
                        measureRule.struMeasurementExpertParams.uEmissivityd3 = FixedPoint.floatToFixed13(emissivity).toLong()
                        // Rules are collected in a separate dictionary so mMeasureRuleDict is not
                        // modified while it is iterated; it is cleared and refilled only after the
                        // loop.
                        tempMeasureRuleDict.put(measureRule.struRuleBaseInfo.uid, measureRule)
                        val distanceBefore = FixedPointConverter.toFloat(measureRule.struMeasurementExpertParams.uTempDistanced3)
                        val emissivityBefore = FixedPointConverter.toFloat(measureRule.struMeasurementExpertParams.uEmissivityd3)
                        StringBuilder().append("process: measure设置前  发射距离  ").append(distanceBefore)
                            .append(" 发射率 :  ").append(emissivityBefore)
                        val measurementStats = MeasurementStats()
                        val measureResult = MicroJITWrapper.measure(measurementStats, measureRule, jpeg)
                        DebugLogger.log(TAG, "process: measure 发射率 发射距离 measureResult  $measureResult")
                        if (measureResult) {
                            analyzerInfoPic.mMeasureRuleStats?.put(measureRule, measurementStats)
                            DebugLogger.log(TAG, ImageConverter.buildRuleReport(measureRule, measurementStats))
                        } else DebugLogger.log(
                            TAG,
                            "MicroJITA.measure 错误码 ${MicroJITWrapper.getLastError()} "
                        )
                    }
                }
                // Both calls use ?., so with no dictionary nothing is rebuilt. The edited rules
                // reach the handle through setMeasureRules in the common tail.
                analyzerInfoPic.mMeasureRuleDict?.clear()
                analyzerInfoPic.mMeasureRuleDict?.putAll(tempMeasureRuleDict)
                DebugLogger.log(
                    TAG,
                    "发射距离 发射率 测温规则数量 analyzerInfoPic.mMeasureRuleDict? ${analyzerInfoPic.mMeasureRuleDict?.size.toString()}"
                )
                DebugLogger.log(
                    TAG,
                    "发射距离 发射率 测温规则数量 analyzerInfoPic.tempMeasureRuleDict? ${tempMeasureRuleDict.size}"
                )
                analyzerInfoPic.mMeasureRuleDict?.forEach { ruleId, measureRule ->
                    DebugLogger.log(TAG, "ruleId $ruleId ${measureRule.struMeasurementExpertParams.uEmissivityd3}")
                }
            }
            // Fusion change. Writes the fusion params, then resets the handle; either failure
            // returns false before the tail.
            4 -> {
                val enumShowMode = analyzerInfoPic.mImageFusionParams?.struFusionParams?.enumShowMode
                val enumFusionType = analyzerInfoPic.mImageFusionParams?.struFusionParams?.enumFusionType
                val u8BlendingRatio = analyzerInfoPic.mImageFusionParams?.struBlendingParam?.u8BlendingRatio?.toInt() ?: 0
                DebugLogger.log(TAG, "process: 预览模式 mode $enumShowMode  type $enumFusionType blending $u8BlendingRatio")
                val machineFusionParamsResult = MicroJITAPrivateWrapper.setImageFusionParams(
                    analyzerInfoPic.mImageFusionParams, jpeg
                )
                DebugLogger.log(
                    TAG,
                    "process: 融合参数设置 MicroJITAPrivate.setImageFusionParams $machineFusionParamsResult"
                )
                if (!machineFusionParamsResult) {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.resetJEPG 错误码 ${MicroJITWrapper.getLastError()} "
                    )
                    return false
                }
                // The reset runs only after the fusion write succeeds. The tail then re-reads the
                // raw resolution and stores it on the picture.
                val resetJpeg = MicroJITAPrivateWrapper.resetJpeg(jpeg)
                DebugLogger.log(TAG, "MicroJITA.resetJEPG  $resetJpeg ")
                if (!resetJpeg) {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.resetJEPG 错误码 ${MicroJITWrapper.getLastError()} "
                    )
                    return false
                }
            }
            // Color-alarm change. An enabled coloration alarm forces the WhiteHot palette map.
            // Otherwise, in manual AGC mode the Custom alarm is rebuilt; in any other mode the
            // palette is restored.
            5 -> {
                // A null alarm vector skips every palette change, but both writes below still run,
                // with the stored palette and a null vector.
                if (mColorAlarmParamsVect != null) {
                    val isAlarmPalette = hasEnabledColoration(mColorAlarmParamsVect)
                    DebugLogger.log(TAG, "process: 用户选择的伪彩报警类型 isAlarmPalette $isAlarmPalette ")
                    if (isAlarmPalette) {
                        if (mPaletteParams != null) {
                            val info = ValriRelMapInfo()
                            val paletteType = PaletteType.PaletteTypeWhiteHot
                            // info goes through valriRelMap with the type and then
                            // getValriRelMapInfoByName with the name before it becomes the
                            // palette's map.
                            MicroJITAPrivateWrapper.valriRelMap(info, paletteType)
                            MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                info,
                                ImageConverter.paletteName(paletteType)
                            )
                            mPaletteParams.setStruValriRelMapInfo(info)
                        }
                    } else {
                        // Mode swig value 2 counts as manual here. Any other value, or no level
                        // span at all, takes the restore branches further down.
                        val agcManual: Boolean = analyzerInfoPic.mLevelSpanParams?.enumMode?.swigValue() == 2
                        if (agcManual) {
                            val type = ColorAlarmType.ColorAlarmTypeCustom
                            val customColorAlarm = findColorAlarmParams(type, mColorAlarmParamsVect)
                            if (mPaletteParams != null) {
                                if (customColorAlarm != null) {
                                    DebugLogger.log(
                                        TAG,
                                        "手动模式 有两段式伪彩就打开两段式伪彩 有两段式伪彩  customColorAlarm.isValid  ${customColorAlarm.isValid()} "
                                    )
                                    // Valid alarm: it is enabled and given a fresh Interval range
                                    // only.
                                    if (customColorAlarm.isValid()) {
                                        // 打开颜色报警
                                        customColorAlarm.setBEnable(true)

                                        val customAlarmParams =
                                            CustomAlarmParams().apply {
                                                enumAlarmConditionType =
                                                    AlarmConditionType.Interval
                                            }

                                        // Bounds are read straight from mLevelSpanParams, with 0
                                        // for a missing value; no lower-versus-upper check is made
                                        // in this case.
                                        val upperTemp =
                                            analyzerInfoPic.mLevelSpanParams?.iManualTempUpperd3 ?: 0
                                        val lowerTemp =
                                            analyzerInfoPic.mLevelSpanParams?.iManualTempLowerd3 ?: 0

                                        val alarmTemperature =
                                            AlarmTemperature().apply {
                                                struAlarmTempd3.apply {
                                                    upper = upperTemp
                                                    lower = lowerTemp
                                                }
                                            }
                                        customAlarmParams.struAlarmTemperature = alarmTemperature
                                        customColorAlarm.struCustomAlarmParams = customAlarmParams
                                        val valid = customColorAlarm.isValid()
                                        StringBuilder().append("process:手动模式 有两段式伪彩就打开两段式伪彩 有两段式伪彩  customColorAlarm.isValid  ")
                                            .append(valid).append(" ")
                                    } else {
                                        // Invalid alarm: it is enabled, given a map as in case 1
                                        // (cached custom, MicroJPEGv1 palette map, else by name),
                                        // forced to Custom type and given the Interval range.
                                        customColorAlarm.setBEnable(true)
                                        if (mPaletteParams.enumPaletteType == PaletteType.PaletteTypeCustom) {
                                            customColorAlarm.setStruAlarmValriRelMapInfo(
                                                analyzerInfoPic.mCustomPaletteParams?.struValriRelMapInfo
                                            )
                                        } else {
                                            if (analyzerInfoPic.jpegFormat == JPEGFormat.MicroJPEGv1) {
                                                customColorAlarm.setStruAlarmValriRelMapInfo(
                                                    mPaletteParams.struValriRelMapInfo
                                                )
                                            } else {
                                                val info = ValriRelMapInfo()
                                                MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                                    info,
                                                    ImageConverter.paletteName(mPaletteParams.enumPaletteType)
                                                )
                                                customColorAlarm.struAlarmValriRelMapInfo = info
                                            }
                                        }
                                        customColorAlarm.setEnumColorAlarmType(type)

                                        val customAlarmParams =
                                            CustomAlarmParams().apply {
                                                enumAlarmConditionType =
                                                    AlarmConditionType.Interval
                                            }

                                        val upperTemp =
                                            analyzerInfoPic.mLevelSpanParams?.iManualTempUpperd3 ?: 0
                                        val lowerTemp =
                                            analyzerInfoPic.mLevelSpanParams?.iManualTempLowerd3 ?: 0

                                        val alarmTemperature =
                                            AlarmTemperature().apply {
                                                struAlarmTempd3.apply {
                                                    upper = upperTemp
                                                    lower = lowerTemp
                                                }
                                            }
                                        customAlarmParams.struAlarmTemperature = alarmTemperature
                                        customColorAlarm.struCustomAlarmParams = customAlarmParams
                                        val valid = customColorAlarm.isValid()
                                        StringBuilder().append("process:手动模式 有两段式伪彩就打开两段式伪彩 有两段式伪彩  with customColorAlarm.isValid  ")
                                            .append(valid).append(" ")
                                    }
                                    DebugLogger.log(
                                        TAG,
                                        "process: 手动模式 有两段式伪彩就打开两段式伪彩 原来就有凸显，打开"
                                    )
                                    // With the Custom alarm on, the palette map becomes WhiteHot.
                                    // The picture's isothermalEnabled is not changed in this
                                    // branch.
                                    val info = ValriRelMapInfo()
                                    MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                        info,
                                        ImageConverter.paletteName(PaletteType.PaletteTypeWhiteHot)
                                    )
                                    mPaletteParams.setStruValriRelMapInfo(info)
                                } else if (mPaletteParams.enumPaletteType == PaletteType.PaletteTypeCustom) {
                                    // Manual mode without a Custom alarm restores the palette the
                                    // same way the non-manual branches below do.
                                    DebugLogger.log(
                                        TAG,
                                        "process:自动模式 ，关闭两段式伪彩（自定义凸显），复原伪彩 用户选择的伪彩类型 paletteType 自定义 "
                                    )
                                    mPaletteParams = analyzerInfoPic.mCustomPaletteParams
                                } else {
                                    val info = ValriRelMapInfo()
                                    MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                        info,
                                        ImageConverter.paletteName(mPaletteParams.enumPaletteType)
                                    )
                                    mPaletteParams.struValriRelMapInfo = info
                                }
                            }
                        } else if (mPaletteParams?.getEnumPaletteType() == PaletteType.PaletteTypeCustom) {
                            // Not manual: a Custom palette is swapped for the cached custom
                            // params, for this call only.
                            DebugLogger.log(
                                TAG,
                                "process:自动模式 ，关闭两段式伪彩（自定义凸显），复原伪彩 用户选择的伪彩类型 paletteType 自定义 "
                            )
                            mPaletteParams = analyzerInfoPic.mCustomPaletteParams
                        } else if (mPaletteParams != null) {
                            // Other palettes get the map named after their type and the Default
                            // operate type.
                            val paletteType = mPaletteParams.getEnumPaletteType()
                            DebugLogger.log(
                                TAG,
                                "process:自动模式 ，关闭两段式伪彩（自定义凸显），复原伪彩 用户选择的伪彩类型 paletteType $paletteType "
                            )
                            val info = ValriRelMapInfo()
                            val paletteMapInfoByName =
                                MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                                    info,
                                    ImageConverter.paletteName(paletteType)
                                )
                            DebugLogger.log(
                                TAG,
                                "process:自动模式 ，关闭两段式伪彩（自定义凸显），复原伪彩 用户选择的伪彩映射表结构体获取 valriRelMapResult $paletteMapInfoByName "
                            )
                            if (paletteMapInfoByName) {
                                DebugLogger.log(
                                    TAG,
                                    "process:自动模式 ，关闭两段式伪彩（自定义凸显），复原伪彩 用户选择的伪彩具体 ${info.strPaletteName}"
                                )
                            }
                            mPaletteParams.setEnumPaletteOperateType(PaletteOperateType.PaletteOperateTypeDefault)
                            mPaletteParams.setStruValriRelMapInfo(info)
                        }
                    }
                }

                if (traceEnabled) {
                    logPaletteParams(mPaletteParams, "最后设置伪彩前")
                }
                DebugLogger.log(TAG, "process: 凸显设置  before ")
                // Palette, then alarms; if either write fails, the method returns false before the
                // tail.
                val paletteParamsResult =
                    MicroJITWrapper.setValriRelParams(mPaletteParams, jpeg)
                val colorAlarmParamsResult =
                    MicroJITWrapper.setColorAlarmParams(mColorAlarmParamsVect, jpeg)
                DebugLogger.log(
                    TAG,
                    "process: 凸显设置 setColorAlarmParamsResult $colorAlarmParamsResult "
                )
                DebugLogger.log(
                    TAG,
                    "process: 伪彩设置 setValriRelParamsResult $paletteParamsResult "
                )
                if (!paletteParamsResult || !colorAlarmParamsResult) {
                    DebugLogger.log(
                        TAG,
                        "MicroJITA.setValriRelParamsResult  MicroJITA.setColorAlarmParamsResult 错误码 ${
                            MicroJITWrapper.getLastError()
                        } "
                    )
                    if (traceEnabled) {
                        logColorAlarmParams(mColorAlarmParamsVect)
                    }
                    return false
                }
            }
        }

        // Common tail for every operation that did not return early: re-read raw data info,
        // re-send the rule dictionary, then render.
        val struRawDataInfo = RawDataInfo()
        val rawDataInfoResult = MicroJITWrapper.getRawDataInfo(struRawDataInfo, jpeg)
        DebugLogger.log(
            TAG,
            "process:裸数据分辨率 MicroJITA.getRawDataInfo  $rawDataInfoResult"
        )
        // The old resolution is read only for the log line below.
        val oldHotWidth = analyzerInfoPic.mResolution?.uWidth
        val oldHotHeight = analyzerInfoPic.mResolution?.uHeight
        DebugLogger.log(
            TAG, "process: 旧的裸数据分辨率 " +
                    "${oldHotWidth}x$oldHotHeight "
        )
        // Without raw info, nothing is re-sent or rendered, the result is false and mResolution
        // keeps its old value.
        if (rawDataInfoResult) {
            // Replaced after each successful operation. The DNR and super-resolution choices
            // initAnalyzer made from the first value are not rerun by process.
            analyzerInfoPic.mResolution = struRawDataInfo.getStruResolution()
            DebugLogger.log(
                TAG,
                "process: 裸数据分辨率 ${struRawDataInfo.struResolution.uWidth}x${struRawDataInfo.struResolution.uHeight} \n 单位有效像素 ${struRawDataInfo.u8PixelBits.toInt()}"
            )
            // 处理后重新下发测温规则
            val measureRuleDict = analyzerInfoPic.mMeasureRuleDict
            DebugLogger.log(
                TAG,
                "process: 测温参数设置 analyzerInfoPic.mcess: 测温参数设置 analyzerInfoPic.mMeasureRuleDict  ${measureRuleDict?.size.toString()}"
            )
            // The dictionary is re-sent after every operation; this is how case 3's edited rules
            // reach the handle.
            val measureRulesResult =
                MicroJITWrapper.setMeasureRules(analyzerInfoPic.mMeasureRuleDict, jpeg)
            DebugLogger.log(
                TAG,
                "process: 测温参数设置 MicroJITA.setMeasureRules $measureRulesResult"
            )
            if (measureRulesResult) {
                // For a successful operation, the method's result is the render's result.
                return this.processUpdateImage(analyzerInfoPic)
            } else {
                DebugLogger.log(
                    TAG,
                    "MicroJITA.setMeasureRules 错误码 ${MicroJITWrapper.getLastError()} "
                )
                return false
            }
        } else {
            DebugLogger.log(TAG, "MicroJITA.getRawDataInfo 错误码 ${MicroJITWrapper.getLastError()}")
            return false
        }
    }


    /**
     * Dumps each alarm entry's validity, enable flag, type, custom thresholds and alarm map
     * details; a null vector logs nothing. extra labels the lines.
     */
    fun logColorAlarmParams(colorAlarmParamsVect: ColorAlarmParamsVect?, extra: String = "") {
        colorAlarmParamsVect?.let {

            DebugLogger.log(
                TAG,
                "MicroJITAPrivate  $extra .struColorAlarmParams.size ${colorAlarmParamsVect.size}"
            )
            for (i in 0 until colorAlarmParamsVect.size) {
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra .struColorAlarmParams.index  $i"
                )
                val struColorAlarmParams = colorAlarmParamsVect.get(i)

                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra struColorAlarmParams.isValid ${
                        struColorAlarmParams.isValid()
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra struColorAlarmParams.bEnable ${
                        struColorAlarmParams.getBEnable()
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate $extra enumColorAlarmType ${
                        struColorAlarmParams.getEnumColorAlarmType()
                    }"
                )
                val struCAP = struColorAlarmParams.getStruCustomAlarmParams()
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra iAboveAlarmTempd3 ${
                        struCAP.struAlarmTemperature.iAboveAlarmTempd3
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra iBelowAlarmTempd3 ${
                        struCAP.struAlarmTemperature.iBelowAlarmTempd3
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra struAlarmTempd3.upper ${
                        struCAP.struAlarmTemperature.struAlarmTempd3.upper
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra struAlarmTempd3.lower ${
                        struCAP.struAlarmTemperature.struAlarmTempd3.lower
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra {scap.struAlarmValriRelMapInfo.isValid} ${
                        struColorAlarmParams.struAlarmValriRelMapInfo.isValid()
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra {scap.struAlarmValriRelMapInfo.strPaletteName} ${
                        struColorAlarmParams.struAlarmValriRelMapInfo.strPaletteName
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra {scap.struAlarmValriRelMapInfo.struValriRelMapBlock.isNull} ${
                        struColorAlarmParams.struAlarmValriRelMapInfo.struValriRelMapBlock.isNull()
                    }"
                )
                DebugLogger.log(
                    TAG,
                    "MicroJITAPrivate  $extra {scap.struAlarmValriRelMapInfo.enumValriRelFormat} ${
                        struColorAlarmParams.struAlarmValriRelMapInfo.enumValriRelFormat
                    }"
                )

            }

        }
    }


    /**
     * Dumps the palette type, map name, both validity flags, the map block null check and the map
     * format; a null palette logs nothing.
     */
    fun logPaletteParams(
        paletteParams: ValriRelParams?,
        extra: String
    ) {
        paletteParams?.let {
            DebugLogger.log(
                TAG, "MicroJITAPrivate $extra printValriRelParams " +
                        "valriRelParams.enumPaletteType ${it.enumPaletteType}"
            )
            DebugLogger.log(
                TAG, "MicroJITAPrivate $extra printValriRelParams " +
                        "{valriRelParams.struValriRelMapInfo.strPaletteName} ${paletteParams.struValriRelMapInfo.strPaletteName}"
            )
            DebugLogger.log(
                TAG, "MicroJITAPrivate $extra printValriRelParams " +
                        "valriRelParams.isValid ${paletteParams.isValid()}"
            )
            DebugLogger.log(
                TAG, "MicroJITAPrivate $extra printValriRelParams " +
                        "{struValriRelMapInfo.isValid} ${paletteParams.struValriRelMapInfo.isValid()}"
            )
            DebugLogger.log(
                TAG, "MicroJITAPrivate $extra printValriRelParams " +
                        "{valriRelParams.it.struValriRelMapInfo.struValriRelMapBlock.isNull} " +
                        "${paletteParams.struValriRelMapInfo.struValriRelMapBlock.isNull()}"
            )
            DebugLogger.log(
                TAG, "MicroJITAPrivate $extra printValriRelParams " +
                        " {valriRelParams.struValriRelMapInfo.enumValriRelFormat} " +
                        "${paletteParams.struValriRelMapInfo.enumValriRelFormat}"
            )

        }
    }
}
