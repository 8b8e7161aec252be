/*
 * Preview features; declaration order sets each constant's ordinal.
 */
package app.preview

enum class PreviewFeature {
    THERMAL_PREVIEW, DEVICE_SETTING, TEMPERATURE_UNIT, PSEUDO, THERMAL_RULE, MICPHONE, ACCURACY,THERMAL_IMAGE_PARAM

}
