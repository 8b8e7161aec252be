package com.hikvision.thermal.ui.device

import adapter.DeviceListAdapter
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import app.context2.getAppContext
import app.thermal2.DeviceConnectFragment
import base.SharedDataManager
import com.guardExpert.thgStart.R
import com.dalsabex.viewercommon.data.SResult
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.data.AuthStatus
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import app.dialog3.ConfirmDialogFragment
import ui.device.connectfail.DeviceInfoConverter
import navigation.ext.FragmentNavigation
import dialogext.DialogShowHelper
import app.thermal3.FragmentDialogHelper
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.PermissionUtils
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.yyrj.businesscommon.upgradecheck.data.RequestUpgradeCheckModel
import hik.common.businesscommon.utils.ElectricImageTool
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.PasswordEncryptor
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.WidgetDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import app.ui.util.isChineseLocale
import app.logging3.AppLogger
import logutil.LogUtils
import app.device2.FirmwareUpgradeHelper
import app.device2.ModuleTypeResolver
import app.media.PrefsUtil
import scene.SceneParamBuilder
import share.ShareDataManager
import app.upgrade.fpga.DeviceUpgradeViewModel
import app.dialog.VerifyConfirmDialogFragment
import verifyerror.VerifyErrorDialogFragment
import app.device.viewmodel.BleWifiPasswordViewModel
import viewmodel.DeviceViewModel
import viewmodel.SearchDeviceViewModel

/**
 * Device list screen. It observes the device, login, auth, search and upgrade view models, and
 * drives login, activation, physical verification and upgrade checks from their results.
 */
class DeviceFragment : DeviceConnectFragment() {

    // region 类属性
    private lateinit var deviceUpgradeViewModel: DeviceUpgradeViewModel

    private lateinit var deviceRVAdapter: DeviceListAdapter

    /**
     * Activation after an IP-direct code 250 is attempted only while this is true.
     */
    private var isWifiModuleConnect = false

    private var addDeviceDialog: WidgetDialog? = null

    /**
     * Chooses the login address after activation, and whether code 7 in IP-direct mode retries or
     * gives up.
     */
    private var hasTryIPOld = false

    private var hasTryInverseIsConnectedByAP = false

    private var isSafetyWithScreenDevice = false

    private var isPreviewPending = false

    private var isUpgradeCheckPending = false

    private var confirmDialog: ConfirmDialogFragment? = null

    private lateinit var binding: FragmentDeviceBinding

    lateinit var permissionTool: PermissionTool

    private var isUpgradeCheckRunning = false

    private lateinit var deviceViewModel: DeviceViewModel

    private lateinit var loginViewModel: LoginViewModel

    private lateinit var searchDeviceViewModel: SearchDeviceViewModel

    private var scanViewModel: BleWifiPasswordViewModel? = null

    private lateinit var authLoginViewModel: AuthLoginViewModel

    private var permissionRecord: PermissionRecord? = null

    private var bluetoothDialog: WidgetDialog? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private var maxRetryCount: Int = 100

    private lateinit var grantPermission: ScenePermission

    /**
     * Holds only type "5" devices and is rebuilt from scratch on every successful query.
     */
    private var deviceEntityList: MutableList<DeviceEntity> = ArrayList()

    private val scenePermission: ScenePermission? = null

    /**
     * The default adapter is looked up on first access. It may be null on hardware without
     * Bluetooth.
     */
    private val bluetoothAdapter: Lazy<BluetoothAdapter?> = lazy { BluetoothAdapter.getDefaultAdapter() }

    private val scanCallback = object : ScanCallback() {}

    // endregion

    companion object

    // region 设备连接业务

    /**
     * 连接到指定设备
     *
     * @param deviceInfoModel 要连接的设备信息
     */
    private fun startConnectDevice(deviceInfoModel: DeviceInfoModel) {
        // 检查 Fragment 是否已添加
        if (!isAdded) {
            // Returns before launching if the fragment is not added. connectToDevice receives this
            // fragment and runs in its lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            return
        }

        lifecycleScope.launch {
            connectToDevice(deviceInfoModel, this@DeviceFragment)
        }
    }

    /**
     * 保存选中的设备信息，并根据设备类型导航到不同的配置页面：
     * - 类型为 "2"：导航到设备设置页面
     * - 其他类型：导航到设备配置页面
     *
     * @param deviceInfoModel 选中的设备信息
     */
    private fun navigateToDeviceConfig(deviceInfoModel: DeviceInfoModel) {
        // 将选中的设备信息保存，供后续页面使用
        SharedDataManager.selectedDeviceInfo = deviceInfoModel

        // 根据设备类型判断导航目标
        if (deviceInfoModel.deviceType == "2") {
            // 导航到设备设置页面
            FragmentNavigation.navigateDeepLink(
                this, "navGraphApp://deviceSettingFragment", false,
                NavOptions.Builder().setLaunchSingleTop(true).build()
            )
        } else {
            // 导航到设备配置页面
            FragmentNavigation.navigateDeepLink(
                this,
                "hikthermalDeviceConfig://hikthermaldeviceconfigFragment/seriaNNlNo", false,
                NavOptions.Builder().setLaunchSingleTop(true).build()
            )
        }
    }

