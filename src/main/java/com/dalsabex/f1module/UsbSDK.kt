/*
 * A singleton entry point that copies two binaries from assets into the cache directory and
 * registers one receiver for USB attach, detach and permission broadcasts. init must run before
 * anything reads appContext, and release must come after it, since release unregisters that
 * receiver. Attach and detach events go straight to the On222DeviceListener. Permission replies
 * from UsbPermissionRequest go to onCancel when refused and to permissionGranted when allowed. The
 * listener is a single nullable slot, so events that arrive while it is null are dropped.
 */
package com.dalsabex.f1module

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.media.BIOTool
import com.dalsabex.f1module.bean.MsgInfo

/**
 * UsbSDK.init(this)
 */

object UsbSDK {

    private const val TAG = "UsbSDK"

    private var isDebug = false

    /**
     * Set only by the public init, from the application context; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appContext: Context

    private var needSwitchDMDP = false
    /**
     * Callbacks through which the receiver and UsbPermissionRequest report device events; onCancel
     * covers both a refused permission dialog and a request that threw.
     */
    interface On222DeviceListener {

        fun onAttach(device: UsbDevice)
        fun onDetach(device: UsbDevice)

        fun onError(msgInfo: MsgInfo)

        /**
         * 拒绝使用权限
         */
        fun onCancel(device: UsbDevice)

        fun onConnect(device: UsbDevice)
        fun onDisconnect(device: UsbDevice)
    }

    /**
     * Single slot shared with UsbPermissionRequest: setting a new listener replaces the old one,
     * and release sets it to null.
     */
    internal var deviceListener: On222DeviceListener? = null

    fun setOn222DeviceListener(listener: On222DeviceListener?) {
        deviceListener = listener
    }

    /**
     * Built once when the object is initialized; the request intent and the receiver's filter both
     * read this same value, so replies match the filter.
     */
    internal val ACTION_USB_PERMISSION = "com.dalsabex.viewer.USB_PERMISSION." + this.hashCode()

    private const val HIK_VID = 11231

    private const val HIK_PID = 320

    /**
     * Asset names that init copies into the cache directory under the same names.
     */
    private const val ASSETS_SJMZ = "SJMZ_E7_F1_F10_0953530102.bin"
    private const val ASSETS_SJMZ_LB = "SJMZ_E7_F1_F10_0953530102_LB.bin"

    private val usbBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logE("onReceive: ")
            val action = intent.action
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) { // 设备插入事件
                logE("zfq onReceive: ACTION_USB_DEVICE_ATTACHED $context")
                // A broadcast without the EXTRA_DEVICE extra is ignored.
                intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { device ->

                    logE("zfq zevent  ACTION_USB_DEVICE_ATTACHED onAttach APP 启动的情况下")

                    deviceListener?.onAttach(device)
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) { // 设备拔出事件
                logE("zfq onReceive: ACTION_USB_DEVICE_DETACHED $context")

                intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { device ->
                    deviceListener?.onDetach(
                        device
                    )
                }
            } else if (ACTION_USB_PERMISSION == action) {
                logD("onReceive: zfq ACTION_USB_PERMISSION $context")
                // The lock is the receiver object itself, because this inside the object
                // expression refers to it.
                synchronized(this) {
                    val usbDevice =
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    // The return leaves onReceive without calling the listener, so a reply that
                    // lacks a device is dropped silently.
                    if (null == usbDevice) {
                        return
                    }
                    // A missing grant flag defaults to false and is treated as a refusal.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        logE("zevent onConnect 弹出【请求允许访问的对话框】，选择确定，对话框已经有权限了，直接调用")
                        permissionGranted()
                    } else {
                        logE("zfq zevent onCancel ，弹出 【请求允许访问的对话框】，选择取消")

                        deviceListener?.onCancel(usbDevice)
                        logE("zfq permission denied for device $usbDevice")
                    }
                }
            }
        }
    }

    /**
     * Must follow init, since appContext is lateinit; unregisterReceiver throws
     * IllegalArgumentException if the receiver is not registered, so a second call to release
     * throws.
     */
    fun release() {
        deviceListener = null
        appContext.unregisterReceiver(usbBroadcastReceiver)
        logE("release: zfq unregisterReceiver(usbBroadcastReceiver")
    }

    /**
     * UsbSDK 初始化
     * @param context 上下文
     *
     * 广播
     */
    fun init(context: Context) {

        // Keeping the application context rather than the caller's means this long-lived singleton
        // does not hold on to an Activity.
        appContext = context.applicationContext

        logD("init: copy start")

        val cachePath = appContext.cacheDir.absolutePath

        // Each asset is copied to cacheDir/<same name>, so both files sit directly in the cache
        // root.
        BIOTool.copyAsset(
            appContext,
            ASSETS_SJMZ,
            "$cachePath/$ASSETS_SJMZ"
        )
        BIOTool.copyAsset(
            appContext,
            ASSETS_SJMZ_LB,
            "$cachePath/$ASSETS_SJMZ_LB"
        )

        logD("init: copy end")


        val usbFilter = IntentFilter()
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        usbFilter.addAction(ACTION_USB_PERMISSION)
        // RECEIVER_NOT_EXPORTED blocks these actions from other apps, while system attach and
        // detach broadcasts and the package-targeted permission reply still arrive.
        ContextCompat.registerReceiver(
            appContext,
            usbBroadcastReceiver,
            usbFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        logD("onCreate: zfq registerReceiver(usbBroadcastReceiver")
    }

    fun logD(log: String) {
    }

    fun logE(log: String) {
    }

    /**
     * Only records the flag that the lifecycle observer checks in onCreate and onDestroy; when no
     * flag is passed, it defaults to true.
     */
    private fun init(fragmentActivity: FragmentActivity, needSwitchDMDP: Boolean = true) {

        this.needSwitchDMDP = needSwitchDMDP;
    }

    /**
     * Handler bound to the main looper; onDestroy clears everything that is pending on it.
     */
    private val mainLooperHandler = Handler(Looper.getMainLooper())

    private val defaultLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            // The cast throws ClassCastException if the observed owner is not a FragmentActivity.
            val activity = owner as FragmentActivity
            val context = activity as Context

            if (needSwitchDMDP) {

            }


        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
            val activity = owner as FragmentActivity
            val context = activity as Context
            // Passing null removes every pending callback and message on this handler, not just
            // those of one token.
            mainLooperHandler.removeCallbacksAndMessages(null)

            if (needSwitchDMDP) {

            }

            // Removing the observer here stops it from receiving further events from this owner.
            activity.lifecycle.removeObserver(this)

        }
    }

    /**
     * Goes straight to permissionGranted without querying UsbManager.
     */
    private fun checkPermission() {
        permissionGranted()
    }

    /**
     * Reached from the receiver when a permission reply grants access, and from checkPermission.
     */
    private fun permissionGranted() {

    }
}
