/*
 * Initializes the SDK in visitor mode, then clears both the share and sharing session flags.
 */
package com.hikvision.thermal

import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit

val ShareOffAction: () -> Unit = {
    SdkLaterInit.getInstance().initAsVisitor()
    BusinessCommon.getSession().setShareEnabled(false)
    BusinessCommon.getSession().setSharingEnabled(false)
}
