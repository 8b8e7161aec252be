/*
 * Back callback, enabled from creation, that swallows every system back press.
 */
package com.hikvision.album

import androidx.activity.OnBackPressedCallback

/**
 * 拦截系统返回
 */
class BackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // ignore
    }
}
