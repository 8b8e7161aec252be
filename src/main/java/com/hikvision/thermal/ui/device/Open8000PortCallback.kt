/*
 * Callback for a port 8000 prompt. Whatever the answer, it asks the view model to open port 8000
 * for the given login, then stores the answer under NotOpen8000PortTips.
 */
package com.hikvision.thermal.ui.device

import com.hikvision.mdns.bean.AuthLoginBean
import app.media.PrefsUtil

class Open8000PortCallback(private val fragment: SearchBLEDeviceFragment,
                           private val bean: AuthLoginBean) : (Boolean) -> Unit {
    fun onOpen8000PortResult(isOpened: Boolean) {
        fragment.authLoginViewModel.open8000Port(bean)
        PrefsUtil.putBoolean2("NotOpen8000PortTips", isOpened)
    }

    /**
     * Function-type entry point that forwards to onOpen8000PortResult.
     */
    override fun invoke(isOpened: Boolean) {
        onOpen8000PortResult(isOpened)
    }
}
