/*
 * Takes PlusSettings (frame rate 25, coding type 12, locked and hidden on) and changes only the
 * limit to 203720 and frameDataSizes to two entries, 203720 and 183496.
 */
package app.settings2

import app.device2.FirmwareUpgradeHelper

class ProSettings : PlusSettings() {
    private val names2 = FirmwareUpgradeHelper.moduleIdsV3

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var limit: Int = 203720

    // --------------------------------------------------------------------
    // Derived codes
    // --------------------------------------------------------------------
    override fun getCodes(): List<Int> = mutableListOf(203720, 183496)

    companion object
}
