/*
 * Carries an add, modify or delete tag with preset infos keyed by Int.
 */
package app.online

import hik.common.yyrj.businesscommon.entry.ThermometryPresetInfo

class PresetChangeRequest(
    val changePresetRequestTag: PresetChangeTag,
    val requestPresetInfosMap: HashMap<Int, ThermometryPresetInfo>,
    val visibleBoxViewId: Int = 0
)
