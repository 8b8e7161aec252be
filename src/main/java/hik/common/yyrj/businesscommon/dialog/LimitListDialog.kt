/*
 * Shows a bottom sheet that lists permission limits, lets the user tap an entry to request it, and
 * closes once every limit is cleared. The `limits` list is shared by the arguments bundle, the
 * adapter and the Wi-Fi/Bluetooth broadcast receiver. It is checked again with `checkLimits` on
 * resume, after a successful request, and when a matching broadcast changes an entry. Callers
 * chain `setData` and the listeners, then call `show(fragment)`. The receiver is registered in
 * `onViewCreated` and unregistered in `onDetach`.
 */
package hik.common.yyrj.businesscommon.dialog

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.BaseBottomDialog
import app.ui.util.fragmentDpToPx
import hik.common.yyrj.businesscommon.databinding.DialogLimitListBinding
import hik.common.app.businesscommon.permision.LimitManager
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.ScenePermissionId
import hik.common.app.businesscommon.permision.checkLimits
import hik.common.businesscommon.utils.gson
import hik.common.businesscommon.utils.toJson
import app.dialog3.LimitListAdapter

class LimitListDialog : BaseBottomDialog() {
    private lateinit var binding: DialogLimitListBinding

    private var title: String = ""
    private var tips: String = ""
    private var limits: List<PermissionLimit> = emptyList()

    //  返回true表示限制已经消除，用户可以继续使用
    private var resultListener: ((Boolean, List<PermissionLimit>) -> Unit)? = null

    /**
     * Called only from the cancel button, always with false and the current `limits`, before the
     * dialog dismisses.
     */
    private var cancelListener: ((Boolean, List<PermissionLimit>) -> Unit)? = null

    private var dismissing = false

    private val showTag = "LimitListDialog"

