/*
 * Shows a full-width password prompt at the bottom of the screen, with an eye button that switches
 * the text between masked and plain. The confirm button is enabled or disabled from the entered
 * text. Confirm passes the text to onConfirm, and cancel dismisses the dialog and then calls
 * onCancel. When supportsLock is set, a line shows retryTimes as the remaining tries. A help link
 * opens PrivacyContentFragment with the key restore_device.
 */
package app.device.viewmodel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.dialog.BaseArgsDialog
import app.dialog6.bindDebounceClick
import app.thermal3.isLengthValid
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.DialogDeviceLoginBinding
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment

/**
 * The defaults give the no-argument constructor that a restore uses; restored, the dialog has lost
 * its callbacks and closes.
 */
class DeviceLoginDialog(
    private val supportsLock: Boolean = false,
    private val retryTimes: Int = 0,
    private val onConfirm: (String) -> Unit = {},
    private val onCancel: Function0<Unit>? = null
) : BaseArgsDialog() {
    // Set in onCreateView, and read by the click, text and confirm-state handlers, so they only
    // work after the view is inflated.
    private lateinit var binding: DialogDeviceLoginBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogDeviceLoginBinding.inflate(inflater, container, false)
        binding.cancel.bindDebounceClick { onCancelClick(it) }
        binding.confirm.bindDebounceClick { onConfirmClick(it) }

        // Only afterTextChanged acts: each edit rechecks isLengthValid on the whole text and
        // enables or disables confirm from the result.
        binding.edtInputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.eyeSightBtn.setOnClickListener {
            // The eye button's selected state tracks whether the password is shown, where selected
            // means plain text.
            if (binding.eyeSightBtn.isSelected) {
                binding.eyeSightBtn.isSelected = false
                binding.edtInputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.edtInputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance() //显示密码
                binding.eyeSightBtn.isSelected = true
            }
            // After the transformation is swapped, the cursor is put back at the end of the text.
            binding.edtInputPassword.setSelection(binding.edtInputPassword.text.toString().length)
        }

        // Starts masked, which matches the eye button's default unselected state.
        binding.edtInputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.RemainingPasswordTimes.visibility =
            if (supportsLock) View.VISIBLE else View.GONE
        // The text is set even when the line is hidden; for example, retryTimes 3 is formatted
        // into HMRemainingChance.
        binding.RemainingPasswordTimes.text = getString(R.string.HMRemainingChance, retryTimes)

        binding.HelpForRestoreDevice.setOnClickListener {
            PrivacyContentFragment.start(requireContext(), "restore_device")
        }
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun onCancelClick(view: View) {
        // Dismisses first and then notifies, so onCancel runs while the dialog is already closing.
        dismiss()
        onCancel?.invoke()
    }

    private fun onConfirmClick(view: View) {
        // Does not dismiss, so the dialog stays open after a confirm until something else closes
        // it.
        onConfirm(binding.edtInputPassword.text.toString())
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // Full width, bottom gravity and a transparent window background leave the inflated
            // layout to supply its own look.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun updateConfirmButton() {
        binding.confirm.isEnabled = binding.edtInputPassword.text.toString().isLengthValid()
    }
}
