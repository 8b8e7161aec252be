/*
 * Runs a manual device login screen: the user types an IP and a password, and the fragment logs in
 * to that address on port 8000 with the default account. Pressing confirm saves the IP for
 * reachability checks and requests device capabilities. The capability observer records whether
 * activation is supported and then starts the login. A single login observer then routes the
 * result. Success stores the device and navigates onward. Error codes lead to a silent retry, a
 * dialog, a password re-entry, a device activation followed by another login, or a problem-log
 * export that is shared through an email helper.
 */
package com.hikvision.thermal.ui.device

import app.thermal3.observeEvent
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.context2.AppContextHolder
import app.dialog6.DebouncedClickListener
import app.dialog6.LoadingToastDialog
import app.dialog6.bindDebounceClick
import app.device.viewmodel.DeviceLoginDialog
import app.device.viewmodel.DeviceViewModel
import app.logging3.AppLogger
import app.support.DiagnosticsReporter
import app.support.ShareHelper
import app.thermal2.ModelFiles
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import app.thermal3.fragmentViewModel
import app.thermal3.isIpAddress
import app.thermal3.isLengthValid
import app.ui.util.hideKeyboard
import app.android.ext.showToast
import app.ui.util.showToastRes
import app.viewmodel2.FactoryProvider
import app.login.LoginFactory
import app.media.BIOTool
import app.media.ZipHelper
import app.media.PrefsUtil
import ui.device.connectfail.ConnectFailHelper
import com.guardExpert.thgStart.R
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentManualLoginBinding
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.WidgetDialog
import hik.common.businesscommon.utils.setStatusBarColor
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.io.File
import java.util.UUID

/**
 * Holds the view state across callbacks. isFirst, lastPassword and the local isSupportActivation
 * flag change how later error results are handled, so the order of the login attempts matters.
 */
class ManualLoginFragment : SystemUiFragment() {
    /**
     * Assigned in onCreateView and read by every later callback. Those callbacks must not run
     * before the view is created.
     */
    private lateinit var binding: FragmentManualLoginBinding

    private lateinit var loginViewModel: LoginViewModel
    /**
     * Scoped to the activity, so the device list it writes is shared with other fragments in the
     * same activity. loginViewModel is scoped to this fragment.
     */
    private lateinit var deviceViewModel: DeviceViewModel
    /**
     * Built directly rather than through a ViewModelProvider, so a new instance is created each
     * time onActivityCreated runs and nothing is retained across recreation.
     */
    private lateinit var authLoginViewModel: AuthLoginViewModel

    /**
     * One loading dialog is shared by every step. Each terminal branch below must dismiss it, or
     * it stays on screen because it cannot be cancelled by touching outside.
     */
    private lateinit var loginDialog: LoadingToastDialog
    /**
     * Added to both input fields at the end of onActivityCreated, so any edit to either field
     * re-evaluates the confirm button.
     */
    private val inputWatcher = InputWatcher()

