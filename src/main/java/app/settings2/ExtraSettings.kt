/*
 * Builds on BasicSettings, keeping frame rate 25, streaming on and the secondary size, but reports
 * coding type 12 and replaces the primary and tertiary sizes; PlusSettings extends it.
 */
package app.settings2

import android.util.Size
import app.usb.CameraConfig

open class ExtraSettings : BasicSettings() {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var count: Int = 12
    /**
     * getCodes returns the fixed list 101320, 183496, 98304, so reassigning limit does not change
     * frameDataSizes.
     */
    override var limit: Int = 101320

    // --------------------------------------------------------------------
    // Preview sizes
    // --------------------------------------------------------------------
    override val primarySize: Size = CameraConfig.extraPrimarySize
    override val tertiarySize: Size = CameraConfig.extraTertiarySize

    // --------------------------------------------------------------------
    // Derived codes
    // --------------------------------------------------------------------
    override fun getCodes(): List<Int> = listOf(101320, 183496, 98304)

    companion object
}
