package com.hikvision.thermal.ui.device

import app.media.PrefsUtil
import com.hikvision.mdns.bean.AuthLoginBean
import kotlin.jvm.functions.Function1

private class Open8000PortAction(private val fragment: ScanDeviceFragment, private val bean: AuthLoginBean) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        fragment.authLoginViewModel.open8000Port(bean)
        // The port request runs whatever enabled is; the flag only updates the stored preference.
        PrefsUtil.putBoolean2("NotOpen8000PortTips", enabled)
    }
}
