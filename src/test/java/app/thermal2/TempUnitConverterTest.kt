/*
 * Checks the unit picker items built for unit code 1, where only that code is marked selected, and
 * both directions of the alarm temperature text conversion.
 */
package app.thermal2

import app.context2.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TempUnitConverterTest {

    @Test
    fun unitPickerMarksTheDeviceUnitAndAlarmTempRoundTrips() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())

        val items = TempUnitConverter.getTempUnitItems(1)

        assertEquals(listOf(0, 1, 2), items.map { it.code })
        assertEquals(listOf(false, true, false), items.map { it.select })
        assertEquals("Fahrenheit°F", items[1].name)
        // The two text forms differ by ×10 and +1000: 25.3 × 10 + 1000 = 1253, and 25 × 10 + 1000
        // = 1250.
        assertEquals("25.3", TempUnitConverter.fromF2AlarmTemp("1253"))
        assertEquals("1250", TempUnitConverter.toF2AlarmTemp("25"))
    }
}
