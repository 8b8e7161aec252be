/*
 * Same as ExtendedSettings except that locked and hidden are true, so isNewFirmware and
 * isStatusInitialized return true.
 */
package app.settings2

class MaxSettings : ExtendedSettings() {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var enabled: Boolean = true
    override val locked: Boolean = true
    override val hidden: Boolean = true

    companion object
}
