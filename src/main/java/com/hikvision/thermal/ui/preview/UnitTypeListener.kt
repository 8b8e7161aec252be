/*
 * Handles a temperature unit choice from the menu: it logs the choice for analytics, converts the
 * menu value to a unit, stores that unit on the container, passes it to the view model, and then
 * refreshes and shows the status dialog.
 */
package com.hikvision.thermal.ui.preview

import android.os.Bundle
import analytics.TrackerProvider
import app.thermal2.ThermalSettings
import com.zaltalio.offline.menu.OfflineMenu
import offline.convert.TemperatureFormatter

/**
 * 温度单位切换回调处理
 */
class UnitTypeListener(
    private val container: SecondMenuContainer
) : Function1<OfflineMenu.MenuType, Unit> {
    override fun invoke(menuType: OfflineMenu.MenuType) = applyUnitType(menuType)

    private fun applyUnitType(type: OfflineMenu.MenuType) {
        // Uses the same mapping as the alarm listener: value 1 is reported as "F", 2 as "K" and
        // any other value as "C".
        val numTemperatureType = when (type.value) {
            1 -> "F"
            2 -> "K"
            else -> "C"
        }
        TrackerProvider.getTracker().trackEvent(
            "PreView_Temperture_Unit", Bundle().apply {
                putString("DeivceKind", ThermalSettings.instance.deviceTypeName)
                putString("UnitType", numTemperatureType)
            }
        )

        // The container and the view model both receive the converted unit, not the raw menu
        // value.
        val unit = TemperatureFormatter.unitFromValue(type.value)
        container.tempRange = unit
        container.viewModel?.setThermometryUnit(unit)
        container.updateStatusDialogRotation()
        container.statusDialog?.show()
    }
}
