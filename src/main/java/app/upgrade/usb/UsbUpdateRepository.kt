/*
 * Runs a USB firmware upgrade through the module helper and reports progress as flows of
 * UpgradeDataResource. Each flow begins with UpgradeDataResource.start() and runs on the IO
 * dispatcher. startUpgrade issues the upgrade command, then polls the device state and emits
 * LOADING with the latest progress. Polling ends when the device reports success or any other
 * state. stopUpgrade closes the upgrade handle, and isUsbDeviceOpen opens the device. The class
 * keeps no state of its own, so every call goes straight to the helper.
 */
package app.upgrade.usb

import android.content.Context
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.f2module.UsbConst
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpdateStatus
import com.hikvision.deviceupgrade.entry.UpgradeStepStatus
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsbUpdateRepository {

    companion object {

    }

    /**
     * Calling this opens the device as a side effect; only the first element (opened or not) of the
     * returned triple is reported.
     */
    fun isUsbDeviceOpen(context: Context):Boolean {
        val openUsbDeviceResult = F2UsbModuleHelper.openUsbDevice(context)
        return openUsbDeviceResult.first
    }

    /**
     * Example: polls return TRANS with progress 40, then TRANS with 75, then SUCCESS. The flow
     * emits start, LOADING(40), LOADING(75), then SUCCESS with progress still 75, with a 500 ms
     * wait after each LOADING.
     */
    suspend fun startUpgrade(upgradeFilePath: String): Flow<UpgradeDataResource<UpdateModel>> {
        return flow<UpgradeDataResource<UpdateModel>> {
            emit(UpgradeDataResource.start())
            try {
                val isUpgradeSuccess = F2UsbModuleHelper.USB_Upgrade(upgradeFilePath)
                if (isUpgradeSuccess) {
                    // This single model is mutated and re-emitted on every poll, so any earlier
                    // emission a collector kept shows the newest progress, since it is the same
                    // object.
                    val updateModel = UpdateModel(
                        false,
                        0,
                        UpdateStatus.NETSDK_UPGRADING,
                        UpgradeStepStatus.UPDATE_STEAP_0,
                        0
                    )
                    // Poll the device every 500 ms while it is still transferring the upgrade.
                    while (true) {
                        val upgradeInfoBean = F2UsbModuleHelper.USB_GetUpgradeState()
                        if (upgradeInfoBean.state == UsbConst.Upgrade.USB_UPGRADE_TRANS) {
                            updateModel.updateProgress = upgradeInfoBean.progress
                            emit(UpgradeDataResource(UpgradeState.LOADING, updateModel, null))
                            // delay suspends and is cancellable, so cancelling the collector stops
                            // the polling loop here.
                            delay(500)
                            continue
                        } else if (upgradeInfoBean.state == UsbConst.Upgrade.USB_UPGRADE_SUCCESS) {
                            emit(UpgradeDataResource(UpgradeState.SUCCESS, updateModel, null))
                            break
                        } else {
                            emit(
                                UpgradeDataResource(
                                    UpgradeState.ERROR,
                                    updateModel,
                                    Error(ErrorType.USB_UPGRADE, upgradeInfoBean.state, "升级状态错误")
                                )
                            )
                            break
                        }
                    }
                } else {
                    // USB_Upgrade returned false, so no polling happens. ERROR carries no model
                    // and code -10.
                    emit(
                        UpgradeDataResource(
                            UpgradeState.ERROR,
                            null,
                            Error(ErrorType.USB_UPGRADE, -10, "升级命令下发出错")
                        )
                    )
                }
            } catch (e: Exception) {
                // A thrown exception is reported with ErrorType.UPGRADE and the exception message.
                // It shares code -10 with a rejected command and differs only by type.
                emit(
                    UpgradeDataResource(
                        UpgradeState.ERROR,
                        null,
                        Error(ErrorType.UPGRADE, -10, e.message)
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun stopUpgrade(): Flow<UpgradeDataResource<Boolean>> {
        return flow<UpgradeDataResource<Boolean>> {
            emit(UpgradeDataResource.start())
            try {
                val result = F2UsbModuleHelper.USB_CloseUpgradeHandle()
                // The handle-close Boolean becomes the data, so a false result is still reported
                // in SUCCESS state.
                emit(UpgradeDataResource(UpgradeState.SUCCESS, result, null))
            } catch (e: Exception) {
                // Code -101 separates stop failures from the -10 codes that startUpgrade uses.
                emit(
                    UpgradeDataResource(
                        UpgradeState.ERROR,
                        null,
                        Error(ErrorType.UPGRADE, -101, e.message)
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

}
