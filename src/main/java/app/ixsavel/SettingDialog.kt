/*
 * Builds a numeric entry dialog for a thermal setting: a text field with minus and plus buttons
 * that step the value, a tip line, and cancel and confirm buttons. Callers chain the setters
 * before showing it, since onCreate sets title and tip once and onStart loads the content each
 * time. Each step and each confirm first checks the current text against the range for dialogType,
 * resetting colors when the check fails, while typing switches to the active colors through
 * SettingTextWatcher. Holding a button starts a 100 ms repeating timer that steps while the button
 * stays pressed; release, cancel or onStop stops it.
 */
package app.ixsavel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.filter.DecimalInputFilter
import logging.Logger
import app.resources.ids.ColorIds
import app.resources.ids.LargeIdConstants
import app.share.ViewIds
import app.resources.ids.LayoutIds
import app.thermal3.isIpChar
import app.ui.util.hideDialogKeyboard
import com.dalsabex.viewer.R
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SettingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Chooses the range check in isValidValue and the rounding in applyStep.
     */
    private var dialogType: SettingType = SettingType.Emissivity
    /**
     * Amount added or subtracted per tap or per timer tick.
     */
    private var step: Float = 1.0f
    private var title: String = ""
    private var tip: String = ""
    private var inputType: Int = InputType.TYPE_CLASS_NUMBER
    /**
     * Text placed in the field on every onStart, replacing whatever was typed before.
     */
    private var content = ""
    /**
     * Selects the temperature range and the tip text.
     */
    private var unitType: ThermometryUnitType? = ThermometryUnitType.IxsavelUnitTypeCelsius

    lateinit var dialogTitle: TextView
    lateinit var dialogTip: TextView
    lateinit var inputContent: EditText
    lateinit var cancelBtn: Button
    lateinit var confirmBtn: Button
    lateinit var minus: ImageView
    lateinit var plus: ImageView

    /**
     * Repeating step timers for held buttons; each is disposed on release, before a new long
     * press, and in onStop.
     */
    private var minusDisposable: Disposable? = null
    private var plusDisposable: Disposable? = null

    /**
     * Left runs after cancel has dismissed the dialog; right runs after a valid confirm, which
     * does not dismiss.
     */
    private var leftClickListener: ((SettingDialog) -> Unit)? = null
    private var rightClickListener: ((SettingDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.settingDialog)

        // Always show the soft keyboard while this dialog is open.
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        dialogTitle = findViewById(ViewIds.dialogTitle)
        dialogTip = findViewById(ViewIds.dialogTip)
        inputContent = findViewById(ViewIds.inputContent)
        cancelBtn = findViewById(ViewIds.cancelBtn)
        confirmBtn = findViewById(ViewIds.confirmBtn)
        minus = findViewById(ViewIds.minus)
        plus = findViewById(ViewIds.plus)

        // Title and tip text are set only at creation, so setTitleRes, setTipRes, setDialogType
        // and setUnitType must come before the first show to affect them.
        dialogTitle.text = title

        updateTip()

        inputContent.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence {
                val destStr = dest.toString()
                // Accept the input only if every character passes isIpChar
                var isIpInput = false
                run {
                    source.forEach {
                        if (!it.isIpChar) {
                            return@run
                        }
                    }
                    isIpInput = true
                }
                // The edit is also rejected when the text before it already has more than 4
                // characters: with "0.95" one more character is allowed, giving "0.955", and
                // further typing is refused. Deletions still pass because an empty source gives
                // the same empty result.
                return if (isIpInput && destStr.length <= 4) {
                    source
                } else {
                    ""
                }
            }
        }, DecimalInputFilter())
        inputContent.inputType = inputType

        minus.setOnClickListener {
            onMinusClick(it)
        }
        setCanceledOnTouchOutside(false)
        minus.setOnLongClickListener {
            onMinusLongClick(it)
        }
        // The touch listeners return false, so the view still tracks pressed state and fires click
        // and long click.
        minus.setOnTouchListener { view, event ->
            onMinusTouch(view, event)
        }

        plus.setOnClickListener {
            onPlusClick(it)
        }
        plus.setOnLongClickListener {
            onPlusLongClick(it)
        }
        plus.setOnTouchListener { view, event ->
            onPlusTouch(view, event)
        }

        cancelBtn.setOnClickListener {
            onCancelClick(it)
        }

        confirmBtn.setOnClickListener {
            onConfirmClick(it)
        }

        inputContent.addTextChangedListener(SettingTextWatcher(inputContent))
    }

    override fun onStart() {
        super.onStart()
        // setText also fires SettingTextWatcher, so the dialog opens with the active colors.
        inputContent.setText(content)
        // setText leaves the cursor at the start; moving it to the end lets typing continue the
        // value.
        if (content.isNotEmpty()) {
            inputContent.setSelection(content.length)
        }
    }

    override fun onStop() {
        // Stops any running step timer so it cannot keep changing the text once the dialog is
        // hidden.
        minusDisposable?.dispose()
        plusDisposable?.dispose()
        super.onStop()
    }

    /**
     * Returns false for empty or unparsable text (value null) and for values outside the range for
     * dialogType, resetting the colors to defaults first. Example: Distance with "2.6" fails
     * because 2.6 > 2.5.
     */
    private fun isValidValue(value: Float?): Boolean {
        when (dialogType) {
            SettingType.Emissivity -> {
                if (value == null || value < 0.01f || value > 1) {
                    resetTextColors()
                    return false
                }
            }

            SettingType.Distance -> {
                if (value == null || value < 0.15f || value > 2.5f) {
                    resetTextColors()
                    return false
                }
            }

            SettingType.Temperature -> {
                when (unitType) {
                    ThermometryUnitType.IxsavelUnitTypeCelsius -> {
                        if (value == null || value < -99.0f || value > 99.0f) {
                            resetTextColors()
                            return false
                        }
                    }

                    ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                        if (value == null || value < -146.0f || value > 210.0f) {
                            resetTextColors()
                            return false
                        }
                    }

                    ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                        if (value == null || value < 174.0f || value > 372.0f) {
                            resetTextColors()
                            return false
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }

        return true
    }

    /**
     * Adds or subtracts step with BigDecimal and truncates to two decimals, avoiding float drift:
     * step goes through its string form, so 0.01f becomes exactly 0.01. "0.95" + 0.01 gives 0.96,
     * and "0.955" + 0.01 = 0.965 truncates to 0.96. BigDecimal throws on non-numeric text, so it
     * is only reached after the text parsed as a float.
     */
    private fun stepValue(isAdd: Boolean): Float {
        val originalValue = inputContent.text.toString()
        val currValue = BigDecimal(originalValue)
        val stepValue = BigDecimal(step.toString())
        val newValue: BigDecimal
        if (isAdd) {
            newValue = currValue.add(stepValue)
            return newValue.setScale(2, RoundingMode.DOWN).toFloat()
        } else {
            newValue = currValue.subtract(stepValue)
            return newValue.setScale(2, RoundingMode.DOWN).toFloat()
        }
    }

    private fun applyStep(isAdd: Boolean) {
        // An out-of-range current value blocks stepping entirely, so the buttons cannot pull it
        // back into range.
        if (!isValidValue(inputContent.text.toString().toFloatOrNull())) {
            return
        }

        // These are used only by the Temperature branch, which rounds to one decimal instead of
        // calling stepValue.
        val v = inputContent.text.toString()
        val currValue = BigDecimal(v)
        val stepValue = BigDecimal(step.toString())
        val newValue: BigDecimal
        when (dialogType) {
            SettingType.Emissivity -> {
                val floatV = stepValue(isAdd)
                // Out-of-range results are dropped, leaving the text unchanged at the limit.
                if (floatV !in 0.01f..1.00f) {
                    return
                }

                // Shows 1.0 as "1"; other values keep the Float.toString form, such as "0.96".
                val stringV = if (floatV == 1.0f) {
                    "1"
                } else {
                    floatV.toString()
                }
                inputContent.setText(stringV.removeSuffix("."))
                // setText put the cursor at the start; this moves it back to the end, as in the
                // other branches.
                if (inputContent.text.isNotEmpty()) {
                    inputContent.setSelection(inputContent.text.length)
                }
            }

            SettingType.Distance -> {
                // Example with step 0.05: "2.45" becomes 2.5, shown as "2.5"; pressing plus again
                // gives 2.55, which is out of range and ignored.
                val floatV = stepValue(isAdd)
                if (floatV !in 0.15f..2.5f) {
                    return
                }

                inputContent.setText(floatV.toString().removeSuffix("."))
                if (inputContent.text.isNotEmpty()) {
                    inputContent.setSelection(inputContent.text.length)
                }
            }

            SettingType.Temperature -> {
                val floatVX: Float
                if (isAdd) {
                    newValue = currValue.add(stepValue)
                    // One decimal, truncated toward zero: "36.5" minus 0.1 gives 36.4.
                    floatVX = newValue.setScale(1, RoundingMode.DOWN).toFloat()
                } else {
                    newValue = currValue.subtract(stepValue)
                    floatVX = newValue.setScale(1, RoundingMode.DOWN).toFloat()
                }

                // Limits per unit match those in isValidValue; a null unit uses the Celsius range.
                val range = when (unitType) {
                    ThermometryUnitType.IxsavelUnitTypeCelsius ->
                        -99.0f..99.0f

                    ThermometryUnitType.IxsavelUnitTypeFahrenheit ->
                        -146.0f..210.0f

                    ThermometryUnitType.IxsavelUnitTypeKelvin ->
                        174.0f..372.0f

                    else ->
                        -99.0f..99.0f
                }
                if (!range.contains(floatVX)) {
                    return
                }

                inputContent.setText(floatVX.toString().removeSuffix("."))
                if (inputContent.text.isNotEmpty()) {
                    inputContent.setSelection(inputContent.text.length)
                }
            }

            else -> {}
        }
    }

    private fun onCancelClick(view: View?) {
        // The keyboard is hidden before dismiss; the left listener then receives the already
        // dismissed dialog.
        hideDialogKeyboard()

        this.dismiss()
        this.leftClickListener?.invoke(this)
    }

    private fun onConfirmClick(view: View?) {
        // Invalid text only resets the colors; the dialog stays open and no listener runs.
        if (!isValidValue(inputContent.text.toString().toFloatOrNull())) {
            return
        }

        hideDialogKeyboard()

        // Confirm does not dismiss; the listener can read inputContent and close the dialog
        // itself.
        this.rightClickListener?.invoke(this)
    }

    /**
     * Default colors, the counterpart of the active colors set by SettingTextWatcher.
     */
    private fun resetTextColors() {
        dialogTip.setTextColor(context.resources.getColor(ColorIds.defaultTextColor))
        inputContent.setTextColor(context.resources.getColor(ColorIds.defaultTextColor))
        confirmBtn.setTextColor(context.resources.getColor(ColorIds.confirmBtnColor))
    }

    private fun updateTip() {
        // Temperature tips come from fixed per-unit range strings and ignore setTipRes; other
        // types show tip.
        if (dialogType == SettingType.Temperature) {
            when (unitType) {
                ThermometryUnitType.IxsavelUnitTypeCelsius -> {
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange9999)
                }

                ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange146210)
                }

                ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange174372)
                }

                else -> {
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange9999)
                }
            }
        } else {
            dialogTip.text = tip
        }
    }

    private fun onMinusTouch(view: View?, e: MotionEvent): Boolean {
        // Release or cancel stops the hold timer; returning false keeps normal click handling.
        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            minusDisposable?.dispose()
        }

        return false
    }

    private fun onPlusTouch(view: View?, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            plusDisposable?.dispose()
        }

        return false
    }

    private fun onMinusLongClick(view: View?): Boolean {
        // Replaces any earlier timer so two never run at once. The interval fires at 0 ms and then
        // every 100 ms on the main thread, so holding for one second gives about 11 ticks, each
        // stepping down while minus is still pressed. Returning true consumes the long click, so
        // no extra click fires on release.
        minusDisposable?.dispose()
        minusDisposable = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.log("SettingDialog", "minus: $it")
                if (minus != null && minus.isPressed) {
                    Logger.log("SettingDialog", "minus")
                    applyStep(false)
                }
            }

        return true
    }

    private fun onPlusLongClick(view: View?): Boolean {
        // Same hold-to-repeat timer as onMinusLongClick, stepping up.
        plusDisposable?.dispose()
        plusDisposable = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.log("SettingDialog", "plus: $it")
                if (plus != null && plus.isPressed) {
                    Logger.log("SettingDialog", "plus")
                    applyStep(true)
                }
            }

        return true
    }

    private fun onMinusClick(view: View?) {
        applyStep(false)
    }

    private fun onPlusClick(view: View?) {
        applyStep(true)
    }

    fun setDialogType(dialogType: SettingType): SettingDialog {
        this.dialogType = dialogType
        return this
    }

    /**
     * speed is the step amount per tap or timer tick.
     */
    fun setStep(speed: Float): SettingDialog {
        this.step = speed
        return this
    }

    fun setTitleRes(resId: Int): SettingDialog {
        this.title = context.getString(resId)
        return this
    }

    fun setInputType(inputType: Int): SettingDialog {
        this.inputType = inputType
        return this
    }

    fun setTipRes(resId: Int): SettingDialog {
        this.tip = context.getString(resId)
        return this
    }

    fun setUnitType(unitType: ThermometryUnitType?): SettingDialog {
        this.unitType = unitType
        return this
    }

    /**
     * Applied in onStart, so calling it before show sets the initial text.
     */
    fun setContent(content: String): SettingDialog {
        this.content = content
        return this
    }

    fun setLeftClickListener(leftClickListener: (SettingDialog) -> Unit): SettingDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    fun setRightClickListener(rightClickListener: (SettingDialog) -> Unit): SettingDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    inner class SettingTextWatcher(ed: EditText) : TextWatcher {
        private val editText: EditText = ed

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        /**
         * Any change, including setText from onStart and applyStep, switches to the active colors
         * until a failed check resets them.
         */
        override fun afterTextChanged(s: Editable) {
            dialogTip.setTextColor(context.resources.getColor(ColorIds.activeTextColor))
            inputContent.setTextColor(context.resources.getColor(ColorIds.activeTextColor))
            confirmBtn.setTextColor(context.resources.getColor(ColorIds.activeConfirmColor))
        }
    }

    companion object
}
