package app.ixsavel.setting

/**
 * Ixsavel parameter kinds. Declaration order fixes each constant's ordinal.
 */
enum class IxsavelParamType {
    Emissivity,
    Distance,
    Temperature
}
