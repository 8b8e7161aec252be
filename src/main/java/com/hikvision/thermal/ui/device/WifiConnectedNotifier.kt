/*
 * Suspends for one second, then posts a Unit event to the scan view model's unit events so its
 * observers react.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.Event
import kotlinx.coroutines.delay

internal suspend fun notifyWifiConnected(fragment: ScanDeviceFragment) {
    delay(1000)
    fragment.scanDeviceViewModel.unitEvents.postValue(Event(Unit))
}
