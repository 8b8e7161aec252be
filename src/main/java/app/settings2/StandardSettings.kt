/*
 * Base for BasicSettings, ExtraSettings, PlusSettings and ProSettings, which override selected
 * values; its own give frame rate 25, streaming off and frameDataSizes [102944].
 */
package app.settings2

import android.util.Size
import app.device2.FirmwareUpgradeHelper
import app.usb.CameraConfig

open class StandardSettings : AppConfig {

    // --------------------------------------------------------------------
// Core metadata
// --------------------------------------------------------------------
    override var index: Int = 25
    /**
     * Read as both videoCodingType and deviceType; BasicSettings changes it to 11 and
     * ExtraSettings to 12.
     */
    override var count: Int = 8
    /**
     * The default getCodes reads this at call time, so reassigning it changes frameDataSizes.
     */
    override var limit: Int = 102944
    override var enabled: Boolean = false
    override val locked: Boolean = false
    override val hidden: Boolean = false

    private val names = FirmwareUpgradeHelper.moduleIdsV1

    // --------------------------------------------------------------------
// Preview sizes
// --------------------------------------------------------------------
    override val primarySize: Size = CameraConfig.standardPrimarySize
    override val secondarySize: Size = CameraConfig.squareSmall
    override val tertiarySize: Size = CameraConfig.portraitBox

    companion object
}
