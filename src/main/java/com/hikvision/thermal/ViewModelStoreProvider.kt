/*
 * Supplies the activity's ViewModelStore on demand.
 */
package com.hikvision.thermal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel存储提供者类。
 *
 * 用于提供默认的ViewModelStore。
 *
 * @param activity 当前的ComponentActivity
 */
private class ViewModelStoreProvider(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    /**
     * No store is held here, and each call asks the activity.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
