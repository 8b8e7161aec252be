/*
 * Passes a Bundle unchanged to the navigation manager singleton to show the PDF page.
 */
package com.hikvision.thermal

import android.os.Bundle
import com.hikvision.thermal.ui.settings.FlutterNavigationManager

/**
 * 把收到的 Bundle 交给导航管理器显示 PDF 页面。
 */
private fun handleStateRestoration(value: Bundle): Unit {
    FlutterNavigationManager.getInstance().showPdfFragment(value)
}
