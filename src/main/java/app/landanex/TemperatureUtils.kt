/*
 * Formats temperatures for display and scales bitmaps. formatTemperature rounds a Celsius reading,
 * runs it through fromCelsius for the chosen unit and appends getUnitSymbol's suffix.
 * formatDecimal does BigDecimal rounding for the two-decimal variants. scaleBitmap hands images of
 * at most 10,000,000 allocated bytes to BitmapUtils.scaleBitmap. Larger ones are cut into square
 * tiles whose side calculateSampleSize picks, and each tile is scaled and drawn into one bitmap
 * obtained from createBitmapSafely.
 */
package app.landanex

import android.graphics.Bitmap
import app.media.BitmapUtils
import app.sensor.ThermalAnalyzer
import app.thermal3.formatOneDecimal
import app.thermal3.fromCelsius
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import java.math.BigDecimal
import kotlin.math.sqrt

/**
 * 计算分块缩放图片时每块的边长
 */
private fun calculateSampleSize(bitmap: Bitmap,scaleX:Float,scaleY: Float): Int {
    // 获取可用内存（字节）
    val maxMemory = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()
    // 缩放后图片占用内存（字节）
    val bitmapMemory = bitmap.width * bitmap.height * 4 * scaleX * scaleY// ARGB_8888每个像素4字节
    // 内存比例系数
    val memoryThreshold = 1024
    // 计算分块边长
    val factor = sqrt(maxMemory.toDouble() / bitmapMemory * memoryThreshold)
    // 转换为整数（向下取整）
    val sampleSize = factor.toInt()
    // 分块边长限制在256到1024之间
    return sampleSize.coerceIn(256,1024)
}

fun formatTemperature(
    prefix: String = "",
    originalTemperature: Float,
    tempUnitType: ThermometryUnitType?, withOutOfRangeChar: Boolean = true) : String{
    // 保留1位小数
    val temperature = formatOneDecimal(originalTemperature).toFloat()
    // A null unit converts as Celsius, which matches getUnitSymbol returning "℃" for null.
    val temperatureType= if (tempUnitType==null) {
            ThermometryUnitType.IxsavelUnitTypeCelsius
        } else tempUnitType
    val realTemp=fromCelsius(temperatureType, temperature)
    val finalText =if (withOutOfRangeChar) {
        // The mark is taken from the unrounded originalTemperature, while the digits come from the
        // value rounded before and after conversion.
        prefix+ ThermalAnalyzer.getTemperatureMark(originalTemperature) + formatOneDecimal(realTemp) + getUnitSymbol(tempUnitType)
    } else {
        prefix+formatOneDecimal(realTemp) + getUnitSymbol(tempUnitType)
    }
    return finalText
}

fun BitmapUtils.scaleBitmap(
    bitmap: Bitmap,
    scaleX: Float,
    scaleY: Float,
    config: android.graphics.Bitmap.Config = android.graphics.Bitmap.Config.ARGB_8888
): android.graphics.Bitmap {
    // Example: a 2000x1500 ARGB_8888 image allocates 12,000,000 bytes and takes the tiled path
    // below, while 1000x1000 (4,000,000 bytes) goes straight to BitmapUtils.scaleBitmap.
    if (bitmap.allocationByteCount <= 10 * 1000 * 1000) { // If image size is not larger than 10MB

        return BitmapUtils.scaleBitmap(bitmap, scaleX, scaleY)
    }

    // 1. 计算目标尺寸（避免过大）
    val targetWidth = (bitmap.width * scaleX).toInt().coerceAtLeast(1)
    // The 1-pixel minimum keeps tiny scale factors from asking for a zero-sized bitmap.
    // calculateSampleSize takes the square root of 1024 times (max heap minus total heap) over the
    // scaled ARGB size, clamped to 256..1024: with 104,857,600 bytes and a 4000x3000 image at 0.5,
    // that is sqrt(8.74*1024) ≈ 94, raised to 256.
    val targetHeight = (bitmap.height * scaleY).toInt().coerceAtLeast(1)

    // 2. 计算安全的采样大小  目标内存 = 原始内存 × 缩放因子²
    val sampleSize = calculateSampleSize(bitmap,scaleX,scaleY)

    // 3. 创建指定格式的 Bitmap（优先尝试高精度格式）
    val resultBitmap = createBitmapSafely(targetWidth, targetHeight, config) ?: return bitmap

    // 4. 准备画布和画笔
    val canvas = android.graphics.Canvas(resultBitmap)
    val paint = android.graphics.Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true // 强制使用双线性过滤减少失真
    }

    // 5. 创建缩放矩阵（提高缩放精度）
    val matrix = android.graphics.Matrix().apply {
        // The same matrix scales every tile, so each tile's output is its source size times scaleX
        // and scaleY.
        setScale(scaleX, scaleY)
    }

    // 6. 分块处理（避免大图内存溢出）
    for (y in 0 until bitmap.height step sampleSize) {
        // Tiles step through source coordinates, and the min calls below cut edge tiles short: a
        // width of 1000 with 256-pixel tiles ends with a 232-pixel column at x=768.
        for (x in 0 until bitmap.width step sampleSize) {
            val width = kotlin.math.min(sampleSize, bitmap.width - x)
            // Destination offsets are the source origin times the scale, truncated to whole
            // pixels, so at 0.5 the tile at x=256 is drawn at 128.
            val height = kotlin.math.min(sampleSize, bitmap.height - y)

            // 获取原始图像分块
            val sourceChunk = try {
                android.graphics.Bitmap.createBitmap(bitmap, x, y, width, height)
            }catch (e: OutOfMemoryError){
                // On OutOfMemoryError the tile copy is retried once after requesting GC, and a
                // second failure propagates out of scaleBitmap.
                java.lang.System.gc()
                android.graphics.Bitmap.createBitmap(bitmap, x, y, width, height)
            }

            // 创建缩放后的分块（启用过滤）
            val scaledChunk = android.graphics.Bitmap.createBitmap(
                sourceChunk, 0, 0, sourceChunk.width, sourceChunk.height,
                matrix, true // 启用双线性过滤
            )

            // 绘制到结果图像
            canvas.drawBitmap(
                scaledChunk,
                (x * scaleX).toInt().toFloat(),
                (y * scaleY).toInt().toFloat(),
                paint
            )

            // 回收临时对象
            sourceChunk.recycle()
            // Recycling after each draw means only one source tile and one scaled tile are held at
            // a time.
            scaledChunk.recycle()
        }
    }

    // The result may be RGB_565 instead of the requested config if createBitmapSafely fell back.
    // The input bitmap is not recycled here.
    return resultBitmap
}

