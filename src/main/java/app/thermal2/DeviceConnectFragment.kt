/*
 * Base fragment that watches whether the logged-in device is still reachable and hands
 * reconnection to subclasses through reconnectDevice. A network listener, registered only between
 * onResume and onPause, reacts to connection changes. checkDeviceConnect asks LoginViewModel to
 * probe the device saved in ThermalSettings, and the observer set up in onViewCreated handles the
 * answer. When the caller asked for retry counting, an SDK failure is retried up to twice at 500
 * ms. After that, or at once without counting, the device is marked with status 0, a refresh is
 * queued and reconnectDevice is called. The retry counter lives in the view model, so it is shared
 * by all calls.
 */
package app.thermal2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.android.ext.runOnUiThread
import app.thermal3.FragmentDialogHelper
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.OperationListener
import app.login.LoginFactory

abstract class DeviceConnectFragment : SystemUiFragment() {

    companion object {}
    /**
     * Created in onViewCreated; checkDeviceConnect and the observer both use it, so
     * checkDeviceConnect must not run before the view exists.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Main-thread handler used only for delayed retries; its queue is cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val connectListener = object : OperationListener {
        // Clears the stored login handle and saves status 0 for the serial number before asking
        // the subclass to reconnect. Only the reconnectDevice call is wrapped in runOnUiThread.
        // onConnectSuccess and the refresh trigger run on whatever thread calls the listener.
        override fun onStart() {
            val settings = ThermalSettings.instance
            val loginModel = settings.loginModel
            loginModel.loginHandler = -1
            val serialNumber = loginModel.serialNo
            settings.saveDeviceStatus(serialNumber, 0)
            settings.loginModel.loginHandler = -1
            runOnUiThread {
                reconnectDevice(serialNumber)
            }

            onConnectSuccess()

            FragmentDialogHelper.fragmentViewModel(this@DeviceConnectFragment).triggerRefresh()
        }

        override fun onFinish() {
            // No bind refresh and no retry counting, so a single SDK failure leads straight to
            // reconnectDevice.
            checkDeviceConnect(
                needBindToDevice = false,
                needCheckDeviceDisconnectedTimes = false,
                checkDeviceConnectTag = "切换网络--检测设备连接"
            )
        }
    }

    fun checkDeviceConnect(
        needBindToDevice: Boolean,
        needCheckDeviceDisconnectedTimes: Boolean,
        checkDeviceConnectTag: String
    ) {
        val settings = ThermalSettings.instance
        val loginModel = settings.loginModel
        val serialNumber = loginModel.serialNo
        // Nothing happens with an empty serial number or when isDeviceReady returns false for it,
        // and this gate also applies to the delayed retries.
        if (serialNumber.isNotEmpty()) {
            val lastDeviceIsConnected = settings.isDeviceReady(serialNumber)
            "checkDeviceConnect SN: $serialNumber ${loginModel.loginHandler} " +
                    "lastDevice IsConnected $lastDeviceIsConnected " +
                    "needCheckDeviceDisconnectedTimes $needCheckDeviceDisconnectedTimes -->触发刷新"
            if (lastDeviceIsConnected) {
                if(needBindToDevice) {
                    "checkDeviceConnect: 选网-bindToDevice-设备列表页-检测设备是否还连接着--$checkDeviceConnectTag"
                    // Asks NetworkManager to refresh its state before the probe, only when the
                    // caller requests binding.
                    NetworkManager.getInstance().refreshState()
                }
                // The tag is kept on the view model so the observer's error branch can build the
                // QueryConfig tag from it. The retry flag is set on the login model, and the
                // observer reads it back from the DeviceLoginModel carried in the error's extra.
                loginViewModel.tempCheckDeviceConnectTag = checkDeviceConnectTag
                loginModel.needCheckDeviceDisconnectedTimes = needCheckDeviceDisconnectedTimes
                loginViewModel.checkDeviceConnect(loginModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending 500 ms retry so that it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: once paused, network changes no longer trigger reconnects from
        // this fragment.
        NetworkManager.getInstance().removeConnectListener(connectListener)
    }

    override fun onResume() {
        super.onResume()
        NetworkManager.getInstance().addConnectListener(connectListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the retry counter and tag survive view recreation but not
        // the fragment itself.
        loginViewModel = ViewModelProvider(
            this, LoginFactory.provideFactory(LoginFactory.provideRepository())
        ).get(LoginViewModel::class.java)
        observeCheckDeviceConnect()
    }

    private fun observeCheckDeviceConnect() {
        // Observed with the view lifecycle, so callbacks stop when the view is destroyed and a
        // fresh observer is added with each new view.
        loginViewModel.checkDeviceConnect.observe(
            viewLifecycleOwner,
            FunctionObserver<Event<DataResource<DeviceLoginModel>>> { event ->
                event.getContentIfNotHandled()?.run {
                    when (state) {
                        Status.SUCCESS -> {
                            data?.let {
                                "checkDeviceConnect: 返回 success serialNumber ${it.serialNo} -->触发刷新"
                            }
                        }

                        Status.ERROR -> {
                            // Only SDK_INVOKE errors with a non-null extra are handled. The extra
                            // is cast to DeviceLoginModel, which throws if it holds another type.
                            if (error?.type == ErrorType.SDK_INVOKE) {
                                error?.extra?.let { deviceLoginModel ->
                                    deviceLoginModel as DeviceLoginModel

                                    // The counter is raised before the check. With counting on,
                                    // failures one and two (counter 1, 2) schedule a retry and the
                                    // third (counter 3) falls through. With counting off, the
                                    // first failure falls through.
                                    loginViewModel.checkDeviceDisconnectedTimes++
                                    if (loginViewModel.checkDeviceDisconnectedTimes < 3 &&
                                        deviceLoginModel.needCheckDeviceDisconnectedTimes
                                    ) {
                                        "checkDeviceConnect: 返回 error 需要再次检测try times ${loginViewModel.checkDeviceDisconnectedTimes}  $error "
                                        // Retries always request binding and counting, so the
                                        // chain goes on until the counter reaches 3 or the ready
                                        // check stops it.
                                        handler.postDelayed({
                                            checkDeviceConnect(
                                                needBindToDevice = true,
                                                needCheckDeviceDisconnectedTimes = true,
                                                checkDeviceConnectTag = "心跳--再次检测设备连接"
                                            )
                                        }, 500)
                                        // Leaves only this observer callback, skipping the reset
                                        // and reconnect below while retries remain.
                                        return@FunctionObserver
                                    }

                                    "checkDeviceConnect: 返回 error ${error?.errorCode} times ${loginViewModel.checkDeviceDisconnectedTimes} -->触发刷新"
                                    // Reset so that the next failed check starts a new count of up
                                    // to three attempts.
                                    loginViewModel.checkDeviceDisconnectedTimes = 0
                                    val serialNumber = deviceLoginModel.serialNo
                                    val settings = ThermalSettings.instance
                                    settings.saveDeviceStatus(serialNumber, 0)
                                    val errorTag =
                                        "${loginViewModel.tempCheckDeviceConnectTag} 错误 触发刷新"
                                    val needRefreshConfig = QueryConfig(false, false, errorTag)
                                    FragmentDialogHelper.fragmentViewModel(this@DeviceConnectFragment)
                                        .setQueryConfig(needRefreshConfig)
                                    // The login handle is cleared before reconnectDevice, as in
                                    // the network listener.
                                    settings.loginModel.loginHandler = -1
                                    reconnectDevice(serialNumber)

                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        )
    }

    /**
     * 由子类酌情实现
     */
    open fun onConnectSuccess() {
    }

    /**
     * 连接交由子类实现
     */
    protected abstract fun reconnectDevice(serialNumber: String)

    /**
     * Observer wrapper around a lambda; two wrappers around the same function instance are equal
     * and share a hash code.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) :
        Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver<*> && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

}
