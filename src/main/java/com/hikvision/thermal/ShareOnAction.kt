/*
 * Runs full SDK initialization, then sets both the share and sharing session flags.
 */
package com.hikvision.thermal

import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit

val ShareOnAction: () -> Unit = {
    SdkLaterInit.getInstance().initSdk()
    BusinessCommon.getSession().setShareEnabled(true)
    BusinessCommon.getSession().setSharingEnabled(true)
}
