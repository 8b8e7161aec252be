/*
 * Supplies CreationExtras from an optional caller-given function, falling back to the activity's
 * defaults.
 */
package com.hikvision.thermal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建属性查找类。
 *
 * 用于获取默认的CreationExtras。
 *
 * @param creationExtras 可选的自定义创建属性函数
 * @param activity 当前的ComponentActivity
 */
private class CreationExtrasLookup(
    private val creationExtras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    /**
     * Falls back only when no function was given, and results are recomputed on every call.
     */
    override fun invoke(): CreationExtras = creationExtras?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
