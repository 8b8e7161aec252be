package com.hikvision.thermal.ui.device

import com.hikvision.mdns.bean.AuthLoginBean
import app.media.PrefsUtil

internal class Open8000PortAction(fragment: DeviceFragment, private val bean: AuthLoginBean) : (Boolean) -> Unit {
    private val fragment = fragment

    override fun invoke(result: Boolean) {
        handlePort8000Result(result)
    }

    /**
     * The port is always requested; the result only sets the NotOpen8000PortTips preference.
     */
    fun handlePort8000Result(result: Boolean) {
        val viewModel = DeviceFragment.getAuthLoginViewModel(this.fragment)
        viewModel.open8000Port(this.bean)
        PrefsUtil.putBoolean("NotOpen8000PortTips", result)
    }
}