    /**
     * Holds the list on screen. Each refresh, broadcast or failed request pushes data into it
     * again.
     */
    private val adapter = LimitListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These arguments are the source of truth after recreation. setData writes the same
        // values here, so a restored dialog rebuilds title, tips and limits from them, and missing
        // keys keep the current values.
        arguments?.let {
            title = it.getString("title") ?: title
            tips = it.getString("tips") ?: tips
            // Entries that fail to parse map to null and are dropped. If the key is absent, the
            // existing `limits` is kept.
            limits =
                it.getStringArrayList("limits")?.mapNotNull { item ->
                    //  包含权限，就认为是权限信息模型
                    if (item.contains("permission")) {
                        var permission: PermissionLimit? = null
                        try {
                            permission =
                                gson.fromJson(item, ScenePermission::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return@mapNotNull permission
                    }
                    // Any entry without the `permission` substring is parsed as
                    // `ScenePermissionId`. A parse failure leaves this null, so the entry is
                    // skipped.
                    var permissionId: PermissionLimit? = null
                    try {
                        permissionId = gson.fromJson(item, ScenePermissionId::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@mapNotNull permissionId
                } ?: limits
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Together with `onStart`, this means neither an outside touch nor back
            // (`setCancelable(false)`) closes the dialog. Only cancel, a cleared check or the
            // restore path in `onViewStateRestored` close it.
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLimitListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.7f)
            // With bottom gravity, `y` lifts the window 18dp above the screen's bottom edge.
            attributes = attributes?.apply { y = fragmentDpToPx(18) }
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onDetach() {
        // Pairs with the `registerReceiver` call in `onViewCreated`.
        requireContext().unregisterReceiver(switchStateReceiver)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume, so changes the user made in another screen (such as system
        // settings) are picked up on return.
        refreshLimits()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the bundle so `onViewStateRestored` can tell that this instance was rebuilt from
        // saved state.
        outState.putBoolean("listenerSave", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvTips.text = tips
        adapter.setOnItemClickListener {
            requestLimitPermission(it)
        }
        adapter.setLimits(limits)
        binding.rvList.adapter = adapter
        binding.tvCancel.setOnClickListener {
            cancelListener?.invoke(false, limits)
            dismiss()
        }
        //  注册wifi、蓝牙监听广播
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        requireContext().registerReceiver(switchStateReceiver, filter)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.getBoolean("listenerSave", false)) {
            // The listeners are plain fields, so a recreated dialog has neither. With no one to
            // receive a result, it closes itself instead of showing.
            if (resultListener == null && cancelListener == null) {
                try {
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun setOnCloseListener(listener: (Boolean, List<PermissionLimit>) -> Unit): LimitListDialog {
        cancelListener = listener
        return this
    }

    fun setData(
        title: String,
        tips: String,
        limits: List<PermissionLimit>
    ): LimitListDialog {
        this.title = title
        this.tips = tips
        this.limits = limits
        // Replaces the arguments so `onCreate` can rebuild the same title, tips and limits after
        // recreation.
        arguments = Bundle().apply {
            putString("title", title)
            putString("tips", tips)
            putStringArrayList("limits", ArrayList<String>().apply {
                limits.forEach {
                    // Each limit becomes a JSON string. `onCreate` uses the `permission` substring
                    // to pick which type to parse it back into.
                    add(it.toJson())
                }
            })
        }
        return this
    }

    fun setOnResultListener(listener: (Boolean, List<PermissionLimit>) -> Unit): LimitListDialog {
        resultListener = listener
        return this
    }

    fun show(fragment: Fragment) {
        // Prevents adding the same instance to a fragment manager twice.
        if (isAdded) return
        super.show(fragment.childFragmentManager, showTag)
    }

    override fun dismiss() {
        dismissing = true
        // Uses the state-loss variant, so a dismiss triggered by a refresh or broadcast does not
        // throw after state has been saved.
        super.dismissAllowingStateLoss()
    }

    // 监听WiFi、蓝牙开关的广播
    private val switchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
                // Only the final enabled and disabled states act. Intermediate and unknown states
                // change nothing.
                when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                    WifiManager.WIFI_STATE_DISABLED -> updateWifiLimit(false)//wifi已关闭
                    WifiManager.WIFI_STATE_ENABLED -> updateWifiLimit(true)//wifi已打开
                }
            }
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // `Int.MIN_VALUE` matches neither case, so an intent without the extra is ignored.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                    BluetoothAdapter.STATE_OFF -> updateBluetoothLimit(false)//蓝牙已关闭
                    BluetoothAdapter.STATE_ON -> updateBluetoothLimit(true)//蓝牙已打开
                }
            }
        }
    }

    private fun updateWifiLimit(enable: Boolean) {
        // Mutates the matching entry in place, so `limits` itself reflects the change. The full
        // check runs only while resumed, because it may invoke the listener and dismiss.
        val wifi = limits.firstOrNull { it.id == 1001 }
        if (wifi != null) {
            wifi.isEnable = enable
            adapter.setLimits(limits)
            if (isResumed) {
                refreshLimits()
            }
        }
    }

    /**
     * 更新蓝牙状态
     */
    private fun updateBluetoothLimit(enable: Boolean) {
        // Same flow as `updateWifiLimit`, but for the entry with id 1002, driven by Bluetooth
        // broadcasts.
        val wifi = limits.firstOrNull { it.id == 1002 }
        if (wifi != null) {
            wifi.isEnable = enable
            adapter.setLimits(limits)
            if (isResumed) {
                refreshLimits()
            }
        }
    }

    /**
     * 刷新权限列表，并且判断是否可以进行下一步
     */
    private fun refreshLimits() {
        // An empty list skips the check entirely: no callback fires and there is no auto-dismiss.
        if (limits.isEmpty()) {
            return
        }
        // The pair's `first` decides whether to dismiss, and `second` is what the adapter shows.
        // The `limits` field itself is not replaced.
        val result = checkLimits(limits)
        adapter.setLimits(result.second)
        // Fires on every refresh, including those where `result.first` is false, so the listener
        // may be called several times before the dialog closes.
        resultListener?.invoke(result.first, result.second)
        if (result.first) {
            dismiss()
        }
    }

    /**
     * 请求权限
     */
    private fun requestLimitPermission(data: PermissionLimit) {
        // On failure only the list is redrawn, with no new check. On success, the full refresh may
        // close the dialog.
        LimitManager.requestSingleLimit(requireContext(), data) { success ->
            if (success) {
                refreshLimits()
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
