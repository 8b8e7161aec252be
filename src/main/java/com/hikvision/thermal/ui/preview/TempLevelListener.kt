/*
 * Stores the chosen temperature level on the shared container first, then passes it to the view
 * model when one is attached.
 */
package com.hikvision.thermal.ui.preview

import hik.common.yyrj.businesscommon.entry.TempLevelType

/**
 *测温等级切换回调
 */
class TempLevelListener(
    private val container: SecondMenuContainer
) : Function1<TempLevelType, Unit> {
    override fun invoke(level: TempLevelType) = applyTempLevel(level)

    private fun applyTempLevel(level: TempLevelType) {
        container.tempLevelType = level
        container.viewModel?.setTempLevel(level)
    }
}
