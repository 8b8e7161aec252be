package com.hikvision.thermal.ui.device

import app.media.PrefsUtil
import com.hikvision.mdns.bean.AuthLoginBean

class Open8000PortAction(private val fragment: SearchDeviceFragment, private val bean: AuthLoginBean) : (Boolean) -> Unit {
    override fun invoke(isNotTipChecked: Boolean) {
        fragment.authLoginViewModel.open8000Port(bean)
        // Saves the checkbox state under NotOpen8000PortTips after requesting that port open.
        PrefsUtil.putBoolean2("NotOpen8000PortTips", isNotTipChecked)
    }

}
