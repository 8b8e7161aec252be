/*
 * Turns a decoded acoustic imaging record into the data objects for two PDF reports: a leak report
 * from buildReportInfo and a partial-discharge report from buildDetailReport. Both read the device
 * info, the distance setting, the remark text and the JPEG from the record, and convert the
 * distance between metres and feet to match a stored preference. The discharge report also unpacks
 * PRPD points, PCM samples and discharge-type results through the helpers below. Leak cost comes
 * from calculateConfiguredLoss, which prefers the billing settings in ReportDataHolder and
 * otherwise falls back to stored preferences. The remaining functions parse settings maps sent
 * from Flutter and tally discharge types across the held sections.
 */
package com.hikvision.album.pdf

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dalsabex.aiclib.OfflineAicPicInfoV1

import hik.common.businesscommon.utils.LanguageUtils
import hik.common.yyrj.uicommon.R

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

import app.context2.getAppContext
import logging.Logger
import app.media.ByteConverter.toFloat
import app.media.ByteConverter.toInt
import app.media.ByteConverter.toShort
import app.media.PrefsUtil
import app.report.model.AicLdPdfConfigInfo
import app.report.model.BasePdfConfigData
import app.report.model.FFTData
import app.report.model.LdFileInfo
import app.report.model.PdFileInfo
import app.thermal2.ModelFiles
import app.thermal3.feetToMeters
import java.nio.ByteBuffer
import app.thermal3.formatUtcTime
import app.thermal3.metersToFeet

object PdfTool {

    private const val TAG = "PdfTool"

    /* 交换四字节 */
    private fun swapFourBytes(data: ByteArray, pos: Int): ByteArray {
        // Reverses the four bytes at pos..pos+3, so pos + 3 must lie inside data. Read back
        // through the big-endian toInt or toFloat below, the result is the little-endian value
        // stored in the buffer.
        return byteArrayOf(
            data[pos + 3],
            data[pos + 2],
            data[pos + 1],
            data[pos + 0]
        )
    }

    /* 交换后的大端字节读作数值 */
    private fun ByteArray.toInt(): Int = ByteBuffer.wrap(this).int
    /**
     * ByteBuffer.wrap reads big-endian by default, so these helpers expect bytes already reordered
     * by swapFourBytes or swapTwoBytes.
     */
    private fun ByteArray.toFloat(): Float = ByteBuffer.wrap(this).float
    private fun ByteArray.toShort(): Short = ByteBuffer.wrap(this).short

    /* 交换两字节 */
    private fun swapTwoBytes(data: ByteArray, pos: Int): ByteArray {
        // Two-byte form of the reversal, used for little-endian shorts such as PCM samples; pos +
        // 1 must lie inside data.
        return byteArrayOf(
            data[pos + 1],
            data[pos + 0]
        )
    }

