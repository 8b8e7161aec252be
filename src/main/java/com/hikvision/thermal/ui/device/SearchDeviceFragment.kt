/*
 * Runs the screen that searches the local network for devices and logs into the one the user taps.
 * A tap stores the device in selectedDevice and asks authLoginViewModel for its capabilities. That
 * answer leads to one of four things: an offer to preview a device that is already ready, a lookup
 * of saved credentials through queryAll, physical verification with a four-digit code, or a direct
 * loginDeviceBySADP. Port checks and port opening sit between verification and login, and login
 * results arrive in the loginDevice observer. That observer saves the device and pops back, or
 * maps the error code to a retry or a dialog. The fields loadingDialog, physicalAuthSupported,
 * isLoginPending and canRetryLogin carry state across these asynchronous callbacks.
 */
package com.hikvision.thermal.ui.device

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.guardExpert.thgStart.R
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.data.AuthStatus
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentSearchDeviceBinding
import app.devicesearch.ui.SearchDeviceAdapter as SearchDeviceRVAdapter
import app.dialog.VerifyConfirmDialogFragment
import app.dialog6.LoadingToastDialog
import app.android.ext.setThrottledClickListener
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.viewmodel2.FactoryProvider
import app.device.viewmodel.DeviceLoginDialog
import app.device.viewmodel.DeviceViewModel
import app.device.viewmodel.SearchDeviceViewModel
import ui.device.connectfail.ConnectFailHelper
import app.login.LoginFactory
import app.search.SearchState
import logging.Logger
import app.logging3.AppLogger
import app.context2.AppContextHolder
import app.android.ext.navigateSafely
import app.android.ext.showWithTag
import app.thermal3.fragmentViewModel
import app.thermal3.observeEvent
import app.ui.util.showToastRes
import app.ui.util.showFragmentDialog
import app.media.PrefsUtil
import analytics.TrackerProvider
import analytics.HomeEvents
import analytics.ThermalDeviceHelper
import dialog.VerifyErrorDialog
import dialog.NetAccessDialog
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
import hik.common.businesscommon.utils.Callback
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.SpannablePartsBean as SpannablePart
import hik.common.businesscommon.utils.SpannableTextBuilder
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each view model is created and observed in onCreateView, and each device tap starts a new
 * asynchronous chain. The observers below are written so that any of them can fire in any order
 * relative to user input, sharing only the fields declared here.
 */
class SearchDeviceFragment : SystemUiFragment() {
    internal lateinit var binding: FragmentSearchDeviceBinding
    internal lateinit var searchDeviceViewModel: SearchDeviceViewModel
    internal lateinit var authLoginViewModel : AuthLoginViewModel
    internal lateinit var deviceViewModel: DeviceViewModel
    internal lateinit var loginViewModel: LoginViewModel
    /**
     * The loading dialog is created in onViewCreated, after the observers are registered in
     * onCreateView. LiveData delivers to viewLifecycleOwner observers only once that owner is
     * started, which comes after onViewCreated, so callbacks find it initialised.
     */
    internal lateinit var loadingDialog : LoadingToastDialog
    /**
     * Holds the password-entry dialog shown after a second error 1 without physical auth, so the
     * error 153 branch can close it before showing its own dialog.
     */
    internal var lockDialogData: DeviceLoginDialog? = null
    /**
     * Kept in a field, like enterPreviewDialog and verifyDialog, so that onResume can dismiss
     * whatever is still attached when the user comes back to this screen.
     */
    internal var otherDeviceDialog: CommonViewerDialogFragment? = null
    internal var enterPreviewDialog: CommonViewerDialogFragment? = null
    /**
     * The physical-verification dialog currently shown. onStop and onResume check whether it is
     * visible to cancel an interrupted verification.
     */
    internal var verifyDialog: VerifyConfirmDialogFragment? = null
    /**
     * Set true after the error 1 branch retries with a default password. A second error 1 while it
     * is true opens the password dialog instead of retrying again. The no-physical-auth login
     * paths reset it to false before a fresh attempt.
     */
    internal var isLoginPending = false
    /**
     * Cleared on every device tap and set by the isSupportPhysicalAuth observer. It decides
     * whether errors 250 and 1 restart physical verification or fall back to activation and
     * password retries.
     */
    private var physicalAuthSupported = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Alternates between attempts at error 7. When true, the branch flips it to false and retries
     * once; when false, it shows the failure dialog and sets it back to true, so the next error 7
     * again gets one retry.
     */
    private var canRetryLogin = true


    /**
     * Replaced by the tapped device. The stored-credential, verification and port observers then
     * overwrite its userName and password before login uses them.
     */
    var selectedDevice: SADPDevice = SADPDevice()

    /**
     * Both callbacks post the same toastEvent, so a Wi-Fi change in either direction ends in
     * startSearch through the toastEvent observer. postValue hands the event to the main thread
     * whatever thread NetworkManager calls back on.
     */
    private val networkChangeListener = object : Callback {
        override fun onStart() {
            AppLogger.instance.debug2("DeviceConnect", "on networkChanged False")
            searchDeviceViewModel.toastEvent.postValue(Event(Unit))
        }

        override fun onStop() {
            AppLogger.instance.debug2("DeviceConnect", "on networkChanged True")
            searchDeviceViewModel.toastEvent.postValue(Event(Unit))
        }
    }

