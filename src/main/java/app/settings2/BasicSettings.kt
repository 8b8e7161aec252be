/*
 * Keeps StandardSettings but sets count 11, limit 206392 and enabled on, so frameDataSizes becomes
 * [206392].
 */
package app.settings2

open class BasicSettings : StandardSettings() {

    // --------------------------------------------------------------------
    // Core metadata
    // --------------------------------------------------------------------
    override var count: Int = 11
    override var limit: Int = 206392
    override var enabled: Boolean = true

    companion object
}
