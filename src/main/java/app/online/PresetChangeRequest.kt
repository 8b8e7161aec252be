package app.online

import hik.common.yyrj.businesscommon.entry.IxsavelPresetInfo

/**
 * Holds one add, modify or delete of ixsavel presets keyed by Int.
 */
class PresetChangeRequest(
    val changePresetRequestTag: PresetChangeTag,
    val requestPresetInfosMap: HashMap<Int, IxsavelPresetInfo>,
    val visibleBoxViewId: Int = 0
)
