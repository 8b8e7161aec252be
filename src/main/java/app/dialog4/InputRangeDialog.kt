/*
 * Shows a bottom dialog where the user types a minimum and a maximum number, checks both against
 * integer limits, and passes the accepted pair to a callback. readArguments fills the fields from
 * the argument bundle in onCreateView. onResume then fills the views through refreshUi, and only
 * afterwards attaches the click handlers and the two text watchers. Each watcher normalizes its
 * field's text as it is typed, stores the parsed number in minValue or maxValue, and enables
 * confirm only while both fields hold text. onConfirmClicked re-checks the stored numbers, marks
 * any failing field red, and on success reports type, min and max and dismisses.
 */
package app.dialog4

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.android.ext.showKeyboard
import app.dialog.BaseBottomDialog
import app.util2.isInRange
import com.zaltalio.offline.R
import com.zaltalio.offline.databinding.DialogInputRangeBinding
import com.zaltalio.offline.menu.OfflineMenu

/**
 * 输入最小值和最大值的弹窗
 */
class InputRangeDialog : BaseBottomDialog {
    /**
     * The no-argument form leaves callback null, so a confirmed range is then reported to nobody;
     * only the other constructor sets it.
     */
    constructor() : super()

    constructor(callback: ((Int, Float, Float) -> Unit)) : this() {
        this.callback = callback
    }

    /**
     * These are the argument bundle keys used by readArguments: TYPE, INPUT_LOWER and INPUT_UPPER
     * are read as Int, INPUT_MIN and INPUT_MAX as Float, and the rest as String.
     */
    companion object {
        const val TYPE = "TYPE"
        const val TITLE = "TITLE"
        const val INPUT_LOWER = "INPUT_LOWER"
        const val INPUT_UPPER = "INPUT_UPPER"
        const val INPUT_MIN = "INPUT_MIN"
        const val INPUT_MAX = "INPUT_MAX"
        const val INPUT_UNIT = "INPUT_UNIT"
        const val DESCRIPTION = "DESCRIPTION"
    }

    private lateinit var binding: DialogInputRangeBinding

    /**
     * type is written only by setType and on a successful confirm, when it takes newType.
     */
    private var type: Int = 0
    /**
     * newType comes from the arguments and drives both the index visibility in refreshUi and the
     * value passed to the callback.
     */
    private var newType: Int = 0

    /**
     * 支持的范围下限
     */
    private var lowerLimit: Int = 0

    /**
     * 支持的范围上限
     */
    private var upperLimit: Int = 0

    /**
     * Runs the delayed keyboard request on the main thread; onDestroyView clears all its pending
     * posts so focusMinText cannot touch the binding after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 标题
     */
    private var title: String = ""

    /**
     * 最小值
     */
    private var minValue = Float.MIN_VALUE

    /**
     * 最大值
     */
    private var maxValue = Float.MIN_VALUE

    /**
     * 描述文本
     */
    private var description: String = ""

    /**
     * 温度单位
     */
    private var unit: String = ""

    /**
     * Bundle.getInt and getFloat return 0 for a missing key, so the 0 and Float.MIN_VALUE
     * fallbacks apply only when no arguments bundle is set at all; missing strings become empty.
     */
    private fun readArguments() {
        newType = arguments?.getInt(TYPE) ?: 0
        title = arguments?.getString(TITLE) ?: ""
        lowerLimit = arguments?.getInt(INPUT_LOWER) ?: 0
        upperLimit = arguments?.getInt(INPUT_UPPER) ?: 0
        minValue = arguments?.getFloat(INPUT_MIN) ?: Float.MIN_VALUE
        maxValue = arguments?.getFloat(INPUT_MAX) ?: Float.MIN_VALUE
        unit = arguments?.getString(INPUT_UNIT) ?: ""
        description = arguments?.getString(DESCRIPTION) ?: ""
    }


    private fun bindListeners() {
        binding.cancel.setOnClickListener(this::onCancelClicked)
        binding.confirm.setOnClickListener(this::onConfirmClicked)

        binding.minText.addTextChangedListener(minWatcher)
        binding.maxText.addTextChangedListener(maxWatcher)
    }

