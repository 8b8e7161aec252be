/*
 * Bottom sheet that shows the text from the "DESCRIPTION" argument and passes the edited text to
 * the constructor callback. Non-empty text opens read-only: the first confirm click only unlocks
 * the field and relabels the button, and a later click delivers the text and closes the dialog.
 */
package app.dialog4

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.dalsabex.library.custom.Utf8ByteLengthInputFilter
import com.zaltalio.offline.R
import com.zaltalio.offline.databinding.DialogDescriptionBinding

class DescriptionDialog(private val onConfirmClickListener: ((content: String) -> Unit)) :
    BaseBottomDialog() {
    private lateinit var binding: DialogDescriptionBinding

    private fun bindClickListeners() {
        binding.cancel.setOnClickListener { onCancelClicked(it) }
        binding.confirm.setOnClickListener { onConfirmClicked(it) }
        // setFilters replaces any filters the field already had with this single
        // Utf8ByteLengthInputFilter built with 200.
        binding.content.setFilters(arrayOf(Utf8ByteLengthInputFilter(200)))
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // The field's enabled state serves as the mode flag, where disabled means view mode and
        // enabled means edit mode.
        if (binding.content.isEnabled) {
            val content = binding.content.text.toString()
            onConfirmClickListener.invoke(content)
            dismiss()
        } else {
            binding.confirm.text = getString(R.string.ConfirmVRJ8P15E)
            binding.content.isEnabled = true
        }
    }

    private fun loadDescription() {
        // A missing bundle or key yields an empty string, so the field opens editable at once.
        val description = arguments?.getString("DESCRIPTION") ?: ""
        binding.content.setText(description)
        // Puts the cursor after the last character, for example at index 5 for "hello".
        binding.content.setSelection(description.length)
        if (TextUtils.isEmpty(description)) {
            binding.content.isEnabled = true
            binding.confirm.text = getString(R.string.ConfirmVRJ8P15E)
        } else {
            binding.content.isEnabled = false
            binding.confirm.text = getString(R.string.Edit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDescriptionBinding.inflate(inflater, container, false)
        // Both helpers read binding, so they must run after the inflate above.
        loadDescription()
        bindClickListeners()
        return binding.root
    }

    companion object
}
