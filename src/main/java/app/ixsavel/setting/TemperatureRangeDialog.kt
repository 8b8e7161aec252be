/*
 * Collects a lower and an upper temperature in two text fields and reports them as floats once
 * they pass validation. The caller sets the unit, limit range and mode through the setters before
 * the dialog is first shown, because onCreate reads those fields once to pick the title, icon, tip
 * and limit labels. Edits in either field clear any error styling and enable confirm only when
 * both fields are non-empty. Confirm truncates both values to one decimal and checks them against
 * the unit's limits and their order, then either shows an error tip or dismisses and calls the
 * confirm listener.
 */
package app.ixsavel.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.share.ColorRes
import app.share.Drawables
import app.share.LayoutIds
import app.share.ViewIds
import at.blogc.android.views.ExpandableTextView
import hik.business.yyrj.offlinethermal.R
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import java.math.BigDecimal
import java.math.RoundingMode
import logging.Logger
import thermal2.formatTip
import thermal2.getLowerLimit
import thermal2.getUpperLimit

/**
 * startValueString and endValueString prefill the left and right fields; null leaves a field
 * empty.
 */
class TemperatureRangeDialog(
    context: Context,
    themeResId: Int,
    private val startValueString: String?,
    private val endValueString: String?
) : Dialog(context, themeResId) {
    companion object {}

    private lateinit var leftTemp: TextView
    private lateinit var rightTemp: TextView
    private lateinit var inputContentLeft: EditText
    private lateinit var inputContentRight: EditText
    private lateinit var cancelBtn: TextView
    private lateinit var dropDownIcon: ImageButton
    private lateinit var alarmTypeIndicator: ImageView
    private lateinit var dialogTitle: TextView
    private lateinit var dialogTip: ExpandableTextView
    private lateinit var confirmBtn: Button
    /**
     * Passed unchanged to getLowerLimit, getUpperLimit and formatTip; it stays null unless
     * setRange is called.
     */
    private var range: Pair<Int, Int>? = null
    /**
     * Celsius unless setTempUnitType is called; it sets both the symbol in the limit labels and
     * the limits used when validating.
     */
    private var tempUnitType: ThermometryUnitType = ThermometryUnitType.IxsavelUnitTypeCelsius
    /**
     * True selects the range icon, title and yellow-area tip, and false selects the insulation
     * ones; it is read in onCreate and again on every edit.
     */
    private var isRegion = false

    /**
     * Receives the lower and upper values after truncation to one decimal, and only after the
     * dialog has been dismissed.
     */
    private var confirmListener: (
        (Float, Float) -> Unit
    )? = null
    /**
     * Invoked only from the cancel button, after dismiss.
     */
    private var cancelListener: (
        () -> Unit
    )? = null

    /**
     * The when covers all three unit values with no else, so adding a unit to the enum forces a
     * new branch here.
     */
    private fun getUnitSymbol(): String {
        return when (tempUnitType) {
            ThermometryUnitType.IxsavelUnitTypeCelsius -> "℃"
            ThermometryUnitType.IxsavelUnitTypeKelvin -> "K"
            ThermometryUnitType.IxsavelUnitTypeFahrenheit -> "℉"
        }
    }

    /**
     * The icon's selected state flips on every tap, so it tracks whether the tip is expanded.
     */
    private fun toggleTipExpansion(v: View) {
        dropDownIcon.isSelected = !dropDownIcon.isSelected
        if (dialogTip.isExpanded) {
            dialogTip.collapse()
        } else {
            dialogTip.expand()
        }
    }

    /**
     * Dismisses first and then notifies, so the listener runs with the dialog already closed.
     */
    private fun onCancelClick(v: View) {
        this@TemperatureRangeDialog.dismiss()
        cancelListener?.invoke()
    }

    /**
     * Checks run in a fixed order: left bounds, then right bounds, then order. The first failure
     * turns the offending field red, focuses it and returns without dismissing.
     */
    private fun onConfirmClick(v: View) {
        // toFloatOrNull gates the BigDecimal parsing below, so empty or non-numeric text stays
        // null and fails the bounds check instead of reaching BigDecimal.
        var leftFloat = inputContentLeft.text.toString().toFloatOrNull()
        var rightFloat = inputContentRight.text.toString().toFloatOrNull()
        if (leftFloat != null && rightFloat != null) {
            // RoundingMode.DOWN truncates toward zero: "36.79" becomes 36.7 and "-20.05" becomes
            // -20.0, so the checks and the listener both see the truncated value.
            leftFloat =
                BigDecimal(inputContentLeft.text.toString()).setScale(1, RoundingMode.DOWN).toFloat()
            rightFloat =
                BigDecimal(inputContentRight.text.toString()).setScale(1, RoundingMode.DOWN)
                    .toFloat()
        }
        // Null, below the lower limit and above the upper limit all take this branch, and it is
        // the only branch that also disables confirm; the next edit re-enables it through the
        // watchers.
        if (leftFloat == null || leftFloat < tempUnitType.getLowerLimit(range) || leftFloat > tempUnitType.getUpperLimit(
                range
            )
        ) {
            // The same tip string is used for both fields, so the message does not say which field
            // failed.
            dialogTip.text =
                context.getString(R.string.PleaseEnterTheValuesInTheRangeOf20To550).formatTip(
                    tempUnitType, range
                )
            dialogTip.setTextColor(context.resources.getColor(ColorRes.errorColor))
            inputContentLeft.setTextColor(context.resources.getColor(ColorRes.errorColor))
            confirmBtn.setTextColor(context.resources.getColor(ColorRes.disabledColor))
            confirmBtn.isEnabled = false
            inputContentLeft.isFocusable = true
            inputContentLeft.requestFocus()
            inputContentLeft.isFocusableInTouchMode = true
            // The tip text has just changed, so the expand icon's visibility is measured again
            // against it.
            updateDropDownVisibility()
            return
        } else if (rightFloat == null || rightFloat < tempUnitType.getLowerLimit(range) || rightFloat > tempUnitType.getUpperLimit(
                range
            )
        ) {
            dialogTip.text =
                context.getString(R.string.PleaseEnterTheValuesInTheRangeOf20To550).formatTip(
                    tempUnitType, range
                )
            dialogTip.setTextColor(context.resources.getColor(ColorRes.errorColor))
            inputContentRight.setTextColor(context.resources.getColor(ColorRes.errorColor))
            confirmBtn.setTextColor(context.resources.getColor(ColorRes.disabledColor))
            inputContentRight.isFocusable = true
            inputContentRight.requestFocus()
            inputContentRight.isFocusableInTouchMode = true
            updateDropDownVisibility()
            return
        } else if (leftFloat >= rightFloat) {
            dialogTip.text = context.getString(R.string.RangeError)
            dialogTip.setTextColor(context.resources.getColor(ColorRes.errorColor))
            inputContentRight.setTextColor(context.resources.getColor(ColorRes.errorColor))
            inputContentLeft.setTextColor(context.resources.getColor(ColorRes.errorColor))
            confirmBtn.setTextColor(context.resources.getColor(ColorRes.disabledColor))
            inputContentLeft.isFocusable = true
            inputContentLeft.requestFocus()
            inputContentLeft.isFocusableInTouchMode = true
            updateDropDownVisibility()
            return
        }

        Logger.info("OfflineAlarmDialog", "left right: $leftFloat $rightFloat")
        // Reached only when both values are non-null, within the limits and in order.
        this@TemperatureRangeDialog.dismiss()
        confirmListener?.invoke(leftFloat, rightFloat)
    }

    // Shows the drop-down icon only when the tip text is wider than its view.
    fun updateDropDownVisibility() {
        val tipTextView = dialogTip
        val width = tipTextView.width
        val paint = tipTextView.paint
        // measureText gives the single-line width of the whole text. Before layout the view's
        // width is 0, so any non-empty tip would show the icon.
        if (paint.measureText(tipTextView.text.toString()) > width) {
            dropDownIcon.visibility = View.VISIBLE
        } else {
            dropDownIcon.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setContentView(LayoutIds.temperatureRangeDialog)
        setCanceledOnTouchOutside(false)

        // Views are bound here, so getLeftInput and every handler below can be used only after the
        // dialog has been created.
        leftTemp = findViewById(ViewIds.leftTemp)
        rightTemp = findViewById(ViewIds.rightTemp)
        inputContentLeft = findViewById(ViewIds.inputContentLeft)
        inputContentRight = findViewById(ViewIds.inputContentRight)
        cancelBtn = findViewById(ViewIds.cancelBtn)
        dropDownIcon = findViewById(ViewIds.dropDownIcon)
        alarmTypeIndicator = findViewById(ViewIds.alarmTypeIndicator)
        dialogTitle = findViewById(ViewIds.dialogTitle)
        dialogTip = findViewById(ViewIds.dialogTip)
        confirmBtn = findViewById(ViewIds.confirmBtn)

        // isRegion, range and tempUnitType are read here once. Setters called after the first show
        // therefore leave the title, icon and limit labels unchanged, although confirm reads range
        // and unit again.
        if (isRegion) {
            alarmTypeIndicator.setImageResource(Drawables.rangeIcon)
            dialogTitle.text = context.getString(R.string.TemperatureRangeSetting)
            dialogTip.text =
                context.getString(R.string.ThePartOfThePictureWithinTheSetTemperatureRangeWillBeShownInYellow)
        } else {
            alarmTypeIndicator.setImageResource(Drawables.insulationIcon)
            dialogTitle.text = context.getString(R.string.TemperatureInsulationSetting)
            dialogTip.text =
                context.getString(R.string.OfflineKeepWarmWarningTip)
        }
        // Each label is the limit followed by the unit symbol; for example, a Kelvin unit gets a
        // trailing K.
        leftTemp.text = "${tempUnitType.getLowerLimit(range)}${getUnitSymbol()}"
        rightTemp.text = "${tempUnitType.getUpperLimit(range)}${getUnitSymbol()}"
        // Runs once after the first layout, when the tip has its real width, then removes itself
        // so later layouts do not run it again.
        dialogTip.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dialogTip.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateDropDownVisibility()
            }
        })
        dropDownIcon.setOnClickListener {
            toggleTipExpansion(it)
        }

        // Prefilling happens before the text watchers are attached, so it does not trigger them,
        // and the confirm button keeps its layout state until the first edit.
        inputContentLeft.setText(startValueString)
        inputContentRight.setText(endValueString)
        // Places the cursor at the end of each prefilled value.
        startValueString?.let { inputContentLeft.setSelection(it.length) }
        endValueString?.let { inputContentRight.setSelection(it.length) }

        cancelBtn.setOnClickListener {
            onCancelClick(it)
        }

        inputContentLeft.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // If the tip was set to an error tip, clear it when input changes.
                confirmBtn.isEnabled =
                    s.isNotEmpty() && inputContentRight.text.isNotEmpty()
                // Restores the same mode-dependent tip that onCreate set, replacing any error
                // message.
                if (isRegion) {
                    dialogTip.text =
                        context.getString(R.string.ThePartOfThePictureWithinTheSetTemperatureRangeWillBeShownInYellow)
                } else {
                    dialogTip.text =
                        context.getString(R.string.OfflineKeepWarmWarningTip)
                }
                // The error red is cleared on both fields, even when only one was edited.
                dialogTip.setTextColor(context.resources.getColor(ColorRes.normalColor))
                inputContentLeft.setTextColor(context.resources.getColor(ColorRes.normalColor))
                inputContentRight.setTextColor(context.resources.getColor(ColorRes.normalColor))
                // Only emptiness decides whether confirm is enabled; the values themselves are
                // checked when it is clicked.
                if (confirmBtn.isEnabled) {
                    confirmBtn.setTextColor(context.resources.getColor(ColorRes.enabledColor))
                } else {
                    confirmBtn.setTextColor(context.resources.getColor(ColorRes.disabledColor))
                }
                updateDropDownVisibility()
            }
        })

        inputContentRight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Mirrors the left watcher with the fields swapped, so an edit in either field
                // gives the same enabled state and styling.
                confirmBtn.isEnabled =
                    s.isNotEmpty() && inputContentLeft.text.isNotEmpty()
                if (isRegion) {
                    dialogTip.text =
                        context.getString(R.string.ThePartOfThePictureWithinTheSetTemperatureRangeWillBeShownInYellow)
                } else {
                    dialogTip.text =
                        context.getString(R.string.OfflineKeepWarmWarningTip)
                }
                dialogTip.setTextColor(context.resources.getColor(ColorRes.normalColor))
                inputContentLeft.setTextColor(context.resources.getColor(ColorRes.normalColor))
                inputContentRight.setTextColor(context.resources.getColor(ColorRes.normalColor))
                if (confirmBtn.isEnabled) {
                    confirmBtn.setTextColor(context.resources.getColor(ColorRes.enabledColor))
                } else {
                    confirmBtn.setTextColor(context.resources.getColor(ColorRes.disabledColor))
                }
                updateDropDownVisibility()
            }
        })

        confirmBtn.setOnClickListener {
            onConfirmClick(it)
        }

    }

    /**
     * Affects the limit labels only if called before the dialog is first shown; validation reads
     * the current value at each confirm.
     */
    fun setTempUnitType(tempUnitType: ThermometryUnitType) {
        this.tempUnitType = tempUnitType
    }

    /**
     * Valid only after onCreate; earlier access throws because the field is lateinit.
     */
    fun getLeftInput(): EditText {
        return inputContentLeft
    }

    /**
     * Null is accepted and passed on to the limit functions unchanged.
     */
    fun setRange(range: Pair<Int, Int>?) {
        this.range = range
    }

    /**
     * Returns this for chaining, unlike the other setters.
     */
    fun setRegion(isRegion: Boolean): TemperatureRangeDialog {
        this.isRegion = isRegion
        return this
    }

    fun setCancelListener(listener: (() -> Unit)?) {
        this.cancelListener = listener
    }

    fun setConfirmListener(listener: ((Float, Float) -> Unit)?) {
        this.confirmListener = listener
    }

}