    /** 最小值输入框的观察者 */
    private val minWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // After each edit of the minimum field, the error colors are reset first. Confirm is
        // disabled while either field is empty, and an empty minimum field returns early, so
        // minValue keeps its last value; otherwise the description text is restored.
        override fun afterTextChanged(s: Editable?) {
            binding.description.setTextColor(Color.parseColor("#212121"))
            binding.minText.setTextColor(Color.BLACK)
            binding.maxText.setTextColor(Color.BLACK)

            // Commas become dots only in the parsed copy, so "1,5" is stored as 1.5 while the
            // field still shows "1,5".
            val minText = s.toString().replace(",", ".")
            val maxText = binding.maxText.text.toString()
            if (TextUtils.isEmpty(minText)) {
                binding.confirm.isEnabled = false
                return
            }

            if (TextUtils.isEmpty(maxText)) {
                binding.confirm.isEnabled = false
            } else {
                binding.confirm.isEnabled = true
                binding.description.text = description
            }

            // The watcher removes itself before any setText below so that resetting the text does
            // not re-enter afterTextChanged; it is added back at the end and the cursor is moved
            // to the end of the text.
            binding.minText.removeTextChangedListener(this)
            if (minText.startsWith("+")) {
                binding.minText.setText("")
                binding.confirm.isEnabled = false
            } else if (lowerLimit >= 0 && minText.startsWith("-")) {
                binding.minText.setText("")
                binding.confirm.isEnabled = false
            } else if (minText == "-") {
                minValue = Float.MAX_VALUE
            } else if (minText == ".") {
                minValue = Float.MAX_VALUE
            } else if (minText.startsWith(".")) {
                minValue = ("0$minText").toFloat()
            } else if (minText.startsWith("-.")) {
                binding.minText.setText("-")
                minValue = Float.MAX_VALUE
            } else if (minText.endsWith(".")) {
                minValue = (minText).toFloat()
            } else {
                minValue = (minText).toFloat()
            }
            binding.minText.addTextChangedListener(this)
            binding.minText.setSelection(binding.minText.text.toString().length)
        }
    }

    /** 最大值输入框的观察者 */
    private val maxWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Mirrors the minimum watcher on the maximum field and writes maxValue. The sign check
        // here also uses lowerLimit, so a leading minus is cleared whenever lowerLimit is 0 or
        // higher.
        override fun afterTextChanged(s: Editable?) {
            binding.description.setTextColor(Color.parseColor("#212121"))
            binding.minText.setTextColor(Color.BLACK)
            binding.maxText.setTextColor(Color.BLACK)

            val maxText = s.toString().replace(",", ".")
            val minText = binding.minText.text.toString()
            if (TextUtils.isEmpty(maxText)) {
                binding.confirm.isEnabled = false
                return
            }

            if (TextUtils.isEmpty(minText)) {
                binding.confirm.isEnabled = false
            } else {
                binding.confirm.isEnabled = true
                binding.description.text = description
            }

            // Same self-removal as in the minimum watcher, for the same reason.
            binding.maxText.removeTextChangedListener(this)
            if (maxText.startsWith("+")) {
                binding.maxText.setText("")
                binding.confirm.isEnabled = false
            } else if (lowerLimit >= 0 && maxText.startsWith("-")) {
                binding.maxText.setText("")
                binding.confirm.isEnabled = false
            } else if (maxText == "-") {
                maxValue = Float.MAX_VALUE
            } else if (maxText == ".") {
                maxValue = Float.MAX_VALUE
            } else if (maxText.startsWith(".")) {
                maxValue = ("0$maxText").toFloat()
            } else if (maxText.startsWith("-.")) {
                binding.maxText.setText("-")
                maxValue = Float.MAX_VALUE
            } else if (maxText.endsWith(".")) {
                maxValue = (maxText).toFloat()
            } else {
                maxValue = (maxText).toFloat()
            }
            binding.maxText.addTextChangedListener(this)
            binding.maxText.setSelection(binding.maxText.text.toString().length)
        }
    }

    /**
     * Closes the dialog without calling the callback.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Checks run in order: minimum against the limits, then maximum against the limits, then min
     * strictly below max. The first failure paints the offending field red, shows a tip and
     * disables confirm until the next edit enables it again. With limits 0 and 100, min 30 and max
     * 20 pass the limit checks but fail the last one.
     */
    private fun onConfirmClicked(view: View) {
        // android.util.Range throws IllegalArgumentException when lower exceeds upper, so the
        // arguments must give INPUT_LOWER no greater than INPUT_UPPER.
        val range = Range(lowerLimit, upperLimit)
        val isMinValid = range.isInRange(minValue)

        if (!isMinValid) {
            binding.minText.setTextColor(Color.RED)
            // The tip is filled with the two integer limits as format arguments.
            val tip = String.format(getString(R.string.CorrectTempRangeTip), lowerLimit, upperLimit)
            binding.description.text = tip
            binding.description.setTextColor(Color.RED)
            binding.confirm.isEnabled = false
            return
        }

        val isMaxValid = range.isInRange(maxValue)
        if (!isMaxValid) {
            binding.maxText.setTextColor(Color.RED)
            val tip = String.format(getString(R.string.CorrectTempRangeTip), lowerLimit, upperLimit)
            binding.description.text = tip
            binding.description.setTextColor(Color.RED)
            binding.confirm.isEnabled = false
            return
        }

        // Equal values are rejected too, so min 20 with max 20 also shows RangeError.
        if (minValue >= maxValue) {
            binding.minText.setTextColor(Color.RED)
            binding.maxText.setTextColor(Color.RED)

            val tip = getString(R.string.RangeError)
            binding.description.text = tip
            binding.description.setTextColor(Color.RED)
            binding.confirm.isEnabled = false
            return
        }

        // Only here does type take newType; the callback then receives it with both values before
        // the dialog closes.
        type = newType
        callback?.invoke(
            type,
            minValue,
            maxValue
        )
        dismiss()
    }

    /**
     * Fills the views from the fields. It runs from onResume while the watchers are detached, so
     * its setText calls do not overwrite minValue or maxValue.
     */
    private fun refreshUi() {
        binding.title.text = title

        val lowerText = lowerLimit.toString() + unit
        val upperText = upperLimit.toString() + unit
        binding.lowerText.text = lowerText
        binding.upperText.text = upperText

        binding.description.text = description

        // Stored values are shown only when minValue is not Float.MAX_VALUE and maxValue is not
        // Float.MIN_VALUE. Otherwise both fields are emptied and the keyboard is requested for the
        // minimum field 200 ms later.
        if (minValue != Float.MAX_VALUE && maxValue != Float.MIN_VALUE) {
            val minText = formatNumber(minValue)
            val maxText = formatNumber(maxValue)
            binding.minText.setText(minText)
            binding.maxText.setText(maxText)
            binding.minText.setSelection(binding.minText.text.toString().length)
            binding.maxText.setSelection(binding.maxText.text.toString().length)
            binding.confirm.isEnabled = true
        } else {
            binding.minText.setText("")
            binding.maxText.setText("")
            handler.postDelayed({
                focusMinText()
            }, 200)
            binding.confirm.isEnabled = false
        }

        // index1 and index3 show for every type except ALARM_RANGE, and index2 shows only for
        // ALARM_RANGE.
        binding.index1.isVisible = newType != OfflineMenu.MenuType.ALARM_RANGE.value
        binding.index2.isVisible = newType == OfflineMenu.MenuType.ALARM_RANGE.value
        binding.index3.isVisible = newType != OfflineMenu.MenuType.ALARM_RANGE.value
    }

    /**
     * Makes the minimum field focusable before asking for the keyboard on it.
     */
    private fun focusMinText() {
        binding.minText.isFocusable = true
        binding.minText.isFocusableInTouchMode = true
        binding.minText.showKeyboard()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read here, before refreshUi in onResume needs them.
        binding = DialogInputRangeBinding.inflate(inflater, container, false)
        readArguments()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Watchers are removed before refreshUi and added back afterwards. Removing them first also
     * keeps a second resume from registering each watcher twice, since addTextChangedListener
     * appends to a list.
     */
    override fun onResume() {
        super.onResume()
        binding.minText.removeTextChangedListener(minWatcher)
        binding.maxText.removeTextChangedListener(maxWatcher)
        refreshUi()
        bindListeners()
    }

    /**
     * A value set here is replaced by newType on a successful confirm, so it never reaches the
     * callback.
     */
    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Receives type, minimum and maximum on a successful confirm.
     */
    private var callback: ((Int, Float, Float) -> Unit)? = null

}