/**
 * 安全创建 Bitmap，失败时降级
 */
private fun createBitmapSafely(
    width: Int,
    height: Int,
    preferredConfig: android.graphics.Bitmap.Config
): android.graphics.Bitmap? {
    // Tries the requested config first, then RGB_565 at 2 bytes per pixel instead of ARGB_8888's
    // 4. A null result makes scaleBitmap return the input unchanged.
    return try {
        android.graphics.Bitmap.createBitmap(width, height, preferredConfig)
    } catch (e: OutOfMemoryError) {
        // 降级为 RGB_565 重试
        try {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.RGB_565)
        } catch (e: OutOfMemoryError) {
            null // 连 RGB_565 都失败，放弃缩放
        }
    }
}

fun formatTwoDecimals(temp: String): String {
    return formatDecimal(temp, 2)
}

/**
 * 通用小数格式化function:
 * @param temp: 待格式化的数值字符串
 * @param scale: 保留小数位数
 * @return 返回格式化后的字符串
 */
fun formatDecimal(temp: String, scale: Int): String {
    // 保留小数点位数
    val tempBigDecimal = BigDecimal(temp).setScale(scale, BigDecimal.ROUND_HALF_UP)
    // BigDecimal(temp) throws NumberFormatException for a non-numeric string, and HALF_UP turns
    // "2.345" into "2.35".
    var temperatureToShow = tempBigDecimal.toString()
    if (temperatureToShow.contains(".")) {
        val parts = temperatureToShow.split(".")
        // With scale 2 setScale already yields two digits, so this padding only changes scale 1
        // output: "1.26" becomes "1.3", then "1.30". Scale 0 has no point and gets no padding.
        if (parts[1].length == 1) {
            temperatureToShow += "0"
        }
    }

    return temperatureToShow
}

/**
 * Null and any unit other than Fahrenheit or Kelvin fall back to Celsius.
 */
fun getUnitSymbol(temperatureUnit: ThermometryUnitType?): String {
    if (temperatureUnit == null) return "℃"
    return when (temperatureUnit) {
        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> "℉"
        ThermometryUnitType.IxsavelUnitTypeKelvin -> "K"
        else -> "℃"
    }
}

/**
 * The report texts' face of these functions: one decimal (isOnePt) or two.
 */
object TemperatureUtils {
    /**
     * The two-decimal branch converts the raw reading without pre-rounding or an out-of-range
     * mark. It feeds the Float's text to formatDecimal, so a converted 36.666 prints as "36.67"
     * plus the unit symbol.
     */
    fun formatTemperature(prefix: String = "", temperature: Float, unitType: ThermometryUnitType?, isOnePt: Boolean = true): String =
        if (isOnePt) formatTemperature(prefix, temperature, unitType)
        else prefix + formatDecimal(fromCelsius(unitType ?: ThermometryUnitType.IxsavelUnitTypeCelsius, temperature).toString(), 2) + getUnitSymbol(unitType)

    fun formatTwoDecimals(temp: String): String = formatDecimal(temp, 2)
}
