/*
 * An abstract base fragment for the device upgrade screen that turns the view model's state flows
 * into abstract callbacks for subclasses to draw. onCreate initialises UpgradeConfig and starts
 * four collectors, and onCreateView inflates the container binding and copies the "sn" argument
 * into the view model. A version check decides between latest, download and update; a finished
 * download leads to onUpdateRequired and, for Usb_online, to login; a successful login stores
 * loginInfo and starts the upgrade, whose state is then mapped to progress, success or error
 * callbacks.
 */
package app.deviceupgrade.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.upgrade4.UpgradeConfig
import com.hikvision.deviceupgrade.databinding.DeviceUpgradeFragmentDeviceUpgradeBinding
import com.hikvision.deviceupgrade.entry.DeviceUpdateState
import com.hikvision.deviceupgrade.entry.DownloadListener
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.deviceupgrade.entry.UpgradeStepStatus
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import kotlinx.coroutines.launch

@Suppress("PropertyName")
abstract class BaseUpgradeFragment : Fragment() {

    companion object {}

    /**
     * Lateinit and never assigned here, so a subclass must set it before the collectors run and
     * before onCreateView, or the access throws.
     */
    lateinit var viewModel: BaseDeviceUpgradeViewModel

    /**
     * Assigned only in onCreateView, so calling showView before the view exists throws.
     */
    lateinit var containerBinding: DeviceUpgradeFragmentDeviceUpgradeBinding


    abstract fun onLoginFinished()

    abstract fun onUpdateRequired()

    abstract fun onLatestVersion()

    abstract fun onProgress(process: Int)

    abstract fun onStepTwoProgress(process: Int)

    abstract fun onUpgradeError(errorCode: Int)

    abstract fun onUpgradeSuccess()

    abstract fun onError(error: Error)

    abstract fun onDownloadRequired()

    abstract fun onDownloadProgress(startByte: Int, totalByte: Int)

    abstract fun onLoading()

    abstract fun onCompleted()

    /**
     * Clears the container first, so it holds exactly one child view after each call.
     */
    fun showView(view: View) {
        containerBinding.container.removeAllViews()
        containerBinding.container.addView(view)
    }

    /**
     * Only progress, completed and error reach the subclass; pending, paused and warn are ignored.
     */
    val downloadListener = object : DownloadListener {

        override fun pending() {
        }

        override fun paused() {
        }

        override fun progress(startByte: Int, totalByte: Int) {
            onDownloadProgress(startByte, totalByte)
        }

        override fun warn() {
        }

        // For Usb_online, logging in makes loginState emit, and its SUCCESS branch then calls
        // startUpgrade. For other types the chain stops at onUpdateRequired.
        override fun completed() {
            onCompleted()
            onUpdateRequired()
            if (viewModel.type == UpdateType.Usb_online) {
                viewModel.loginDevice()
            }
        }

        override fun error(error: Error) {
            onError(error)
        }
    }

    /**
     * Each flow gets its own coroutine. repeatOnLifecycle(CREATED) cancels collection when the
     * fragment is destroyed and restarts it if the lifecycle returns to CREATED.
     */
    fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginState.collect {
                    when (it.state) {
                        UpgradeState.SUCCESS -> {
                            onLoginFinished()
                            // With null data, onLoginFinished has already run, but no upgrade
                            // starts and no progress is shown.
                            it.data?.let {
                                viewModel.loginInfo = it
                                viewModel.startUpgrade(it)
                                onProgress(0)
                            }
                        }
                        UpgradeState.ERROR -> {
                            onLoginFinished()
                            // Every login failure is reported as the same UPGRADE error code -7,
                            // whatever its cause.
                            onError(Error(ErrorType.UPGRADE, errorCode = -7))
                        }
                        UpgradeState.LOADING -> {
                            onLoading()
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateModelState.collect {
                    when (it.state) {
                        UpgradeState.SUCCESS -> {
                            // sendUpdateInfo runs before the subclass is told the upgrade
                            // succeeded.
                            viewModel.sendUpdateInfo()
                            onUpgradeSuccess()
                        }
                        UpgradeState.ERROR -> {
                            // A missing error object is reported as code 0.
                            onUpgradeError(it.error?.errorCode ?: 0)
                        }
                        UpgradeState.LOADING -> {
                            it.data?.apply {
                                // With step UPDATE_STEAP_2 and updateProgress 40,
                                // onStepTwoProgress(40) runs; any other step gives onProgress(40).
                                if(upgradeStepStatus == UpgradeStepStatus.UPDATE_STEAP_2) {
                                    onStepTwoProgress(updateProgress)
                                } else {
                                    onProgress(updateProgress)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateInfoState.collect {
                    // Every emitted value is stored, including states that no branch below
                    // handles.
                    viewModel.updateInfo = it
                    when (it.state) {
                        DeviceUpdateState.Latest -> {
                            onLatestVersion()
                        }
                        DeviceUpdateState.download -> {
                            onDownloadRequired()
                        }
                        DeviceUpdateState.update -> {
                            onUpdateRequired()
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // For Latest, error -1 is raised, then onLatestVersion and onVersionChecked(false)
                // run; for update or download, onVersionChecked(true) runs before the matching
                // callback.
                viewModel.upgradeResultState.collect {
                    when (it.state) {
                        UpgradeState.SUCCESS -> {
                            it.data?.let { deviceUpdateInfo ->
                                viewModel.updateInfo = deviceUpdateInfo
                                when (deviceUpdateInfo.state) {
                                    DeviceUpdateState.Latest -> {
                                        onError(Error(ErrorType.UPGRADE, errorCode = -1))
                                        onLatestVersion()
                                        UpgradeConfig.usbUpgradeApi.onVersionChecked(false)
                                    }
                                    DeviceUpdateState.update -> {
                                        UpgradeConfig.usbUpgradeApi.onVersionChecked(true)
                                        onUpdateRequired()
                                    }
                                    DeviceUpdateState.download -> {
                                        UpgradeConfig.usbUpgradeApi.onVersionChecked(true)
                                        onDownloadRequired()
                                    }
                                    else -> {}
                                }
                            }
                        }
                        UpgradeState.ERROR -> {
                            // With a null error, nothing happens, and onVersionChecked is not
                            // called.
                            it.error?.let { error ->
                                val errorCode = error.errorCode
                                UpgradeConfig.usbUpgradeApi.onVersionChecked(false)
                                // Any error code is forwarded as an UPGRADE error, and the current
                                // device info is then fetched again.
                                if (errorCode == -2) {
                                    onError(Error(ErrorType.UPGRADE, errorCode = -2))
                                    viewModel.getCurrentDeviceInfo()
                                } else {
                                    onError(Error(ErrorType.UPGRADE, errorCode = errorCode))
                                    viewModel.getCurrentDeviceInfo()
                                }
                            }
                        }
                        else -> {}
                    }

                }
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initObserver, because the collectors call UpgradeConfig.usbUpgradeApi.
        UpgradeConfig.init(requireActivity().application)
        initObserver()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        containerBinding =
            DeviceUpgradeFragmentDeviceUpgradeBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout observe the view model's observable data with
        // this fragment's lifecycle.
        containerBinding.lifecycleOwner = this
        containerBinding.item = viewModel
        // If the argument is absent, deviceSerial keeps whatever value it already had.
        arguments?.apply {
            getString("sn")?.let {
                viewModel.deviceSerial = it
            }
        }
        return containerBinding.root
    }
}
