/*
 * Implements AppConfig directly: frame rate 25, coding type 12, every flag true, frameDataSizes
 * 61384 and 41160.
 */
package app.settings2

import android.util.Size
import app.device2.FirmwareUpgradeHelper
import app.usb.CameraConfig

class ProfileSettings : AppConfig {

    // Core metadata
    private val names = FirmwareUpgradeHelper.moduleIdsLegacy

    override var index: Int = 25
    override var count: Int = 12
    override var limit: Int = 61384
    override var enabled: Boolean = true
    override val locked: Boolean = true
    override val hidden: Boolean = true

    // Preview sizes
    override val primarySize: Size = CameraConfig.single
    override val secondarySize: Size = CameraConfig.squareDefault
    /**
     * getPreviewSize and frameSize both resolve to CameraConfig.single, as primary and tertiary
     * share it.
     */
    override val tertiarySize: Size = CameraConfig.single

    override fun getCodes(): List<Int> = mutableListOf(61384, 41160)
}
