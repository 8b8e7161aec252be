package app.upgrade.fpga

import androidx.lifecycle.LiveData
import com.dalsabex.viewercommon.data.SResult
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.ktx.FirmwareCodeList
import kotlinx.coroutines.flow.Flow

/**
 * What DeviceUpgradeOnlineViewModel asks of its repository: the device's firmware codes, its
 * connection check and unit over the login, and the module upgrade over USB.
 */
interface DeviceListAdapter {
    fun getFirmwareCodes(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<FirmwareCodeList>>>

    fun getUpgradeCheck(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<DeviceLoginModel>>>

    fun getTempUnit(deviceLoginModel: DeviceLoginModel, tempUnitCode: Int): LiveData<Event<DataResource<Int>>>

    suspend fun startUpgradeFlow(upgradeFilePath: String): Flow<SResult<Boolean>>

    suspend fun stopUpgradeFlow(): Flow<SResult<Boolean>>
}