    /**
     * True until the first error result with code 7 triggers the one silent retry. It resets to
     * true only when a second code 7 shows the failure dialog. After a retry that ends with
     * another result, it stays false, and the next code 7 goes straight to the dialog.
     */
    private var isFirst = true
    /**
     * Set only by loginWithCredentials and cleared by loginWithFormInput. A code 7 retry can
     * therefore reuse a password typed into the re-entry dialog instead of the form field.
     */
    private var lastPassword: String? = null
    /**
     * Runs the delayed share on the main thread. onDestroyView drops any pending post.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root view
        // itself.
        binding = FragmentManualLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val deviceRepository = FactoryProvider.createDeviceRepository(DeviceLocalDataSource())
        val deviceFactory = FactoryProvider.createDeviceFactory(deviceRepository)
        deviceViewModel = ViewModelProvider(requireActivity(), deviceFactory)[DeviceViewModel::class.java]

        val loginFactory = LoginFactory.provideFactory(LoginFactory.provideRepository())
        loginViewModel = ViewModelProvider(this, loginFactory)[LoginViewModel::class.java]

        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())

        loginDialog = LoadingToastDialog(requireContext(), R.style.RoundCornerDialog)
            .setCancelableOnTouchOutside(false)
            .setTipTextRes(R.string.AddingADevice)

        binding.backButton.setOnClickListener { view ->
            onBackClick(view)
        }

        binding.eyeSightBtn.setOnClickListener {
            togglePasswordVisibility(it)
        }

        // Prefills the last IP that led to a successful login, which is saved in the success
        // branch below. This runs before inputWatcher is attached, so the confirm button state is
        // first computed on the first edit.
        binding.ipAddress.setText(BusinessCommon.getInstance().getLastIp())

        // The prefill does not pass through the text listener below, so the clear icon must be
        // shown here for a non-blank stored IP.
        if (binding.ipAddress.text.toString().isNotBlank()) {
            binding.ivIpClose.visibility = View.VISIBLE
        }

        // Shows the clear icon only while the field has any character, including spaces. It is
        // hidden again when the field becomes empty.
        binding.ipAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.ivIpClose.visibility = View.VISIBLE
                    } else {
                        binding.ivIpClose.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.ivIpClose.bindDebounceClick {
            clearIpAddress(it)
        }

        // Mirrors the IP field: the password clear icon is visible only while the password is
        // non-empty.
        binding.passwordET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.ivPasswordClose.visibility = View.VISIBLE
                    } else {
                        binding.ivPasswordClose.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.ivPasswordClose.bindDebounceClick {
            clearPassword(it)
        }

        // The debounced listener keeps rapid taps from starting overlapping login attempts. The
        // actual login starts later, from the isSupportPhysicalAuth observer.
        binding.confirmBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                hideKeyboard(binding.passwordET)
                loginDialog.show()
                // Registers the typed IP with NetworkManager before the capability request, so
                // reachability refers to this address.
                saveIpAddress()
                authLoginViewModel.getCapabilities(binding.ipAddress.text.toString())
            }
        })

        // 点击登录要先调接口判断设备是否支持精简激活
        var isSupportActivation = false
        // Every capability result, whatever its value, leads to a login with the form input. The
        // result only decides how a later error code 250 is handled. SUPPORT_AUTH and
        // NOT_SUPPORT_AUTH both set the flag to true, and any other status sets it to false.
        authLoginViewModel.isSupportPhysicalAuth.observe(viewLifecycleOwner) { ability ->
            when (ability) {
                CapabilityStatus.SUPPORT_AUTH, CapabilityStatus.NOT_SUPPORT_AUTH -> {
                    isSupportActivation = true
                }

                else -> {
                    isSupportActivation = false
                }
            }
            loginWithFormInput()
        }

        // The result is read through getContentIfNotHandled, so a null return skips the whole
        // block. LOADING reopens the loading dialog, and states other than those listed are
        // ignored.
        loginViewModel.loginDevice.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.state) {
                    Status.LOADING -> {
                        loginDialog.show()
                    }

                    Status.SUCCESS -> {
                        val deviceInfo = resource.data
                        if (deviceInfo != null) {
                            val thermalSettings = ThermalSettings
                            // Logs out the model that was logged in before and marks its serial as
                            // status 0 before the new model is stored. If the old and new serial
                            // are the same, the later status-1 write leaves it at 1.
                            val currentModel = thermalSettings.getLoginModel()
                            loginViewModel.logoutDevice(currentModel)

                            thermalSettings.saveDeviceStatus(
                                currentModel.serialNo,
                                0
                            )
                            thermalSettings.setLoginModel(deviceInfo)

                            val serialNo = deviceInfo.serialNo
                            // The alias is stored per serial under the key prefix ALIAS_NAME_, so
                            // a name given earlier is kept when the same device is added again.
                            val aliasName = PrefsUtil.getString3("ALIAS_NAME_$serialNo")

                            // Clears the per-serial deletion flag, so a device that was removed
                            // before counts as present again after this login.
                            PrefsUtil.putBoolean2(
                                "IP_DIRECT_LOGIN_IS_DEL_$serialNo",
                                false
                            )
                            deviceViewModel.addOrUpdate(
                                DeviceEntity().apply {
                                    serialNumber = deviceInfo.serialNo
                                    deviceName = deviceInfo.deviceName
                                    deviceAliasName = aliasName
                                    deviceModel = deviceInfo.deviceTypeAlias
                                    firmwareVersion = deviceInfo.buildVersion
                                    firmwareCode = deviceInfo.firmcode
                                    loginTimeStamp = System.currentTimeMillis()
                                    deviceType = getLoggingDeviceType(deviceInfo.deviceType)
                                    supportAudioTalk = deviceInfo.supportAudioTalk
                                    supportRemoteGallery = deviceInfo.supportRemoteGallery
                                    devType = -1
                                    ipAddress = deviceInfo.ipAddress
                                    username = deviceInfo.username
                                    passwd = deviceInfo.passwd
                                    // Uses the first nine characters of the serial. For example,
                                    // ABCDEFGHIJKL gives ABCDEFGHI, and a serial shorter than nine
                                    // characters is kept whole.
                                    wifiSsid = deviceInfo.serialNo.take(9)
                                }
                            )

                            thermalSettings.saveDeviceStatus(
                                serialNo,
                                1
                            )

                            // Asks the shared fragment view model for a query refresh. The third
                            // argument is only a label describing this trigger.
                            fragmentViewModel().setQueryConfig(
                                QueryConfig(false, false, "ManualLogin loginDevice 触发刷新")
                            )
                            BusinessCommon.getInstance().setLastIp(binding.ipAddress.text.toString())

                            // lifecycleScope is cancelled when the fragment is destroyed, so the
                            // dismiss and the navigation are skipped if the user leaves during the
                            // 500 ms wait.
                            lifecycleScope.launch {
                                delay(500)
                                loginDialog.dismiss()
                                findNavController().navigateSafely(R.id.action_manualLoginFragment_to_deviceFragment)
                            }
                        }
                    }

                    Status.ERROR -> {
                        when (resource.error?.errorCode) {
                            // On the first code 7, the fragment toggles and refreshes network
                            // reachability and then repeats the login once without telling the
                            // user. On the next code 7, it dismisses the loading dialog and offers
                            // navigation to the login help screen.
                            7 -> {
                                if (isFirst) {
                                    isFirst = false
                                    NetworkManager.getInstance().toggleReachability()
                                    NetworkManager.getInstance().refreshState()
                                    val retryPassword = lastPassword
                                    if (retryPassword != null) {
                                        // Repeats the attempt with the password from the re-entry
                                        // dialog when one was used. Otherwise it falls back to the
                                        // current form fields.
                                        loginWithCredentials(binding.ipAddress.text.toString(), retryPassword)
                                    } else {
                                        loginWithFormInput()
                                    }
                                } else {
                                    loginDialog.dismiss()
                                    isFirst = true
                                    var dialog: CommonViewerDialogFragment? = null
                                    dialog = CommonViewerDialogFragment(
                                        dialogType = 1,
                                        confirmClick = {
                                            findNavController().navigateSafely(
                                                R.id.action_manualLoginFragment_to_loginErrHelpFragment
                                            )
                                            dialog?.dismiss()
                                        }
                                    )
                                        .setTitleText(getString(R.string.DeviceConnectionFailed))
                                        .setTipText(getString(R.string.CheckTheDeviceConnection))
                                        .setConfirmText(resources.getString(R.string.ViewHelp))
                                    dialog?.show(childFragmentManager, "")
                                }
                            }

                            // Shows an informational dialog whose confirm button only closes it.
                            // The user can try again from the form.
                            52 -> {
                                loginDialog.dismiss()
                                var dialog: CommonViewerDialogFragment? = null
                                dialog = CommonViewerDialogFragment(
                                    dialogType = 2,
                                    confirmClick = {
                                        dialog?.dismiss()
                                    }
                                )
                                    .setTitleText(getString(R.string.MaximumNumberOfUsersOnTheDeviceSide))
                                    .setTipText(getString(R.string.NnumberOfUsersMaxTipMessage))
                                    .setConfirmText(resources.getString(R.string.IKnowThe))
                                    .setTextAlignType(5)
                                dialog?.show(childFragmentManager, "")
                            }

                            // extra is cast to DeviceLoginModel to read the lock support flag and
                            // the retry count shown in the password dialog. The confirm callback
                            // logs in again through loginWithCredentials, so lastPassword holds
                            // the new password.
                            1 -> {
                                loginDialog.dismiss()
                                showToastRes(R.string.PasswordMistake2QVF34MU)
                                val extra = resource.error?.extra as DeviceLoginModel
                                val isSupportLock = extra.bySupportLock
                                val lockTime = extra.byRetryLoginTime
                                Logger.debug("ManualLoginFragment", " isSupportLock$isSupportLock  $lockTime")
                                var passwordDialog: DeviceLoginDialog? = null
                                passwordDialog = DeviceLoginDialog(
                                    supportsLock = isSupportLock,
                                    retryTimes = lockTime,
                                    onConfirm = {
                                        loginDialog.show()
                                        loginWithCredentials(
                                            binding.ipAddress.text.toString(),
                                            it
                                        )
                                        passwordDialog?.dismiss()
                                    }
                                )
                                passwordDialog.show(
                                    childFragmentManager, ""
                                )
                            }
                            // Shows a help dialog that cannot be closed by touching outside it.
                            // Its confirm button opens PrivacyContentFragment with the
                            // restore_device argument.
                            153 -> {
                                loginDialog.dismiss()
                                var dialog: CommonViewerDialogFragment? = null
                                dialog = CommonViewerDialogFragment(
                                    dialogType = 1,
                                    confirmClick = {
                                        PrivacyContentFragment.Launcher.start(requireContext(), "restore_device")
                                        dialog?.dismiss()
                                    }
                                )
                                    .setTitleText(getString(R.string.DeviceConnectionFailed))
                                    .setTipText(getString(R.string.DeviceLocked))
                                    .setConfirmText(getString(R.string.ViewHelp))
                                    .setCancelOnTouchOutside(false)
                                dialog.show(childFragmentManager, "")
                            }
                            -1 -> {
                                loginDialog.dismiss()
                                var dialog: CommonViewerDialogFragment? = null
                                dialog = CommonViewerDialogFragment(
                                    dialogType = 3,
                                    confirmClick = {
                                        dialog?.dismiss()
                                    }
                                ).setTitleText(requireContext().getString(R.string.DeviceNotSupported))
                                    .setConfirmText(requireContext().getString(R.string.IKnowThe))
                                dialog.show(childFragmentManager, "")
                            }
                            // Code 250 depends on the capability result stored earlier. When
                            // isSupportActivation is true, a problem-log dialog is offered. When
                            // it is false, the device is activated, and the activeRequestResult
                            // observer then repeats the login.
                            250 -> {
                                if (isSupportActivation) {
                                    uploadProblemLog(
                                        resource.error?.errorCode ?: -1,
                                        AppContextHolder.getAppContext().getString(R.string.DeviceNotActivatedWAMTOCKM)
                                    )
                                    loginDialog.dismiss()
                                } else {
                                    // 先激活再登录
                                    loginViewModel.active(binding.ipAddress.text.toString())
                                }
                            }
                            else -> {
                                // Every unlisted code, including a null error, goes to the shared
                                // connect-fail handler together with the temporary device model
                                // from the login view model.
                                ConnectFailHelper.handleDeviceConnectFailed(
                                    this,
                                    resource.error?.errorCode,
                                    loginViewModel.tempLoginDevice
                                )
                                loginDialog.dismiss()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        // Logout results from the success path are passed to LogoutObserver, which only logs them.
        observeEvent(loginViewModel.logoutDevice) { LogoutObserver(it) }

        // Finishes the activation path started by code 250. Success logs in again with the form
        // input, while an error closes the loading dialog and shows a generic failure toast.
        observeEvent(loginViewModel.activeRequestResult) { result ->
            when (result.state) {
                Status.SUCCESS -> {
                    loginWithFormInput()
                }

                Status.ERROR -> {
                    loginDialog.dismiss()
                    showToastRes(R.string.OperationFailed)
                }

                else -> {
                }
            }
        }

        binding.ipAddress.addTextChangedListener(inputWatcher)
        binding.passwordET.addTextChangedListener(inputWatcher)
    }

    /**
     * Runs on each confirm, before the capability request, so that the reachability state follows
     * the IP currently typed.
     */
    private fun saveIpAddress() {
        NetworkManager.getInstance().updateReachability(binding.ipAddress.text.toString())
        NetworkManager.getInstance().refreshState()
    }

