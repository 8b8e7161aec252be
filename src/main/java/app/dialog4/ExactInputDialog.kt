/*
 * Shows a bottom sheet in which the user types one number, checks it against an inclusive integer
 * range, and hands it back through a callback. Arguments are read once in onCreateView. Each
 * onResume redraws the views from the fields and attaches the listeners again. The text watcher
 * cleans up every edit and keeps value in step with the field, with Float.MAX_VALUE meaning no
 * usable number yet.
 */
package app.dialog4

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.ext.showKeyboard
import app.dialog.BaseBottomDialog
import com.zaltalio.offline.R
import com.zaltalio.offline.databinding.DialogInputExactBinding

class ExactInputDialog() : BaseBottomDialog() {
    private lateinit var binding: DialogInputExactBinding

    private var callback: ((type: Int, value: Float) -> Unit)? = null
    private var type: Int = 0
    private var newType: Int = 0 // 新的type
    private var inputLower: Int = 0
    private var inputUpper: Int = 0
    private val handler = Handler(Looper.getMainLooper())

    private var title = ""
    /**
     * Float.MAX_VALUE is larger than any Int upper bound, so a confirm while this value is held
     * always fails the range check.
     */
    private var value = Float.MAX_VALUE
    private var description = ""


    /**
     * The callback is kept only in this field; it is not put in the arguments bundle.
     */
    constructor(callback: (type: Int, value: Float) -> Unit) : this() {
        this.callback = callback
    }

    private fun readArguments() {
        arguments?.let {
            newType = it.getInt(TYPE, 0)
            title = it.getString(TITLE, "")
            inputLower = it.getInt(INPUT_LOWER, 0)
            inputUpper = it.getInt(INPUT_UPPER, 0)
            // If the key is missing, Bundle.getFloat returns 0f, so the field starts at 0 and not
            // at the empty marker.
            value = it.getFloat(INPUT_VALUE)
            description = it.getString(DESCRIPTION, "")

        }
    }


    private fun bindListeners() {
        binding.cancel.setOnClickListener {
            onCancelClicked(it)
        }
        binding.confirm.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.valueText.addTextChangedListener(textWatcher)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // Both bounds are inclusive: with a range of 10 to 30, the value 30 passes and 30.5 fails.
        // The disabled confirm button is enabled again by the next non-empty edit.
        if (value < inputLower || value > inputUpper) {
/*
确定按钮置灰，提示文字显示正确的输入范围，输入框字体变成红色。
*/
            binding.confirm.isEnabled = false
            val correctTempRangeTip = getString(R.string.CorrectTempRangeTip)
            val format = String.format(correctTempRangeTip, inputLower, inputUpper)
            binding.description.text = format
            binding.description.setTextColor(Color.RED)
            binding.valueText.setTextColor(Color.RED)
        } else {
            // newType is copied into type only here, so this assignment replaces whatever setType
            // stored before the callback runs.
            type = newType
            callback?.invoke(type, value)
            dismiss()
        }
    }


    private fun updateViews() {
        binding.title.text = title
        // With no starting number the field stays empty, and the keyboard opens after 200 ms on a
        // handler that onDestroyView clears.
        if (value == Float.MAX_VALUE) {
            binding.valueText.setText("")
            handler.postDelayed({
                focusValueText()
            }, 200)

            binding.confirm.isEnabled = false
        } else {
            binding.valueText.setText(formatNumber(value))
            // Moves the cursor to the end of the number that was just filled in.
            binding.valueText.setSelection(binding.valueText.text.toString().length)
            binding.confirm.isEnabled = true
        }
        binding.description.text = description
    }

    private fun focusValueText() {
        binding.valueText.isFocusable = true
        binding.valueText.isFocusableInTouchMode = true
        binding.valueText.showKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInputExactBinding.inflate(inflater, container, false)
        readArguments()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending focus post so it cannot touch the binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Removing the watcher first means each resume leaves exactly one watcher attached. It
        // also means the setText in updateViews does not run the watcher.
        binding.valueText.removeTextChangedListener(textWatcher)
        updateViews()
        bindListeners()
    }

    fun setType(type: Int) {
        this.type = type
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // Any edit clears the red error colours that a failed confirm set.
            binding.description.setTextColor(Color.parseColor("#212121"))
            binding.valueText.setTextColor(Color.BLACK)
            // The comma is turned into a point, so "2,5" parses as 2.5.
            val str = editable.toString().replace(",", ".")
            if (TextUtils.isEmpty(str)) {
                binding.confirm.isEnabled = false
                return
            } else {
                binding.confirm.isEnabled = true
                binding.description.text = description
            }
            // The watcher is detached while it rewrites the text, so its own setText calls do not
            // re-enter it. It is attached again below.
            binding.valueText.removeTextChangedListener(this)
            if (str.startsWith("+")) {
                //不支持"+"输入
                binding.valueText.setText("")
                binding.confirm.isEnabled = false
            } else if (inputLower >= 0 && str.startsWith("-")) {
                //下限不为负数时，不支持开头为"-"
                binding.valueText.setText("")
                binding.confirm.isEnabled = false
            } else {
                // A lone "-" or "." keeps the empty marker. Confirm stays enabled, but clicking it
                // shows the range tip.
                if (str == "-") {
                    value = Float.MAX_VALUE
                } else if (str == ".") {
                    value = Float.MAX_VALUE
                } else if (str.startsWith(".")) {
                    // ".5" becomes "0.5", which parses as 0.5.
                    value = ("0" + str).toFloat()
                } else if (str.startsWith("-.")) {
                    // "-." is cut back to "-" and holds no number.
                    binding.valueText.setText("-")
                    value = Float.MAX_VALUE
                } else if (str.endsWith(".")) {
                    //结尾为"."
                    value = str.toFloat()
                } else {
                    value = str.toFloat()
                }
            }
            binding.valueText.addTextChangedListener(this)
            //修改后 光标移动到最后
            binding.valueText.setSelection(binding.valueText.text.toString().length)

        }
    }

    companion object {
        /**
         * Keys for the arguments bundle that readArguments reads.
         */
        const val TYPE = "TYPE"
        const val TITLE = "TITLE"
        const val INPUT_LOWER = "INPUT_LOWER"
        const val INPUT_UPPER = "INPUT_UPPER"
        const val INPUT_VALUE = "INPUT_VALUE"
        const val DESCRIPTION = "DESCRIPTION"
    }
}
