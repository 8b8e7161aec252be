/*
 * Retry handler: restarts SDK initialisation and turns session auto-login and keep-alive back on,
 * the reverse of DeviceFragmentSdkOff. Then it runs the optional onRetry and has MainActivity
 * retry its USB logic.
 */
package com.hikvision.thermal.ui.device

import com.hikvision.thermal.MainActivity
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit

internal class DeviceFragmentRetryAction(
    private val onRetry: (() -> Unit)?,
    private val fragment: DeviceFragment,
) : () -> Unit {
    override fun invoke() {
        SdkLaterInit.getInstance().initSdk()
        BusinessCommon.getSession().setAutoLogin(true)
        BusinessCommon.getSession().setKeepAlive(true)
        onRetry?.invoke()
        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not MainActivity.
        val activity = fragment.requireActivity() as MainActivity
        activity.toRetryUsbLogic()
    }
}
