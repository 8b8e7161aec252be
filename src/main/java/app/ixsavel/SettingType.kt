/*
 * Kinds of value SettingDialog edits, each with its own range and rounding.
 */
package app.ixsavel

enum class SettingType {
    Emissivity,
    Distance,
    Temperature
}
