/*
 * If the view model says the item is outdated, sharing is turned off and the item's version is
 * stored, or 0 when the item is null.
 */
package com.hikvision.thermal

import hik.common.sight.businesscommon.networkmodule.datacenter.repository.Privacy
import hik.common.yyrj.businesscommon.BusinessCommon

class PrivacyUpdateHandler(private val activity: MainActivity) {

    fun handle(item: Privacy?) {

        if (activity.mainViewModel.isPrivacyOutdated(item)) {
            BusinessCommon.getSession().setShareEnabled(false)
            BusinessCommon.getSession()
                .setPrivacyVersion(item?.version ?: 0L)
        }
    }
}
