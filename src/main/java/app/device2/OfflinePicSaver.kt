/*
 * Builds a radiometric JPEG from one thermal capture through the MicroJITA wrappers and returns
 * the encoded result as a SharedBlock. saveOfflinePic creates one empty JPEG handle and fills it
 * in a fixed order: raw frame, optional visible JPEG, ISP and AGC settings, palette and colour
 * alarm, fusion layout, temperature model, measurement rules with their OSD, capability ranges and
 * device info. It then saves with the thermal JPEG and destroys the handle. Each setter's boolean
 * result is only logged with the last error code, so a failed step does not stop later ones. The
 * offlineTempMeasureCfg passed in is converted in place, so its fields hold the rescaled values
 * afterward, and buildRule assembles every measurement rule.
 */
package app.device2

import android.graphics.Point
import android.util.Size

import app.bmp.DebugLogger
import app.bmp.ImageConverter
import struct.JavaStruct
import app.media.ByteConverter
import app.sensor.ThermalAnalyzer
import app.thermal2.TempUnitConverter
import app.usb.CameraConfig
import app.usb.DeviceManager
import offline.convert.OfflineParamMapper
import io.files.readBytes
import math.fixed.FixedPoint
import sensor.jni.MicroJITAPrivateWrapper
import sensor.jni.MicroJITWrapper

import com.dalsabex.f2module.IFR_INFO
import com.zaltalio.analyzer.sdk.palette.bean.PaletteBean
import com.ixrania.microsensorsdk.microsmartsensordata.AlarmConditionType
import com.ixrania.microsensorsdk.microsmartsensordata.AlarmTemperature
import com.ixrania.microsensorsdk.microsmartsensordata.BlendingParams
import com.ixrania.microsensorsdk.microsmartsensordata.BuiltInOSDID
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmParams
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmType
import com.ixrania.microsensorsdk.microsmartsensordata.Coordinate2D
import com.ixrania.microsensorsdk.microsmartsensordata.CustomAlarmParams
import com.ixrania.microsensorsdk.microsmartsensordata.DNRParams
import com.ixrania.microsensorsdk.microsmartsensordata.DeviceInfo
import com.ixrania.microsensorsdk.microsmartsensordata.EnhancementMode
import com.ixrania.microsensorsdk.microsmartsensordata.EnhancementParams
import com.ixrania.microsensorsdk.microsmartsensordata.FusionDisplayMode
import com.ixrania.microsensorsdk.microsmartsensordata.FusionParams
import com.ixrania.microsensorsdk.microsmartsensordata.FusionType
import com.ixrania.microsensorsdk.microsmartsensordata.IRCapabilities
import com.ixrania.microsensorsdk.microsmartsensordata.Image
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFusionParams
import com.ixrania.microsensorsdk.microsmartsensordata.ImageISPInitParams
import com.ixrania.microsensorsdk.microsmartsensordata.ImageISPParams
import com.ixrania.microsensorsdk.microsmartsensordata.ImagePaletteParams
import com.ixrania.microsensorsdk.microsmartsensordata.ImageType
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanMode
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanParams
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanType
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureExpertParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureModelParams
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRuleDict
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementEnvParams
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension
import com.ixrania.microsensorsdk.microsmartsensordata.OSDAttribute
import com.ixrania.microsensorsdk.microsmartsensordata.OSDAttributes
import com.ixrania.microsensorsdk.microsmartsensordata.OSDInfoParam
import com.ixrania.microsensorsdk.microsmartsensordata.OSDType
import com.ixrania.microsensorsdk.microsmartsensordata.PIPParams
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteOperateType
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteType
import com.ixrania.microsensorsdk.microsmartsensordata.ProductionInfo
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelFormat
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelMapInfo
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelParams
import com.ixrania.microsensorsdk.microsmartsensordata.RawDataInfo
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import com.ixrania.microsensorsdk.microsmartsensordata.RuleBaseInfo
import com.ixrania.microsensorsdk.microsmartsensordata.RulesOSDDict
import com.ixrania.microsensorsdk.microsmartsensordata.SensorCompatibleParams
import com.ixrania.microsensorsdk.microsmartsensordata.SharedBlock
import com.ixrania.microsensorsdk.microsmartsensordata.TempDeviceConfigParams
import com.ixrania.microsensorsdk.microsmartsensordata.TempInitParams
import com.ixrania.microsensorsdk.microsmartsensordata.TempMeasurementParams
import com.ixrania.microsensorsdk.microsmartsensordata.TempRange
import com.ixrania.microsensorsdk.microsmartsensordata.TempVersion
import com.ixrania.microsensorsdk.microsmartsensordata.mRangeUInt
import com.ixrania.microsensorsdk.microsmartsensordata.mRect
import com.ixrania.microsensorsdk.microsmartsensordata.mRegion
import com.ixrania.microsensorsdk.microsmartsensordata.mResolution

import java.io.File
import java.nio.ByteOrder
import java.util.Date

import kotlin.experimental.and

/**
 * Holds no state of its own; all working data lives in locals of saveOfflinePic and in the native
 * JPEG handle that each call creates and destroys.
 */
object OfflinePicSaver {

