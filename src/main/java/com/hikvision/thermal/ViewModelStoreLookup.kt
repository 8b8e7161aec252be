/*
 * Returns the activity's ViewModelStore each time it is invoked.
 */
package com.hikvision.thermal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel存储查找类。
 *
 * 用于获取默认的ViewModel存储。
 *
 * @param activity 当前的ComponentActivity
 */
private class ViewModelStoreLookup(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    /**
     * The store is read per call, and the object keeps only the activity reference.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
