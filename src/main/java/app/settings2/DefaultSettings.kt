/*
 * An AppConfig whose numbers are all zero, flags all false and sizes all 0 by 0, so
 * isStreamingNew, isNewFirmware and supportsColorProfile return false.
 */
package app.settings2

import android.util.Size

class DefaultSettings : AppConfig {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var index: Int = 0
    override var count: Int = 0
    /**
     * With limit 0 the default getCodes yields [0], so frameDataSizes is [0].
     */
    override var limit: Int = 0
    override var enabled: Boolean = false
    override val locked: Boolean = false
    override val hidden: Boolean = false

    private val names: List<String> = ArrayList()

    // --------------------------------------------------------------------
    // Preview sizes
    // --------------------------------------------------------------------
    override val primarySize: Size = Size(0, 0)
    override val secondarySize: Size = Size(0, 0)
    override val tertiarySize: Size = Size(0, 0)
}
