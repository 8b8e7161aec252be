package config

import app.thermal2.AppConfig
import app.thermal2.ThermalSettings

/** The region and product-flavour switches, read as properties by the privacy and help pages. */
object AppSettings {
    val isOverseas: Boolean get() = AppConfig.isOverseas
    val isYnFlavor: Boolean get() = ThermalSettings.isYnFlavor()
    val isThgStartFlavor: Boolean get() = ThermalSettings.isThgStartFlavor()
}