    /**
     * needNewOfflineRawPic selects how stored values are scaled. When true, distance, emissivity,
     * ambient, reflected and optical values are divided by 8192 and AGC is forced to Auto.
     * Otherwise the older factors apply (100, 1000, or the reflect formula) and agcMode picks the
     * AGC mode. map may carry the keys IspMode, Brightness, Contrast and Sharpness. Any exception,
     * including a failed read of calibrationFile or ispBinFile, leaves through the finally block,
     * which releases the handle.
     */
    fun saveOfflinePic(
        firJpegData: ByteArray,
        firJpegSize: Size,
        visJpegData: ByteArray,
        byteArrRawData: ByteArray,
        byteArrRawAppendData: ByteArray,
        offlineTempMeasureCfg: IFR_INFO.OFFLINE_TEMP_MEASURE_CFG,
        extendGeneralInto: ByteArray,
        byteArrRawAppendLine2_Hoz: ByteArray,
        orignalSize: Size,
        visSize: Size,
        calibrationFile: File,
        agcMode: Int,
        maxEnvTemp: Float,
        minEnvTemp: Float,
        needNewOfflineRawPic: Boolean,
        ispBinFile: File?,
        mF2PaletteBean: PaletteBean?,
        map: HashMap<String, Any>?
    ): SharedBlock {
        val jpeg = MicroSmartSensorDataExtension.JPEG()
        // The handle must be released exactly once, and bDestroyed records whether the normal path
        // has already called destroy. A false bCreate is only logged, and the method goes on using
        // the handle.
        val bCreate = MicroJITAPrivateWrapper.createEmptyJPEG(jpeg)
        var bDestroyed = false
        try {
        DebugLogger.log("OfflinePicFileHelper", "MicroJITAPrivate.createEmptyJPEG $bCreate")
        // The raw frame is described at orignalSize with 14 bits per pixel. The same size later
        // places the picture-in-picture window, scales rotated rule points and bounds the
        // full-screen rule.
        val rawDataInfo = RawDataInfo()
        val resolution = mResolution()
        resolution.uWidth = orignalSize.width.toLong()
        resolution.uHeight = orignalSize.height.toLong()
        rawDataInfo.struResolution = resolution
        rawDataInfo.u8PixelBits = 14.toShort()
        rawDataInfo.struRawData.byteArray = byteArrRawData

        val bSetRawInfo = MicroJITAPrivateWrapper.setRawDataInfo(rawDataInfo, jpeg)
        DebugLogger.log("OfflinePicFileHelper", "MicroJITAPrivate.setRawDataInfo $bSetRawInfo")
        // This failure, like the one after every later setter, is logged with getLastError and
        // otherwise ignored; the method keeps filling the handle.
        if (!bSetRawInfo) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setRawDataInfo 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }

        //设置可见光
        if (visJpegData.isNotEmpty()) {
            // Skipped for an empty array, so a thermal-only capture stores no visible image;
            // visSize is read only in this branch.
            val image = Image()
            image.enumType = ImageType.ImageTypeJPEG
            val resolution = mResolution()
            resolution.uWidth = visSize.width.toLong()
            resolution.uHeight = visSize.height.toLong()
            image.struRes = resolution
            image.u8PixelBits = 14.toShort()
            image.struImageBinary.byteArray = visJpegData
            val bSetVisImage = MicroJITAPrivateWrapper.setVisibleImage(image, jpeg)
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITAPrivate.setVisibleImage $bSetVisImage"
            )
            if (!bSetVisImage) {
                DebugLogger.log(
                    "OfflinePicFileHelper",
                    "MicroJITA.setVisibleImage 错误码 ${MicroJITWrapper.getLastError()} "
                )
            }
        }

        val levelSpanParams = LevelSpanParams()
        levelSpanParams.enumType = LevelSpanType.Histogram

        // A local helper that makes a null map behave like a map without the key.
        fun Map<*, *>?.ifHas(key: String, action: () -> Unit) {
            if (this?.containsKey(key) == true) action()
        }

        // Only an IspMode value equal to the Int 1 switches the curve to Linear. Because the boxed
        // values are compared with equals, a Long 1 or any other value keeps Histogram.
        map.ifHas("IspMode") {
            levelSpanParams.enumType = if (map?.get("IspMode") == 1 ) LevelSpanType.Linear else LevelSpanType.Histogram
        }

