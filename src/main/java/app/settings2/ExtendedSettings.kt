/*
 * Builds on AdvancedSettings, keeping frame rate 50, streaming on and the secondary size, but
 * reports coding type 12 and replaces the primary and tertiary sizes; MaxSettings extends it.
 */
package app.settings2

import android.util.Size
import app.usb.CameraConfig

open class ExtendedSettings : AdvancedSettings() {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var count: Int = 12
    /**
     * getCodes returns the fixed list 193480, 400584, 221184, so reassigning limit does not change
     * frameDataSizes.
     */
    override var limit: Int = 193480

    // --------------------------------------------------------------------
    // Preview sizes
    // --------------------------------------------------------------------
    override val primarySize: Size = CameraConfig.largePortraitDefault
    override val tertiarySize: Size = CameraConfig.extendedTertiarySize

    // --------------------------------------------------------------------
    // Derived codes
    // --------------------------------------------------------------------
    override fun getCodes(): List<Int> = listOf(193480, 400584, 221184)

    companion object
}
