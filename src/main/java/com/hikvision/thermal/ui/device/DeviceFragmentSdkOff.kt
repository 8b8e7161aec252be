/*
 * Visitor mode: initialises the SDK as a visitor and turns off session auto-login and keep-alive.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit

internal val DeviceFragmentSdkOff: () -> Unit = {
    SdkLaterInit.getInstance().initAsVisitor()
    BusinessCommon.getSession().setAutoLogin(false)
    BusinessCommon.getSession().setKeepAlive(false)
}
