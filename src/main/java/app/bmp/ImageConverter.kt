/*
 * Converts camera image payloads in several pixel formats into ARGB_8888 Bitmaps, and formats
 * measurement rules and their statistics as text. imageToBitmap chooses a converter by image type
 * and passes the raw bytes along with the width and height from the image's resolution. BMP, PNG
 * and JPEG are the exception, since they carry their own dimensions. The raw-format converters
 * write pixels one at a time with setPixel in row-major order. The report builders turn
 * fixed-point temperatures into floats for display, and small helpers read and write whole files
 * and name palettes.
 */
package app.bmp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.zaltalio.analyzer.sdk.offline.OfflineHelper
import com.ixrania.microsensorsdk.microsmartsensordata.Image
import com.ixrania.microsensorsdk.microsmartsensordata.ImageType
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteType
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import math.fixed.FixedPoint
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.max
import kotlin.math.min

object ImageConverter {

    private const val TAG = "MicroJITAUtil"

    /* 保留一位小数 */
    private fun formatOneDecimal(value: Float): String {
        // A new DecimalFormat is built on every call. The '.' separator is set explicitly so the
        // output ignores the device locale, and HALF_UP rounds 36.25 to "36.3".
        val df = DecimalFormat("0.0")
        val dfs = DecimalFormatSymbols()
        dfs.decimalSeparator = '.'
        df.roundingMode = RoundingMode.HALF_UP
        df.decimalFormatSymbols = dfs
        // The float is widened to double before formatting, so it is the binary float value that
        // gets rounded.
        return df.format(value.toDouble())
    }

    /** YUV → RGB */
    private fun yuvToRgb(y: Int, u: Int, v: Int): Int {
        // Uses full-range BT.601 coefficients centred on 128, and clamps each channel to 0..255.
        // With u=v=128 the result is gray (y,y,y). With y=128 and v=255, red comes out as about
        // 306 and is clamped to 255.
        val r = max(0, min(255, (y + 1.402 * (v - 128)).toInt()))
        val g = max(0, min(255, (y - 0.34414 * (u - 128) - 0.71414 * (v - 128)).toInt()))
        val b = max(0, min(255, (y + 1.772 * (u - 128)).toInt()))
        return Color.argb(255, r, g, b)
    }

    /** --------- 8-bit Gray  → Bitmap ---------- */
    fun gray8ToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        // Needs one byte per pixel, and any extra trailing bytes are ignored.
        if (data.size < width * height) throw IllegalArgumentException("Data length is not correct!")
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val src = ByteBuffer.wrap(data)

