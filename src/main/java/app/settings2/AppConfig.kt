package app.settings2

import android.util.Size

/**
 * Configuration: index, count, limit, enabled, locked, hidden, preview sizes and codes.
 */
interface AppConfig {
    // --- Core properties ---
    var index: Int
    var count: Int
    /**
     * The default getCodes returns only this value, so reassigning limit changes that list.
     */
    var limit: Int
    var enabled: Boolean
    val locked: Boolean
    val hidden: Boolean

    // --- Preview sizes ---
    val primarySize: Size
    val secondarySize: Size
    val tertiarySize: Size

    // --- Derived defaults ---
    /** Codes of this configuration; by default only the current limit. */
    fun getCodes(): List<Int> = mutableListOf(limit)
}
