/*
 * Builds a radiometric JPEG for the tests from a temperature function. Each pixel's Celsius value
 * becomes a 16-bit little-endian raw value, and these go into an empty SDK picture together with
 * one full-screen measure rule. The SDK then writes the whole picture into the file. Every step
 * works on the same native handle from creation to destroy, so they must run in this order.
 */
package app.sensor

import android.graphics.Bitmap
import android.util.Size
import com.ixrania.microsensorsdk.microsmartsensordata.Coordinate2D
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRuleDict
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension
import com.ixrania.microsensorsdk.microsmartsensordata.RawDataInfo
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import com.ixrania.microsensorsdk.microsmartsensordata.SharedBlock
import math.fixed.FixedPoint
import sensor.jni.MicroJITAPrivateWrapper
import sensor.jni.MicroJITWrapper
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Saves a radiometric picture the way the module's capture does (OfflinePicSaver): an empty
 * picture gets the raw temperatures (tenths of a kelvin) and a full-screen rule at id 0 (where the
 * app's captures hold it), then is saved behind its JPEG.
 */
object RadiometricPicture {
    /**
     * The object's first use loads the native library, so touching RadiometricPicture is enough to
     * make the SDK's JNI calls work.
     */
    init {
        // as AppApplication does at start
        System.loadLibrary("MicroSensorSDKJNI")
    }

    fun save(file: File, width: Int, height: Int, celsius: (x: Int, y: Int) -> Float, emissivity: Float = 1f) {
        val jpeg = MicroSmartSensorDataExtension.JPEG()
        MicroJITAPrivateWrapper.createEmptyJPEG(jpeg)
        val raw = ByteArray(width * height * 2)
        for (y in 0 until height) for (x in 0 until width) {
            // Kelvin in tenths: 20 °C gives (20 + 273.15) × 10 = 2931.5, truncated to 2931, stored
            // low byte 115 first, then high byte 11 (11 × 256 + 115 = 2931).
            val v = ((celsius(x, y) + 273.15f) * 10).toInt()
            raw[(y * width + x) * 2] = v.toByte()
            raw[(y * width + x) * 2 + 1] = (v shr 8).toByte()
        }
        val info = RawDataInfo()
        info.struResolution.uWidth = width.toLong()
        info.struResolution.uHeight = height.toLong()
        info.u8PixelBits = 14
        info.struRawData.byteArray = raw
        MicroJITAPrivateWrapper.setRawDataInfo(info, jpeg)
        val rule = MeasureRule()
        rule.struRuleBaseInfo.uid = 0
        rule.struRuleBaseInfo.struRuleRegion.enumType = RegionType.RuleTypeFullScreen
        rule.struRuleBaseInfo.struRuleRegion.struCoordVect.add(Coordinate2D())
        // Fixed point with 13 fraction bits, the scale the analyzer test undoes by dividing by
        // 8192.
        rule.struMeasurementExpertParams.uEmissivityd3 = FixedPoint.floatToFixed13(emissivity).toLong()
        rule.struMeasurementExpertParams.iReflectTempd3 = FixedPoint.floatToFixed13(20f)
        val rules = MeasureRuleDict()
        rules[0L] = rule
        MicroJITWrapper.setMeasureRules(rules, jpeg)
        val thumb = ByteArrayOutputStream()
        // The visible image is a blank bitmap of the same size compressed at quality 90; only the
        // raw data carry the temperatures.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, thumb)
        val out = SharedBlock()
        MicroJITWrapper.saveToJPEG(out, ThermalAnalyzer.createCustomImage(thumb.toByteArray(), Size(width, height)), false, jpeg)
        file.writeBytes(out.byteArray)
        // Frees the native picture only after its bytes have been copied into the file.
        MicroJITWrapper.destroy(jpeg)
    }
}