        for (row in 0 until height) {
            for (col in 0 until width) {
                // The gray byte is copied into all three channels, with full opacity.
                val v = src.get().toInt() and 0xFF
                bmp.setPixel(col, row, Color.argb(255, v, v, v))
            }
        }
        return bmp
    }

    /** --------- NV16  → Bitmap  （U在前） ---------- */
    fun nv16ToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        // The layout is a full Y plane of width*height bytes, followed by an interleaved chroma
        // plane of the same size.
        val pixels = width * height
        if (data.size < pixels * 2) throw IllegalArgumentException("Data length is not correct!")

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // slice() rebases each plane, so the absolute get(index) calls below count from the start
        // of that plane.
        val yBuf    = ByteBuffer.wrap(data, 0,      pixels).slice()
        val uvBuf   = ByteBuffer.wrap(data, pixels, pixels).slice()

        for (y in 0 until height) {
            for (x in 0 until width) {
                // Each horizontal pair of pixels shares one U,V pair. For width 4, pixel (3,1)
                // uses chroma bytes 6 (U) and 7 (V).
                val uvIdx = y * width + (x / 2) * 2
                val yVal  = yBuf.get(y * width + x).toInt() and 0xFF

                val uVal  = uvBuf.get(uvIdx).toInt() and 0xFF
                val vVal  = uvBuf.get(uvIdx + 1).toInt() and 0xFF

                bmp.setPixel(x, y, yuvToRgb(yVal, uVal, vVal))
            }
        }
        return bmp
    }

    /** --------- NV61  → Bitmap  （V在前） ---------- */
    fun nv61ToBitmap(data: ByteArray, width: Int, height: Int): Bitmap? {
        val pixels = width * height
        // Unlike nv16ToBitmap, too-short input returns null here instead of throwing.
        if (data.size < pixels * 2) return null

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val yBuf  = ByteBuffer.wrap(data, 0,      pixels).slice()
        val uvBuf = ByteBuffer.wrap(data, pixels, pixels).slice()

        for (y in 0 until height) {
            for (x in 0 until width) {
                val uvIdx = y * width + (x / 2) * 2
                val yVal  = yBuf.get(y * width + x).toInt() and 0xFF

                // Same layout as NV16, except that V comes before U in each chroma pair.
                val uVal  = uvBuf.get(uvIdx + 1).toInt() and 0xFF
                val vVal  = uvBuf.get(uvIdx).toInt() and 0xFF

                bmp.setPixel(x, y, yuvToRgb(yVal, uVal, vVal))
            }
        }
        return bmp
    }

    /** 把 RGB32 (ARGB 8‐bit each) 数组转换为 Bitmap */
    fun argbToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        // Needs four bytes per pixel, in A, R, G, B order.
        if (data.size < width * height * 4) {
            throw IllegalArgumentException("Data length is not correct!")
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val buffer = ByteBuffer.wrap(data)
        for (j in 0 until height) {
            for (i in 0 until width) {
                val a = buffer.get().toInt() and 0xFF
                val r = buffer.get().toInt() and 0xFF
                val g = buffer.get().toInt() and 0xFF
                val b = buffer.get().toInt() and 0xFF
                // Alpha is taken from the data rather than forced to opaque.
                result.setPixel(i, j, Color.argb(a, r, g, b))
            }
        }
        return result
    }
    /*==== 图像转换接口 ====*/

    /**
     * 图像转Bitmap
     */
    fun imageToBitmap(image: Image): Bitmap? {
        // The converters that take explicit dimensions read them from struRes. On too-short data
        // the gray, NV16 and RGB32 paths throw IllegalArgumentException, while the BMP and NV61
        // paths return null.
        return when (image.enumType) {
            ImageType.ImageTypeRGB -> {
                OfflineHelper.rgb888ToBitmap(image.struImageBinary.byteArray,
                    image.struRes.uWidth.toInt(), image.struRes.uHeight.toInt())
            }
            ImageType.ImageTypeRGB32 -> {
                argbToBitmap(image.struImageBinary.byteArray,
                    image.struRes.uWidth.toInt(), image.struRes.uHeight.toInt())
            }
            ImageType.ImageTypeBMP -> {
                BmpDecoder.decodeBmp(image.struImageBinary.byteArray)
            }
            ImageType.ImageTypePNG, ImageType.ImageTypeJPEG -> {
                // BitmapFactory works out the size from the encoded stream, and returns null when
                // the stream cannot be decoded.
                BitmapFactory.decodeStream(image.struImageBinary.byteArray.inputStream())
            }
            ImageType.ImageTypeNV16 -> {
                nv16ToBitmap(image.struImageBinary.byteArray,
                    image.struRes.uWidth.toInt(), image.struRes.uHeight.toInt())
            }
            ImageType.ImageTypeNV61 -> {
                nv61ToBitmap(image.struImageBinary.byteArray,
                    image.struRes.uWidth.toInt(), image.struRes.uHeight.toInt())
            }
            ImageType.ImageType8bit -> {
                gray8ToBitmap(image.struImageBinary.byteArray,
                    image.struRes.uWidth.toInt(), image.struRes.uHeight.toInt())
            }
            ImageType.ImageTypeUnknown -> {
                // 对于未知类型，保持为null
                null
            }
            else -> null
        }
    }

    /**
     * Builds a multi-line report of one rule's id, name, region type, parent and expert
     * parameters, followed by its region coordinates. When stat is present, it then adds the max,
     * min, centre and average temperatures twice: first converted to floats, then as raw
     * fixed-point values, with gray levels and positions.
     */
    fun buildRuleReport(rule: MeasureRule, stat: MeasurementStats? = null): String =
        buildString {
            append("规则id: ${rule.struRuleBaseInfo.uid} \n")
            append("规则名称: ${rule.struRuleBaseInfo.strName} \n")
            append("规则类型: ${rule.struRuleBaseInfo.struRuleRegion.enumType} \n")
            append("父规则id: ${rule.struRuleBaseInfo.uParentID} \n")
            // The reflected temperature is converted with FixedPoint.fixed13ToFloat, while
            // distance and emissivity go through FixedPointConverter.toFloat.
            append("反射温度：${FixedPoint.fixed13ToFloat(rule.struMeasurementExpertParams.iReflectTempd3)}\n")
            append("测温距离：${FixedPointConverter.toFloat(rule.struMeasurementExpertParams.uTempDistanced3)} 米\n")
            append("发射率：${FixedPointConverter.toFloat(rule.struMeasurementExpertParams.uEmissivityd3)}\n")
            append("规则坐标isValid: ${rule.struRuleBaseInfo.struRuleRegion.isValid} \n")
            // No line break follows the count, so the coordinate pairs run on after it on the same
            // line with no separator between them.
            append("规则坐标数量 ${rule.struRuleBaseInfo.struRuleRegion.struCoordVect.size} ")
            if (rule.struRuleBaseInfo.struRuleRegion.struCoordVect.size > 0) {
                for (item in rule.struRuleBaseInfo.struRuleRegion.struCoordVect) {
                    append("规则坐标：（${item.u32X},${item.u32Y}）")
                }
            }
            stat?.let {
                append("\n最高温: ${FixedPoint.fixed13ToFloat(it.struMaxMeasurePt.iTemperatured3)} 灰度：${it.struMaxMeasurePt.uGray} " +
                        "坐标：[${it.struMaxMeasurePt.struMeasurePos.u32X},${it.struMaxMeasurePt.struMeasurePos.u32Y}]\n")
                append("最低温: ${FixedPoint.fixed13ToFloat(it.struMinMeasurePt.iTemperatured3)} 灰度：${it.struMinMeasurePt.uGray} 坐标:[${it.struMinMeasurePt.struMeasurePos.u32X},${it.struMinMeasurePt.struMeasurePos.u32Y}]\n")
                append("中心温：${FixedPoint.fixed13ToFloat(it.struCenMeasurePt.iTemperatured3)} 灰度：${it.struCenMeasurePt.uGray} 坐标：[${it.struCenMeasurePt.struMeasurePos.u32X},${it.struCenMeasurePt.struMeasurePos.u32Y}]\n")
                append("平均温：${FixedPoint.fixed13ToFloat(it.iAvgTemperatured3)} \n")
            }
            // The same statistics again without conversion, so the raw values can be compared with
            // the converted ones above.
            stat?.let {
                append("最高温原始值: ${it.struMaxMeasurePt.iTemperatured3} 灰度：${it.struMaxMeasurePt.uGray} 坐标：[${it.struMaxMeasurePt.struMeasurePos.u32X},${it.struMaxMeasurePt.struMeasurePos.u32Y}]\n")
                append("最低温原始值: ${it.struMinMeasurePt.iTemperatured3} 灰度：${it.struMinMeasurePt.uGray} 坐标:[${it.struMinMeasurePt.struMeasurePos.u32X},${it.struMinMeasurePt.struMeasurePos.u32Y}]\n")
                append("中心温原始值：${it.struCenMeasurePt.iTemperatured3} 灰度：${it.struCenMeasurePt.uGray} 坐标：[${it.struCenMeasurePt.struMeasurePos.u32X},${it.struCenMeasurePt.struMeasurePos.u32Y}]\n")
                append("平均温原始值：${it.iAvgTemperatured3} \n")
            }
        }

    /**规则信息汇总*/
    fun buildRuleSummary(rule: MeasureRule, stat: MeasurementStats?): String =
        buildString {
            // Produces "name :(max , min, x )" with each temperature rounded to one decimal place.
            // When stat is null, only the name and colon are written.
            append("${rule.struRuleBaseInfo.strName} :")
            stat?.let {
                // Full-screen rules show the centre temperature as the third value, and every
                // other region type shows the average.
                if(rule.struRuleBaseInfo.struRuleRegion.enumType == RegionType.RuleTypeFullScreen){
                    append("(${formatOneDecimal(FixedPoint.fixed13ToFloat(it.struMaxMeasurePt.iTemperatured3))} " +
                            ", ${formatOneDecimal(FixedPoint.fixed13ToFloat(it.struMinMeasurePt.iTemperatured3))}" +
                            ", ${formatOneDecimal(FixedPoint.fixed13ToFloat(it.struCenMeasurePt.iTemperatured3))} )\n")
                }else{
                    append("(${formatOneDecimal(FixedPoint.fixed13ToFloat(it.struMaxMeasurePt.iTemperatured3))} " +
                            ", ${formatOneDecimal(FixedPoint.fixed13ToFloat(it.struMinMeasurePt.iTemperatured3))}" +
                            ", ${formatOneDecimal(FixedPoint.fixed13ToFloat(it.iAvgTemperatured3))} )\n")
                }
            }
        }

    /*==== 文件/字节操作 ====*/

    fun readFileBytes(filePath: String): ByteArray? {
        // Sizes the buffer from available() and fills it with a single read. Any exception is
        // printed and gives null, and the finally block closes the stream if it was opened.
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filePath)
            val buf = ByteArray(fis.available())
            fis.read(buf)
            return buf
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            fis?.close()
        }
    }

    /**
     * Maps a palette type to its display name. A null value or any type not listed falls back to
     * "Custom".
     */
    fun paletteName(paletteType: PaletteType?): String =
        when (paletteType) {
            PaletteType.PaletteTypeWhiteHot   -> "WhiteHot"
            PaletteType.PaletteTypeIceFire    -> "IceFire"
            PaletteType.PaletteTypeRainbow    -> "Rainbow"
            PaletteType.PaletteTypeBlackHot   -> "BlockHot"
            PaletteType.PaletteTypeRedHot     -> "RedHot"
            PaletteType.PaletteTypeGreenHot   -> "GreenHot"
            PaletteType.PaletteTypeMix1       -> "Fusion1"
            PaletteType.PaletteTypeMix2       -> "Fusion2"
            PaletteType.PaletteTypeColor1     -> "Color1"
            PaletteType.PaletteTypeColor2     -> "Color2"
            PaletteType.PaletteTypeDarkBrown  -> "DarkBrown"
            PaletteType.PaletteTypeDarkBlue   -> "DarkBlue"
            PaletteType.PaletteTypeIronRed1   -> "Ironbow1"
            PaletteType.PaletteTypeIronRed2   -> "Ironbow2"
            PaletteType.PaletteTypeRain       -> "Rain"
            PaletteType.PaletteTypeBlueRed    -> "BlueRed"
            PaletteType.PaletteTypeBuilding   -> " Building"
            PaletteType.PaletteTypeTempModeBase-> "FireBasic"
            PaletteType.PaletteTypeTempModeFire-> "Fire"
            PaletteType.PaletteTypeTempModeRescue-> "Rescue"
            else                              -> "Custom"
        }

    /**
     * Only close() runs outside runCatching, so an IOException from closing is not caught and
     * propagates to the caller.
     */
    @Throws(IOException::class)
    fun writeBytesToFile(data: ByteArray, filePath: String): Boolean {
        var fos: FileOutputStream? = null
        // Exceptions from opening, writing or flushing are caught here. They lead to false after
        // any stream that was opened has been closed.
        runCatching {
            val stream = FileOutputStream(filePath)
            fos = stream
            stream.write(data)
            stream.flush()
        }.onFailure {
            fos?.close()
        }.onSuccess {
            fos?.close()
            // onSuccess is inline, so this return exits writeBytesToFile itself with true.
            return true
        }
        return false
    }
}
