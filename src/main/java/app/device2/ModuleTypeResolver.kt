/*
 * Maps a module id to a module type by testing the FirmwareUpgradeHelper id lists in turn, falling
 * back to F1.
 */
package app.device2

import hik.common.yyrj.uicommon.data.ModuleType

object ModuleTypeResolver {

    fun getModuleType(moduleId: String): ModuleType {
        // The first list that contains the id decides, so an id found in several lists gets the
        // earlier type.
        return when {
            FirmwareUpgradeHelper.moduleIdsV1.contains(moduleId) -> ModuleType.F2ModuleType.F2
            FirmwareUpgradeHelper.moduleIdsV2.contains(moduleId) -> ModuleType.F2ModuleType.F23
            FirmwareUpgradeHelper.moduleIdsV3.contains(moduleId) -> ModuleType.F2ModuleType.F2V2
            FirmwareUpgradeHelper.moduleIdsLegacy.contains(moduleId) -> ModuleType.F2ModuleType.F0
            else -> ModuleType.F1ModuleType.F1
        }
    }
}
