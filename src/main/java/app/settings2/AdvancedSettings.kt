/*
 * Supplies AppConfig values that the interface's defaults expose under module names: frame rate
 * 50, coding type 11, preview size from primarySize and frame size from tertiarySize.
 */
package app.settings2

import android.util.Size
import app.device2.FirmwareUpgradeHelper
import app.usb.CameraConfig

open class AdvancedSettings : AppConfig {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var index: Int = 50
    override var count: Int = 11
    /**
     * getCodes is not overridden, so frameDataSizes is [limit], read at call time; reassigning
     * this var to 1000 makes it [1000].
     */
    override var limit: Int = 453688
    override var enabled: Boolean = true
    override val locked: Boolean = false
    override val hidden: Boolean = false

    private val names = FirmwareUpgradeHelper.moduleIdsV2

    // --------------------------------------------------------------------
    // Preview sizes
    // --------------------------------------------------------------------
    override val primarySize: Size = CameraConfig.landscapeDefault
    override val secondarySize: Size = CameraConfig.portraitDefault
    override val tertiarySize: Size = CameraConfig.landscapeSmall

    companion object
}
