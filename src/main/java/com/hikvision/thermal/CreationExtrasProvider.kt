/*
 * Provides CreationExtras, preferring the optional supplier and otherwise using the activity's
 * default extras.
 */
package com.hikvision.thermal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建属性提供者类。
 *
 * 用于提供默认的CreationExtras。
 *
 * @param creationExtras 可选的自定义创建属性函数
 * @param activity 当前的ComponentActivity
 */
private class CreationExtrasProvider(
    private val creationExtras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    /**
     * The fallback applies only to a null supplier, and nothing is cached between invocations.
     */
    override fun invoke(): CreationExtras = creationExtras?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
