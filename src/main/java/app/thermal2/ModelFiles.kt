/*
 * Holds the fixed model file names returned by the getters and picks flavor-dependent values
 * through ThermalSettings.isYnFlavor(): the log password comes from one of two OlmtLib getters and
 * the support address from one of two constants.
 */
package app.thermal2

import com.dalsabex.thermallib.OlmtLib

object ModelFiles {
    private val offline192ModelFile = "TSR_Offline_V2.0.0_192_256_Android_build20240605.bin"
    private val offline96ModelFile = "TSR_Offline_V2.0.0_96_96_Android_build20240823.bin"
    private val model1DangFile = "TSR_V2.1.0_w96_h96_1dang_Android_ARM_build20250407.bin"
    private val model2DangFile = "TSR_V2.1.0_w96_h96_2dang_Android_ARM_build20250303.bin"
    private val realtimeModelFile = "TSR_Realtime_V1.0.1_192_256_Android_build20240722.bin"

    var enabled:Boolean = false

    /**
     * Both flags are computed once, when the object is first accessed, so later calls never
     * re-read the flavor.
     */
    val overseasFlag = if (ThermalSettings.isYnFlavor()) "1" else "0"
    val domesticFlag = if (ThermalSettings.isYnFlavor()) "1" else "0"

    fun getRealtimeModel() : String{
        return realtimeModelFile
    }

    fun getOffline192Model() : String {
        return offline192ModelFile
    }

    fun get1DangModel(): String {
        return model1DangFile
    }

    fun get2DangModel(): String {
        return model2DangFile
    }

    fun getLogPassword() : String {
        return if (ThermalSettings.isYnFlavor()) OlmtLib.getInstance().getLogPwd2() else OlmtLib.getInstance().getLogPwd()
    }

    fun getSupportEmail() : String {
        return if (ThermalSettings.isYnFlavor()) "support@brand-one.example" else "support@brand-two.example"
    }

}
