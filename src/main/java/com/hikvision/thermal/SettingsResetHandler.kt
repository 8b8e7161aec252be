package com.hikvision.thermal

import com.hikvision.thermal.ui.settings.FlutterNavigationManager

/**
 * 收到通知后打开二次分析页面。
 */
internal fun handleSettingsReset(value: Int): Unit = FlutterNavigationManager
    .getInstance().showSecondaryAnalysisPage()
