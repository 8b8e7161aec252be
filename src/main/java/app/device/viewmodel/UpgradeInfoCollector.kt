/*
 * Collects upgrade events carrying lists of PackageInfo and posts results to the view model's
 * packageUpdateResult. Each result is wrapped in an Event and paired with the isManual flag fixed
 * at construction. SUCCESS posts the converted list, ERROR posts an empty list, and any other
 * state posts nothing.
 */
package app.device.viewmodel

import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeEvent
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import com.hikvision.deviceupgrade.entry.packageinfo.PackageInfo
import hik.common.yyrj.businesscommon.data.Event
import app.upgrade3.DeviceUpgradeRepository
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CopyOnWriteArrayList

class UpgradeInfoCollector(
    private val viewModel: DeviceViewModel,
    private val isManual: Boolean
) : FlowCollector<
    UpgradeEvent<
        UpgradeDataResource<CopyOnWriteArrayList<PackageInfo>>>> {

    override suspend fun emit(
        value: UpgradeEvent<
            UpgradeDataResource<CopyOnWriteArrayList<PackageInfo>>>
    ) {
        handleEvent(value)
    }

    private fun handleEvent(event: UpgradeEvent<
            UpgradeDataResource<CopyOnWriteArrayList<PackageInfo>>>) {
        "getUpdateInfoList:collect ${event.peekContent().state}  size ${event.peekContent().data?.size}"
        when (event.peekContent().state) {
            UpgradeState.SUCCESS -> {
                // A null data list gives an empty list, and mapNotNull drops any package that
                // toLocalPackageInfo turns into null. For example, three packages with one null
                // conversion post two.
                val packageInfoList =
                    event.peekContent().data?.mapNotNull { androidPackageInfo ->
                        with(DeviceUpgradeRepository) { androidPackageInfo.toLocalPackageInfo() }
                    }?.toList() ?: emptyList()
                viewModel.packageUpdateResult.postValue(
                    Event(Pair(packageInfoList, isManual))
                )
            }

            // An empty list here gives observers the same value as a success that found no
            // packages.
            UpgradeState.ERROR -> {
                viewModel.packageUpdateResult.postValue(
                    Event(Pair(emptyList(), isManual))
                )
            }

            else -> {
            }
        }
    }
}
