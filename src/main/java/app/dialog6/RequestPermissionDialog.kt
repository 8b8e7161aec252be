/*
 * Asks the user about a permission in a DialogFragment that shows an icon, a title and a
 * description passed through the constructor. Each button dismisses the fragment first and then
 * calls its optional callback. When hasPermission is false or goSetting is true, the confirm
 * button shows the settings label, and goSetting also hides the description.
 */
package app.dialog6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.databinding.RequestPermissionLayoutBinding

class RequestPermissionDialog(
    @DrawableRes
    private val iconRes: Int,
    private val title: String,
    private val des: String,
    private val hasPermission: Boolean,
    private val onSureClick: (() -> Unit)?,
    private val onCancelClick: (() -> Unit)?,
    private val goSetting: Boolean
) :
    DialogFragment() {

    private fun onCancelButtonClicked(view: View) = this.let {
        dismiss()
        onCancelClick?.invoke()
    }

    private fun onSureButtonClicked(view: View) = this.let {
        // dismiss() runs before the callback, so a callback that opens another screen or dialog
        // does not find this one still showing.
        dismiss()
        onSureClick?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RequestPermissionLayoutBinding.inflate(inflater, container, false)
        binding.cancelBtn.setOnClickListener { onCancelButtonClicked(it) }
        binding.confirmBtn.setOnClickListener { onSureButtonClicked(it) }
        binding.icon.setImageResource(iconRes)
        binding.dialogTitle.text = title
        binding.content.text = des
        if (!hasPermission) {
            binding.confirmBtn.text = getString(R.string.AgreedAndSetting)
        }
        // The window background is made transparent, so only the inflated layout's own background
        // is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog cannot be closed with back or an outside touch. Only the two buttons close
        // it.
        isCancelable = false
        if (goSetting) {
            binding.content.visibility = View.GONE
            binding.confirmBtn.text = getString(R.string.AgreedAndSetting)
        }
        return binding.root
    }
}
