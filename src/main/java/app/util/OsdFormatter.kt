/*
 * Formats temperature overlay text and maps SDK points, given in thousandths, to canvas pixels.
 * getTempString joins formatTemp's one-decimal value with getUnitSymbol's symbol. Unit codes are 0
 * Celsius, 1 Fahrenheit and 2 Kelvin.
 */
package app.util

import android.graphics.Canvas
import android.icu.text.DecimalFormat
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA
import com.zaltalio.pm_hrl_bussinesscmp.model.OsdPoint

object OsdFormatter {
    fun formatTemp(value: Float, unit: Int): String {

        "getTempValue: value $value unit $unit "
        val df = DecimalFormat("0.0")
        // Example: 36.27 formats as "36.3".
        val result = df.format(value)
        "getTempValue: result $result"
        return result
    }

    fun getUnitSymbol(tempUnit: Int): String {
        "getUnit: $tempUnit"
        return when (tempUnit) {
            0 -> "℃"
            1 -> "℉"
            2 -> "K"
            else -> "℃"
        }
    }

    fun toPermille(cur: Float, total: Float): Int {
        // Example: 50 of 200 gives 250; a zero total makes toInt saturate, or for 0/0 gives 0.
        return (cur / total * 1000).toInt()
    }

    fun scaleToFloat(total: Int,cur: Int  ): Float {
        // total * cur is multiplied as an Int before the float division: width 1920 at 250 gives
        // 480.0.
        return (total * cur/1000f)
    }

    fun toCelsius(value: Float, tempUnit: Int): Float {
        var result = value
        when (tempUnit) {
            0 -> {}
            // Example: 98.6 Fahrenheit gives 37.0 and 310.15 Kelvin gives 37.0; unknown codes pass
            // the value through.
            1 -> result = (value - 32) / 1.8f
            2 -> result = value - 273.15f
        }
        return result
    }

    fun getBufferString(buf: HCUSBCameraSDKByJNA.FONT_PRE_BUF): String {
        try {
            // Decodes the whole byte buffer, then keeps the first len characters; a len past the
            // string's end throws and yields an empty string.
            return String(buf.buf).substring(0,buf.len)
        } catch (e: Exception) {
            "${"getBufferString"}: $e"
        }
        return ""
    }

    fun getCenterPoint(canvas: Canvas): OsdPoint {
        return OsdPoint(
            canvas.width / 2f,
            canvas.height / 2f
        )
    }

    fun getRealPoint(canvas: Canvas, point: HCUSBCameraSDKByJNA.IFR_POINT): OsdPoint {
        val realX = scaleToFloat(canvas.width, point.x)
        val realY = scaleToFloat(canvas.height, point.y)
        "${"getRealPoint"}: $realX  $realY"
        return OsdPoint(realX, realY)
    }

    fun getTempAccuracySymbol(control: HCUSBCameraSDKByJNA.FONT_SHOW_CONTROL): String {
        "${"getTempAccuracy"}:temperature_accuracy ${control.temperature_accuracy}"
        val temperatureAccuracy = control.temperature_accuracy
        // The accuracy byte holds the ASCII code of the symbol
        return when (temperatureAccuracy.toInt()) {
            60 -> "<"
            62 -> ">"
            126 -> "~"
            else -> ""
        }
    }

    fun getTempString(value: Float, unit: Int): String {

        val result = formatTemp(value, unit) + getUnitSymbol(unit)
        "${"getTemp"}: result $result"
        return result
    }
}
