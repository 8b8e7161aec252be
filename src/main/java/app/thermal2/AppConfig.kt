package app.thermal2

import com.hikvision.thermal.BuildConfig

/**
 * Build-time switches of the app, read from BuildConfig.
 */
object AppConfig {

    /** Overseas build: overseas privacy texts, permissions and defaults. */
    @JvmStatic
    val isOverseasVersion: Boolean = BuildConfig.isOverseasVersion

    /** Same switch as isOverseasVersion, under the name the privacy screens use. */
    @JvmStatic
    val isOverseas: Boolean
        get() = isOverseasVersion

    /**
     * Whether the online update checks (device firmware and app) may run while analytics is
     * enabled.
     */
    @JvmStatic
    var enabled: Boolean = true
}
