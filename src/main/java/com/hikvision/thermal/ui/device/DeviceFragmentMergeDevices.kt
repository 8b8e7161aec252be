/*
 * Merges remotely fetched devices into the view model's list and shows each merged result in the
 * fragment.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceFragment.mergeDeviceList(
    remoteDevices: List<DeviceInfoModel>,
) {
    val viewModel = deviceViewModel
    // collectLatest suspends until the flow completes, and a new emission cancels handling of the
    // previous one.
    viewModel.mergeRemoteDeviceModels(remoteDevices.toMutableList()).collectLatest { combinedList ->
        if (isAdded) {
            refreshDeviceList(combinedList)
            binding.swipeRefreshLayout.isRefreshing = false
            updateEmptyView()
        }
    }
}