    /**
     * 构造ld的pdf信息
     */
    fun buildReportInfo(fileName: String, aicPicInfoV1: OfflineAicPicInfoV1): LdFileInfo {
        // The serial number must have at least nine characters, because substring takes the last
        // nine and a shorter string throws. The record time is in seconds and is multiplied by
        // 1000 to give milliseconds before formatting.
        val aicOfflineInfo = aicPicInfoV1.deviceInfo
        //设备类型
        val deviceType = aicOfflineInfo.devModel
        //设备序列号 取后9位
        val serialNumber = aicOfflineInfo.devSerialno.substring(aicOfflineInfo.devSerialno.length - 9)
        //时间
        val dateTime = formatUtcTime(aicOfflineInfo.time.toLong() * 1000)
        //货币和费用周期
        val reportDataHolder = ReportDataHolder.getInstance()
        // When unitInfo is null, each value falls back separately: currency to getCurrencyCode,
        // price to the stored "unitPrice", and cycle to null so that getCycleName reads the stored
        // "cycle". calculateConfiguredLoss makes the same choice, so the cost figure and its cycle
        // label come from the same settings.
        val priceCycle = reportDataHolder.unitInfo
        val currency = priceCycle?.currency ?: getCurrencyCode()
        //单价
        val price = priceCycle?.unitPrice ?: PrefsUtil.getString3("unitPrice", "1.00")
        //费用周期
        val cycle = priceCycle?.cycle

        //泄漏流速
        val leakageRate = aicPicInfoV1.aicDetectResult.aicLeakParam?.leakAmount ?: 0
        //泄漏损失费用
        val leakageLoss = PdfTool.calculateConfiguredLoss(leakageRate)
        // The pattern groups thousands and always prints two decimals. For example, 1234.5 gives
        // "1,234.50", but 0.5 gives ".50" with no leading zero, which leakageLossStr later
        // repairs.
        val leakageLossText =
            DecimalFormat(",###.00").format(leakageLoss) + currency + "/" + getCycleName(cycle)

        val distanceInfo = aicPicInfoV1.acousticCfgParam
        //距离单位 默认 m
        val enableUnitType = (distanceInfo.distUnit.toInt() == 0)
        // distUnit 0 means the device stored the distance in metres. A preference of "0" gives a
        // label of "m", "1" gives "ft", and any other value is labelled "m" with neither
        // conversion applied.
        val unitConfig = PrefsUtil.getString3("general_distance_unit", ModelFiles.overseasFlag)
        val unitType = if (unitConfig == "0")
            "m"
        else if (unitConfig == "1")
            "ft"
        else
            "m"
        //距离
        var distance = distanceInfo.detectCfg[1].leakageParam.distance
        //英尺 转换为 米
        if (!enableUnitType && unitConfig == "0") {
            // The device value is in feet but the user wants metres. The opposite case, a metre
            // value with a "1" preference, is handled just below.
            distance = feetToMeters(distance)
        }
        val enableUnitTypeNew = (distanceInfo.distUnit.toInt() == 0)
        //米 转换为 英尺
        if (enableUnitTypeNew && unitConfig == "1") distance = metersToFeet(distance)
        // This format has no Locale, so the decimal separator follows the device locale. For
        // example, 3.25 with unit "m" gives "3.3m" or "3,3m", whereas accMaxEng is forced to
        // Locale.US.
        val detectRange = String.format("%.1f$unitType", distance)

        //最大声级
        val accMaxEng = String.format(
            Locale.US,
            "%.1f",
            aicPicInfoV1.accAlgCfg.accPackHeader.accMaxEng
        ) + " dB"

        //文本信息
        var textInfo = ""
        // Remark text is decoded only when the flag is exactly 1, taking textFileLength bytes as
        // UTF-8. Otherwise it stays empty.
        if (aicPicInfoV1.hasTextRemarkFlag.toInt() == 1) {
            textInfo = String(
                aicPicInfoV1.textRemarkInfo.textFileAddress,
                0,
                aicPicInfoV1.textRemarkInfo.textFileLength,
                Charsets.UTF_8
            )
        }

        //名称
        val name = fileName.replace(".jpeg", "")

        //泄漏费用 .00/minute -> 0.00/minute
        val leakageLossStr = if (leakageLossText.startsWith("."))
            "0$leakageLossText"
        else
            leakageLossText

        //图像
        val subAICJpg = aicPicInfoV1.aicJpeg.buf.copyOfRange(0, aicPicInfoV1.aicJpeg.length)

        // Argument order must match the LdFileInfo constructor. The labels are built here, for
        // example price "2.00" with currency "EUR" becomes "2.00EUR/L" and rate 500 becomes
        // "500mL/min".
        return LdFileInfo(
            dateTime,
            name,
            deviceType,
            serialNumber,
            price.toFloat(),
            "${price}${currency}/L",
            leakageRate,
            "${leakageRate}mL/min",
            leakageLoss,
            leakageLossStr,
            detectRange,
            accMaxEng,
            subAICJpg,
            textInfo
        )
    }

