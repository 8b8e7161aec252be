package app.thermal2

import com.hikvision.thermal.BuildConfig

/**
 * Build-time settings of the app, read from BuildConfig: whether this is the overseas version,
 * and whether it is an internal (non-release host) build.
 */
object AppConfig {

    @JvmStatic
    val isOverseasVersion: Boolean
        get() = BuildConfig.isOverseasVersion

    @JvmStatic
    val isOverseas: Boolean
        get() = isOverseasVersion

    /** An internal build talks to a host other than the release one. */
    @JvmField
    val IS_INTERNAl: Boolean = BuildConfig.hostUrlType != "release"
}
