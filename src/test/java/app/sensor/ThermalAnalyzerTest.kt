/*
 * Round-trips a picture made by RadiometricPicture through the offline analyzer. open writes a 16
 * × 12 test image to a temp file and loads it. The tests check the full-screen rule's hottest and
 * coldest points and the rendered bitmap, and that a file without radiometric data is rejected.
 */
package app.sensor

import com.hikvision.microjita.bean.AnalyzerInfoPic
import com.ixrania.microsensorsdk.microsmartsensordata.RegionType
import com.zaltalio.analyzer.sdk.offline.OfflineRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The analyzer opens a saved radiometric picture, renders it and measures its rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThermalAnalyzerTest {

    private fun open(emissivity: Float = 1f): AnalyzerInfoPic {
        val file = File.createTempFile("thermal", ".jpg").apply { deleteOnExit() }
        // Pixels read 20 + x °C, 20 to 35 across a row, except (12, 3) at 80 °C, so the
        // full-screen maximum must be 80 at x 12 and the minimum 20 at x 0.
        RadiometricPicture.save(file, 16, 12, { x, y -> if (x == 12 && y == 3) 80f else 20f + x }, emissivity)
        return OfflineRepositoryImpl().initByMultiModel(file.path, false, "", "", "", null, 2L).blockingGet().analyzerInfoPic
    }

    @Test
    fun fullScreenRuleFindsTheHotSpot() {
        val pic = open()
        val stats = pic.mMeasureRuleStats!!.entries.single { it.key.struRuleBaseInfo.struRuleRegion.enumType == RegionType.RuleTypeFullScreen }.value
        // Temperatures come back in fixed point; dividing by 8192 gives °C.
        assertEquals(80f, stats.struMaxMeasurePt.iTemperatured3 / 8192f, 0.1f)
        assertEquals(12L, stats.struMaxMeasurePt.struMeasurePos.u32X)
        assertEquals(20f, stats.struMinMeasurePt.iTemperatured3 / 8192f, 0.1f)
        assertEquals(16, pic.bitmap!!.width)
    }

    @Test
    fun notARadiometricPictureFails() {
        // Naming the object runs its init, which loads the native library before initAnalyzer is
        // called.
        RadiometricPicture
        val file = File.createTempFile("plain", ".jpg").apply { deleteOnExit(); writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        assertFalse(ThermalAnalyzer.initAnalyzer(file.path, false, "", "", "", AnalyzerInfoPic()))
    }
}