    /**
     * With no argument, the stored "cycle" must parse as an integer or toInt throws. The mapping 0
     * Year, 1 Month, 2 Day, 3 Hour and anything else Minute matches the multipliers in
     * calculateLeakageLoss.
     */
    fun getCycleName(cycle: Int? = null): String {
        val cycle1 = cycle ?: PrefsUtil.getString3("cycle", "0").toInt()
        Logger.log("getLeakageLossCycleName", " getLeakageLossCycleName $cycle1")
        return when (cycle1) {
            0 -> getAppContext().getString(R.string.Year)
            1 -> getAppContext().getString(R.string.Month)
            2 -> getAppContext().getString(R.string.Day)
            3 -> getAppContext().getString(R.string.Hour)
            else -> getAppContext().getString(R.string.Minute)
        }
    }

    /**
     * 构造pd的pdf信息
     */
    fun buildDetailReport(fileName: String, aicPicInfoV1: OfflineAicPicInfoV1): PdFileInfo {
        // The discharge report reads detectCfg[0] and its pdParam, while the leak report reads
        // detectCfg[1] and its leakageParam. The serial, time and distance rules are the same as
        // in buildReportInfo.
        val aicOfflineInfo = aicPicInfoV1.deviceInfo
        //设备类型
        val deviceType = aicOfflineInfo.devModel
        //设备序列号 取后9位
        val serialNumber = aicOfflineInfo.devSerialno.substring(aicOfflineInfo.devSerialno.length - 9)
        //时间
        val dateTime = formatUtcTime(aicOfflineInfo.time.toLong() * 1000)
        //fullscale
        val accMaxEng = String.format(
            Locale.US,
            "%.1f",
            aicPicInfoV1.accAlgCfg.accPackHeader.accMaxEng
        ) + " dB"
        //频率范围
        val maxFreq = aicPicInfoV1.acousticCfgParam.detectCfg[0].freqBand.upper / 1000f
        // The band limits are divided by 1000 for the kHz label. For example, lower 20000 and
        // upper 40000 give "20.0 ~ 40.0 kHz". The same float values also set the FFT axis range
        // below.
        val minFreq = aicPicInfoV1.acousticCfgParam.detectCfg[0].freqBand.lower / 1000f
        var stringMax = String.format(Locale.US, "%.1f", maxFreq)
        var stringMin = String.format(Locale.US, "%.1f", minFreq)
        val frequencyRange = "$stringMin ~ $stringMax kHz"

        //距离单位  默认 m
        val enableUnitType = (aicPicInfoV1.acousticCfgParam.distUnit.toInt() == 0)
        val unitConfig = PrefsUtil.getString3("general_distance_unit", ModelFiles.overseasFlag)
        val unitType = if (unitConfig == "0")
            "m"
        else if (unitConfig == "1")
            "ft"
        else
            "m"
        //距离
        var distance = aicPicInfoV1.acousticCfgParam.detectCfg[0].pdParam.distance
        //英尺 转换为 米
        if (!enableUnitType && unitConfig == "0") {
            distance = feetToMeters(distance)
        }
        val enableUnitTypeNew = (aicPicInfoV1.acousticCfgParam.distUnit.toInt() == 0)
        //米 转换为 英尺
        if (enableUnitTypeNew && unitConfig == "1") distance = metersToFeet(distance)
        val detectRange = String.format("%.1f$unitType", distance)
        //放电类型
        val pdProbabilityConstant = getPdTypePercent(aicPicInfoV1, 2)
        // Indices into pdTypeProbability are constant 2, surface 3, internal 1 and corona 0. Each
        // value is "Unknown" when the extension flag is absent or 0.
        val pdProbabilitySurface = getPdTypePercent(aicPicInfoV1, 3)
        val pdProbabilityInternal = getPdTypePercent(aicPicInfoV1, 1)
        val pdProbabilityCorona = getPdTypePercent(aicPicInfoV1, 0)
        // This is -1 under the same missing-flag rule, which countByType then counts in slot 0.
        val dischargeTypeEnum = getPdType2(aicPicInfoV1)

        //文本信息
        var textInfo = ""
        if (aicPicInfoV1.hasTextRemarkFlag.toInt() == 1) {
            textInfo = String(
                aicPicInfoV1.textRemarkInfo.textFileAddress,
                0,
                aicPicInfoV1.textRemarkInfo.textFileLength,
                Charsets.UTF_8
            )
        }

        //图像
        val subAICJpg = aicPicInfoV1.aicJpeg.buf.copyOfRange(0, aicPicInfoV1.aicJpeg.length)

        //prpd数据
        val prpdPoints = getPrpdPoints(aicPicInfoV1)
        val pcmSamples = getPcmSamples(aicPicInfoV1)
        // A null FFT array becomes an empty one, so FFTData always receives an array.
        val fftData =
            FFTData(aicPicInfoV1.fftData ?: floatArrayOf(), frequencyRangeStart = minFreq, frequencyRangeEnd = maxFreq)

        return PdFileInfo(
            dateTime,
            fileName.replace(".jpeg", ""),
            deviceType,
            serialNumber,
            accMaxEng,
            frequencyRange,
            detectRange,
            pdProbabilityConstant,
            pdProbabilitySurface,
            pdProbabilityInternal,
            pdProbabilityCorona,
            dischargeTypeEnum,
            subAICJpg,
            prpdPoints,
            pcmSamples,
            fftData,
            textInfo
        )
    }

