package com.hikvision.thermal

/**
 * 回调包装类。
 *
 * 用于在FlutterNavigationManager中注册功能回调。
 *
 * @param callback 要包装的功能回调函数（无参数无返回值）
 */
internal class WrappedCallback(private val callback: () -> Unit) : (() -> Unit) {
    /**
     * Forwards each call unchanged to the wrapped callback.
     */
    override fun invoke(): Unit = callback.invoke()
}