    /**
     * 查询设备在线升级
     *
     * 为每个设备生成升级检查请求，重启计时器后提交查询。
     *
     * @param deviceInfoModelList 需要检查升级的设备信息列表
     * @param needTryIPDirectConnectDeviceAfterQuery 查询后是否需要尝试IP直连设备
     */
    private fun queryOnlineUpgrade(
        deviceInfoModelList: List<DeviceInfoModel>,
        needTryIPDirectConnectDeviceAfterQuery: Boolean,
    ) {
        // Copy-on-write list, so it can be read while requests are appended. Each add copies the
        // backing array once, which is one copy per device.
        val list = CopyOnWriteArrayList<RequestUpgradeCheckModel>()
        for (model in deviceInfoModelList) {
            val result = requireContext().isChineseLocale()
            "查询设备在线升级:deviceFirmcode deviceInfoModelList.size=${deviceInfoModelList.size} ${model.firmwareCode} serialNo ${model.serialNumber}"
            // Each request carries the firmware code, whether the current locale is Chinese, and a
            // fixed string. The locale flag is the same for every device in the loop.
            list.add(RequestUpgradeCheckModel(model.firmwareCode, result, "517677910"))
        }
        // 查询在线升级
        deviceViewModel.stopTimer()
        // The timer is stopped just above and restarted here, so the timeout counts from this
        // batch. When it fires, the timeout observer stops it and reruns checkDeviceUpgrade.
        deviceViewModel.startTimer()
        deviceViewModel.fetchUpdateInfoList(
            list, needTryIPDirectConnectDeviceAfterQuery
        )
    }

    // endregion


