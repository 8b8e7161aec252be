/*
 * Opens the report export page with the pair's Int and Boolean as arguments.
 */
package com.hikvision.thermal

import com.hikvision.thermal.ui.settings.FlutterNavigationManager

private fun handleSettingPair(settingPair: Pair<Int, Boolean>): Unit = FlutterNavigationManager
    .getInstance().showReportExportPage(settingPair.first, settingPair.second)
