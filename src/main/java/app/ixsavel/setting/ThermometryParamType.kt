/*
 * Names three thermometry parameters: emissivity, distance and temperature, in that declared
 * order.
 */
package app.ixsavel.setting

enum class ThermometryParamType {
    Emissivity,
    Distance,
    Temperature
}