    /**
     * Clears lastPassword so that a later code 7 retry reads the form again. The password is
     * encrypted before it is placed in the login model. Port 8000 and the default account are
     * fixed and cannot be entered by the user.
     */
    private fun loginWithFormInput() {
        val ip = binding.ipAddress.text.toString()
        val password = binding.passwordET.text.toString()
        lastPassword = null
        val enPwd = KeystoreCipher().encrypt(password)
        val deviceLoginModel =
            DeviceLoginModel(ip, 8000, ThermalSettings.getDefaultAccount(), enPwd)
        loginViewModel.loginDevice(deviceLoginModel, ManualLoginFragment::class.java.name)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The selected state of the eye button means the password is visible. Each press flips both
     * the state and the transformation, then moves the cursor to the end of the text.
     */
    private fun togglePasswordVisibility(view: View) {
        if (binding.eyeSightBtn.isSelected) {
            binding.eyeSightBtn.isSelected = false
            binding.passwordET.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.passwordET.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.eyeSightBtn.isSelected = true
        }
        binding.passwordET
            .setSelection(binding.passwordET.text.toString().length)
    }

    private fun clearIpAddress(view: View) {
        binding.ipAddress.text.clear()
    }

    private fun clearPassword(view: View) {
        binding.passwordET.text.clear()
    }

    /**
     * Same request as loginWithFormInput, but with a password supplied by the caller. The password
     * is kept in lastPassword so that a code 7 retry can reuse it.
     */
    private fun loginWithCredentials(ip: String, password: String) {
        lastPassword = password
        val enPwd = KeystoreCipher().encrypt(password)
        val deviceLoginModel =
            DeviceLoginModel(ip, 8000, ThermalSettings.getDefaultAccount(), enPwd)
        loginViewModel.loginDevice(deviceLoginModel, ManualLoginFragment::class.java.name)
    }

    /**
     * Hides the soft keyboard when the screen pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.ipAddress)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(requireActivity().window, true)
    }

    /**
     * Confirm is enabled only when the IP passes isIpAddress and the password passes
     * isLengthValid. An empty field fails, so the button stays off.
     */
    private fun updateConfirmButton() {
        val isIpValid = binding.ipAddress.text.toString().isIpAddress()
        val isPasswordValid = binding.passwordET.text.toString().isLengthValid()
        binding.confirmBtn.isEnabled = isIpValid && isPasswordValid
    }

    private object LogoutObserver : (DataResource<DeviceLoginModel>) -> Unit {
        override fun invoke(response: DataResource<DeviceLoginModel>) {
            Logger.debug("ManualLoginFragment","logoutDevice 登出 status ${response.state}")
            when (response.state) {
                Status.SUCCESS -> {
                    val deviceLoginModel = response.data
                }

                else -> {
                }
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's binding through updateConfirmButton. Only
     * onTextChanged acts.
     */
    inner class InputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateConfirmButton()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Drops the pending delayed share posted by shareLogFile, so it cannot run after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 移除所有回调
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Shows a toast first, then opens the share after 1.5 s on the main handler, giving the user
     * time to read the toast before another app takes over.
     */
    private fun shareLogFile(logText: String, mimeType: String, filePath: String) {
        val context = AppContextHolder.getAppContext()
        val message = context.getString(R.string.GoToThirdPartyApplications)
        showToast(message)

        val delayMillis = 1500L
        handler.postDelayed(
            {
                sendFeedbackEmail(context, mimeType, logText, filePath)
            },
            delayMillis
        )
    }

    /**
     * Checks isAdded first, because this runs 1.5 s after being posted and the fragment may have
     * been detached by then.
     */
    private fun sendFeedbackEmail(
        context: Context,
        mimeType: String,
        logText: String,
        filePath: String
    ) {
        if (!isAdded) {
            return
        }
        // The recipient depends only on the flavor check, and both branches share the same subject
        // and attachment handling.
        val emailRecipient = if (ThermalSettings.isYnFlavor()) {
            "support@first-brand.example"
        } else {
            "support@second-brand.example"
        }

        val emailSubject = context.getString(R.string.HMVDeviceQuestionFeedback)

        // The subject is the localized feedback title with the prefix "[D2] ". The zip path is
        // passed as the attachment.
        ShareHelper.sendEmail(
            context,
            emailRecipient,
            mimeType,
            "[D2] $emailSubject",
            logText,
            filePath
        )
    }

    /**
     * Offers to export a problem log for the given code and message. Nothing is written unless the
     * user confirms the dialog, and the message also serves as the dialog tip.
     */
    private fun uploadProblemLog(
        errorCode: Int,
        message: String
    ) {
        var dialog: CommonViewerDialogFragment? = null
        dialog = CommonViewerDialogFragment(
            dialogType = 1,
            confirmClick = {
                //构建deviceInfo
                val deviceInfoBuilder = StringBuilder().apply {
                    // Device details come from the temporary login model. If that model is null,
                    // the device section of the report is left empty.
                    val deviceInfo = loginViewModel.tempLoginDevice
                    deviceInfo?.let {
                        append("SerialNumber:${it.serialNo}\n")
                        append("DeviceType:${it.deviceType?.value}\n")
                        append("DeviceTypeAlias:${it.deviceTypeAlias}\n")
                        append("FirmwareVersion:${it.softwareVersion}\n")
                    }
                }
                val deviceInfo = deviceInfoBuilder.toString()

                val context = AppContextHolder.getAppContext()
                val logText = DiagnosticsReporter.buildErrorReport(
                    code = errorCode,
                    message = message,
                    deviceInfoText = deviceInfo
                )
                AppLogger.debug("OnlineT","ManualLogin logText=$logText")

                val settings = ThermalSettings
                val logPath = "${context.getExternalCacheDir()}/${settings.getProjectName()}/logs"
                val logDir = "${logPath}/Normal/"
                val uuid = UUID.randomUUID()
                val filePath = "${logDir}${uuid}.txt"
                val hashPath =
                    "${logPath}/${WidgetDialog.getPrefix()}${context.getString(com.wang.avi.R.string.app_name)}_${
                        DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(
                            LocalDateTime.now(ZoneId.systemDefault())
                        )
                    }_Android_Normal.zip"
                if (BIOTool.writeText(logText, filePath = filePath)) {
                    // Zips the whole Normal folder with the log password, so any other files in
                    // that folder go into the archive as well.
                    ZipHelper
                        .zip(logDir, hashPath, ModelFiles.getLogPassword())
                    // The share runs 1.5 s later, but the zip is already complete. Deleting the
                    // text file on the next line therefore does not affect the attachment.
                    shareLogFile(logText, "application/zip", hashPath)
                    File(filePath).delete()
                } else {
                    // A failed write skips the zip and the share and shows a failure toast. The
                    // dialog is still dismissed.
                    ToastUtils.showResourceToast(R.string.OperationFailed)
                }
                dialog?.dismiss()
            }
        )
            .setTitleText(getString(R.string.DeviceConnectionFailed))
            .setTipText(message)
            .setConfirmText(getString(R.string.ProblemLogUpload))
        dialog.show(childFragmentManager, "")
    }

    companion object
}