    fun getPrpdPoints(offlineAic: OfflineAicPicInfoV1): ArrayList<Pair<Float, Float>> {
        val prpdPointsRaw = ArrayList<Pair<Float, Float>>()
        val prpd = offlineAic.prpdInfo
        if (prpd != null) {
            var index = 0
            // Each frame starts with a 4-byte point count, followed by a gap to byte 8, then up to
            // 360 x values, then the y values 1440 bytes later. The frame stride is 2888 = 8 + 2 ×
            // 1440. For example, frame 1 has its count at 2888, x[0] at 2896 and y[0] at 4336.
            for (i in 0 until prpd.prpdCfg.frameNums.toInt()) {
                //distributionType
                val disType = swapFourBytes(prpd.prpdAddress, index).toInt()
                val indexY = index + 8
                //第二组数据位于360个四字节数据之后
                val indexYE = indexY + 360 * 4
                for (j in 0 until disType) {
                    // Raw x is scaled by 20/360, so a raw value of 180 becomes 10.0 and 360
                    // becomes 20.0. The y value is used unscaled.
                    val xNew =
                        swapFourBytes(prpd.prpdAddress, indexY + j * 4).toFloat() * 20f / 360f
                    val xyIndex = indexYE + j * 4
                    val yNew = swapFourBytes(prpd.prpdAddress, xyIndex).toFloat()
                    prpdPointsRaw.add(Pair(xNew, yNew))
                }
                //每帧数据长度
                index += 2888
            }
        }
        //排序
        if (prpdPointsRaw.size > 1) {
            // Points from all frames are merged and ordered by x. sortBy is stable, so points with
            // equal x keep their frame order. A null prpdInfo returns an empty list.
            prpdPointsRaw.sortBy { it.first }
        }
        return prpdPointsRaw
    }

    fun getPcmSamples(offlineAic: OfflineAicPicInfoV1): ArrayList<Short?> {
        val samples = ArrayList<Short?>()
        val rawSamples = offlineAic.pcmBuf
        if (rawSamples != null) {
            // A ready-made sample array takes priority and is copied as is. The packed buffer is
            // parsed only when pcmBuf is null.
            rawSamples.forEach {
                samples.add(it)
            }
        } else {
            offlineAic.pcmData.apply {
                // The sample count is height × width / 64, using integer division. Each sample is
                // the little-endian short at the start of a 128-byte step. For example, 2 × 4096
                // gives 128 samples read at offsets 0, 128, …, 16256.
                val dataSize = pcmPackHeader.height * pcmPackHeader.width / 64
                for (index in 0 until dataSize) {
                    samples.add(swapTwoBytes(pcmDataBuf, index * 128).toShort())
                }
            }
        }
        return samples
    }

