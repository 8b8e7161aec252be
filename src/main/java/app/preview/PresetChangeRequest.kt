/*
 * Holds a change kind together with the preset infos it applies to, keyed by Int.
 */
package app.preview

import thermal2.ThermometryPresetInfo2

class PresetChangeRequest(
    private val
    changePresetRequestTag: ChangeType, val
    requestPresetInfosMap: HashMap<Int, ThermometryPresetInfo2>,
    private val
    visibleBoxViewId: Int = 0
)
