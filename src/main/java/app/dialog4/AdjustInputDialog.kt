/*
 * A bottom-sheet dialog for choosing a float between a lower and an upper bound, by typing or by
 * pressing the minus and plus buttons; a valid confirmed value goes to the listener. The factory
 * puts every setting in the arguments bundle, and onCreateView then reads them, fills the views
 * and attaches listeners. The text watcher, the step methods and the confirm button all share the
 * field value, which is kept rounded to fraction digits by formatNumber. Holding a button repeats
 * the step through a main-looper handler until the touch ends.
 */
package app.dialog4

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.jalvoria.ColorIds
import app.jalvoria.DrawableIds
import app.dialog.BaseBottomDialog
import com.zaltalio.offline.databinding.DialogInputAdjustBinding
import hik.common.businesscommon.utils.LanguageUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The listener's default gives the no-argument constructor that a restore uses; the values are in
 * the arguments, but the listener is lost, so a restored dialog closes.
 */
class AdjustInputDialog(
    private val listener: (Float) -> Unit = {}
) : BaseBottomDialog() {
    private lateinit var binding: DialogInputAdjustBinding
    // Holds the last parsed number; Float.MAX_VALUE marks an unfinished entry such as "-" or ".",
    // which is above any upper bound and so fails the confirm check.
    private var value = 0f
    private var lower = 0f
    private var upper = 0f
    // Count of digits kept after the decimal point, used by formatNumber and to cut longer typed
    // input.
    private var fraction = 0
    private val handler = Handler(Looper.getMainLooper())
    private var step = 0.1f
    private var maxLength = 6
    companion object Factory {
        fun create(
            title: String,
            lower: Float,
            upper: Float,
            value: Float,
            step: Float,
            fraction: Int,
            description: String,
            maxLength: Int = 6,
            listener: (Float) -> Unit
        ): AdjustInputDialog {
            // The listener goes to the constructor, not the bundle, because a function cannot be
            // stored in a Bundle.
            val dialog = AdjustInputDialog(listener)
            val bundle = Bundle().apply {
                putString("TITLE", title)
                putFloat("INPUT_LOWER", lower)
                putFloat("INPUT_UPPER", upper)
                // The starting value is stored under "INPUT_MIN", and readArguments reads it back
                // under that key.
                putFloat("INPUT_MIN", value)
                putFloat("INPUT_STEP", step)
                putInt("INPUT_FRACTION", fraction)
                putString("DESCRIPTION", description)
                putInt("MAX_LENGTH", maxLength)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            "text: $text  start: $start  count: $count  after: $after"
        }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            "text: $text  start: $start  before: $before  count: $count"
        }
        override fun afterTextChanged(editable: Editable?) {
            // Commas become dots so that input typed with a comma separator can be parsed by
            // toFloat.
            var text = editable.toString().replace(",", ".")

            "text: $editable"

            // An empty field only disables confirm and leaves value as it was.
            if(TextUtils.isEmpty(text)) {
                binding.confirm.isEnabled = false
                return
            }
            applyValidState(true)

            // The watcher detaches itself so that its own setText calls do not re-enter
            // afterTextChanged; every branch falls through to the re-attach below.
            binding.valueText.removeTextChangedListener(this)

            // A leading "+" is never allowed, and a leading "-" is not allowed when lower is zero
            // or more, so the field is cleared.
            if(text.startsWith("+")) {
                binding.valueText.setText("")
                binding.confirm.isEnabled = false
            } else if(lower >= 0.0f && text.startsWith("-")) {
                binding.valueText.setText("")
                binding.confirm.isEnabled = false
            } else if(text == "-") {
                value = Float.MAX_VALUE
            } else if(text == ".") {
                value = Float.MAX_VALUE
            }else if(text.startsWith(".")) {
                val str = formatNumber("0${text}".toFloat())
                value = str.toFloat()
            } else if (text.startsWith("-.")) {
                binding.valueText.setText("-")
                value = Float.MAX_VALUE
            } else if (text.endsWith(".")) {
                val str = formatNumber(text.toFloat())
                value = str.toFloat()
            } else {
                val split = text.split(".")
                if (split.size == 2) {
                    val part2 = split[1]
                    // Example: fraction 2 and "1.2345" split into "1" and "2345"; substring keeps
                    // 1+1+2 characters, "1.23", which is written back with the cursor at its end.
                    if (part2.length > fraction) {
                        //小数点后位数限制
                        text = text.substring(0, split[0].length + 1 + fraction)
                        value = formatNumber(text.toFloat()).toFloat()
                        binding.valueText.setText(text)
                        binding.valueText.setSelection(text.length)
                    }else{
                        value = formatNumber(text.toFloat()).toFloat()
                    }
                } else {
                    val str = formatNumber(text.toFloat())
                    value = str.toFloat()
                }
            }
            binding.valueText.addTextChangedListener(this)
            binding.valueText.setSelection(binding.valueText.text.toString().length)
        }

    }
    // Steps down and rounds through formatNumber so float error does not build up; any result
    // outside [lower, upper] snaps to lower. Example: lower 0, step 0.1, value 0.05 with fraction
    // 2 gives -0.05, so value becomes 0. From the MAX_VALUE marker it also gives lower.
    private fun decrementValue() {
        binding.valueText.removeTextChangedListener(textWatcher)
        val desc = formatNumber(value - step).toFloat()
        "desc: $desc"
        applyValidState(true)
        // Out of range falls back to the lower bound
        if (desc < lower || desc > upper) {
            value = lower
        }else{
            value = desc
        }
        val str = formatNumber(value)
        binding.valueText.setText(str)
        binding.valueText.setSelection(str.length)
        binding.valueText.addTextChangedListener(textWatcher)
    }
    // Mirror of decrementValue: any out-of-range result becomes upper. So from the MAX_VALUE
    // marker a press jumps straight to upper.
    private fun incrementValue() {
        binding.valueText.removeTextChangedListener(textWatcher)
        val desc = formatNumber(value + step).toFloat()
        applyValidState(true)
        // Out of range falls back to the upper bound
        if (desc < lower || desc > upper) {
            value = upper
        }else{
            value = desc
        }
        val str = formatNumber(value)
        binding.valueText.setText(str)
        binding.valueText.setSelection(str.length)
        binding.valueText.addTextChangedListener(textWatcher)
    }

    // DOWN schedules the first repeat after 500 ms and returns true so that the rest of the
    // gesture reaches this listener. UP applies one step itself and cancels pending repeats. A tap
    // gives one step; a hold gives a step at 500 ms, then one every 100 ms, plus one on release.
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (view == binding.decrease) {
                    scheduleDecrement(500) // 初始延迟
                } else {
                    scheduleIncrement(500)
                }
                true // 消费事件，不传递给View的onClick方法
            }
            MotionEvent.ACTION_UP -> {
                if (view == binding.decrease) {
                    decrementValue()
                } else {
                    incrementValue()
                }
                // Both runnables are removed because the view is not checked here.
                handler.removeCallbacks(repeatDecrement)
                handler.removeCallbacks(repeatIncrement)
                false
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(repeatDecrement)
                handler.removeCallbacks(repeatIncrement)
                false
            }
            else -> false
        }
    }
    // Each run steps and then reposts itself, so the loop lasts until removeCallbacks stops it.
    private val repeatDecrement = Runnable {
        decrementValue()
        scheduleDecrement(100)
    }
    private val repeatIncrement = Runnable {
        incrementValue()
        scheduleIncrement(100)
    }
    private fun scheduleDecrement(delay: Long) {
        handler.postDelayed(repeatDecrement, delay)
    }
    private fun scheduleIncrement(delay: Long) {
        handler.postDelayed(repeatIncrement, delay)
    }
    // The elvis defaults apply only when there are no arguments at all; a key missing from an
    // existing bundle reads as zero.
    private fun readArguments() {
        value = arguments?.getFloat("INPUT_MIN") ?: 0f
        lower = arguments?.getFloat("INPUT_LOWER") ?: 0f
        upper = arguments?.getFloat("INPUT_UPPER") ?: 0f
        fraction = arguments?.getInt("INPUT_FRACTION") ?: 0
        step = arguments?.getFloat("INPUT_STEP") ?: 0f
        maxLength = arguments?.getInt("MAX_LENGTH") ?: 6
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // Confirm checks the field value against both bounds. When it is out of range, the
            // text turns grey and confirm stays disabled until the next edit or step calls
            // applyValidState(true).
            val value = value
            if (value < lower) {
                "比最小值小   value: $value  lower: $lower"
                applyValidState(false)
            } else if (value > upper) {
                "比最大值大   value: $value  upper: $upper"
                applyValidState(false)
            } else {
                listener(value)
                dismiss()
            }
        }

        binding.decrease.setOnTouchListener(touchListener)
        binding.increase.setOnTouchListener(touchListener)
        // The watcher is added after populateViews, so the initial setText is not parsed by it.
        binding.valueText.addTextChangedListener(textWatcher)
    }
    private fun populateViews() {
        val title = arguments?.getString("TITLE")
        "title: $title"
        binding.title.text = title
        // The start value is rounded to fraction digits before it is shown, so the field and value
        // agree.
        val str = formatNumber(value)
        value = str.toFloat()
        binding.valueText.setText(str)
        binding.valueText.setSelection(str.length)
        // The length filter is set after the initial setText, so only later input is limited to
        // maxLength characters.
        binding.valueText.filters = arrayOf(InputFilter.LengthFilter(maxLength)) // 限制最多maxLength个字符
        val description = arguments?.getString("DESCRIPTION")
        "description: $description"
        "value: $value   lower: $lower   upper: $upper  str $str"
        binding.description.text = description
        // 判断语言
        val languageTag = LanguageUtils
            .getCurrentLocale().toLanguageTag()
        "languageTag: $languageTag"
        // For Arabic language tags the two buttons get other backgrounds from DrawableIds.
        if (languageTag.startsWith("ar")) {
            binding.decrease.setBackgroundResource(DrawableIds.decreaseBackground)
            binding.increase.setBackgroundResource(DrawableIds.increaseBackground)
        }

    }
     // Builds the pattern "0" with fraction zeros after a point. For example, fraction 2 gives
     // "0.00", so 1.5 prints as "1.50", and fraction 0 gives "0". US symbols keep the dot
     // separator whatever the device locale is.
     override fun formatNumber(number: Number): String {
        var format = ""
//         小数点后位数
        for (i in 0 until fraction) {
            format += "0"
        }
        val symbols = DecimalFormatSymbols(Locale.US)
        val decimalFormat = DecimalFormat(if (format.isEmpty()) "0" else "0.$format",symbols)
        val formatStr = decimalFormat.format(number)
        return formatStr.replace(",",".")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state, as after recreation, closes the dialog at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // readArguments must run before populateViews, which uses value, fraction and maxLength;
        // listeners come last.
        binding = DialogInputAdjustBinding.inflate(inflater, container, false)

        readArguments()
        populateViews()
        setupListeners()
        return binding.root
    }
    // true restores black text and enables confirm. The watcher and both step methods call it with
    // true, so an invalid state lasts only until the next change.
    private fun applyValidState(isValid: Boolean) {
        if (isValid) {
            binding.valueText.setTextColor(Color.BLACK)
            binding.description.setTextColor(Color.BLACK)
        } else {
            binding.valueText.setTextColor(resources.getColor(ColorIds.colorDisabled))
            binding.description.setTextColor(resources.getColor(ColorIds.colorDisabled))
        }
        binding.confirm.isEnabled = isValid
    }
}
