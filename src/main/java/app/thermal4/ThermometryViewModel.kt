/*
 * Holds the state for a thermometry screen and turns inputs into requests on LoginRepository.
 * Setting a login model through submitDeviceLogin or a unit through setTempUnit assigns a source
 * LiveData, and a switchMap on each source calls the matching repository method and forwards its
 * result. Those calls run only while someone observes the result LiveData, and a newer input
 * replaces the earlier inner source. The optional executor is shut down when the ViewModel is
 * cleared.
 */
package app.thermal4

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalsabex.library.data.SingleMutableLiveData
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import app.viewmodel2.FactoryProvider
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.ktx.FirmwareCodeList
import hik.common.yyrj.businesscommon.login.LoginRepository
import hik.common.yyrj.businesscommon.login.UpgradeState
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo
import java.util.concurrent.ScheduledExecutorService
import app.device.viewmodel.DeviceRepository
import app.thermal2.ThermalSettings
import thermal2.ThermometryDevice2

/**
 * By default the repository is given AsyncTask.THREAD_POOL_EXECUTOR; tests or callers can pass
 * their own LoginRepository.
 */
class ThermometryViewModel(private val repository: LoginRepository = LoginRepository(AsyncTask.THREAD_POOL_EXECUTOR)) : ViewModel() {
    companion object {
    }

    private var executor: ScheduledExecutorService? = null
    private val deviceDataSource: DeviceRepository

    /**
     * deviceDataSource is built once per ViewModel from a new DeviceLocalDataSource through
     * FactoryProvider.
     */
    init {
        val deviceLocalDataSource = DeviceLocalDataSource()
        deviceDataSource = FactoryProvider.createDeviceRepository(deviceLocalDataSource)
    }

    private val stringSource = MutableLiveData<String>()
    private val stringLiveData: LiveData<String> = stringSource
    private var serialNo = ""
    private var isFirstLoad = true
    private val unitSource = MutableLiveData<Int>()
    private var selectedIndex = -1
    private val refreshEvent = MutableLiveData<Event<Unit>>()
    private val resultSource = MutableLiveData<Event<Resource<Unit>>>()
    private val resultLiveData: LiveData<Event<Resource<Unit>>> = resultSource
    private val firmwareLoginSource = MutableLiveData<DeviceLoginModel>()
    /**
     * Each firmwareLoginSource value produces one getFirmwareCode call for that login model.
     */
    private val firmwareCodeLiveData: LiveData<Event<DataResource<FirmwareCodeList>>> = firmwareLoginSource.switchMap { loginModel -> repository.getFirmwareCode(loginModel) }
    private val thermometryLoginSource = MutableLiveData<DeviceLoginModel>()
    private val thermometryLiveData: LiveData<Event<DataResource<ThermometryDevice2>>> = thermometryLoginSource.switchMap { deviceLoginModel -> repository.getThermometryDevice(deviceLoginModel) }

    /**
     * Assigning with value requires the main thread; both requests start from the same model, the
     * thermometry one first.
     */
    fun submitDeviceLogin(deviceLoginModel: DeviceLoginModel) {
        thermometryLoginSource.value = deviceLoginModel
        firmwareLoginSource.value = deviceLoginModel
    }

    /**
     * shutdownNow interrupts any running task, and setting null turns a second call, such as from
     * onCleared after a manual call, into a no-op.
     */
    fun shutdownExecutor() {
        executor?.shutdownNow()
        executor = null
    }

    /**
     * Stops the executor before the ViewModel goes away, so no scheduled task outlives it.
     */
    override fun onCleared() {
        shutdownExecutor()
        super.onCleared()
    }

    val firmwareCodeResult: LiveData<Event<DataResource<FirmwareCodeList>>>
        get() = firmwareCodeLiveData

    val thermometryResult: LiveData<Event<DataResource<ThermometryDevice2>>>
        get() = thermometryLiveData

    private val tempUnitSource = MutableLiveData<Int>()
    /**
     * The login model is read from ThermalSettings when a unit arrives, not when submitDeviceLogin
     * ran, so it follows whichever device is logged in at that moment.
     */
    private val setTempUnitLiveData: LiveData<Event<DataResource<Int>>> = tempUnitSource.switchMap { tempUnit ->
        val loginModel = ThermalSettings.getLoginModel()
        repository.setThermometryUnit(loginModel, tempUnit)
    }

    val setTempUnitResult: LiveData<Event<DataResource<Int>>>
        get() = setTempUnitLiveData

    /**
     * Same main-thread rule as submitDeviceLogin; the outcome comes through setTempUnitResult.
     */
    fun setTempUnit(tempUnit: Int) {
        tempUnitSource.value = tempUnit
    }

    private val messageSource = SingleMutableLiveData<Pair<Boolean, String>>()
    private val messageLiveData: LiveData<Pair<Boolean, String>> = messageSource
    private val flagSource = SingleMutableLiveData<Boolean>()
    private val flagLiveData: LiveData<Boolean> = flagSource

    private val packageSource = SingleMutableLiveData<Pair<Boolean, PackageInfo>>()
    private val packageLiveData: LiveData<Pair<Boolean, PackageInfo>> = packageSource

    private val upgradeStateSource = SingleMutableLiveData<UpgradeState>()
    private val upgradeStateLiveData: LiveData<UpgradeState> = upgradeStateSource
}
