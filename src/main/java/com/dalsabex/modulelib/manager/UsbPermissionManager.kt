/*
 * Links USB device broadcasts and the camera runtime permission to a host activity or fragment,
 * reporting results through abstract callbacks a subclass implements. The constructor resolves the
 * activity, registers a permission-request launcher and adds a lifecycle observer. On create, the
 * observer registers a non-exported receiver for attach, detach and the library's USB permission
 * action, then calls onRegistered. checkAttachedDevice and requestPermission drive the camera
 * flow: once CAMERA is held, startCameraFlow asks for USB access. Both that request and the
 * permission broadcast end in onCameraGranted or onCameraChecked.
 */
package com.dalsabex.modulelib.manager

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.android.ext.getContextOrNull
import app.thermal3.hasPermission
import app.context2.AppContextHolder
import permission.registerRequestPermissionForActivityResult
import permission.requestUsbPermission
import usb.UsbDeviceFinder

abstract class UsbPermissionManager(private val lifecycleOwner: LifecycleOwner) {
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onCreate(owner: LifecycleOwner) {
            val filter = IntentFilter().apply {
                addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                addAction("com.dalsabex.library.action.USB_PERMISSION")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ requires an explicit export flag
                owner.getContextOrNull()
                    ?.registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                // Below API 33, ContextCompat is used with the same not-exported flag.
                owner.getContextOrNull()?.let {
                    ContextCompat.registerReceiver(
                        it, usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                }
            }
            // Called even when no context was available and no receiver got registered.
            onRegistered()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            try {
                // Exceptions from unregistering, such as a receiver never registered, are
                // swallowed.
                owner.getContextOrNull()?.unregisterReceiver(usbReceiver)
            } catch (_: Exception) {
            }
            if (owner is FragmentActivity) {
            } else if (owner is Fragment) {
                owner.lifecycle.removeObserver(this)
            }
        }
    }

    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    onUsbDeviceEvent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    onUsbDeviceEvent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                }

                "com.dalsabex.library.action.USB_PERMISSION" -> synchronized(this) {
                    // A missing extra counts as denied.
                    val permissionGranted =
                        intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                    if (permissionGranted) {
                        onCameraGranted()
                    } else {
                        // Milliseconds since UsbDeviceFinder.timestamp. Example: with ready true
                        // and diff 100, onCameraChecked(false) runs and timestamp becomes 0. A
                        // later denial then gives a diff equal to the current time, so it takes
                        // the onCameraChecked(true) branch.
                        val diff = System.currentTimeMillis() - UsbDeviceFinder.timestamp
                        if (UsbDeviceFinder.ready && diff < 150) {
                            onCameraChecked(needCheck = false)
                            UsbDeviceFinder.timestamp = 0
                        } else {
                            onCameraChecked(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in init only when the owner is a FragmentActivity or a Fragment; the public methods
     * read these fields.
     */
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * True after init. It lets requestPermission launch the system dialog once even though no
     * rationale is shown, and it is cleared after that launch.
     */
    private var firstRequest = false
    private lateinit var requestPermissionARLauncher: ActivityResultLauncher<String>

    // region abstract functions

    abstract fun onPermissionDeniedPermanently(permission: String)

    abstract fun onPermissionDenied(permission: String)

    abstract fun onUsbDeviceEvent(detectDevice: String)

    abstract fun onRegistered()

    abstract fun onCameraChecked(needCheck: Boolean)

    abstract fun onCameraGranted()

    // endregion

    // region public functions

    fun checkAttachedDevice() {
        // When no device is found, nothing happens.
        val cameraDevice = UsbDeviceFinder.findFirstDevice(fragmentActivity)
        if (cameraDevice != null) {
            if (fragmentActivity.hasPermission(Manifest.permission.CAMERA)) {
                startCameraFlow()
            } else {
                requestPermission(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * The checks run in order: a held permission goes straight to granted handling, and a
     * rationale case relaunches the request. Before the first request,
     * shouldShowRequestPermissionRationale is false, so firstRequest tells a never-asked
     * permission apart from a permanently denied one. Every later call with no rationale reports
     * permanent denial without showing a dialog.
     */
    fun requestPermission(usesPermission: String) {
        when {
            fragmentActivity.hasPermission(usesPermission) -> {
                handlePermissionGranted(usesPermission)
            }

            fragmentActivity.shouldShowRequestPermissionRationale(usesPermission) -> {
                // Permission has been denied.
                requestPermissionARLauncher.launch(usesPermission)
            }

            firstRequest -> {
                requestPermissionARLauncher.launch(usesPermission)
                firstRequest = false
            }

            else -> {
                onPermissionDeniedPermanently(usesPermission)
            }
        }
    }

    // endregion

    // region private functions

    private fun handlePermissionGranted(permission: String) {
        // Only CAMERA has a follow-up; other granted permissions are ignored.
        when (permission) {
            Manifest.permission.CAMERA -> {
                // permission granted,
                // start camera flow
                startCameraFlow()
            }
        }
    }

    private fun startCameraFlow() {
        // Asks for USB access through the app context. Granted leads to onCameraGranted and denied
        // leads to onCameraChecked(true); a failed request triggers no abstract callback.
        AppContextHolder.getAppContext().requestUsbPermission(
            hasPermission = {
                onCameraGranted()
            },
            onPermissionDenied = {
                onCameraChecked(needCheck = true)
            },
            onRequestUsbFailed = {
            },
        )
    }

    // endregion

    init {
        if (lifecycleOwner is FragmentActivity) {
            fragmentActivity = lifecycleOwner
            // Activity-result launchers must be registered before the owner reaches STARTED, so
            // this manager has to be constructed early in the host's lifecycle.
            requestPermissionARLauncher = lifecycleOwner.registerRequestPermissionForActivityResult(
                onGranted = ::handlePermissionGranted,
                onRationale = ::onPermissionDenied,
                onDenied = {
                    onPermissionDeniedPermanently(it)
                }
            )
        } else if (lifecycleOwner is Fragment) {
            // requireActivity throws if the fragment is not attached to an activity.
            fragmentActivity = lifecycleOwner.requireActivity()
            requestPermissionARLauncher = lifecycleOwner.registerRequestPermissionForActivityResult(
                onGranted = ::handlePermissionGranted,
                onRationale = ::onPermissionDenied,
                onDenied = {
                    onPermissionDeniedPermanently(it)
                }
            )
        }
        // Added after the launcher is set up, so a replayed onCreate already finds the fields
        // assigned.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        firstRequest = true
    }

    companion object
}
