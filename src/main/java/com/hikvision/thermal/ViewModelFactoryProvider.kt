/*
 * Supplies a ViewModelProvider.Factory by delegating to the activity's default factory.
 */
package com.hikvision.thermal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel工厂提供者类。
 *
 * 用于提供默认的ViewModelProvider.Factory。
 *
 * @param activity 当前的ComponentActivity
 */
private class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    /**
     * Nothing is cached, and every invocation reads the activity property again.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