    /**
     * searchDeviceViewModel and loginViewModel are scoped to this fragment, while deviceViewModel
     * is scoped to the activity, so other fragments of the same activity share its device list.
     * authLoginViewModel is built with its constructor rather than a ViewModelProvider, so every
     * onCreateView gets a fresh instance that a configuration change does not retain.
     */
    private fun initViewModels() {
        val factoryProvider = FactoryProvider
        val deviceLoginFactory = factoryProvider.createLoginDeviceFactory()
        val repository = factoryProvider.createDeviceRepository(DeviceLocalDataSource())
        val deviceFactory = factoryProvider.createDeviceFactory(repository)

        searchDeviceViewModel = ViewModelProvider(this, deviceLoginFactory)[SearchDeviceViewModel::class.java]
        deviceViewModel = ViewModelProvider(requireActivity(), deviceFactory)[DeviceViewModel::class.java]
        val loginInjection = LoginFactory
        val loginFactory = loginInjection.provideFactory(loginInjection.provideRepository())
        loginViewModel = ViewModelProvider(this, loginFactory)[LoginViewModel::class.java]
        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())
        // Requires binding to be inflated first, which is why onCreateView inflates before calling
        // initViewModels; the layout's data binding reads searchDeviceViewModel through this
        // variable.
        binding.deviceModel = searchDeviceViewModel
    }

    /**
     * Registers every observer the login flow depends on. The Wi-Fi listener added here is removed
     * in onDestroy.
     */
    private fun observeViewModels() {
        NetworkManager.getInstance().addWifiListener(networkChangeListener)
        // A network change restarts the search
        searchDeviceViewModel.toastEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                startSearch()
            }
        }

        // Answers the queryAll issued on the physical-auth path. The first saved entity whose
        // serialNumber contains the selected serial supplies the user name and decrypted password
        // for a port check. For example, an entity serial "XY12345" matches a selected serial
        // "12345". return@observe stops the loop and skips verification. When nothing matches, a
        // fresh code starts physical verification instead.
        searchDeviceViewModel.queryResultData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AResult.Success -> {
                    val deviceEntities = result.data.first
                    for (deviceEntity in deviceEntities) {
                        if (deviceEntity.serialNumber.contains(selectedDevice.serialNo!!)) {
                            selectedDevice.userName = deviceEntity.username
                            selectedDevice.password = KeystoreCipher().decrypt(deviceEntity.passwd)
                            loadingDialog.show()
                            authLoginViewModel.is8000PortOpen(
                                AuthLoginBean(
                                    selectedDevice.iPV4Address,
                                    selectedDevice.userName,
                                    selectedDevice.password
                                ), false
                            )
                            return@observe
                        }
                    }

                    // The same code is shown in the dialog and sent to getPhysicalAuth, so the
                    // code on screen belongs to this request. Cancelling the dialog aborts the
                    // request and hides the loading dialog.
                    val verifyCode = authLoginViewModel.getRandomFourDigitString()
                    verifyDialog = VerifyConfirmDialogFragment.newInstance(
                        verifyCode,
                        null,
                        {
                            authLoginViewModel.cancelPhysicalAuth()
                            loadingDialog.dismiss()
                        },
                        null
                    )
                    verifyDialog?.showWithTag(childFragmentManager, "VerifyConfirmDialogFragment")
                    authLoginViewModel.getPhysicalAuth(selectedDevice.iPV4Address, verifyCode)
                }
                else -> {}
            }
        }

        // Both branches first check whether the tapped serial is already ready and, if so, only
        // offer preview, which pops back to the previous screen. Otherwise they look for another
        // device marked connected and ask before continuing. With physical auth the flow continues
        // through queryAll; without it, loginDeviceBySADP is called with no password.
        authLoginViewModel.isSupportPhysicalAuth.observe(viewLifecycleOwner) {
            if (it == CapabilityStatus.SUPPORT_AUTH) {
                physicalAuthSupported = true
                selectedDevice.serialNo?.let { serial ->
                    val settings = app.thermal2.ThermalSettings
                    if (settings.isDeviceReady(serial)) {
                        loadingDialog.dismiss()
                        enterPreviewDialog = CommonViewerDialogFragment(
                            4,
                            null,
                            { findNavController().popBackStack() },
                            null
                        )
                            .setTitleText(getString(R.string.DeviceIsConnectedNotNeedConnectedAgain))
                            .setConfirmText(getString(R.string.EnterPreview))
                        enterPreviewDialog?.show(childFragmentManager, "")
                    } else {
                        // Looks for another device that is still connected
                        var connectedDevice: Any? = null
                        // Status 1 is written for a serial by the login success handler, which
                        // also writes 0 for the previously logged-in serial. forEach keeps only
                        // the last matching key, and only whether any was found matters.
                        val deviceInfoMap = settings.getDeviceStatuses()
                        deviceInfoMap.forEach { key, value ->
                            if (value == 1) {
                                connectedDevice = key
                            }
                        }
                        if (connectedDevice != null) {
                            val message = AppContextHolder.getAppContext().getString(R.string.ConnectOtherDevice)
                            otherDeviceDialog =
                                CommonViewerDialogFragment(
                                    4,
                                    null,
                                    { searchDeviceViewModel.queryAll() },
                                    null
                                )
                                    .setTitleText(message)?.setConfirmText(getString(R.string.ContinueConnection))
                            otherDeviceDialog?.show(childFragmentManager, "")
                        } else {
                            searchDeviceViewModel.queryAll()
                        }
                    }
                }
            } else {
                // Recorded as false so that later errors 250 and 1 fall back to activation or
                // default-password retries instead of physical verification.
                physicalAuthSupported = false
                selectedDevice.serialNo?.let { serial ->
                    val settings = app.thermal2.ThermalSettings
                    if (settings.isDeviceReady(serial)) {
                        loadingDialog.dismiss()
                        enterPreviewDialog = CommonViewerDialogFragment(
                            4,
                            null,
                            { findNavController().popBackStack() },
                            null
                        )
                            .setTitleText(getString(R.string.DeviceIsConnectedNotNeedConnectedAgain))
                            .setConfirmText(getString(R.string.EnterPreview))
                        enterPreviewDialog?.show(childFragmentManager, "")
                    } else {
                        // Looks for another device that is still connected
                        var connectedDevice: Any? = null
                        val deviceInfoMap = settings.getDeviceStatuses()
                        deviceInfoMap.forEach { key, value ->
                            if (value == 1) {
                                connectedDevice = key
                            }
                        }
                        if (connectedDevice != null) {
                            val message = AppContextHolder.getAppContext().getString(R.string.ConnectOtherDevice)
                            otherDeviceDialog =
                                CommonViewerDialogFragment(
                                    4,
                                    null,
                                    {
                                        loadingDialog.show()
                                        loginViewModel.loginDeviceBySADP(selectedDevice)
                                        // Resets the retry state so the first error 1 from this
                                        // fresh login tries a default password again.
                                        isLoginPending = false
                                    },
                                    null
                                )
                                    .setTitleText(message)?.setConfirmText(getString(R.string.ContinueConnection))
                            otherDeviceDialog?.show(childFragmentManager, "")
                        } else {
                            loadingDialog.show()
                            loginViewModel.loginDeviceBySADP(selectedDevice)
                            // Same reset as in the dialog branch above, for the case where no
                            // other device is marked connected.
                            isLoginPending = false
                        }
                    }
                }
            }
        }

        // A non-empty user name means verification returned credentials, and they replace those on
        // selectedDevice. Only then does the port check below run with what selectedDevice now
        // holds.
        authLoginViewModel.physicalVerify.observe(viewLifecycleOwner) {
            // A null value carries nothing to act on and is ignored.
            it ?: return@observe
            StringBuilder().append("physicalVerify observe ").append(it)
            // The verification dialog closes for both outcomes. An empty user name hides the
            // loading and other-device dialogs and stops the flow, with no port check and no
            // login.
            verifyDialog?.dismiss()
            if (it.userName.isNotEmpty()) {
                selectedDevice.userName = it.userName
                selectedDevice.password = it.password
            } else {
                loadingDialog.dismiss()
                otherDeviceDialog?.dismiss()
                AppLogger.instance.debug2(
                    "SearchDeviceFragment",
                    "physicalVerify error"
                )
                return@observe
            }
            authLoginViewModel.is8000PortOpen(
                AuthLoginBean(
                    selectedDevice.iPV4Address,
                    selectedDevice.userName,
                    selectedDevice.password
                ), false
            )
        }

        // it.first holds the port status for selectedDevice's credentials. OPEN logs in with the
        // stored password. NOT_AUTH restarts physical verification, showing the
        // authentication-failed text. Any other status tries to open the port, first asking
        // through showNetworkErrorDialog unless the "NotOpen8000PortTips" preference is true.
        authLoginViewModel.is8000PortWithPasswordOpen.observe(viewLifecycleOwner) {
            when (it.first) {
                OpenStatus.OPEN  -> {
                    loadingDialog.show()
                    otherDeviceDialog?.dismiss()
                    loginViewModel.loginDeviceBySADP(selectedDevice, selectedDevice.password)
                }

                OpenStatus.NOT_AUTH -> {
                    loadingDialog.dismiss()
                    val code = authLoginViewModel.getRandomFourDigitString()
                    verifyDialog = VerifyConfirmDialogFragment.newInstance(
                        code,
                        getString(R.string.HMInvalidConnectionAuthenticationFailed),
                        {
                            authLoginViewModel.cancelPhysicalAuth()
                            loadingDialog.dismiss()
                        },
                        null
                    )
                    verifyDialog?.showWithTag(childFragmentManager, "VerifyConfirmDialogFragment")
                    authLoginViewModel.getPhysicalAuth(selectedDevice.iPV4Address, code)
                }

                else -> {

                    val authLoginBean = AuthLoginBean(
                        selectedDevice.iPV4Address,
                        selectedDevice.userName,
                        selectedDevice.password
                    )
                    val value =
                        PrefsUtil.getBoolean("NotOpen8000PortTips", false)
                    if (value) {
                        authLoginViewModel.open8000Port(authLoginBean)
                    } else {
                        // The dialog calls this lambda with its check-box state, and the port is
                        // opened only when the user takes the dialog's negative action.
                        showNetworkErrorDialog { authLoginViewModel.open8000Port(authLoginBean) }
                    }
                }
            }

        }

        // Only a true result continues to login with the credentials now on selectedDevice; false
        // is ignored here.
        authLoginViewModel.isOpenPortSuccess.observe(viewLifecycleOwner) {
            if (it) {
                lifecycleScope.launch {
                    loginViewModel.loginDeviceBySADP(selectedDevice, selectedDevice.password)
                }
            }
        }

        // The loading dialog closes for every status. The four listed statuses each close the
        // verification dialog and show the matching VerifyErrorDialog type, while any other status
        // leaves the verification dialog open.
        authLoginViewModel.physicalErrorResult.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            when (it) {
                AuthStatus.USER_DENY -> {
                    verifyDialog?.dismiss()
                    VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_REJECTED_BY_DEVICE).showWithTag(
                        childFragmentManager,
                        "VerifyErrorDialogFragment"
                    )
                }

                AuthStatus.DEVICE_BUSY -> {
                    verifyDialog?.dismiss()
                    VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_BUSY).showWithTag(
                        childFragmentManager,
                        "VerifyErrorDialogFragment"
                    )
                }

                AuthStatus.TIME_OUT -> {
                    verifyDialog?.dismiss()
                    VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_TIMEOUT).showWithTag(
                        childFragmentManager,
                        "VerifyErrorDialogFragment"
                    )
                }

                AuthStatus.NETWORK_ERROR -> {
                    verifyDialog?.dismiss()
                    VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_EXCEPTION).showWithTag(
                        childFragmentManager,
                        "VerifyErrorDialogFragment"
                    )
                }
                else -> {}
            }
        }

        // Maps the search state to the tip texts, reconnect link and progress bar. Searching shows
        // the searching texts and ends any pull-to-refresh. IDLE hides them. Failed shows the
        // not-found text with a help link.
        searchDeviceViewModel.sadpState.observe(viewLifecycleOwner) { searchStatus ->
            Logger.d("SearchDeviceFragment", "searchStatusChange ${searchStatus.name}")
            when (searchStatus) {
                SearchState.Searching -> {
                    // 刷新完成
                    binding.downPullUpdate.isRefreshing = false
                    binding.tvReConnect.visibility = View.INVISIBLE
                    binding.tvSearchingTip.visibility = View.VISIBLE
                    binding.tvSearchingTip.text = getString(R.string.SearchingDevice)
                    binding.tvSearchingTipInfo.visibility = View.VISIBLE
                    binding.tvSearchingTipInfo.text = getString(R.string.SearchingDeviceTips)
                    binding.title.searchDevicesProgressBar.visibility = View.VISIBLE
                }
                SearchState.IDLE -> {
                    binding.tvReConnect.visibility = View.INVISIBLE
                    binding.tvSearchingTipInfo.visibility = View.GONE
                    binding.tvSearchingTip.visibility = View.GONE
                    binding.title.searchDevicesProgressBar.visibility = View.GONE
                }
                SearchState.Failed -> {
                    binding.tvReConnect.visibility = View.VISIBLE
                    binding.tvSearchingTip.visibility = View.VISIBLE
                    binding.tvSearchingTip.text = getString(R.string.NoDeviceFound)
                    binding.tvSearchingTipInfo.visibility = View.VISIBLE
                    binding.tvSearchingTipInfo.text = buildSearchTipText()
                    // LinkMovementMethod is needed for the clickable span from buildSearchTipText
                    // to receive taps; without it the help link would render but not respond.
                    binding.tvSearchingTipInfo.movementMethod = LinkMovementMethod.getInstance()
                    binding.title.searchDevicesProgressBar.visibility = View.GONE
                }
                else -> {
                    Logger.d("SearchDeviceFragment", "searchStatus ERR IS ${searchStatus.name}")
                }
            }
        }

        // The cast relies on initView having set this adapter, which onCreateView ensures by
        // calling initView before observeViewModels. The whole list is replaced, so
        // notifyDataSetChanged is used rather than item-level updates.
        searchDeviceViewModel.deviceViewModelList.observe(viewLifecycleOwner) { devices ->
            val adapter = binding.deviceListRV.adapter as SearchDeviceRVAdapter
            adapter.dataList.clear()
            adapter.dataList.addAll(devices)
            adapter.notifyDataSetChanged()
        }

        // Results reach this handler through getContentIfNotHandled, and a login that this screen
        // did not start only adds a log line when the loading dialog is hidden. Handling still
        // continues in that case.
        loginViewModel.loginDevice.observe(viewLifecycleOwner) { event ->
            if (!loadingDialog.isShowing) {
                Logger.d("SearchDeviceFragment","非本页面请求")
            }

            event.getContentIfNotHandled()?.let { result ->
                when (result.state) {
                    Status.SUCCESS -> {
                        result.data?.let { deviceLoginModel ->
                            val settings = app.thermal2.ThermalSettings
                            // The previous login is logged out and its serial marked 0 before the
                            // new one is marked 1. If both have the same serial, 0 then 1 leaves
                            // it at 1.
                            val lastDeviceLoginModel = settings.getLoginModel()
                            loginViewModel.logoutDevice(lastDeviceLoginModel)
                            StringBuilder().append("deviceLoginModel loginHandler ").append(deviceLoginModel.loginHandler).toString()
                            StringBuilder().append("lastDeviceLoginModel loginHandler ").append(lastDeviceLoginModel.loginHandler).toString()

                            StringBuilder().append("setObserver: deviceLoginModel ").append(deviceLoginModel).toString()
                            settings.saveDeviceStatus(lastDeviceLoginModel.serialNo, 0)
                            settings.setLoginModel(deviceLoginModel)
                            //local datas insert or update
                            val serialNo = deviceLoginModel.serialNo
                            // Any alias saved under "ALIAS_NAME_<serial>" is carried into the
                            // entity. The deletion flag for the same serial is cleared, so a
                            // device deleted earlier shows again once logged in.
                            val aliasName: String = PrefsUtil.getString(
                                "ALIAS_NAME_$serialNo"
                            )
                            PrefsUtil.putBoolean(
                                "IP_DIRECT_LOGIN_IS_DEL_$serialNo",
                                false
                            )

                            val entity = DeviceEntity()
                            entity.serialNumber = deviceLoginModel.serialNo
                            entity.deviceName = deviceLoginModel.deviceName
                            entity.deviceAliasName = aliasName
                            entity.deviceModel = deviceLoginModel.deviceTypeAlias
                            entity.firmwareVersion = deviceLoginModel.buildVersion
                            entity.firmwareCode = deviceLoginModel.firmcode
                            entity.loginTimeStamp = System.currentTimeMillis()
                            entity.deviceType = getLoggingDeviceType(deviceLoginModel.deviceType)
                            entity.supportAudioTalk = deviceLoginModel.supportAudioTalk
                            entity.supportRemoteGallery = deviceLoginModel.supportRemoteGallery
                            entity.devType = -1
                            entity.ipAddress = deviceLoginModel.ipAddress
                            entity.username = deviceLoginModel.username
                            entity.passwd = deviceLoginModel.passwd
                            deviceViewModel.addOrUpdate(entity)
                            settings.saveDeviceStatus(deviceLoginModel.serialNo, 1)
                            val queryConfig = QueryConfig(false, false, "SearchDevice loginDevice 触发刷新")

                            // Only a code derived from the password is reported. An empty stored
                            // passwd falls back to getDefaultPassword2, and otherwise the stored
                            // value is decrypted first.
                            val passWord = deviceLoginModel.passwd
                            var decryptPassword: String = settings.getDefaultPassword2()
                            if (passWord.isNotEmpty()) {
                                decryptPassword = KeystoreCipher().decrypt(passWord)
                            }
                            HomeEvents.loginPassword(ThermalDeviceHelper.getPasswordCode(decryptPassword))
                            HomeEvents.addDeviceSuccess(
                                ThermalDeviceHelper.getDeviceTypeLabel(deviceLoginModel.deviceType),
                                ThermalDeviceHelper.getDeviceTypeName(deviceLoginModel.deviceName),
                                "SADP"
                            )
                            fragmentViewModel().setQueryConfig(queryConfig)
                        }

                        // Runs even when result.data is null, so any successful result closes the
                        // loading dialog and leaves this screen.
                        lifecycleScope.launch {
                            loadingDialog.dismiss()
                            findNavController().popBackStack()
                        }
                    }
                    // Every error that carries an error object is tracked with its code before the
                    // code-specific handling below.
                    Status.ERROR -> {
                        result.error?.let { error ->
                            TrackerProvider.getTracker()
                                .trackEvent("ThermalCamera_Connect_Failure", Bundle().apply {
                                    putString("ErrorReason", "LoginFailure")
                                    putString("Type", "SADP")
                                    putInt("ErrorCode", error.errorCode)
                                })
                        }
                        when (result.error?.errorCode) {
                            // With physical auth this restarts verification with a new code.
                            // Without it, loginViewModel.active is called for the temporary
                            // device's address, and the activeRequestResult observer logs in again
                            // on success. If there is no temporary device, the message for code 7
                            // is shown.
                            250 -> {
                                if (physicalAuthSupported) {
                                    val verifyCode = authLoginViewModel.getRandomFourDigitString()
                                    verifyDialog = VerifyConfirmDialogFragment.newInstance(
                                        verifyCode,
                                        getString(R.string.HMInvalidConnectionAuthenticationFailed),
                                        {
                                            authLoginViewModel.cancelPhysicalAuth()
                                            loadingDialog.dismiss()
                                        },
                                        null
                                    )
                                    verifyDialog?.showWithTag(
                                        childFragmentManager,
                                        "VerifyConfirmDialogFragment"
                                    )
                                    authLoginViewModel.getPhysicalAuth(
                                        selectedDevice.iPV4Address,
                                        verifyCode
                                    )
                                } else {
                                    val dialog = loginViewModel.tempLoginDevice
                                    if (dialog != null) {
                                        loginViewModel.active(dialog.iPV4Address)
                                    } else {
                                        loadingDialog.dismiss()
                                        val extraMessage =
                                            NetErrorMessages.getErrorMessage(AppContextHolder.getAppContext(), 7)
                                        showFragmentDialog(extraMessage)
                                    }
                                }
                            }
                            // The first error 7 toggles reachability, refreshes network state and
                            // retries the temporary device once. The next error 7 shows the
                            // connection-failed dialog and re-arms the retry. When the retry has
                            // no temporary device, it shows the same dialog without re-arming, so
                            // the next error 7 goes straight to the dialog.
                            7 -> {
                                    if (canRetryLogin){
                                        canRetryLogin = false
                                        Logger.d("SearchDeviceFragment","reconnect TryOnce")
                                        NetworkManager.getInstance().toggleReachability()
                                        NetworkManager.getInstance().refreshState()
                                        val login = loginViewModel.tempLoginDevice
                                        if (login != null){
                                            Logger.d("SearchDeviceFragment","reconnect tempLoginDevice")
                                            loginViewModel.loginDeviceBySADP(login)
                                        }else{
                                            loadingDialog.dismiss()
                                            var dialog: DialogFragment? = null
                                            dialog = CommonViewerDialogFragment(
                                                1,
                                                null,
                                                {
                                                    // dialog is declared before assignment so the
                                                    // confirm lambda can dismiss the very dialog that
                                                    // holds it.
                                                    dialog?.dismiss()
                                                    findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_connectHelpFragment)
                                                },
                                                null
                                            )
                                                .setTitleText(getString(R.string.DeviceConnectionFailed))
                                                ?.setTipText(getString(R.string.CheckTheDeviceConnection))
                                                ?.setConfirmText(getResources().getString(R.string.ViewHelp))
                                            dialog?.show(childFragmentManager, "")
                                        }
                                    }else{
                                        loadingDialog.dismiss()
                                        canRetryLogin = true
                                        var dialog: DialogFragment? = null
                                        dialog = CommonViewerDialogFragment(
                                            1,
                                            null,
                                            {
                                                dialog?.dismiss()
                                                findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_connectHelpFragment)
                                            },
                                            null
                                        )
                                            .setTitleText(getString(R.string.DeviceConnectionFailed))?.setTipText(getString(
                                                R.string.CheckTheDeviceConnection
                                            ))
                                            ?.setConfirmText(getResources().getString(R.string.ViewHelp))
                                        dialog?.show(childFragmentManager, "")
                                    }
                            }

                            -1 -> {
                                loadingDialog.dismiss()
                                var dialog: DialogFragment? = null
                                dialog = CommonViewerDialogFragment(
                                    3,
                                    null,
                                    { dialog?.dismiss() },
                                    null
                                )
                                    .setTitleText(requireContext().getString(R.string.DeviceNotSupported))
                                    ?.setConfirmText(requireContext().getString(R.string.IKnowThe))
                                dialog?.show(childFragmentManager, "")
                            }

                            // Shows the maximum-users dialog with its explanatory tip text;
                            // confirming only dismisses it.
                            52 -> {
                                loadingDialog.dismiss()
                                var dialog: DialogFragment? = null
                                dialog = CommonViewerDialogFragment(
                                    2,
                                    null,
                                    { dialog?.dismiss() },
                                    null
                                )
                                    .setTitleText(getString(R.string.MaximumNumberOfUsersOnTheDeviceSide))
                                    ?.setTipText(getString(R.string.NnumberOfUsersMaxTipMessage))
                                    ?.setConfirmText(getResources().getString(R.string.IKnowThe))
                                    ?.setTextAlignType(5)
                                dialog?.show(childFragmentManager, "")
                            }

                            // Closes the loading dialog and any open password dialog before
                            // showing the locked message. setCancelOnTouchOutside(false) means
                            // that touching outside the dialog does not close it.
                            153 -> {
                                if (loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                                lockDialogData?.let { dialog ->
                                    if (dialog.showsDialog) {
                                        dialog.dismiss()
                                    }
                                }
                                var dialog: DialogFragment? = null
                                dialog = CommonViewerDialogFragment(
                                    1,
                                    null,
                                    {
                                        dialog?.dismiss()
                                        findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_connectHelpFragment)
                                    },
                                    null
                                )
                                    .setTitleText(getString(R.string.DeviceConnectionFailed))
                                    .setTipText(getString(R.string.DeviceLocked))
                                    .setConfirmText(getString(R.string.ViewHelp))
                                    ?.setCancelOnTouchOutside(false)
                                dialog?.show(childFragmentManager, "")
                            }

                            // With physical auth this restarts verification. Without it, the first
                            // failure retries with a default password and sets isLoginPending. The
                            // second failure, with isLoginPending already set, shows a toast and
                            // opens DeviceLoginDialog using the lock flag and retry time from
                            // error.extra.
                            1 -> {
                                if (physicalAuthSupported) {
                                    val verifyCode = authLoginViewModel.getRandomFourDigitString()
                                    verifyDialog = VerifyConfirmDialogFragment.newInstance(
                                        verifyCode,
                                        getString(R.string.HMInvalidConnectionAuthenticationFailed),
                                        {
                                            authLoginViewModel.cancelPhysicalAuth()
                                            loadingDialog.dismiss()
                                        },
                                        null
                                    )
                                    verifyDialog?.showWithTag(
                                        childFragmentManager,
                                        "VerifyConfirmDialogFragment"
                                    )
                                    authLoginViewModel.getPhysicalAuth(
                                        selectedDevice.iPV4Address,
                                        verifyCode
                                    )
                                } else {
                                    loadingDialog.dismiss()
                                    val tempLoginDevice = loginViewModel.tempLoginDevice
                                    if (tempLoginDevice != null) {
                                        if (isLoginPending){
                                            showToastRes(R.string.PasswordMistake2QVF34MU)
                                            val error = result.error
                                            var isLock = false
                                            var lockTime = 0
                                            // isLock and lockTime stay false and 0 when the error
                                            // has no extra model, so the password dialog opens
                                            // without lock information.
                                            if (error != null) {
                                                if (error.extra != null){
                                                    val loginModel = error.extra as DeviceLoginModel
                                                    isLock = loginModel.bySupportLock
                                                    lockTime = loginModel.byRetryLoginTime
                                                }
                                            }

                                            Logger.i("SearchDeviceFragment"," isSupportLock$isLock  $lockTime")
                                            lockDialogData = DeviceLoginDialog(isLock,
                                                lockTime,
                                                { password ->
                                                    loadingDialog.show()
                                                    // Each password the user enters retries the same
                                                    // temporary device with the loading dialog shown;
                                                    // the result returns to this observer.
                                                    loginViewModel.loginDeviceBySADP(tempLoginDevice, password)
                                                }
                                            )
                                            lockDialogData?.show(childFragmentManager, "")
                                        }else{
                                            val serialNo = tempLoginDevice.serialNo
                                            if (serialNo != null){
                                                // Picks which default password to try. For serial
                                                // "ABCDEFGHIJKLMNOP" the key is "HIJKLMNOP"; a
                                                // non-empty preference under that key selects
                                                // getDefaultPassword2, otherwise getDefaultPassword.
                                                // A serial shorter than 9 characters is used whole.
                                                val last9Digits: String = serialNo.takeLast(9)
                                                val string1: String = PrefsUtil.getString(last9Digits, "")
                                                if (string1.isNotEmpty()){
                                                    loginViewModel.loginDeviceBySADP(tempLoginDevice,
                                                        ThermalSettings.getDefaultPassword2())
                                                }else{
                                                    loginViewModel.loginDeviceBySADP(tempLoginDevice,
                                                        ThermalSettings.getDefaultPassword())
                                                }
                                                // Shown again after the dismiss above, because this
                                                // branch continues with another login attempt.
                                                loadingDialog.show()
                                                isLoginPending = true
                                            }

                                        }

                                    }
                                    }
                            }

                            else -> {
                                StringBuilder().append("loginAndGetDeviceInfo:error ").append(result.error)
                                // Codes without their own branch are passed to ConnectFailHelper
                                // together with the temporary device; the loading dialog is
                                // dismissed afterwards.
                                ConnectFailHelper.handleDeviceConnectFailed(
                                    this,
                                    result.error?.errorCode,
                                    loginViewModel.tempLoginDevice
                                )
                                loadingDialog.dismiss()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        observeEvent(loginViewModel.logoutDevice) { }
        // Follows the activation started in the error 250 branch. Success logs the temporary
        // device in again without a password. Failure hides the loading dialog and shows an
        // operation-failed toast.
        observeEvent(loginViewModel.activeRequestResult) {
            when (it.state) {
                Status.SUCCESS -> {
                    val loginDevice: SADPDevice? = loginViewModel.tempLoginDevice
                    if (loginDevice != null) {
                        loginViewModel.loginDeviceBySADP(loginDevice)
                    } else {
                        loadingDialog.dismiss()
                        showFragmentDialog(
                            NetErrorMessages.getErrorMessage(
                                AppContextHolder.getAppContext(),
                                7
                            )
                        )
                    }
                }

                Status.ERROR -> {
                    loadingDialog.dismiss()
                    showToastRes(R.string.OperationFailed)
                }

                else -> {}
            }
        }
    }

    /**
     * The negative action passes the dialog's not-tip check-box state to the callback and then
     * closes the dialog. The cancel action hides the loading dialog and shows the access-disabled
     * error on the activity's fragment manager instead of childFragmentManager.
     */
    private fun showNetworkErrorDialog(negativeCallback: (Boolean) -> Unit) {
        val dialog = NetAccessDialog().apply {
            setNegativeAction {
                negativeCallback(isNotTipSelected())
                dismiss()
            }
            setCancelAction {
                loadingDialog.dismiss()
                VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_ACCESS_DISABLED).showWithTag(
                    requireActivity().supportFragmentManager,
                    "ERROR_NET_ACCESS_ERROR"
                )
            }
        }
        // tag is this fragment's own tag and can be null.
        dialog.show(childFragmentManager, tag)
    }

    /**
     * Resets the search and shows the searching text right away, then starts the actual search one
     * second later. The delay runs in lifecycleScope, so it is cancelled if the fragment is
     * destroyed first. onResume, pull-to-refresh and network changes all come through here.
     */
    private fun startSearch() {
        searchDeviceViewModel.resetSearch()
        binding.tvSearchingTip.visibility = View.VISIBLE
        binding.tvSearchingTip.text = getString(R.string.SearchingDevice)
        lifecycleScope.launch {
            delay(1000L)
            searchDeviceViewModel.startSearch()
        }
    }

    /**
     * Builds the not-found text from two parts. The second part is the colored help text, and the
     * lambda given to buildSpannableText opens connection help when it is tapped.
     */
    private fun buildSearchTipText(): SpannableStringBuilder? {
        val parts = mutableListOf<SpannablePart>()
        parts.add(SpannablePart(getString(R.string.TheDesiredDeviceWasNotFound), false))
        parts.add(
            SpannablePart(
                getString(R.string.ViewHelp),
                true,
                resources.getColor(R.color.viewer_primary_color)
            )
        )

        return SpannableTextBuilder.buildSpannableText(parts) {
            findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_connectHelpFragment)
        }
    }

    /**
     * When the arguments carry "FROM_BLE_FRAGMENT" = "1", the IP entry leads to the BLE search
     * instead of manual login, and connection info gets the same flag forwarded.
     */
    private fun initView() {
        binding.title.tvTitle.text = getString(R.string.DeviceLink)
        binding.title.ivClose.setOnClickListener { onCloseClick(it) }
        if (arguments?.getString("FROM_BLE_FRAGMENT") == "1") {
            binding.tvIpConnect.setThrottledClickListener {
                onBleIpConnectClick(it)
            }
            val bundle = Bundle()
            bundle.putString("FROM_BLE_FRAGMENT", "1")
            binding.btnConnectInfo.setThrottledClickListener {
                onBleConnectInfoClick(bundle, it)
            }
        } else {
            // 屏蔽海外版本IP入口
            if (BuildConfig.isOverseasVersion) {
                binding.tvIpConnect.visibility = View.GONE
            }
            // Outside the BLE flow the IP entry opens manual login, and connection info opens
            // without arguments.
            binding.tvIpConnect.setThrottledClickListener {
                onIpConnectClick(it)
            }

            binding.btnConnectInfo.setThrottledClickListener {
                navigateToConnectConfigInfo(it)
            }
        }


        binding.tvReConnect.setThrottledClickListener  {
            onReConnectClick(it)
        }

        binding.scanAddDevice.setThrottledClickListener {
            onScanAddDeviceClick(it)
        }

        binding.deviceListRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A tap clears physicalAuthSupported before the capability query, so errors that arrive
        // before the answer do not use the previous device's value. The tapped device then becomes
        // selectedDevice and the loading dialog is shown while getCapabilities runs.
        binding.deviceListRV.adapter = SearchDeviceRVAdapter { sadpDevice: SADPDevice ->
            physicalAuthSupported = false
            selectedDevice = sadpDevice
            NetworkManager.getInstance().refreshState()
            authLoginViewModel.getCapabilities(sadpDevice.iPV4Address)
            loadingDialog.show()
            AppLogger.instance.info2(
                "DeviceConnect",
                "设备连接信息 ${sadpDevice.iPV4Address} ${sadpDevice.serialNo} ${sadpDevice.deviceType?.name} ${sadpDevice.softwareVersion}"
            )
            NetworkManager.getInstance().isNetworkState()
        }

        binding.downPullUpdate.setOnRefreshListener(this::onRefresh)
    }

    /**
     * Restarts the search at once, unlike startSearch, which resets first and waits one second.
     */
    private fun onReConnectClick(view: View) {
        Logger.d("SearchDeviceFragment", "tvReConnect Clicked")
        searchDeviceViewModel.startSearch()
    }

    private fun onScanAddDeviceClick(view: View) {
        findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_scanDeviceFragment)
    }

    /**
     * Goes through startSearch and then clears the refresh spinner; the Searching state also
     * clears it.
     */
    private fun onRefresh() {
        startSearch()
        lifecycleScope.launch {
            binding.downPullUpdate.isRefreshing = false
        }
    }

    private fun onCloseClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onBleIpConnectClick(view: View) {
        findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_searchBLEDeviceFragment)
    }

    private fun onBleConnectInfoClick(bundle: Bundle, view: View) {
        findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_connectConfigInfoFragment, bundle)
        TrackerProvider.getTracker().trackEvent("ThermalCameraSearch_Connect_Tip", Bundle())
    }

    private fun onIpConnectClick(view: View) {
        findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_manualLoginFragment)
    }

    /**
     * Used outside the BLE flow, so no bundle is passed to the connection info screen.
     */
    private fun navigateToConnectConfigInfo(view: View) {
        findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_connectConfigInfoFragment)
    }

    /**
     * The call order matters: the binding must exist before initViewModels assigns deviceModel,
     * and initView must set the adapter before observeViewModels casts it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchDeviceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        initViewModels()
        initView()
        observeViewModels()
        StringBuilder().append("wifiModule").append(arguments?.getString("FROM_BLE_FRAGMENT"))

        return binding.root
    }

    /**
     * Pairs with addWifiListener in observeViewModels.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkManager.getInstance().removeWifiListener(networkChangeListener)
    }

    /**
     * Stops the ripple animation and drops any pending handler messages before the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.eternalRipple.stopAnimation()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Every return to this screen restarts the search and closes leftover preview or other-device
     * dialogs. A verification dialog still visible at this point means verification was
     * interrupted, so it is cancelled, closed and reported with the interrupted error.
     */
    override fun onResume() {
        super.onResume()
        startSearch()
        otherDeviceDialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        enterPreviewDialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        verifyDialog?.let {
            if (it.isVisible) {
                authLoginViewModel.cancelPhysicalAuth()
                verifyDialog?.dismiss()
                VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_INTERRUPTED).showWithTag(
                    childFragmentManager,
                    "VerifyErrorDialogFragment"
                )
            }
        }
        TrackerProvider.getTracker().trackEvent("Enter_ThermalCamera_Search", Bundle())
    }

    /**
     * Cancels a verification that is still on screen when the fragment stops, but leaves the
     * dialog in place; onResume then closes it and reports the interruption.
     */
    override fun onStop() {
        super.onStop()
        verifyDialog?.let {
            if (it.isVisible) {
                authLoginViewModel.cancelPhysicalAuth()
            }
        }
    }

    /**
     * Creates the loading dialog once the view exists; touching outside it does not close it, and
     * it shows the adding-device text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingToastDialog(requireContext(), R.style.RoundCornerDialog).setCancelableOnTouchOutside(false).setTipTextRes(R.string.AddingADevice)
    }
}
