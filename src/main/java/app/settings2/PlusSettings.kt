/*
 * Same as ExtraSettings except that locked and hidden are true, so isNewFirmware and
 * isStatusInitialized return true.
 */
package app.settings2

open class PlusSettings : ExtraSettings() {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var enabled: Boolean = true
    override val locked: Boolean = true
    override val hidden: Boolean = true

    companion object
}
