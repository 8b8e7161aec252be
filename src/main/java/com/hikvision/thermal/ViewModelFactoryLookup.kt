/*
 * Returns the activity's default ViewModel factory whenever it is invoked.
 */
package com.hikvision.thermal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel工厂查找类。
 *
 * 用于获取默认的ViewModel工厂。
 *
 * @param activity 当前的ComponentActivity
 */
private class ViewModelFactoryLookup(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    /**
     * The property is read on each call, so the object holds no factory itself.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