    /**
     * 获取放电类型百分比
     */
    fun getPdTypePercent(offlineAic: OfflineAicPicInfoV1, type: Int): String {
        // A missing extension info counts the same as a flag of 0. Otherwise the entry at type is
        // converted with toInt and given a percent sign, for example 87 becomes "87%".
        val hasAcousticCfgParamExFlag =
            offlineAic.offlineAicExtendInfo?.hasAcousticCfgParamExFlag ?: 0
        //查看扩展参数标志位
        return if (hasAcousticCfgParamExFlag == 0.toByte()) {
            "Unknown"
        } else {
            val probabilityArray = offlineAic.aicDetectResult.pdTypeProbability
            probabilityArray[type].toInt().toString() + "%"
        }
    }

    /**
     * 获取放电类型
     */
    fun getPdType2(offlineAic: OfflineAicPicInfoV1): Byte {
        // Uses the same flag test as getPdTypePercent, so both report "unknown" under the same
        // condition.
        val hasAcousticCfgParamExFlag =
            offlineAic.offlineAicExtendInfo?.hasAcousticCfgParamExFlag ?: 0
        //查看扩展参数标志位
        return if (hasAcousticCfgParamExFlag == 0.toByte()) {
            -1
        } else {
            val pdResult = offlineAic.aicDetectResult.aicPdResult
            pdResult.pdType
        }
    }

