package album

import app.thermal2.ThermalSettings
import com.hikvision.thermal.BuildConfig

/**
 * The R build flavor, which marks the sample pictures as the baseline flavor does.
 */
fun ThermalSettings.isFlavorR(): Boolean = BuildConfig.productFlavor == "R"
