/*
 * A modal dialog for entering one numeric thermometry value (emissivity, distance or temperature),
 * with minus and plus buttons that step the value and an input field that limits decimal places.
 * Callers configure it with chained setters before it is shown: title, tip and input type are
 * applied once in onCreate, while content is written into the field on every onStart. Holding a
 * stepper button starts a 100 ms timer that steps on the main thread until release or onStop
 * disposes it. Confirm and the steppers both check the current text against a per-type range,
 * turning the tip and text to warning colors when it fails.
 */
package app.ixsavel.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import app.media.PrefsUtil
import app.share.ColorRes
import app.share.LayoutIds
import app.share.ViewIds
import app.ui.util.hideDialogKeyboard
import hik.business.yyrj.offlinethermal.R
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class SettingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Invoked only after confirm's range check passes; the dialog is not dismissed before this
     * runs, so the listener decides whether to close it.
     */
    private var rightClickListener: ((SettingDialog) -> Unit)? = null
    private var leftClickListener: ((SettingDialog) -> Unit)? = null
    /**
     * 0 makes distance bounds come from stored preferences; any other value uses the fixed range 0
     * to 999.
     */
    private var functionType = 0
    private lateinit var dialogTitle : TextView
    private lateinit var dialogTip : TextView
    private lateinit var cancelBtn: Button
    private lateinit var confirmBtn: Button
    /**
     * Public so the click listeners can read the entered text; it is only usable after onCreate
     * has run.
     */
    lateinit var inputContent: EditText
    private var settingType: ThermometryParamType = ThermometryParamType.Emissivity
    /**
     * The amount added or subtracted per step; it is turned into a BigDecimal through its string
     * form, so 0.01f becomes exactly 0.01.
     */
    private var speed = 1f
    /**
     * Written into the field on every onStart, so any edits are replaced each time the dialog
     * starts again.
     */
    private var content: String = ""
    private var title: String = ""
    private var tip: String = ""
    private var inputType: Int = 2
    /**
     * A null unit is treated as Celsius everywhere: in validation, in the tip text and in
     * stepping.
     */
    private var unitType: ThermometryUnitType? = ThermometryUnitType.IxsavelUnitTypeCelsius
    private lateinit var minusBtn: ImageView
    private lateinit var plusBtn: ImageView
    /**
     * Kept so that a release, a new long press or onStop can stop the repeating step timer.
     */
    private var minusPressSubscription: Disposable? = null
    private var plusPressSubscription: Disposable? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.settingDialog)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialogTitle = findViewById(ViewIds.dialogTitle)
        dialogTip = findViewById(ViewIds.dialogTip)
        cancelBtn = findViewById(ViewIds.cancelBtn)
        confirmBtn = findViewById(ViewIds.confirmBtn)
        inputContent = findViewById(ViewIds.inputContent)
        minusBtn = findViewById(ViewIds.minus)
        plusBtn = findViewById(ViewIds.plus)

        // Title, tip and input type are applied only here, so setters called after the dialog is
        // first created do not change the view.
        dialogTitle.text = title
        updateTipText()
        inputContent.inputType = inputType

        minusBtn.setOnClickListener { v -> stepValue(false) }

        setCanceledOnTouchOutside(false)

        // 长按时每100ms步进一次，松开后停止
        minusBtn.setOnLongClickListener {
            // Disposing first prevents two timers stepping at once if a long press fires again
            // before the previous one is stopped.
            minusPressSubscription?.dispose()
            // The first tick comes at once and then every 100 ms; the timer runs on the io
            // scheduler and the steps run on the main thread, where the views can be touched.
            minusPressSubscription = Observable
                .interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l -> Logger.log("SettingDialog", "minus: $l")
                    // The isPressed check makes a tick that arrives just after release do nothing.
                    if (minusBtn?.isPressed == true) {
                        Logger.log("SettingDialog", "minus")
                        stepValue(false)
                    } }
            // Returning true consumes the long click, so the click listener does not add one more
            // step when the finger lifts.
            true
        }

        // Only stops the timer and returns false, so the button's normal press and click handling
        // still runs.
        minusBtn.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) minusPressSubscription?.dispose()
            false
        }

        plusBtn.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) plusPressSubscription?.dispose()
            false
        }

        plusBtn.setOnClickListener { v -> stepValue(true) }
        plusBtn.setOnLongClickListener {
            plusPressSubscription?.dispose()
            plusPressSubscription = Observable
                .interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l -> Logger.log("SettingDialog", "plus: $l"); if (plusBtn?.isPressed == true) {
                    Logger.log("SettingDialog", "plus")
                    stepValue(true)
                } }
            true
        }


        cancelBtn.setOnClickListener {
            // Hides the keyboard before dismissing, then notifies the left listener.
            hideDialogKeyboard()
            dismiss()
            leftClickListener?.invoke(this)
        }

        confirmBtn.setOnClickListener {
            // Invalid or unparsable text shows the warning colors and leaves the dialog open.
            if(!isValid(inputContent.text.toString().toFloatOrNull())) return@setOnClickListener
            hideDialogKeyboard()
            rightClickListener?.invoke(this)
        }

        inputContent.addTextChangedListener(InputTextWatcher(inputContent))
    }

    override fun onStart() {
        super.onStart()
        // The cursor is moved to the end only when there is text, since the selection must stay
        // within the text length.
        inputContent.setText(content)
        if (content.isNotEmpty()) {
            inputContent.setSelection(content.length)
        }
    }

    override fun onStop() {
        // Stops both step timers so they cannot keep editing the field while the dialog is
        // stopped.
        minusPressSubscription?.dispose()
        plusPressSubscription?.dispose()
        super.onStop()
    }

    /**
     * Each setter only stores its value and returns this for chaining.
     */
    fun setContent(content: String): SettingDialog {
        this.content = content
        return this
    }

    fun setSettingType(dialogType: ThermometryParamType): SettingDialog {
        this.settingType = dialogType
        return this
    }

    fun setFunctionType(functionType: Int): SettingDialog {
        this.functionType = functionType
        return this
    }

    fun setInputType2(inputType: Int): SettingDialog {
        this.inputType = inputType
        return this
    }

    fun setSpeed(speed: Float): SettingDialog {
        this.speed = speed
        return this
    }

    fun setTitleRes(@StringRes resId: Int): SettingDialog {
        // The string is resolved at once, so it is fixed even if the dialog is created later.
        this.title = context.getString(resId)
        return this
    }

    fun setUnitType(thermometryUnitType: ThermometryUnitType?): SettingDialog {
        unitType = thermometryUnitType
        return this
    }

    fun setTipRes(@StringRes resId: Int): SettingDialog {
        this.tip = context.getString(resId)
        return this
    }

    fun setTip(content: String): SettingDialog {
        this.tip = content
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

    inner class InputTextWatcher(private val editText: EditText) : TextWatcher {

        /**
         * Empty text disables confirm. Any text re-enables it and resets the warning colors that
         * showInvalidState set.
         */
        override fun afterTextChanged(s: Editable) {
            val isEmpty = TextUtils.isEmpty(s.toString())

            if (isEmpty) {
                confirmBtn.setTextColor(context.resources.getColor(ColorRes.buttonDisabled))
                confirmBtn.isEnabled = false
                return
            }

            confirmBtn.isEnabled = true
            dialogTip.setTextColor(context.resources.getColor(ColorRes.textNormal))
            inputContent.setTextColor(context.resources.getColor(ColorRes.textNormal))
            confirmBtn.setTextColor(context.resources.getColor(ColorRes.buttonEnabled))
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Distance keeps one decimal: for "12.35", the length 5 minus the dot index 2 is 3, so the
         * last character is dropped, giving "12.3".
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //限制小数位数：距离1位，发射率2位
            if (settingType == ThermometryParamType.Distance && s.toString().contains(".")
                && s.length - s.toString().indexOf(".") >= 3) {
                val newText = s.toString().substring(0, s.toString().length - 1)
                // setText runs this watcher again; the shortened text no longer meets the
                // condition, so the re-entry stops there.
                inputContent.setText(newText)
                inputContent.setSelection(newText.length)
            } else if (settingType == ThermometryParamType.Emissivity && s.length - s.toString().indexOf(".") >= 4) {
                val newText = s.toString().substring(0, s.toString().length - 1)
                inputContent.setText(newText)
                inputContent.setSelection(newText.length)
            }
        }
    }

    /**
     * Only changes colors; confirm stays enabled, and it is isValid's false result that blocks the
     * action.
     */
    private fun showInvalidState() {
        dialogTip.setTextColor(context.resources.getColor(ColorRes.textWarning))
        inputContent.setTextColor(context.resources.getColor(ColorRes.textWarning))
        confirmBtn.setTextColor(context.resources.getColor(ColorRes.buttonDisabled))
    }

    /**
     * Pads a single decimal to two places, e.g. 0.5f → "0.50" and 1f → "1.00"; 0.25f stays "0.25".
     */
    private fun formatValue(content: Float): String {
        val form = if (content.toString().length == 3)
            content.toString() + "0"
        else if (content == 1f)
            "1.00"
        else content.toString()
        return form
    }

    /**
     * Steps the emissivity text by speed in BigDecimal and truncates to two decimals, e.g. "0.95"
     * + 0.01 → 0.96. The caller must already have checked that the text parses.
     */
    private fun adjustedValue(isAdd: Boolean): Float {
        val value = inputContent.text.toString()
        val valueBigDecimal = BigDecimal(value)
        val speedBigDecimal = BigDecimal(speed.toString())
        return if (isAdd) valueBigDecimal.add(speedBigDecimal).setScale(2, RoundingMode.DOWN).toFloat()
        else valueBigDecimal.subtract(speedBigDecimal).setScale(2, RoundingMode.DOWN).toFloat()
    }

    /**
     * Checks the value against the range for the current setting type and unit. Null always fails
     * and shows the warning; types with no rule here pass.
     */
    private fun isValid(value: Float?): Boolean {
        when (settingType) {
            ThermometryParamType.Emissivity -> {
                //规则：  0.01~1.00
                if (value == null || (value < 0.01f || value > 1.00f)) {
                    showInvalidState()
                    return false
                }
            }
            ThermometryParamType.Distance -> {
                if (functionType == 0) {
                    // The preference bounds are read on each call, with defaults 0.0 and 655 when
                    // nothing is stored.
                    if (value == null || (value < PrefsUtil.getString3("minDistance",
                            "0.0").toFloat() || value > PrefsUtil.getString3(
                            "maxDistance", "655").toFloat())) {
                        showInvalidState()
                        return false
                    }
                } else {
                    if (value == null || (value < 0.0 || value > 999.0)) {
                        showInvalidState()
                        return false
                    }
                }
            }
                // Fixed ranges per unit: Celsius −99 to 99, Fahrenheit −146 to 210 and Kelvin 174
                // to 372, with both ends allowed.
                ThermometryParamType.Temperature -> {
                when(unitType) {
                    null, ThermometryUnitType.IxsavelUnitTypeCelsius-> {
                        //摄氏度
                        if(value == null || (value < -99f || value > 99f)) {
                            showInvalidState()
                            return false
                        }
                    }
                    ThermometryUnitType.IxsavelUnitTypeFahrenheit-> {
                        //华氏度
                        if(value == null || (value < -146f || value > 210f)) {
                            showInvalidState()
                            return false
                        }
                    }
                    ThermometryUnitType.IxsavelUnitTypeKelvin-> {
                        //开尔文
                        if(value == null || (value < 174f || value > 372f)) {
                            showInvalidState()
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Temperature shows a fixed range message for its unit; every other type shows the tip set by
     * the caller.
     */
    private fun updateTipText() {
        if (settingType == ThermometryParamType.Temperature) {
            when (unitType) {
                null, ThermometryUnitType.IxsavelUnitTypeCelsius -> {
                    //摄氏度
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange9999)
                }
                ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
                    //华氏度
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange146210)
                }
                ThermometryUnitType.IxsavelUnitTypeKelvin -> {
                    //开尔文
                    dialogTip.text = context.getString(R.string.AmbientTemperatureRange174372)
                }
            }
        } else {
            dialogTip.text = tip
        }
    }

    /**
     * Moves the field's value one step of speed and writes it back only if the result stays in
     * range. A step that would leave the range leaves the text unchanged rather than clamping it.
     */
    private fun stepValue(isAdd: Boolean) {
        val value = inputContent.text.toString().toFloatOrNull()
        // If the current text is already out of range or unparsable, this shows the warning and
        // takes no step.
        if (!isValid(value)) {
            return
        }

        val value1 = inputContent.text.toString()
        val valueBigDecimal = BigDecimal(value1)
        val speedBigDecimal = BigDecimal(speed.toString())
        when(settingType){
            ThermometryParamType.Emissivity-> {
                val emissivity = adjustedValue(isAdd)
                // At the top edge the step is ignored: 1.00 + 0.01 = 1.01 fails this check, so the
                // text stays "1.00".
                if (0.01f <= emissivity && emissivity <= 1.0f) {
                    var form = formatValue(emissivity)
                    form = form.removeSuffix(".")
                    inputContent.setText(form)
                    if (inputContent.text.isNotEmpty()) {
                        inputContent.setSelection(inputContent.text.length)
                    }
                }
            }
            ThermometryParamType.Distance -> {
                // Distance is truncated to one decimal, e.g. "12.3" − 0.5 = 11.8, and speed 0.05
                // on "10.0" gives 10.05, which truncates to 10.0.
                val distance = if (isAdd) valueBigDecimal.add(speedBigDecimal).setScale(1, RoundingMode.DOWN).toFloat() else
                    valueBigDecimal.subtract(speedBigDecimal).setScale(1, RoundingMode.DOWN).toFloat()
                //规则 0.0~655,999
                if (functionType == 0) {
                    // Uses the same preference bounds, with the same defaults, as isValid, so
                    // stepping cannot go past the range that confirm accepts.
                    if (distance >= PrefsUtil.getString3("minDistance",
                            "0.0").toFloat() &&
                        distance <= PrefsUtil.getString3("maxDistance",
                            "655").toFloat()) {
                        inputContent.setText(distance.toString())
                        if(inputContent.text.isNotEmpty()){
                            inputContent.setSelection(inputContent.text.length)
                        }
                    }
                } else {
                    if ((0.0 <= distance && distance <= 999.0)) {
                        inputContent.setText(distance.toString())
                        if(inputContent.text.isNotEmpty()){
                            inputContent.setSelection(inputContent.text.length)
                        }
                    }
                }
            }
            ThermometryParamType.Temperature -> {
                val temper = if (isAdd) valueBigDecimal.add(speedBigDecimal).setScale(1, RoundingMode.DOWN).toFloat() else
                    valueBigDecimal.subtract(speedBigDecimal).setScale(1, RoundingMode.DOWN).toFloat()
                // 规则：摄氏度(-99~99) 华氏度(-146~210) 开尔文(174~372)
                val range = when(unitType){
                    null, ThermometryUnitType.IxsavelUnitTypeCelsius ->
                        //摄氏度
                        -99f..99f
                    ThermometryUnitType.IxsavelUnitTypeFahrenheit ->
                        //华氏度
                        -146f..210f
                    ThermometryUnitType.IxsavelUnitTypeKelvin ->
                        //开尔文
                        174f..372f
                }
                // contains includes both ends, so stepping can reach exactly −99 or 372 but not go
                // past them.
                if (range.contains(temper)) {
                    inputContent.setText(temper.toString().removeSuffix("."))
                    if (inputContent.text.isNotEmpty()) {
                        inputContent.setSelection(inputContent.text.length)
                    }
                }
            }
        }
    }

}
