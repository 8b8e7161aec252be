/*
 * Maps a device model string to a module type by exact, case-sensitive lookup in fixed model
 * lists, and falls back to F1 when nothing matches. The Finder check compares against display
 * names, so callers must pass the same model text that the lists hold.
 */
package app.device

import hik.common.yyrj.uicommon.data.ModuleType

object ModuleTypeResolver {
    private val legacyModels: ArrayList<String> by lazy {
        arrayListOf(
            "P20Max/W",
            "MiniX",
            "HM-TJ52-3AQF/W"
        )
    }
    private val finderModelCodes = arrayOf(
        "Finder-S1-H2",
        "Finder-S1-Pro-H2",
        "Finder-S2-H2",
        "Finder-S2-Pro-H2"
    )
    private val finderDisplayNames = arrayOf(
        "Finder S1",
        "Finder S1 Pro",
        "Finder S2",
        "Finder S2 Pro"
    )

    fun getModuleType(deviceModel: String): ModuleType =
        matchModuleType(deviceModel)?.also {
            "getModuleTypeFromDeviceModel: f2ModuleType=$it"
        } ?: ModuleType.F1ModuleType.F1

    /**
     * Only the four display names match, so a model code such as "Finder-S1-H2" returns false.
     */
    fun isFinderDevice(deviceModel: String): Boolean =
        finderDisplayNames.any { it == deviceModel }

    /**
     * The lists are rebuilt on every call, and a model found in none of them yields null, which
     * getModuleType turns into F1.
     */
    private fun matchModuleType(deviceModel: String): ModuleType.F2ModuleType? {
        val f2Devices = arrayListOf(
            "P20Max",
            "HM-TJP24-7RF-P20Max",
            "P20",
            "HM-TJ32-7RF",
            "P20R",
            "HM-TJ32-7RF-P20R",
            "Mini2",
            "Mini2Plus"
        )
        val f23Devices =
            arrayListOf("Mini3", "HM-TJ33-10RF-Mini3", "HM-TJ33-10RF")
        val f2v2Devices = arrayListOf(
            "HM-TJ12-3ARF-V2",
            "Mini2-V2",
            "P20-V2",
            "HM-TJ32-7RF-V2",
            "P20Max-V2",
            "Mini2Plus-V2",
            "HM-TJ12-3ARF V2",
            "Mini2 V2",
            "P20 V2",
            "HM-TJ32-7RF V2",
            "P20Max V2",
            "Mini2Plus V2",
            "Finder S2 Pro",
            "Finder S2",
            "GW340"
        )
        val f0Models = arrayListOf(
            "MiniE",
            "P09",
            "HM-TJ10-1ARF",
            "HM-TJ10G-1ARF",
            "HM-TJ33-10G-1ARF",
            "Finder S1",
            "Finder S1 Pro",
            "GW192A"
        )
        val isInF2 = f2Devices.contains(deviceModel)
        val isInF23 = f23Devices.contains(deviceModel)
        val isInF2v2 = f2v2Devices.contains(deviceModel)
        val isInF0 = f0Models.contains(deviceModel)
        // The first matching list wins, and no model currently appears in two lists. For example,
        // "P20 V2" gives F2V2, "Finder S1" gives F0, and "p20" gives null.
        return when {
            isInF2 -> ModuleType.F2ModuleType.F2
            isInF23 -> ModuleType.F2ModuleType.F23
            isInF2v2 -> ModuleType.F2ModuleType.F2V2
            isInF0 -> ModuleType.F2ModuleType.F0
            else -> null
        }
    }
}
