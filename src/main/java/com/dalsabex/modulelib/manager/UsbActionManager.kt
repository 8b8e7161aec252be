/*
 * Forwards USB attach and detach broadcasts to a callback while the given lifecycle is alive.
 * Construction adds an observer to the lifecycle. That observer registers a broadcast receiver for
 * the two USB actions on create and unregisters it on destroy. The receiver passes the matching
 * UsbManager action constant to onUsbDeviceAction.
 */
package com.dalsabex.modulelib.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.android.ext.getContextOrNull
class UsbActionManager(
    private val lifecycle: Lifecycle,
    private val onUsbDeviceAction: (String) -> Unit
) {
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        // The receiver is registered through the owner's context. If getContextOrNull yields null,
        // nothing is registered and the callback never fires.
        override fun onCreate(owner: LifecycleOwner) {
            val filter = IntentFilter().apply {
                addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            }
            // From API 33 the overload taking an export flag is called; older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                owner.getContextOrNull()?.registerReceiver(usbReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                owner.getContextOrNull()?.registerReceiver(usbReceiver, filter)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Unregistering a receiver that was never registered throws; the exception is
            // swallowed so destruction continues.
            try {
                owner.getContextOrNull()?.unregisterReceiver(usbReceiver)
            } catch (_: Exception) {
            }
            // Only a Fragment owner has the observer removed here; a FragmentActivity owner takes
            // no extra step.
            if (owner is FragmentActivity) {
            } else if (owner is Fragment) {
                owner.lifecycle.removeObserver(this)
            }
        }
    }

    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions other than the two USB ones are ignored.
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    onUsbDeviceAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    onUsbDeviceAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                }
            }
        }
    }

    /**
     * If the lifecycle is already past CREATED, the registry replays onCreate to the new observer,
     * so the receiver is still registered.
     */
    init {
        lifecycle.addObserver(lifecycleObserver)
    }

    companion object
}