        // agcMode is shifted by one into the SWIG enum value, so agcMode 0 looks up enum value 1.
        levelSpanParams.enumMode =
            if (needNewOfflineRawPic) {
                LevelSpanMode.Auto
            } else {
                LevelSpanMode.swigToEnum(agcMode + 1)
            }
        // The stored AGC bounds go through a string round trip in the unit converter and are
        // written back into the config, which changes them for the caller too. The fixed-point
        // copies in levelSpanParams and the m* locals must stay equal, because the m* values later
        // bound the colour alarm.
        offlineTempMeasureCfg.agc_param.highTemperature =
            TempUnitConverter.fromF2AlarmTemp(offlineTempMeasureCfg.agc_param.highTemperature.toString())
                .toFloat()
        levelSpanParams.iManualTempUpperd3 =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.highTemperature)
        // mManualTempUpperd3 and mManualTempLowerd3 mirror levelSpanParams' manual bounds, and
        // every branch of the when below updates both together.
        var mManualTempUpperd3: Int =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.highTemperature)

        offlineTempMeasureCfg.agc_param.lowTemperature =
            TempUnitConverter.fromF2AlarmTemp(offlineTempMeasureCfg.agc_param.lowTemperature.toString())
                .toFloat()
        levelSpanParams.iManualTempLowerd3 =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.lowTemperature)
        var mManualTempLowerd3: Int =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.lowTemperature)

        // agcMode decides which bounds come from the scene. Mode 0 takes both from maxEnvTemp and
        // minEnvTemp. Mode 2 keeps the manual upper and takes the lower from the scene, and mode 3
        // keeps the manual lower and takes the upper from the scene. Any other value leaves the
        // converted manual bounds untouched.
        when (agcMode) {
            0 -> {
                offlineTempMeasureCfg.agc_param.highTemperature = maxEnvTemp
                offlineTempMeasureCfg.agc_param.lowTemperature = minEnvTemp
                levelSpanParams.iManualTempUpperd3 =
                    FixedPoint.floatToFixed13(maxEnvTemp)
                levelSpanParams.iManualTempLowerd3 =
                    FixedPoint.floatToFixed13(minEnvTemp)
                mManualTempUpperd3 = FixedPoint.floatToFixed13(maxEnvTemp)
                mManualTempLowerd3 = FixedPoint.floatToFixed13(minEnvTemp)
            }

            2 -> {
                // Keeps the span at least 2 degrees wide. Example: an upper of 30 with minEnvTemp
                // 29 gives 1 < 2, so the lower becomes 28; with minEnvTemp 20 the lower becomes
                // 20.
                if (offlineTempMeasureCfg.agc_param.highTemperature - minEnvTemp < 2) {
                    offlineTempMeasureCfg.agc_param.lowTemperature =
                        offlineTempMeasureCfg.agc_param.highTemperature - 2
                    levelSpanParams.iManualTempLowerd3 =
                        FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.highTemperature - 2)
                    mManualTempLowerd3 = FixedPoint.floatToFixed13(
                        offlineTempMeasureCfg.agc_param.highTemperature - 2
                    )
                } else {
                    offlineTempMeasureCfg.agc_param.lowTemperature = minEnvTemp
                    levelSpanParams.iManualTempLowerd3 =
                        FixedPoint.floatToFixed13(minEnvTemp)
                    mManualTempLowerd3 = FixedPoint.floatToFixed13(minEnvTemp)
                }

            }

            3 -> {
                // The mirror of mode 2. Example: a lower of 25 with maxEnvTemp 26 gives 1 < 2, so
                // the upper becomes 27; with maxEnvTemp 40 the upper becomes 40.
                if (maxEnvTemp - offlineTempMeasureCfg.agc_param.lowTemperature < 2) {
                    offlineTempMeasureCfg.agc_param.highTemperature =
                        offlineTempMeasureCfg.agc_param.lowTemperature + 2
                    levelSpanParams.iManualTempUpperd3 =
                        FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.lowTemperature + 2)
                    mManualTempUpperd3 =
                        FixedPoint.floatToFixed13(offlineTempMeasureCfg.agc_param.lowTemperature + 2)
                } else {
                    offlineTempMeasureCfg.agc_param.highTemperature = maxEnvTemp
                    levelSpanParams.iManualTempUpperd3 =
                        FixedPoint.floatToFixed13(maxEnvTemp)
                    mManualTempUpperd3 = FixedPoint.floatToFixed13(maxEnvTemp)
                }

            }
        }

        var dnrParams = DNRParams()
        // Noise reduction always keeps its defaults; no input changes it.
        dnrParams.setDefault()

        var mEnhancementParams = EnhancementParams()

        mEnhancementParams.setDefault()

        // With a map present, the mode is Manual as soon as any of the three keys exists and Auto
        // otherwise; a null map keeps the setDefault values. Each value is cast with as Int, so a
        // value of another type throws ClassCastException.
        map?.let { map ->
            val sharp = map.containsKey("Sharpness")

            val bright = map.containsKey("Brightness")

            val cont = map.containsKey("Contrast")
            mEnhancementParams.enumMode = if (!sharp && !bright && !cont) {
                EnhancementMode.EnhancementModeAuto
            } else {
                EnhancementMode.EnhancementModeManual
            }
            if (bright) {
                mEnhancementParams.iBrightness = map["Brightness"] as Int
            }
            if (cont) {
                mEnhancementParams.iContrast = map["Contrast"] as Int
            }
            if (sharp) {
                mEnhancementParams.iSharpening = map["Sharpness"] as Int
            }
        }
        val mImageISPParams = ImageISPParams()

        val mImageISPInitParams = ImageISPInitParams()
        mImageISPInitParams.enumISPSceneMode = ImageISPInitParams.ISPSceneMode.ISPDefaultMode
        // Without ispBinFile the ISP binary block stays unset and only the default scene mode is
        // given.
        ispBinFile?.let {
            mImageISPInitParams.struISPBin.byteArray =
                it.readBytes()
        }
        // The AGC, noise and enhancement settings reach the handle only through this one ISP call,
        // so they must be complete before it.
        mImageISPParams.struImageISPInitParam = mImageISPInitParams
        mImageISPParams.struAGCParam = levelSpanParams
        mImageISPParams.struDNRParam = dnrParams
        mImageISPParams.struEnhancementParam = mEnhancementParams

        val bSetImageISPInfo = MicroJITAPrivateWrapper.setImageISPParams(mImageISPParams, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setImageISPParams $bSetImageISPInfo"
        )
        if (!bSetImageISPInfo) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setImageISPParams 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }

        val paletteParams = ValriRelParams()
        paletteParams.enumPaletteOperateType = PaletteOperateType.PaletteOperateTypeDefault
        // The device palette index passes through three mapper steps to a PaletteType. That type's
        // name is then used to fetch the matching map into paletteMapInfo, and the lookup's result
        // is not checked.
        val paletteType = OfflineParamMapper.toPaletteType(
            OfflineParamMapper.intToPseudo(
                OfflineParamMapper.pseudoToIndex(offlineTempMeasureCfg.paletteMode.toInt())
            )
        )
        paletteParams.enumPaletteType = paletteType
        val paletteMapInfo = ValriRelMapInfo()
        MicroJITAPrivateWrapper.getValriRelMapInfoByName(
            paletteMapInfo,
            ImageConverter.paletteName(paletteParams.enumPaletteType)
        )
        paletteParams.struValriRelMapInfo = paletteMapInfo

        // paletteMode 2 replaces the named map with a custom UYVY map parsed from the bean's hex
        // strings. Example: "0xFF8040" loses its prefix and parses to 16744512. A string that
        // fails to parse is reported with printStackTrace and skipped.
        if (mF2PaletteBean?.paletteMode == 2) {
            paletteParams.enumPaletteType = PaletteType.PaletteTypeCustom
            val customPaletteMapInfo = ValriRelMapInfo()
            customPaletteMapInfo.strPaletteName = "自定义"
            customPaletteMapInfo.enumValriRelFormat = ValriRelFormat.ValriRelFormatUYVY
            // Entries not filled stay 0. The index write sits inside runCatching, so hex entries
            // beyond customValriRelHexArrSize are caught and dropped.
            val u32Array = LongArray(mF2PaletteBean.customValriRelHexArrSize)
            for (i in mF2PaletteBean.customValriRelHexArr.indices) {
                val hexStr = mF2PaletteBean.customValriRelHexArr[i]
                kotlin.runCatching {
                    val value = hexStr
                        .removePrefix("0X")
                        .removePrefix("0x")
                    u32Array[i] = value.toLong(radix = 16)
                }.onFailure {
                    it.printStackTrace()
                }
            }
            customPaletteMapInfo.struValriRelMapBlock.u32Array = u32Array
            paletteParams.struValriRelMapInfo = customPaletteMapInfo
        }
        val imagePaletteParams = ImagePaletteParams()

        imagePaletteParams.struValriRelParams = paletteParams

        DebugLogger.log("OfflinePicFileHelper", "agcMode $agcMode  needNewOfflineRawPic $needNewOfflineRawPic")


        // Only new-format pictures get a colour alarm. It takes the palette map chosen above,
        // named or custom, as its colours. Its interval is bounded by the same fixed-point upper
        // and lower values given to AGC.
        if (needNewOfflineRawPic) {
            val mColorAlarmParams = ColorAlarmParams()
            mColorAlarmParams.struAlarmValriRelMapInfo = paletteParams.struValriRelMapInfo
            mColorAlarmParams.enumColorAlarmType = ColorAlarmType.ColorAlarmTypeCustom

            val mCustomAlarmParams = CustomAlarmParams()
            mCustomAlarmParams.enumAlarmConditionType =
                AlarmConditionType.Interval
            val mAlarmTemperature = AlarmTemperature()
            mAlarmTemperature.struAlarmTempd3.upper = mManualTempUpperd3
            mAlarmTemperature.struAlarmTempd3.lower = mManualTempLowerd3
            mCustomAlarmParams.struAlarmTemperature = mAlarmTemperature
            mColorAlarmParams.struCustomAlarmParams = mCustomAlarmParams

            // The alarm is on for every AGC mode except 0, the mode whose bounds come entirely
            // from the scene.
            mColorAlarmParams.bEnable = agcMode != 0

            imagePaletteParams.struColorAlarmParams.add(mColorAlarmParams)

            DebugLogger.log(
                "OfflinePicFileHelper",
                "自定义凸显开没开？  mColorAlarmParams.bEnable ${mColorAlarmParams.bEnable}"
            )
            // When the alarm is on, the base palette becomes the white-hot map, while the alarm
            // keeps the map assigned to it before this swap. struValriRelParams is set again so
            // imagePaletteParams carries the change.
            if (mColorAlarmParams.bEnable) {
                val paletteMapInfo2 = ValriRelMapInfo()
                MicroJITAPrivateWrapper.getValriRelMapInfoByName(
                    paletteMapInfo2,
                    ImageConverter.paletteName(PaletteType.PaletteTypeWhiteHot)
                )
                paletteParams.struValriRelMapInfo = paletteMapInfo2
                imagePaletteParams.struValriRelParams = paletteParams
            }


        }


        val bSetImagePaletteParams =
            MicroJITAPrivateWrapper.setImagePaletteParams(imagePaletteParams, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setImagePaletteParams $bSetImagePaletteParams"
        )
        if (!bSetImagePaletteParams) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setImagePaletteParams 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }


        var mFusionParams = FusionParams()
        var mPipRect = mRect()
        var mImageFusionParams: ImageFusionParams
        // Without a ready device, fusion shows only the thermal image; otherwise base fusion is
        // used.
        if (!DeviceManager.isReady()) {
            mFusionParams.enumShowMode = FusionDisplayMode.ThermalMode
        } else {
            mFusionParams.enumShowMode = FusionDisplayMode.FusionMode
            mFusionParams.enumFusionType = FusionType.FusionBaseType
        }
        // The picture-in-picture window is centred and half the raw size. Example: 256x192 gives a
        // top-left of (64, 48) and a size of 128x96; toInt truncates fractions, so 255 wide gives
        // an x of 63.
        mPipRect.iTopLeftX = (rawDataInfo.struResolution.uWidth * 0.25).toInt()
        mPipRect.iTopLeftY = (rawDataInfo.struResolution.uHeight * 0.25).toInt()
        mPipRect.iWidth = (rawDataInfo.struResolution.uWidth * 0.5).toInt()
        mPipRect.iHeight = (rawDataInfo.struResolution.uHeight * 0.5).toInt()
        mFusionParams.uVisMatchAngled2 = 0
        mImageFusionParams = ImageFusionParams().apply {
            setStruFusionParams(mFusionParams)
            val mPIPParams = PIPParams().apply {
                setStruPIPRect(mPipRect)
            }
            setStruPIPParam(mPIPParams)
            val mBlendingParams = BlendingParams()
            mBlendingParams.setDefault()
            setStruBlendingParam(mBlendingParams)
        }

        val bSetImageFusionParams =
            MicroJITAPrivateWrapper.setImageFusionParams(mImageFusionParams, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setImageFusionParams $bSetImageFusionParams"
        )
        if (!bSetImageFusionParams) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setImageFusionParams 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }


        val mMeasureExpertParams = MeasureExpertParams()

        //温度单位
        offlineTempMeasureCfg.temp_ctrl_cfg.temp_unit--
        //距离单位
        val distance = offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.distance
        // distance holds the value read before any change. Unit 2 divides it by 100 and unit 1
        // keeps it, and both set the unit to 0; other units leave value and unit as stored. The
        // decrement just above also lowers temp_unit by one in the caller's config.
        if (offlineTempMeasureCfg.temp_ctrl_cfg.distance_unit == 2.toByte()) {
            offlineTempMeasureCfg.temp_ctrl_cfg.distance_unit = 0
            offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.distance = distance / 100
        } else if (offlineTempMeasureCfg.temp_ctrl_cfg.distance_unit == 1.toByte()) {
            offlineTempMeasureCfg.temp_ctrl_cfg.distance_unit = 0
            offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.distance = distance
        }



        // For new-format pictures the unit handling above is overridden, and distance is rescaled
        // from the original stored value rather than the divided one. Example: 16384 / 8192 = 2.0,
        // which floatToFixed13 then encodes into uTempDistanced3.
        if (needNewOfflineRawPic) {
            offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.distance = distance / 8192f
        }
        mMeasureExpertParams.uTempDistanced3 =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.distance).toLong()

        //发射率
        if (needNewOfflineRawPic) {
            // Example: a new-format 7782 gives about 0.95, and an older 95 gives 0.95 after /100.
            // The config keeps the divided value, which is later copied into every area rule.
            offlineTempMeasureCfg.temp_ctrl_cfg.emission_ratio /= 8192f
        } else {
            offlineTempMeasureCfg.temp_ctrl_cfg.emission_ratio /= 100f
        }

        mMeasureExpertParams.uEmissivityd3 =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.temp_ctrl_cfg.emission_ratio).toLong()

        // The original stored ambient and reflected values are kept in enviroTemp and reflectTemp,
        // because the fields are overwritten below and later rescaled from these originals.
        val enviroTemp = offlineTempMeasureCfg.temp_ctrl_cfg.enviro_temp
        offlineTempMeasureCfg.temp_ctrl_cfg.enviro_temp = enviroTemp / 1000f // 环境温度
        val reflectTemp = offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp
        // With the reflect flag at 1, the stored value is decoded as value / 10 - 100, so 1250
        // gives 25.0. Otherwise the field copies the ambient value just divided by 1000, before
        // any new-format rescaling of ambient.
        offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp =
            if (offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp_enable == 1.toByte()) {
                val intReflectTemp =
                    reflectTemp / 10f - 100f
                intReflectTemp
            } else {
                // 未启用反射温度时取环境温度
                offlineTempMeasureCfg.temp_ctrl_cfg.enviro_temp
            }

        // New-format pictures discard the result above and rescale the original reflectTemp by
        // 8192. Both branches then encode the config's current reflect_temp.
        if (needNewOfflineRawPic) {
            offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp = reflectTemp / 8192f
            mMeasureExpertParams.iReflectTempd3 =
                FixedPoint.floatToFixed13(offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp)
        } else {
            mMeasureExpertParams.iReflectTempd3 =
                FixedPoint.floatToFixed13(offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp)
        }


        // This runs after the reflect fallback, so that fallback saw the /1000 value.
        // iAmbientTempd3 further down encodes whichever value remains.
        if (needNewOfflineRawPic) {
            offlineTempMeasureCfg.temp_ctrl_cfg.enviro_temp = enviroTemp / 8192f // 环境温度 相对
        }


        // The three sensor correction terms stay 0 when no second append line is given.
        var referencyGray = 0
        var primaryTermCorrection = 0
        var secondaryTermCorrection = 0
        // A non-empty line must hold at least 68 bytes, or copyOfRange throws. Bytes 56-59, 60-63
        // and 64-67 are read as little-endian Ints; for example, 0x10 0x27 0x00 0x00 reads as
        // 10000.
        if (byteArrRawAppendLine2_Hoz.isNotEmpty()) {
            val referencyGrayBytes = byteArrRawAppendLine2_Hoz.copyOfRange(56, 60)
            val primaryTermCorrectionBytes = byteArrRawAppendLine2_Hoz.copyOfRange(60, 64)
            val secondaryTermCorrectionBytes = byteArrRawAppendLine2_Hoz.copyOfRange(64, 68)

            referencyGray = ByteConverter.toInt(referencyGrayBytes, ByteOrder.LITTLE_ENDIAN)
            primaryTermCorrection =
                ByteConverter.toInt(primaryTermCorrectionBytes, ByteOrder.LITTLE_ENDIAN)
            secondaryTermCorrection =
                ByteConverter.toInt(secondaryTermCorrectionBytes, ByteOrder.LITTLE_ENDIAN)

        }
        val extendGeneralInfo = IFR_INFO.EXTEND_GENERAL_INTO()
        // The extended info block is decoded little-endian. Its movement compensation fields are
        // then overwritten with the values parsed above, so whatever the block stored there is not
        // used.
        JavaStruct.unpack(extendGeneralInfo, extendGeneralInto, ByteOrder.LITTLE_ENDIAN)

        extendGeneralInfo.movement_compa_cfg.apply {
            this.referency_gray = referencyGray
            this.primary_term_correction = primaryTermCorrection
            this.secondary_term_correction = secondaryTermCorrection
        }

        // Both divisions must happen before the environment parameters are encoded below, since
        // those read these fields.
        if (needNewOfflineRawPic) {
            extendGeneralInfo.opticalTransmittance /= 8192f
        }
        if (needNewOfflineRawPic) {
            extendGeneralInfo.optical_temp /= 8192f
        }
        val inAppParams = TempDeviceConfigParams()
        val mTempInitParams = TempInitParams()
        // Optical zoom is always written as 1.0, whatever the capture.
        mTempInitParams.iOpticalZoomd2 = FixedPoint.floatToFixed9(1f)
        val tempVersion = TempVersion()
        // The algorithm version and the drift type come straight from the decoded block through
        // the SWIG enum lookups.
        tempVersion.enumTempMeasureAlgoVer =
            TempVersion.TempMeasureAlgoVer.swigToEnum(extendGeneralInfo.mt_result_version)

        mTempInitParams.enumTempDriftType =
            TempInitParams.TempDriftType.swigToEnum(extendGeneralInfo.temp_drift_type)

        val mMeasureModelParams = MeasureModelParams()

        // The whole calibration file is read into memory on every call, and a read failure throws
        // out through the finally block.
        val calibrationByte = calibrationFile.readBytes()
        mTempInitParams.struCalibFileBin.byteArray = calibrationByte
        mTempInitParams.struTempVersion = tempVersion
        // The same three correction values go both into the extended block above and into the
        // sensor compatibility parameters here.
        mMeasureModelParams.struSensorCompatibleParam =
            SensorCompatibleParams().apply {
                this.iBaseGray = referencyGray
                this.iReviseRate1 = primaryTermCorrection
                this.iReviseRate2 = secondaryTermCorrection
            }
        inAppParams.struTempInitParam = mTempInitParams


        val mMeasurementEnvParams = MeasurementEnvParams()
        mMeasurementEnvParams.iAmbientTempd3 =
            FixedPoint.floatToFixed13(offlineTempMeasureCfg.temp_ctrl_cfg.enviro_temp)
        // Only the sign of the stored transmittance matters. A positive value writes exactly 1.0,
        // while zero or a negative value leaves the field at its default.
        if (extendGeneralInfo.opticalTransmittance > 0f) {
            mMeasurementEnvParams.iOpticalTransmittanced3 =
                FixedPoint.floatToFixed13(1f)
        }
        mMeasurementEnvParams.iOpticalTempd3 =
            FixedPoint.floatToFixed13(extendGeneralInfo.optical_temp)
        mMeasurementEnvParams.u8Humidity = extendGeneralInfo.humidity_temp.toInt().toShort()
        mMeasureModelParams.struEnvironment = mMeasurementEnvParams
        // The raw append data is handed to the temperature model as an opaque binary.
        mMeasureModelParams.struAddLinesBin.byteArray = byteArrRawAppendData



        inAppParams.struTempIntermediateParam = mMeasureModelParams
        val bSetTempDeviceConfig = MicroJITAPrivateWrapper.setTempDeviceConfigParams(inAppParams, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setTempDeviceConfigParams $bSetTempDeviceConfig"
        )
        if (!bSetTempDeviceConfig) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setTempDeviceConfigParams 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }

        // Rules and their OSD settings are stored in two dictionaries under the same id keys. Id 0
        // is taken by the full-screen rule added after the loop, and area rules start at 1 because
        // id is incremented before use.
        val measureRuleOSDDict = RulesOSDDict()
        val measureRuleDict = MeasureRuleDict()
        // ruleRegion and ruleBaseInfo are single instances passed to every buildRule call below,
        // including the full-screen one.
        val ruleRegion = mRegion()
        val ruleBaseInfo = RuleBaseInfo()
        var measureRule = MeasureRule()


        // The counts only gate the loop; inside it, every non-null entry of the array is visited,
        // whatever the counts say.
        if (offlineTempMeasureCfg.temp_rule_cfg.point_rule_cnt > 0 || offlineTempMeasureCfg.temp_rule_cfg.line_rule_cnt > 0 || offlineTempMeasureCfg.temp_rule_cfg.polygon_rule_cnt > 0) {

            var id = 0
            var ruleName = ""
            var pIndex = 0
            var lIndex = 0
            var rIndex = 0
            offlineTempMeasureCfg.temp_rule_cfg.signle_temp_rule_cfg.let { signalCfgArray ->
                for (i in signalCfgArray.indices) {
                    val singleRuleCfg = signalCfgArray[i]
                    if (singleRuleCfg != null) {
                        /*
                             * 01 测温点
                             * 03 测温框
                             * 02 测温线
                          */
                        val regionType = singleRuleCfg.region_type


                        // Stored types are renumbered to the codes the second when uses. 1 (point)
                        // becomes 0, 2 (line) stays 2, 3 (rectangle) becomes 1, and anything else
                        // becomes -1 and builds no rule. Names count per kind, so point, rect,
                        // point gives P1, R1 and P2 with ids 1, 2 and 3.
                        when (regionType) {
                            0x01.toByte() -> {
                                id++
                                singleRuleCfg.region_type = 0x00.toByte()
                                pIndex += 1
                                ruleName = "P$pIndex"
                            }

                            0x02.toByte() -> {
                                id++
                                singleRuleCfg.region_type = 0x02.toByte()
                                lIndex++
                                ruleName = "L$lIndex"
                            }

                            0x03.toByte() -> {
                                id++
                                singleRuleCfg.region_type = 0x01.toByte()
                                rIndex++
                                ruleName = "R$rIndex"
                            }

                            else -> {
                                singleRuleCfg.region_type = (-0x01).toByte()
                            }
                        }
                        // The name's bytes are copied into the fixed rule_name buffer and
                        // overwrite only its first ruleName.length bytes. An unrecognized type
                        // copies whatever name the previous entry left.
                        System.arraycopy(
                            ruleName.toByteArray(), 0, singleRuleCfg.rule_name, 0, ruleName.length
                        )

                        // Every entry receives the global distance, emissivity and reflected
                        // temperature as already converted above.
                        singleRuleCfg.distance =
                            offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.distance
                        singleRuleCfg.emission_ratio =
                            offlineTempMeasureCfg.temp_ctrl_cfg.emission_ratio
                        singleRuleCfg.reflect_temp =
                            offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.reflect_temp



                        // For device type 0x0C, each point is rotated by 90 through PointRotator
                        // and scaled from thousandths of the frame to pixels of orignalSize.
                        // Example: a rotated x of 500 with width 256 gives 128. Indices past
                        // vac_point's size get a fresh VAC_POINT, so the write to it is lost.
                        if (CameraConfig.getDeviceInfo().deviceType == 0x0C) {
                            for (pointIndex in 0 until singleRuleCfg.polygon.point_num.toInt()) {
                                val point =
                                    singleRuleCfg.polygon.vac_point.getOrElse(pointIndex) { IFR_INFO.VAC_POINT() }
                                fun pointOf(x: Short, y: Short): Point = Point(x.toInt(), y.toInt())
                                val posPoint = pointOf(point.x, point.y)
                                val rotatedPoint = PointRotator.rotateStreamPoint(posPoint, 90)
                                val xRatio = rotatedPoint.x / 1000f * orignalSize.width
                                val yRatio = rotatedPoint.y / 1000f * orignalSize.height
                                point.x = xRatio.toInt().toShort()
                                point.y = yRatio.toInt().toShort()
                            }

                            // 矩形规则：按四个顶点的最小/最大坐标重排为轴对齐矩形
                            if (singleRuleCfg.region_type == 0x01.toByte()) {
                                // The box is written as top-left, top-right, bottom-right,
                                // bottom-left, which is why the rectangle rule below reads points
                                // 0 and 2. Example: corners (50,5), (10,5), (10,40), (50,40)
                                // become (10,5), (50,5), (50,40), (10,40).
                                val vacPoint = singleRuleCfg.polygon.vac_point
                                if (vacPoint.size >= 4) {
                                    var newLeft = vacPoint[0].x.toInt()
                                    var newRight = vacPoint[0].x.toInt()
                                    var newTop = vacPoint[0].y.toInt()
                                    var newBottom = vacPoint[0].y.toInt()

                                    for (i in 0 until 4) {
                                        newLeft =
                                            minOf(newLeft, singleRuleCfg.polygon.vac_point[i].x.toInt())
                                        newRight =
                                            maxOf(newRight, singleRuleCfg.polygon.vac_point[i].x.toInt())
                                        newTop =
                                            minOf(newTop, singleRuleCfg.polygon.vac_point[i].y.toInt())
                                        newBottom =
                                            maxOf(newBottom, singleRuleCfg.polygon.vac_point[i].y.toInt())
                                    }
                                    vacPoint[0].x = newLeft.toShort()
                                    vacPoint[0].y = newTop.toShort()
                                    vacPoint[1].x = newRight.toShort()
                                    vacPoint[1].y = newTop.toShort()
                                    vacPoint[2].x = newRight.toShort()
                                    vacPoint[2].y = newBottom.toShort()
                                    vacPoint[3].x = newLeft.toShort()
                                    vacPoint[3].y = newBottom.toShort()
                                }
                            }

                        }

                        // Dispatches on the renumbered type; -1 entries match no branch and get
                        // neither a rule nor an OSD entry. vac_point must hold the indices each
                        // branch reads, or the array access throws.
                        when (singleRuleCfg.region_type) {
                            0x00.toByte() -> {
                                // A point rule uses only the first vertex.
                                measureRule = buildRule(
                                    id = id,
                                    ruleName = ruleName,
                                    type = RegionType.RuleTypePoint,
                                    rg = ruleRegion,
                                    rb = ruleBaseInfo,
                                    measureExpertParams = mMeasureExpertParams,
                                    Coordinate2D().apply {
                                        u32X = singleRuleCfg.polygon.vac_point[0].x.toLong()
                                        u32Y = singleRuleCfg.polygon.vac_point[0].y.toLong()
                                    }
                                )

                                // Each area rule gets default measurement OSD attributes under its
                                // own id.
                                measureRuleDict.put(id.toLong(), measureRule)
                                val mOSDAttributes = OSDAttributes().apply {
                                    setMeasureOsdDefault()
                                }
                                measureRuleOSDDict.put(id.toLong(), mOSDAttributes)

                            }

                            0x02.toByte() -> {
                                // A line rule uses its first two vertices as the endpoints.
                                measureRule = buildRule(
                                    id = id,
                                    ruleName = ruleName,
                                    type = RegionType.RuleTypeLine,
                                    rg = ruleRegion,
                                    rb = ruleBaseInfo,
                                    measureExpertParams = mMeasureExpertParams,
                                    Coordinate2D().apply {
                                        u32X = singleRuleCfg.polygon.vac_point[0].x.toLong()
                                        u32Y = singleRuleCfg.polygon.vac_point[0].y.toLong()
                                    },
                                    Coordinate2D().apply {
                                        u32X = singleRuleCfg.polygon.vac_point[1].x.toLong()
                                        u32Y = singleRuleCfg.polygon.vac_point[1].y.toLong()
                                    }
                                )

                                measureRuleDict.put(id.toLong(), measureRule)
                                val mOSDAttributes = OSDAttributes().apply {
                                    setMeasureOsdDefault()
                                }
                                measureRuleOSDDict.put(id.toLong(), mOSDAttributes)
                            }

                            0x01.toByte() -> {
                                // A rectangle rule is given by opposite corners 0 and 2; on device
                                // 0x0C these are the normalized top-left and bottom-right.
                                measureRule = buildRule(
                                    id = id,
                                    ruleName = ruleName,
                                    type = RegionType.RuleTypeRectAngle,
                                    rg = ruleRegion,
                                    rb = ruleBaseInfo,
                                    measureExpertParams = mMeasureExpertParams,
                                    Coordinate2D().apply {
                                        u32X = singleRuleCfg.polygon.vac_point[0].x.toLong()
                                        u32Y = singleRuleCfg.polygon.vac_point[0].y.toLong()
                                    },
                                    Coordinate2D().apply {
                                        u32X = singleRuleCfg.polygon.vac_point[2].x.toLong()
                                        u32Y = singleRuleCfg.polygon.vac_point[2].y.toLong()
                                    }
                                )

                                measureRuleDict.put(id.toLong(), measureRule)
                                val mOSDAttributes = OSDAttributes().apply {
                                    setMeasureOsdDefault()
                                }
                                measureRuleOSDDict.put(id.toLong(), mOSDAttributes)
                            }
                        }
                    }
                }
            }
        }
        // The full-screen rule is always added, with corners at the first and last pixel; 256x192
        // gives (0,0) to (255,191).
        measureRule = buildRule(
            id = 0,
            ruleName = "Global",
            type = RegionType.RuleTypeFullScreen,
            rg = ruleRegion,
            rb = ruleBaseInfo,
            measureExpertParams = mMeasureExpertParams,
            Coordinate2D().apply {
                u32X = 0
                u32Y = 0
            },
            Coordinate2D().apply {
                u32X = orignalSize.width - 1.toLong()
                u32Y = orignalSize.height - 1.toLong()
            }


        )

        measureRuleDict.put(0, measureRule)

        // The first three spot entries are read by position as maximum, minimum and centre, and an
        // array with fewer than three entries makes the index throw.
        val high = offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.spi_point_param[0]
        val low = offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.spi_point_param[1]
        val center = offlineTempMeasureCfg.temp_ctrl_cfg.spi_point_thm_cfg.spi_point_param[2]

        val osdAttributesGlobal = OSDAttributes().apply {
            val osdAttr1 = OSDAttribute().apply {
                setUOSDId(BuiltInOSDID.CentTempOSDID.swigValue().toLong())
                enumOSDType = OSDType.OSDCentTemp
                // An OSD is on only when the bitwise AND of show and enable is exactly 1. Example:
                // 1 and 1 gives on, 1 and 0 gives off, and 3 and 3 gives 3, which is also off.
                bosdEnable = (center.bShow and center.bEnable) == 1.toByte()
            }
            struOSDAttributeDict.put(osdAttr1.uosdId, osdAttr1)


            val osdAttr2 = OSDAttribute().apply {
                setUOSDId(BuiltInOSDID.MinTempOSDID.swigValue().toLong())
                enumOSDType = OSDType.OSDMinTemp
                bosdEnable = (low.bShow and low.bEnable) == 1.toByte()
            }
            struOSDAttributeDict.put(osdAttr2.uosdId, osdAttr2)


            val osdAttr3 = OSDAttribute().apply {
                setUOSDId(BuiltInOSDID.MaxTempOSDID.swigValue().toLong())
                enumOSDType = OSDType.OSDMaxTemp
                bosdEnable = (high.bShow and high.bEnable) == 1.toByte()
            }
            struOSDAttributeDict.put(osdAttr3.uosdId, osdAttr3)


            val osdAttr4 = OSDAttribute().apply {
                setUOSDId(BuiltInOSDID.AvgTempOSDID.swigValue().toLong())
                enumOSDType = OSDType.OSDAvgTemp
                // Average temperature is always shown; no stored flag controls it.
                bosdEnable = true
            }
            struOSDAttributeDict.put(osdAttr4.uosdId, osdAttr4)

        }
        // Key 0 pairs the global OSD set with the full-screen rule.
        measureRuleOSDDict.put(0, osdAttributesGlobal)

        measureRuleDict.forEach { _, value ->
            StringBuilder().run {
                append("saveOfflinePic:每条规则规则 ")
                append(ImageConverter.buildRuleReport(value))
            }
        }
        // inAppParams, already sent by itself above, is sent again here together with the rule
        // dictionary.
        val measureParams = TempMeasurementParams().apply {
            struTempDeviceConfigParams = inAppParams
            struMeasurementRuleDict = measureRuleDict
        }

        val bSetTempMeasureParams =
            MicroJITAPrivateWrapper.setTempMeasurementParams(measureParams, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setTempMeasurementParams $bSetTempMeasureParams"
        )
        if (!bSetTempMeasureParams) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setTempMeasurementParams 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }


        val osdInfoParam = OSDInfoParam().apply {
            struRuleOsdParamDict = measureRuleOSDDict
        }

        // This setter is called on MicroJITWrapper rather than MicroJITAPrivateWrapper.
        val bSetMeasureRuleOSD = MicroJITWrapper.setMeasureRuleOSDParams(osdInfoParam, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setMeasureRuleOSDParams $bSetMeasureRuleOSD"
        )
        if (!bSetMeasureRuleOSD) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setMeasureRuleOSDParams 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }


        val capabilities = IRCapabilities()
        // Capabilities start from initV2Capability, and then distance is overridden with a default
        // of 1 and a range of 0.1 to 15 in fixed13 form.
        MicroJITAPrivateWrapper.initV2Capability(capabilities)
        capabilities.struDistance.struDefault.value = 1
        capabilities.struDistance.struRange.range = mRangeUInt().apply {
            this.lower = FixedPoint.floatToFixed13(0.1f).toLong()
            this.upper = FixedPoint.floatToFixed13(15f).toLong()
        }
        val bSetCapabilitiesSet = MicroJITAPrivateWrapper.setCapabilitiesSet(capabilities, jpeg)
        DebugLogger.log(
            "OfflinePicFileHelper",
            "MicroJITAPrivate.setCapabilitiesSet $bSetCapabilitiesSet"
        )
        if (!bSetCapabilitiesSet) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setCapabilitiesSet 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }

        val mDeviceInfo = DeviceInfo()
        val mProductionInfo = ProductionInfo()
        mProductionInfo.strDevModel = DeviceManager.getDevice().deviceName //设备类型
        mProductionInfo.strDevSerial = DeviceManager.getDevice().serialNumber //设备序列号
        // Shoot time is the current time in whole seconds since the epoch, taken when saving
        // rather than when the capture was made.
        mProductionInfo.i64ShootTime = Date().time / 1000 //拍摄时间 秒级
        mDeviceInfo.struProductionInfo = mProductionInfo

        // 设置测温档位
        val struTempRange = TempRange().apply {
            // The range bounds use floatToFixed9, unlike the fixed13 values used elsewhere in this
            // method.
            u8TempGear = offlineTempMeasureCfg.temp_ctrl_cfg.temp_range_idx.toShort()
            iTempLowerd2 = FixedPoint.floatToFixed9(offlineTempMeasureCfg.temp_ctrl_cfg_ext_data.temprange_low_tempeture)
            iTempUpperd2 = FixedPoint.floatToFixed9(offlineTempMeasureCfg.temp_ctrl_cfg_ext_data.temprange_high_temperature)
        }
        mDeviceInfo.struTempRange = struTempRange
        val bSetDeviceInfo = MicroJITAPrivateWrapper.setDeviceInfo(mDeviceInfo, jpeg)
        DebugLogger.log("OfflinePicFileHelper", "MicroJITAPrivate.setDeviceInfo $bSetDeviceInfo")
        if (!bSetDeviceInfo) {
            DebugLogger.log(
                "OfflinePicFileHelper",
                "MicroJITA.setDeviceInfo 错误码 ${MicroJITWrapper.getLastError()} "
            )
        }

        val sharedBlock: SharedBlock
        // sharedBlock is assigned before saveToJPEG runs and is returned even when the save
        // reports failure.
        run {
            val image = Image()
            image.enumType = ImageType.ImageTypeJPEG
            val resolution = mResolution()
            resolution.uWidth = firJpegSize.width.toLong()
            resolution.uHeight = firJpegSize.height.toLong()
            image.struRes = resolution
            image.u8PixelBits = 14.toShort()
            image.struImageBinary.byteArray = firJpegData
            sharedBlock = SharedBlock()
            val bSaveToJpeg =
                MicroJITWrapper.saveToJPEG(sharedBlock, image, false, jpeg)
            DebugLogger.log(
                "OfflinePicFileHelper",
                "save: 保存图片 MicroJITA.saveToJPEG $bSaveToJpeg  ${jpeg.swigCPtr}"
            )
            if (!bSaveToJpeg) {
                DebugLogger.log(
                    "OfflinePicFileHelper",
                    "MicroJITA.saveToJPEG 错误码 ${MicroJITWrapper.getLastError()} "
                )
            }
            // Set before destroy so the finally block never destroys the handle a second time,
            // even if destroy itself throws.
            bDestroyed = true
            val bDestroy = MicroJITWrapper.destroy(jpeg)
            DebugLogger.log("OfflinePicFileHelper", "MicroJITA.destroy $bDestroy ${jpeg.swigCPtr}")
            if (!bDestroy) {
                DebugLogger.log(
                    ThermalAnalyzer.tag,
                    "MicroJITA.destroy 错误码 ${MicroJITWrapper.getLastError()}"
                )
            }

        }
        return sharedBlock
        } finally {
            // bDestroyed is still false only when an exception left before the save block, and the
            // handle is then released here with its result ignored.
            if (!bDestroyed) {
                MicroJITWrapper.destroy(jpeg)
            }
        }

    }

    /**
     * Fills rg and rb in place and wraps them in a new MeasureRule together with the shared expert
     * params. rg's coordinate list is cleared first, so coordinates from an earlier call do not
     * carry over. The instances passed in are modified by every call.
     */
    private fun buildRule(
        id: Int,
        ruleName: String,
        type: RegionType,
        rg: mRegion,
        rb: RuleBaseInfo,
        measureExpertParams: MeasureExpertParams,
        vararg coordinates: Coordinate2D
    ): MeasureRule {
        rg.struCoordVect.clear()
        rg.struCoordVect.addAll(coordinates.asList())
        rg.enumType = type

        rb.uid = id.toLong()
        rb.struRuleRegion = rg
        rb.strName = ruleName

        return MeasureRule().apply {
            struRuleBaseInfo = rb
            struMeasurementExpertParams = measureExpertParams
        }
    }
}
