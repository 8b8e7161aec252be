/*
 * Bottom dialog shown when a device connection fails, with a message, an agree button and optional
 * cancel and view-help buttons. Callers chain the setters, which only store values in fields, and
 * then call showIn. onViewCreated copies those fields into the views, so the setters must run
 * before the view is created. onStart pins the window to the bottom and blocks closing by back
 * press or outside touch, so the dialog closes only through its button handlers, each of which
 * ends with dismiss.
 */
package app.dialog5

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.dialog.BaseBottomDialog
import app.ui.util.fragmentDpToPx
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.DialogDeviceConnectFailBinding

class DeviceConnectFailDialog() : BaseBottomDialog() {
    private lateinit var binding: DialogDeviceConnectFailBinding
    private var agreeText: String? = null
    private var agreeCallback: (() -> Unit)? = null
    private var viewHelpCallback: (() -> Unit)? = null
    private var showViewHelp  =  false;
    private val TAG = "DeviceConnectFailDialog"
    private var showCancel  =  false;
    private var showIcon = false
    private var message =""

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        agreeCallback?.invoke()
        dismiss()
    }
    private fun onViewHelpClick(view: View) {
        // invoke() returns Unit when a callback is set, so the elvis branch runs only when
        // viewHelpCallback is null, and then falls back to navigating to the connection error
        // guide destination.
        viewHelpCallback?.invoke()?: run{
            // 默认跳转到连接失败引导页面
            findNavController().navigateSafely(R.id.connectErrorGuideFragment)
        }
        dismiss()
    }

    /**
     * 设置同意按钮的文字和回调
     * @param text 按钮文字
     * @param callback 点击回调
     */
    fun setAgreeButton(text: String, callback: () -> Unit): DeviceConnectFailDialog {
        agreeText = text
        agreeCallback = callback
        return this
    }

    fun setMessage( msg :String) : DeviceConnectFailDialog {
       message= msg
        return this
    }

    fun showIn(fragment: Fragment) {
          super.show(fragment.childFragmentManager, TAG)
    }
    /**
     * 设置是否显示查看帮助按钮
     */
    fun setViewHelp(show: Boolean,viewHelpClickListener: (() -> Unit)? = null): DeviceConnectFailDialog {
        showViewHelp =  show;
        viewHelpCallback = viewHelpClickListener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeviceConnectFailBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.7f)
            // With bottom gravity, attributes.y is measured from the bottom edge, so the window is
            // lifted by fragmentDpToPx(18).
            setAttributes(attributes?.apply {
                y = fragmentDpToPx(18)
            })
        }

        // Both calls are needed: one ignores outside touches and the other ignores the back key,
        // so only the buttons can close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel and view-help stay GONE unless setShowCancel or setViewHelp enabled them before
        // the view was created.
        binding.cancel.visibility =  if(showCancel) View.VISIBLE else View.GONE
        binding.tvViewHelp.visibility =  if(showViewHelp) View.VISIBLE else View.GONE
        binding.tvMessage.text = message
        // The icon sits above the message.
        if (showIcon) {
            // Only adds a drawable in the top slot; with showIcon false, the message keeps
            // whatever drawables the layout gives it.
            binding.tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, android.R.drawable.ic_dialog_alert, 0, 0)
        }
        // Without a setAgreeButton call, the agree button keeps the text from its layout.
        agreeText?.let { binding.agree.text = it }
        binding.cancel.setOnClickListener(::onCancelClick)
        binding.agree.setOnClickListener(::onAgreeClick)
        binding.tvViewHelp.setOnClickListener(::onViewHelpClick)
    }

    fun setShowIcon(show: Boolean): DeviceConnectFailDialog {
        showIcon = show
        return this
    }

    fun setShowCancel(show: Boolean): DeviceConnectFailDialog {
        showCancel = show
        return this
    }
}
