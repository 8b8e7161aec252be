package com.hikvision.thermal

import com.hikvision.thermal.ui.settings.FlutterNavigationManager

/**
 * 收到通知后打开通用页面。
 */
private fun handleSettingsStop(value: Int): Unit =
    FlutterNavigationManager.getInstance().showCommonPage()