    private fun initObserve() {
        // 观察认证支持状态
        authLoginViewModel.isSupportPhysicalAuth.observe(viewLifecycleOwner) { status ->
            when (status) {
                CapabilityStatus.SUPPORT_AUTH -> {
                    // 设备支持认证，检查8000端口
                    authLoginViewModel.is8000PortOpen(
                        AuthLoginBean(
                            loginModel.ipAddress,
                            loginModel.username,
                            PasswordEncryptor().decrypt(loginModel.passwd)
                        ), false
                    )
                }

                CapabilityStatus.NOT_SUPPORT_AUTH -> {
                    // 设备不支持认证，激活设备
                    val password = PasswordEncryptor().decrypt(loginModel.passwd)
                    // Activation goes to a fixed address, unlike the SUPPORT_AUTH branch, which
                    // uses loginModel.ipAddress.
                    authLoginViewModel.activeDeviceByHttps("192.168.8.1", password)
                }

                else -> {
                    // 未知状态，设置不支持认证并直接登录设备
                    loginModel.isSupportPhysicalAuth = false
                    // Any status other than the two handled ones marks the model as not supporting
                    // physical auth before logging in. This makes the later login-error branches
                    // skip the verify-code path.
                    loginViewModel.loginDevice(loginModel)
                }
            }
        }
        // 观察物理认证结果
        authLoginViewModel.physicalVerify.observe(viewLifecycleOwner) { result ->
            AppLogger.debug("DeviceFragment", "physicalVerify observe ${result.userName}")
            verifyDialog?.dismiss()
            // An empty user name counts as failed verification. It is only logged, and no port
            // check or login follows.
            if (result.userName.isNotEmpty()) {
                // 认证成功，更新用户名和密码
                loginModel.username = result.userName
                loginModel.passwd = PasswordEncryptor().encrypt(result.password)
                authLoginViewModel.is8000PortOpen(
                    AuthLoginBean(
                        loginModel.ipAddress,
                        result.userName,
                        result.password
                    ), false
                )
            } else {
                AppLogger.debug("DeviceFragment", "physicalVerify error")
            }
        }
        // 监听设备激活结果
        authLoginViewModel.isActiveDeviceSuccess.observe(viewLifecycleOwner) {
            AppLogger.debug("DeviceFragment", "isActiveDeviceSuccess result $it")
            // 需要IP直连登录且激活成功时结束当前流程
            if (loginModel.needIPDirectLogin) {
                // Returns early only when IP-direct login is needed and activation succeeded. A
                // failed activation, or any non-IP-direct case, goes on to the port check at the
                // fixed address with the default account.
                if (it) return@observe
            }
            val password = loginModel.passwd
            val passwordDecrypt = PasswordEncryptor().decrypt(password)
            authLoginViewModel.is8000PortOpen(
                AuthLoginBean(
                    "192.168.8.1",
                    SharedDataManager.defaultAccount,
                    passwordDecrypt
                ), true
            )
        }
        // 监听8000端口状态（附带密码）
        authLoginViewModel.is8000PortWithPasswordOpen.observe(viewLifecycleOwner) { result ->
            loginModel.passwd = PasswordEncryptor().encrypt(result.second)
            when (result.first) {
                OpenStatus.OPEN -> {
                    // 端口已打开，执行设备登录
                    loginViewModel.loginDevice(loginModel)
                }

                OpenStatus.NOT_AUTH -> {
                    // In IP-direct mode an unauthorized port only clears the saved password for
                    // deviceInfo's serial. The verify dialog is never shown in that case.
                    if (loginModel.needIPDirectLogin) {
                        // IP直连登录未授权，清空登录密码
                        deviceViewModel.updateLoginPasswd(deviceInfo.serialNumber, "")
                        return@observe
                    }
                    // 未授权，生成校验码并显示验证对话框
                    val checkCode = authLoginViewModel.getRandomFourDigitString()
                    // The same four-digit code is put in the dialog and sent with getPhysicalAuth.
                    // The result arrives through the physicalVerify and physicalErrorResult
                    // observers.
                    verifyDialog = VerifyConfirmDialogFragment.newInstance(
                        checkCode,
                        requireContext().getString(R.string.HMInvalidConnectionAuthenticationFailed),
                        {
                            // Cancelling the verify dialog also ends the loading dialog.
                            verifyDialog?.dismiss()
                            loadingDialog.dismiss()
                        })
                    verifyDialog?.let {
                        DialogShowHelper.showSafely(it, childFragmentManager, "VerifyConfirmDialogFragment")
                    }
                    // 获取物理认证
                    authLoginViewModel.getPhysicalAuth(
                        loginModel.ipAddress,
                        checkCode
                    )
                }

                else -> {
                    // In IP-direct mode other port states end the flow. Otherwise the port is
                    // opened, directly if the "NotOpen8000PortTips" preference is true, or after
                    // the tip dialog.
                    if (loginModel.needIPDirectLogin) {
                        return@observe
                    }
                    val passwd = PasswordEncryptor().decrypt(loginModel.passwd)
                    val bean = AuthLoginBean(
                        loginModel.ipAddress,
                        loginModel.username,
                        passwd
                    )
                    // 已选择不再提示时直接打开端口，否则先提示用户
                    if (PrefsUtil.getBoolean("NotOpen8000PortTips", false)) {
                        authLoginViewModel.open8000Port(bean)
                        return@observe
                    }
                    showOpenPortTips {
                        authLoginViewModel.open8000Port(bean)
                    }
                }
            }
        }
        // 监听打开端口成功
        authLoginViewModel.isOpenPortSuccess.observe(viewLifecycleOwner) {
            // Runs on every emission: the emitted value is not read, so a false result also starts
            // the delayed login.
            lifecycleScope.launch {
                launchDelayedLogin()
            }
        }
        // 监听物理认证错误结果
        authLoginViewModel.physicalErrorResult.observe(viewLifecycleOwner) { result ->
            loadingDialog.dismiss()
            // Loading is dismissed for every status. Only these four statuses also close the
            // verify dialog and show an error dialog, and any other status does nothing further.
            when (result) {
                AuthStatus.USER_DENY -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialogFragment.newInstance(VerifyErrorDialogFragment.userDenyType)
                    DialogShowHelper.showSafely(errorDialog, childFragmentManager, "VerifyErrorDialogFragment")
                }

                AuthStatus.DEVICE_BUSY -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialogFragment.newInstance(VerifyErrorDialogFragment.deviceBusyType)
                    DialogShowHelper.showSafely(errorDialog, childFragmentManager, "VerifyErrorDialogFragment")
                }

                AuthStatus.TIME_OUT -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialogFragment.newInstance(VerifyErrorDialogFragment.timeOutType)
                    DialogShowHelper.showSafely(errorDialog, childFragmentManager, "VerifyErrorDialogFragment")
                }

