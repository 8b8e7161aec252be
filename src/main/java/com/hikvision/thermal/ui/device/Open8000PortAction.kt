package com.hikvision.thermal.ui.device

import androidx.fragment.app.Fragment
import com.hikvision.mdns.bean.AuthLoginBean
import app.media.PrefsUtil

/**
 * Opens port 8000 from the "open the port" tip of the device home, the LAN search or the QR scan;
 * the tip's "don't ask again" box is stored in the NotOpen8000PortTips preference.
 */
internal class Open8000PortAction(private val fragment: Fragment, private val bean: AuthLoginBean) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        when (fragment) {
            is DeviceFragment -> handlePort8000Result(fragment, result)
            is ScanDeviceFragment -> {
                fragment.authLoginViewModel.open8000Port(bean)
                // The port request runs whatever enabled is; the flag only updates the stored preference.
                PrefsUtil.putBoolean2("NotOpen8000PortTips", result)
            }
            is SearchDeviceFragment -> {
                fragment.authLoginViewModel.open8000Port(bean)
                // Saves the checkbox state under NotOpen8000PortTips after requesting that port open.
                PrefsUtil.putBoolean2("NotOpen8000PortTips", result)
            }
        }
    }

    /**
     * The port is always requested; the result only sets the NotOpen8000PortTips preference.
     */
    fun handlePort8000Result(fragment: DeviceFragment, result: Boolean) {
        val viewModel = DeviceFragment.getAuthLoginViewModel(fragment)
        viewModel.open8000Port(this.bean)
        PrefsUtil.putBoolean2("NotOpen8000PortTips", result)
    }
}