    /**
     * 获取货币代码
     */
    fun getCurrencyCode(): String {
        // The default is CNY under a simplified-Chinese system locale and EUR otherwise. A stored
        // "currency" overrides either.
        val defaultCurrencyKey = if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale()))
            "CNY"
        else
            "EUR"
        return PrefsUtil.getString3("currency", defaultCurrencyKey)
    }

    /**
     * 计算泄漏费用
     */
    fun calculateLeakageLoss(leakageAmount: Int, unitPrice: String, cycle: Int): BigDecimal {
        // unitPrice must be a numeric string, or the BigDecimal constructor throws. Rate in mL/min
        // times price, divided by 1000, gives the cost per minute. Dividing by 1000 always
        // terminates, so divide needs no rounding mode. For example, 500 and "2.00" give 1.00.
        var leakageLoss = BigDecimal(leakageAmount).multiply(BigDecimal(unitPrice))
            .divide(BigDecimal(1000))
        // Minutes per cycle scale the per-minute cost. For example, 1.00 becomes 525600.00 for a
        // year (cycle 0) or 60.00 for an hour (cycle 3). Any other cycle keeps the per-minute
        // value, matching the Minute label.
        when (cycle) {
            0 -> leakageLoss = BigDecimal(60 * 24 * 365).multiply(leakageLoss)
            1 -> leakageLoss = BigDecimal(60 * 24 * 30).multiply(leakageLoss)
            2 -> leakageLoss =
                BigDecimal(60 * 24).multiply(leakageLoss)
            3 -> leakageLoss = BigDecimal(60).multiply(leakageLoss)
        }
        return leakageLoss
    }

    /**
     * 统计各类型局放数量
     */
    fun countByType(): IntArray {
        // Counts are rebuilt on each call. Discharge types 0 to 4 go to slots 1 to 5, and every
        // other value, including -1, goes to slot 0.
        val reportDataHolder = ReportDataHolder.getInstance()
        val countByLevel = intArrayOf(0, 0, 0, 0, 0, 0)
        //遍历各个文件
        reportDataHolder.sectionList.forEach {
            when (it.dischargeType) {
                0.toByte() -> countByLevel[1]++
                1.toByte() -> countByLevel[2]++
                2.toByte() -> countByLevel[3]++
                3.toByte() -> countByLevel[4]++
                4.toByte() -> countByLevel[5]++
                else -> countByLevel[0]++
            }
        }
        return countByLevel
    }

    fun parseBillingConfig(flutterContentMap: Map<String, Any?>): AicLdPdfConfigInfo {

        return try {
            // A missing key yields null and takes the default. A value of another type, such as a
            // Long cycle, throws ClassCastException and falls to the catch.
            val cycle = flutterContentMap["cycle"] as Int? ?: 0
            val currency = flutterContentMap["currency"] as String? ?: getCurrencyCode()
            val unitPrice = flutterContentMap["unitPrice"] as String? ?: "1.00"
            AicLdPdfConfigInfo(cycle, currency, unitPrice)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // On any failure, only the currency is set explicitly and the other fields keep the
            // constructor defaults.
            AicLdPdfConfigInfo(currency = getCurrencyCode())
        }
    }

    /**
     * 从flutter传入的参数中获取公司信息
     */
    fun parseCompanyInfo(flutterContentMap: Map<String, Any?>): BasePdfConfigData {

        return try {
            val logoObj = flutterContentMap["logo"]
            val logo = if (logoObj is ByteArray) {
                // Undecodable bytes give null here, and the report is then built without a logo.
                val rawLogo = BitmapFactory.decodeByteArray(logoObj, 0, logoObj.size)
                // Logos taller than 224 pixels are scaled to height 224 with the aspect ratio
                // kept, so 1000×448 becomes 500×224. The original is recycled because only the
                // scaled copy is returned.
                if (rawLogo != null && rawLogo.height > 224) {
                    val logoBitmap = Bitmap.createScaledBitmap(
                        rawLogo,
                        rawLogo.width * 224 / rawLogo.height,
                        224,
                        true
                    )
                    rawLogo.recycle()
                    logoBitmap
                } else {
                    rawLogo
                }
            } else {
                null
            }
            // Every text field must be present as a String. A missing or null key makes the cast
            // throw, and the catch then drops all company data, including a logo that decoded
            // correctly.
            val companyName = flutterContentMap["companyName"] as String
            val companyAddr = flutterContentMap["companyAddr"] as String
            val companyWebAddr = flutterContentMap["companyWebAddr"] as String
            val mobile = flutterContentMap["mobile"] as String
            val email = flutterContentMap["email"] as String
            val reportTitle = flutterContentMap["reportTitle"] as String

            BasePdfConfigData(
                logo,
                companyName,
                companyAddr,
                companyWebAddr,
                mobile,
                email,
                reportTitle
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The fallback carries no logo and leaves the text fields at the constructor defaults.
            BasePdfConfigData(null)
        }
    }

    /**
     * 计算默认模式下要求的泄漏费用
     * @param[leakageAmount] 泄漏流速，单位为mL/min
     */
    fun calculateDefaultLeakageLoss(leakageAmount: Int): BigDecimal {
        // Both settings come from preferences only. The stored "cycle" must parse as an integer.
        return calculateLeakageLoss(
            leakageAmount,
            PrefsUtil.getString3("unitPrice", "1.00"),
            PrefsUtil.getString3("cycle", "0").toInt()
        )
    }

    /**
     * 优先使用已有配置，配置不存在则使用默认配置
     * @param[leakageAmount] 泄漏流速，单位为mL/min
     */
    fun calculateConfiguredLoss(leakageAmount: Int): BigDecimal {
        // Settings held by ReportDataHolder take priority, which is the same choice
        // buildReportInfo makes for price, currency and cycle label.
        val configured = ReportDataHolder.getInstance().unitInfo
        return if (configured != null) {
            calculateLeakageLoss(leakageAmount, configured.unitPrice, configured.cycle)
        } else {
            calculateDefaultLeakageLoss(leakageAmount)
        }
    }
}
