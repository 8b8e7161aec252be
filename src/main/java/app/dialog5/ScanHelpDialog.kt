/*
 * Non-cancelable bottom dialog that shows one of four help layouts, chosen by a device type
 * string. The type is stored in the fragment arguments, and onCreateView reads it back to pick the
 * binding. Any type other than "1", "2" or "5", including a missing one, gets the QR code error
 * layout. In every layout the agree button only dismisses the dialog. onResume makes the window
 * background, the status bar and the navigation bar transparent.
 */
package app.dialog5

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.BaseBottomDialog
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.DialogScanErrorQrcodeBinding
import com.hikvision.thermal.databinding.DialogScanModuleHelpBinding
import com.hikvision.thermal.databinding.DialogScanThermalHelpBinding
import com.hikvision.thermal.databinding.DialogScanWifiModuleHelpBinding

/**
 * 二维码扫码帮助弹窗，按设备类型显示对应的帮助内容
 */
class ScanHelpDialog() : BaseBottomDialog() {
    /**
     * The device type is kept in the arguments, so a restored dialog (made by the no-argument
     * constructor) shows the same help.
     */
    constructor(deviceType: String) : this() {
        arguments = Bundle().apply { putString("DEVICE_TYPE", deviceType) }
    }

    /**
     * Read from the arguments on each access; it is null when the no-argument constructor was used
     * without arguments, which leads to the else branch.
     */
    private val deviceType get() = arguments?.getString("DEVICE_TYPE")

    /**
     * Typed as ViewBinding because the concrete class depends on deviceType; after inflation only
     * root is used.
     */
    private lateinit var binding: ViewBinding


    private fun onModuleHelpClick(view: View) {
        dismiss()

    }

    private fun onWifiHelpClick(view: View) {
        dismiss()

    }
    private fun onThermalHelpClick(view: View) {
        dismiss()

    }

    private fun onErrorQrcodeClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each branch inflates with attachToParent false and wires its own agree button, because
        // agree is a field of each concrete binding, not of ViewBinding.
        binding = when (deviceType) {
            "2" -> DialogScanModuleHelpBinding.inflate(inflater, container, false).apply {
                agree.setOnClickListener { onModuleHelpClick(it) }
            }

            "5" -> DialogScanWifiModuleHelpBinding.inflate(inflater, container, false).apply {
                agree.setOnClickListener { onWifiHelpClick(it) }
            }
            "1" -> DialogScanThermalHelpBinding.inflate(inflater, container, false).apply {
                agree.setOnClickListener { onThermalHelpClick(it) }
            }
            else -> { //其他类型显示二维码错误弹窗
                DialogScanErrorQrcodeBinding.inflate(inflater, container, false).apply {
                    agree.setOnClickListener { onErrorQrcodeClick(it) }
            }
            }
        }
        // Back presses and outside touches are ignored, so the agree button is the only way to
        // close the dialog.
        setCancelable(false) // 不可取消
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // 设置透明背景色
            setBackgroundDrawableResource(R.color.transparent)
            // 状态栏颜色设置透明
            statusBarColor = Color.TRANSPARENT
            // 设置导航栏颜色也设为透明色
            navigationBarColor = Color.TRANSPARENT
        }
    }

    companion object {
        /**
         * 显示扫码帮助弹窗
         */
        fun show3(fragmentManager: FragmentManager,deviceType: String ) {
            // Always uses the same tag, so the manager holds this dialog under "ScanHelpDialog".
            ScanHelpDialog(deviceType).show(fragmentManager, "ScanHelpDialog")
        }
    }
}
