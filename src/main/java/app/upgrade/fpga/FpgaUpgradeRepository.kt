/*
 * Wraps device login calls and the USB FPGA upgrade operations behind a device list adapter.
 * Login-related calls return the login repository's results unchanged. The upgrade and file-copy
 * operations become cold flows that do nothing until collected. When collected, each flow emits
 * Loading, then exactly one Success carrying the helper's Boolean or one Error, and runs on the IO
 * dispatcher. startUpgradeFlow and stopUpgradeFlow only delegate to startUpgrade and stopUpgrade.
 */
package app.upgrade.fpga

import app.device2.FirmwareUpgradeHelper
import app.login.LoginFactory
import app.usb.UsbErrorMessages
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.viewercommon.data.SResult
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FpgaUpgradeRepository : DeviceListAdapter {

    /**
     * Created on the first call of any of the three login methods and reused for all later ones.
     */
    private val loginRepository by lazy { LoginFactory.provideRepository() }

    override fun getFirmwareCodes(deviceLoginModel: DeviceLoginModel) = loginRepository.getFirmwareCode(deviceLoginModel)

    override fun getUpgradeCheck(deviceLoginModel: DeviceLoginModel) = loginRepository.checkDeviceConnect(deviceLoginModel)

    /**
     * This calls setThermometryUnit with the given code, so it writes the unit to the device
     * rather than reading it.
     */
    override fun getTempUnit(deviceLoginModel: DeviceLoginModel, tempUnitCode: Int) =
        loginRepository.setThermometryUnit(deviceLoginModel, tempUnitCode)

    override suspend fun startUpgradeFlow(upgradeFilePath: String) = startUpgrade(upgradeFilePath)

    override suspend fun stopUpgradeFlow() = stopUpgrade()

    suspend fun copyAssetsFpgaUpgradeFile() = flow<SResult<Boolean>> {
        emit(SResult.Loading)
        try {
            // A false result from the copy still produces Success; only a thrown exception
            // produces Error.
            val copyUpgradeFiles = FirmwareUpgradeHelper.copyUpgradeFiles()
            emit(SResult.Success("success", copyUpgradeFiles))
        } catch (e: Exception) {
            // The pair's first value becomes the Error's first argument and its second value the
            // second argument, so all three flows report failures in the same shape.
            val error = UsbErrorMessages.errorResult(e)
            emit(SResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun startUpgrade(upgradeFilePath: String) = flow<SResult<Boolean>> {
        emit(SResult.Loading)
        try {
            val result = F2UsbModuleHelper.USB_Upgrade(upgradeFilePath)
            emit(SResult.Success("success", result))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(SResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun stopUpgrade() = flow<SResult<Boolean>> {
        emit(SResult.Loading)
        try {
            val usbCloseUpgradeHandle = F2UsbModuleHelper.USB_CloseUpgradeHandle()
            emit(SResult.Success("success", usbCloseUpgradeHandle))
        } catch (e: Exception) {
            val error = UsbErrorMessages.errorResult(e)
            emit(SResult.Error(error.first, error.second))
        }
    }.flowOn(Dispatchers.IO)

    companion object {

    }
}
