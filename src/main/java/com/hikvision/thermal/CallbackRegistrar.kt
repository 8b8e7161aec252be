package com.hikvision.thermal

import com.hikvision.thermal.ui.settings.FlutterNavigationManager

/**
 * 回调注册器函数。
 *
 * 将回调包装后交给导航管理器。
 *
 * @param callback 要注册的功能回调函数（无参数无返回值）
 */
private fun registerCallbackRegistrar(callback: () -> Unit): Unit =
    FlutterNavigationManager.getInstance().showGasLeakageConfig(
        WrappedCallback(callback)
    )