                AuthStatus.NETWORK_ERROR -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialogFragment.newInstance(VerifyErrorDialogFragment.networkErrorType)
                    DialogShowHelper.showSafely(errorDialog, childFragmentManager, "VerifyErrorDialogFragment")
                }

                else -> {
                }
            }
        }
        deviceViewModel.isRemoteQueryPendingLive().observe(viewLifecycleOwner) {
            if (it) {
                bluetoothDialog?.setGravityLocate(0)
                // A null bluetoothDialog skips showing, because `null == false` is false.
                // Analytics is switched on only when the dialog is actually shown, which also
                // requires that auto-upgrade is off.
                if (bluetoothDialog?.isAdded == false && !SharedDataManager.isAutoUpgrade) {
                    bluetoothDialog?.show(childFragmentManager, "")
                    SharedDataManager.setAnalyticsEnabled(true)
                }
            } else {
                bluetoothDialog?.setGravityLocate(2)
                if (bluetoothDialog?.isAdded == false) {
                    bluetoothDialog?.show(childFragmentManager, "")
                }
            }
        }
        deviceViewModel.deviceInfoLive().observe(viewLifecycleOwner) { model ->
            val aliasName = model.deviceAliasName.ifEmpty {
                model.deviceName
            }.ifEmpty {
                getString(R.string.UsbModuleDevice)
            }
            // The confirm listener is replaced on every emission, so confirm always acts on the
            // latest model.
            addDeviceDialog?.setConfirmListener {
                handleForcedUpgrade(model)
            }?.setTitleText(getString(R.string.HMDeviceForcedUpgradeTitle, aliasName))?.setTipText(
                getString(R.string.HSDeviceUpgradeNotice, aliasName)
            )
            // Shows the forced-upgrade dialog only when bluetoothDialog exists and is not yet
            // added. `?.isAdded == false` is false for a null dialog, so with no bluetoothDialog
            // this dialog is never shown. An already-added addDeviceDialog is also not shown
            // twice.
            if (bluetoothDialog?.isAdded == false) {
                if (addDeviceDialog?.isAdded == false) {
                    addDeviceDialog?.show(childFragmentManager, "")
                }
            }
        }
        FragmentDialogHelper.fragmentViewModel(this).queryConfigResult().observe(viewLifecycleOwner) { queryConfig ->
            val needSearch = queryConfig.needSearchDeviceAfterQuery
            val needTry = queryConfig.needTryIPDirectConnectDeviceAfterQuery
            val trigger = queryConfig.queryTag
            refreshByQuery(queryConfig)
            "initObserve: refreshDeviceList $needSearch $needTry 通知刷新"
            // Skips the scene-mode query for the two tags that mark a return to this screen or
            // from the flutter page. Every other query tag triggers it.
            if (trigger != "回到Device 触发刷新" && trigger != "从flutter界面返回进行刷新") {
                loginViewModel.getSceneMode(SceneParamBuilder.build(SharedDataManager.selectedDeviceInfo))
            }
        }

        FragmentDialogHelper.fragmentViewModel(this).refreshResult().observe(viewLifecycleOwner) {
            // Re-renders the adapter's current list without a new database query.
            refreshDeviceList(deviceRVAdapter.dataList)
        }
        FragmentDialogHelper.fragmentViewModel(this).updateFirmwareResult().observe(viewLifecycleOwner) {
            // This local loginModel shadows the fragment's loginModel. Serial and firmware code
            // come from SharedDataManager here.
            val loginModel = SharedDataManager.loginModel
            "refreshUpdateFirmwareCode:serialNo ${loginModel.serialNo} ${loginModel.buildVersion} ${loginModel.firmcode}"
            deviceViewModel.updateFirmwareCode(loginModel.serialNo, loginModel.firmcode)
        }

        FragmentDialogHelper.fragmentViewModel(this).deleteResult().observe(viewLifecycleOwner) {
            val selectedDeviceInfo = SharedDataManager.selectedDeviceInfo
            handleSelectedDevice(selectedDeviceInfo)
        }


        deviceViewModel.queryAllLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val (list, config) = it.data
                    val needSearch = config.needSearchDeviceAfterQuery
                    val needTry = config.needTryIPDirectConnectDeviceAfterQuery
                    val trigger = config.queryTag
                    "initObserve: queryAll observe ---- queryTag $trigger ---size ${list.size}"
                    // 1. 重置当前设备并重新分类设备列表
                    currentDevice = DeviceEntity()
                    deviceEntityList.clear()
                    isPreviewPending = false
                    var permissionChecked = false
                    var hasThermal = false
                    for (device in list) {
                        // Type "2" devices are skipped entirely. Type "5" devices go into
                        // deviceEntityList. Any other type only sets hasThermal. The permission
                        // callback sets permissionChecked, which the login-state check below reads
                        // right after this loop.
                        if (device.deviceType != "2") {
                            if (device.deviceType == "5") deviceEntityList.add(device) else hasThermal = true
                            PermissionLimit.checkLimitsForFragment(this, device.deviceType) { _, _ ->
                                permissionChecked = true
                            }
                        }
                    }

                    // 2. 请求位置权限（Wi-Fi 扫描需要）
                    val hasLoc = PermissionUtils.isFragmentPermissionGranted(this, "android.permission.ACCESS_FINE_LOCATION")
                    // requestLocationAccess is called only when fine location and the scene
                    // permission are both already granted.
                    if (hasLoc && PermissionUtils.isScenePermissionGranted(grantPermission)) requestLocationAccess(hasLoc)

                    // 3. 根据密码状态决定登录流程
                    val maskedPassword = if (deviceInfo.passwd.isEmpty()) "" else "******"
                    // The password is masked before logging, so only "" or "******" is written.
                    LogUtils.debug("DeviceFragment", "wifiModulePassoword:$maskedPassword  isWifiModuleConnect:$isWifiModuleConnect  wifiDeviceList.size:${deviceEntityList.size}  isThermalCamera:$hasThermal")
                    // loginState becomes 1 only when all of these hold: no saved password, at
                    // least one type "5" device, the permission callback has run, and the upgrade
                    // check is not done. The next line needs a saved password, so the two steps
                    // never both fire for one result.
                    if (deviceInfo.passwd.isEmpty() && deviceEntityList.isNotEmpty() && permissionChecked && !isUpgradeCheckDone) loginState = 1
                    if (deviceInfo.passwd.isNotEmpty()) startAutoLogin()

                    //  ========== 升级检测逻辑 ==========

                    // 1. 转换 Entity 为 DeviceInfoModel
                    val deviceInfoModelList = DeviceInfoConverter.toDeviceInfoList(list)

                    // 2. 检查已有固件信息的设备
                    lifecycleScope.launchWhenStarted { checkUpgradeForList(deviceInfoModelList) }

                    // 3. 可搜索
                    if (needSearch) searchDeviceViewModel.startSearch()

                    // 4. 选网-bindToNetwork-设备列表页-手持升级检测（排除非F2V2、非F0的类型2设备）
                    val moduleIdList = ArrayList<DeviceInfoModel>()
                    for (item in deviceInfoModelList) {
                        val moduleId = FirmwareUpgradeHelper.getModuleIdFromDevice(item)
                        val moduleType = ModuleTypeResolver.getModuleType(moduleId)
                        val isF2V2 = moduleType == ModuleType.F2ModuleType.F2V2
                        val isF0 = moduleType == ModuleType.F2ModuleType.F0
                        "initObserve: mobileAssemblyList moduleId=$moduleId isF2V2=$isF2V2 isF0=$isF0"
                        // Keeps every device except type "2" devices whose module is neither F2V2
                        // nor F0. Those excluded devices are the ones the handheld dialog step
                        // collects.
                        if (!(item.deviceType == "2" && !isF2V2 && !isF0)) {
                            moduleIdList.add(item)
                        }
                    }
                    if (moduleIdList.isNotEmpty()) {
                        "initObserve: 选网-bindToNetwork-设备列表页-手持升级检测--$trigger"
                        // The network is connected before the upgrade check for the filtered
                        // devices.
                        NetworkManager.instance.connectNetwork()
                        checkUpgradeDevices(moduleIdList, needTry)
                        if (needSearch) {
                            SharedDataManager.deviceStatuses.forEach { serialNo, status ->
                                LogUtils.debug("DeviceFragment", "deviceStatus $serialNo $status")
                            }
                        }
                    }


                    // 5. 手持弹框逻辑
                    val mobileAssemblyList = ArrayList<DeviceEntity>()
                    for (item in list) {
                        val moduleId = FirmwareUpgradeHelper.getDisplayVersionPair(item.firmwareVersion, item.hardwareVersion)
                        val moduleType = ModuleTypeResolver.getModuleType(moduleId)
                        val isF2V2 = moduleType == ModuleType.F2ModuleType.F2V2
                        val isF0 = moduleType == ModuleType.F2ModuleType.F0
                        "initObserve: mobileAssemblyList moduleId=$moduleId isF2V2=$isF2V2 isF0=$isF0"
                        // The exact negation of the filter used for upgrade checks. Only type "2"
                        // devices that are neither F2V2 nor F0 trigger the handheld dialog.
                        if (item.deviceType == "2" && !isF2V2 && !isF0) {
                            mobileAssemblyList.add(item)
                        }
                    }
                    "initObserve: mobileAssemblyList=${mobileAssemblyList.size}"
                    if (mobileAssemblyList.isNotEmpty()) {
                        // Which dialog is shown depends on whether a login flow is active.
                        if (!isLoginFlowActive) {
                            showMobileAssemblyDialog()
                        } else {
                            showCheckUpgradeDialog()
                        }
                    }

                }

                is AResult.Error -> {
                    // On a query error, only the refresh spinner is stopped and the list is left
                    // as it was.
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                else -> {
                }
            }
        }



        deviceViewModel.clearAllLive().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val queryConfig =
                        QueryConfig(false, false, "clearAll 触发刷新")
                    refreshByQuery(queryConfig)
                }

                else -> {
                }
            }
        }

        deviceViewModel.addOrUpdateLive().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val isSearchMode = it.data.first
                    val entity = it.data.second
                    val deviceInfoModel = DeviceInfoConverter.toDeviceInfoModel(entity)
                    AppLogger.debug("DeviceFragment", "initObserve: addOrUpdate success zzfq  ShareDataManager.needGoToPreview ${ShareDataManager.needGoToPreview}")
                    AppLogger.debug("DeviceFragment", "initObserve: addOrUpdate success zzfq  deviceInfoModel.deviceType ${deviceInfoModel.deviceType}")
                    binding.rvList.smoothScrollToPosition(0)
                    // Device settings open after an add only for type "2" devices, and only when
                    // needGoToPreview is set.
                    if (deviceInfoModel.deviceType == "2" && ShareDataManager.needGoToPreview) {
                        showDeviceSettingAfterAdd(deviceInfoModel)
                    }
                }

                else -> {
                }
            }
        }


        deviceViewModel.updateLive().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val entity = it.data
                    val deviceInfoModel = DeviceInfoConverter.toDeviceInfoModel(entity)
                    updateDeviceStatus(false, deviceInfoModel, "update 触发刷新")
                }

                else -> {
                }
            }
        }

        deviceViewModel.deleteLive().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val serial = it.data
                    val index = deviceRVAdapter.dataList.indexOfFirst { model -> model.serialNumber == serial }
                    "initObserve:delete serialNo $serial pos $index size ${deviceRVAdapter.dataList.size}"
                    val config = QueryConfig(false, false, "delete 触发刷新")
                    refreshByQuery(config)
                }

                else -> {
                }
            }
        }

        deviceViewModel.upgradeTimeoutLive().observe(viewLifecycleOwner) {
            "initObserver: UpgradeCheckRepository getOnlineTimeout $it"
            deviceViewModel.stopTimer()
            // On timeout the running flag is set only when a password is saved. Pending is cleared
            // before checkDeviceUpgrade runs again.
            if (deviceInfo.passwd.isNotEmpty()) isUpgradeCheckRunning = true
            isUpgradeCheckPending = false
            checkDeviceUpgrade(true, true, "设备升级检测超时后")
        }

        FragmentDialogHelper.observeEvent(this, deviceViewModel.upgradeResultLive()) {
            val list = it.first
            // An empty package list still reruns checkDeviceUpgrade, only with a different tag.
            // The timer is stopped only when packages were found.
            if (list.isNotEmpty()) {
                deviceViewModel.stopTimer()
                showUpgradePackages(list)
                checkDeviceUpgrade(true, true, "设备升级检测成功后")
            } else {
                checkDeviceUpgrade(true, true, "设备升级检测失败后")
            }
            // The running flag follows the second value of the pair, but only when a password is
            // saved.
            if (deviceInfo.passwd.isNotEmpty()) isUpgradeCheckRunning = it.second
        }

        FragmentDialogHelper.observeEvent(this, loginViewModel.activeRequestResult) {
            when (it.state) {
                Status.SUCCESS -> {
                    "initObserve: 激活成功后再继续执行登录 hasTryIPOld=$hasTryIPOld"
                    val password = SharedDataManager.defaultPasswordNew
                    // 已尝试过旧IP时使用旧IP登录
                    if (hasTryIPOld) {
                        // The address follows hasTryIPOld, so login goes to the same fixed address
                        // that was last tried. The password is always the new default password.
                        loginDevice("192.168.1.8", password)
                    } else {
                        loginDevice("192.168.8.1", password)
                    }
                }

                Status.ERROR -> {
                    "initObserve: ${it.error}"
                }

                else -> {

                }
            }
        }

        searchDeviceViewModel.sadpState().observe(viewLifecycleOwner) {
            AppLogger.debug("DeviceFragment", "search state $it")
        }
        searchDeviceViewModel.deviceViewModelList.observe(viewLifecycleOwner) {
            AppLogger.debug("DeviceFragment", "device list $it")
        }

        loginViewModel.setDefenseAlarm.observe(viewLifecycleOwner) {
            "setDefenseAlarm $it"
            val electricImage = ElectricImageTool.getElectricImage(it)
            deviceRVAdapter.statusDrawableId = electricImage
            setDefenseAlarmStatus(it)
        }

        loginViewModel.getSceneMode.observe(viewLifecycleOwner) {
            if (it) {
                val title = getAppContext().getString(R.string.HMSceneFileManageTitle)
                // lateinit lets the confirm lambda refer to the dialog it is being built into. The
                // lambda runs only on confirm, after the assignment has finished.
                lateinit var conDialog: DialogFragment
                conDialog = WidgetDialog(
                    type = 4, confirmListener = {
                        val navOptions =
                            NavOptions.Builder().setLaunchSingleTop(true)
                                .build()
                        FragmentNavigation.navigateDeepLink(
                            this, "hiksceneDevcie://hiksceneFragment",
                            false, navOptions
                        )
                        conDialog.dismiss()
                    }).setTitleText(title).setConfirmText(getString(R.string.HMSceneFileManageGoButton))
                conDialog.show(childFragmentManager, "")
            }
            LogUtils.info("DeviceFragment", "getSceneMode observer $it")
        }
        loginViewModel.loginDevice.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { response ->
                when (response.state) {
                    Status.SUCCESS -> {
                        val data = response.data
                        data?.let {
                            "initObserve: to addOrUpdate loginHandler ${data.loginHandler} ${data.deviceName} ${data.ipAddress} ${data.username} 登录成功 ${data.deviceLoginTag}"
                            val serialNo = data.serialNo
                            // A login result is dropped if its serial is no longer in the adapter
                            // list. It is also dropped if the preference
                            // "IP_DIRECT_LOGIN_IS_DEL_<serial>" is set. In both cases only the
                            // loading dialog is closed.
                            val isExist = deviceRVAdapter.dataList.find {
                                it.serialNumber == serialNo
                            }
                            if (isExist == null) {
                                loadingDialog.dismiss()
                                return@observe
                            }
                            if (PrefsUtil.getBooleanValue("IP_DIRECT_LOGIN_IS_DEL_$serialNo")) {
                                loadingDialog.dismiss()
                                return@observe
                            }

                            // 登出上一次登录的设备
                            val lastLoginModel = SharedDataManager.loginModel
                            // The previous login model is logged out and its status is reset to 0
                            // before SharedDataManager.loginModel is replaced with the new data.
                            // In the opposite order, the new device would be logged out and reset
                            // instead.
                            loginViewModel.logoutDevice(lastLoginModel)
                            val lastSN: String = lastLoginModel.serialNo
                            val retryCount = SharedDataManager.getRetryCount(lastSN)
                            // A retry count of exactly 1 is treated as a deleted device, which
                            // forces a fresh login timestamp even for the same serial.
                            val isDeleted = retryCount == 1
                            "initObserver: sjk add333 lastSN $lastSN"
                            SharedDataManager.saveDeviceStatus(lastSN, 0)

                            SharedDataManager.loginModel = data

                            "initObserver: sjk add03 lastSN $lastSN $isDeleted serialNo $serialNo  "
                            val needUpdateLoginTimeStamp: Boolean
                            // The login timestamp is kept out only when the same serial logs in
                            // again and was not counted as deleted. Example: last "A", new "A",
                            // retry count 3 writes 0L. Last "A", new "B", or retry count 1, writes
                            // System.currentTimeMillis().
                            if (lastSN == serialNo && !isDeleted) {
                                "initObserve: lastSN == $serialNo"
                                needUpdateLoginTimeStamp = false
                            } else {
                                needUpdateLoginTimeStamp = true
                            }

                            "initObserve: needUpdateLoginTimeStamp addOrUpdate $needUpdateLoginTimeStamp"
                            val aliasName = PrefsUtil.getString("ALIAS_NAME_$serialNo")

                            // 更新本地数据
                            deviceViewModel.addOrUpdate(DeviceEntity().apply {
                                this.serialNumber = data.serialNo
                                this.deviceName = data.deviceName
                                this.deviceAliasName = aliasName
                                this.deviceModel = data.deviceTypeAlias
                                this.firmwareVersion = data.buildVersion
                                this.firmwareCode = data.firmcode
                                this.loginTimeStamp =
                                    if (needUpdateLoginTimeStamp) System.currentTimeMillis() else 0L
                                this.deviceType =
                                    getLoggingDeviceType(data.deviceType)
                                this.supportAudioTalk = data.supportAudioTalk
                                this.supportRemoteGallery = data.supportRemoteGallery
                                this.devType = -1
                                this.ipAddress = data.ipAddress
                                this.username = data.username
                                this.passwd = data.passwd
                                this.wifiSsid = data.wifiName
                                this.wifiPassword = data.wifiPassword
                            })
                            // The new device's status is set to 1 only after its entity has been
                            // queued for saving.
                            SharedDataManager.saveDeviceStatus(serialNo, 1)

                            val deviceModel =
                                deviceRVAdapter.dataList.firstOrNull { it.serialNumber == data.serialNo }

                            // The adapter row's password is updated in place, so the refresh below
                            // shows it without waiting for a new query.
                            deviceModel?.passwd = data.passwd

                            refreshDeviceList(deviceRVAdapter.dataList)
                            "initObserve:登录成功 ${data.serialNo}"


                            // Only WIFI_MODEL_DEVICE devices query battery state after login.
                            if (data.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
                                // 获取设备电量
                                loginViewModel.setDefenseAlarm()
                            }


                            if (isAutoConnectEnabled) {
                                // 获取设备场景列表
                                loginViewModel.getSceneMode(SceneParamBuilder.build(SharedDataManager.selectedDeviceInfo))
                                isUpgradeCheckPending = false
                            }
                        }
                        loadingDialog.dismiss()
                        // onConnectSuccess runs only while the network-error banner is visible.
                        if (binding.llNetworkError.visibility == View.VISIBLE) {
                            onConnectSuccess()
                        }

                    }
                    Status.ERROR -> {
                        AppLogger.error("DeviceFragment", "loginDevice:error ${response.error} ")

                        if (response.error?.type == ErrorType.LOGIN) {
                            // A null extra skips all handling. A non-null extra must be a
                            // DeviceLoginModel, or the cast throws ClassCastException.
                            response.error?.extra?.let { extra ->
                                val errorModel = extra as DeviceLoginModel
                                val serialNo = errorModel.serialNo
                                if (errorModel.needIPDirectLogin) {
                                    // IP直连登录失败的处理
                                    when (response.error?.errorCode) {
                                        // The log text marks code 250 as "device not activated".
                                        // Activation with the saved password is attempted only
                                        // while isWifiModuleConnect is true, and nothing else
                                        // happens otherwise.
                                        250 -> {
                                            // 设备未激活
                                            val ipAddress = errorModel.ipAddress
                                            "initObserve:loginDevice IP直连登录 设备未激活 $ipAddress"
                                            if (isWifiModuleConnect) {
                                                loginViewModel.active(
                                                    ipAddress,
                                                    PasswordEncryptor().decrypt(deviceInfo.passwd)
                                                )
                                            }
                                        }

                                        // On the first code 7 in IP-direct mode, login is retried
                                        // at the second fixed address with the default password,
                                        // and ipDirectLoginPending is set. When hasTryIPOld is
                                        // already true, loginState becomes 2 and loading ends.
                                        7 -> {
                                            if (!hasTryIPOld) {
                                                val defaultPassword =
                                                    SharedDataManager.defaultPasswordNew
                                                loginDeviceByIp(
                                                    "192.168.1.8",
                                                    defaultPassword
                                                )
                                                ipDirectLoginPending = true
                                            } else {
                                                loginState = 2
                                                loadingDialog.dismiss()
                                            }
                                        }

                                        1 -> {
                                            deviceViewModel.updateLoginPasswd(
                                                deviceInfo.serialNumber,
                                                ""
                                            )
                                            loginState = 3
                                        }

                                        else -> {
                                            loginState = 4
                                            loadingDialog.dismiss()
                                        }

                                    }
                                } else {

                                    AppLogger.debug(
                                        "DeviceFragment",
                                        "hasTryInverseIsConnectedByAP $hasTryInverseIsConnectedByAP  isSafetyWithScreenDevice :$isSafetyWithScreenDevice isSupport: ${loginModel.isSupportPhysicalAuth}"
                                    )

                                    // Until hasTryInverseIsConnectedByAP is true, every
                                    // non-IP-direct login error is handled the same way: the
                                    // device is marked not activated and bluetoothPending is set.
                                    // The error codes below are never examined in that case.
                                    if (!hasTryInverseIsConnectedByAP) {
                                        markDeviceNotActivated(serialNo)
                                        bluetoothPending = true
                                        return@observe
                                    }
                                    when (response.error?.errorCode) {
                                        250 -> {
                                            // The verify-code path runs only for a
                                            // safety-with-screen device whose model supports
                                            // physical auth. Otherwise the connect-failed screen
                                            // is shown.
                                            if (isSafetyWithScreenDevice && loginModel.isSupportPhysicalAuth) {
                                                val checkCode =
                                                    authLoginViewModel.getRandomFourDigitString()
                                                verifyDialog = VerifyConfirmDialogFragment.newInstance(
                                                    checkCode,
                                                    requireContext().getString(R.string.HMInvalidConnectionAuthenticationFailed),
                                                    {
                                                        // 验证弹框取消
                                                        verifyDialog?.dismiss()
                                                        loadingDialog.dismiss()
                                                    })
                                                verifyDialog?.let {
                                                    DialogShowHelper.showSafely(
                                                        it,
                                                        childFragmentManager,
                                                        "VerifyConfirmDialogFragment"
                                                    )
                                                }
                                                authLoginViewModel.getPhysicalAuth(
                                                    loginModel.ipAddress,
                                                    checkCode
                                                )
                                                return@observe
                                            }
                                            loadingDialog.dismiss()
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                        }

                                        7 -> {
                                            if (isSafetyWithScreenDevice && loginModel.isSupportPhysicalAuth) {
                                                authLoginViewModel.is8000PortOpen(
                                                    AuthLoginBean(
                                                        loginModel.ipAddress,
                                                        loginModel.username,
                                                        PasswordEncryptor().decrypt(loginModel.passwd)
                                                    )
                                                )
                                                return@observe
                                            }
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                        52 -> {
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                        1 -> {
                                            if (isSafetyWithScreenDevice && loginModel.isSupportPhysicalAuth) {
                                                val checkCode =
                                                    authLoginViewModel.getRandomFourDigitString()
                                                verifyDialog = VerifyConfirmDialogFragment.newInstance(
                                                    checkCode,
                                                    requireContext().getString(R.string.HMInvalidConnectionAuthenticationFailed),
                                                    {
                                                        verifyDialog?.dismiss()
                                                        loadingDialog.dismiss()
                                                    })
                                                verifyDialog?.let {
                                                    DialogShowHelper.showSafely(
                                                        it,
                                                        childFragmentManager,
                                                        "VerifyConfirmDialogFragment"
                                                    )
                                                }
                                                authLoginViewModel.getPhysicalAuth(
                                                    loginModel.ipAddress,
                                                    checkCode
                                                )
                                                return@observe
                                            }
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                        else -> {
                                            // The message text is only used in the log line. The
                                            // failure screen gets the raw code.
                                            val context = getAppContext()
                                            val errorMessage =
                                                NetErrorMessages.getErrorMessage(
                                                    context,
                                                    response.error?.errorCode ?: -1
                                                )
                                            "initObserve:loginDevice 非IP直连登录情况 其他错误 $errorMessage"

                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                    }
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

        }

        deviceUpgradeViewModel.upgradeResult().observe(viewLifecycleOwner) {
            when (it) {
                is SResult.Success -> {
                    showCheckUpgradeDialog()
                    // The checked flag is set only on success, after the dialog is shown.
                    isUpgradeChecked = true
                }

                else -> {
                }
            }
        }
    }
}
