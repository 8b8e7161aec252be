/*
 * A modal dialog that reads a temperature from a text field, checks it against limits worked out
 * from unitType and range, and passes the value to onConfirm. onCreate binds the views and wires
 * the listeners, so tipText should be set before the dialog is first shown. Typing restores the
 * normal tip and colours and enables confirm only for non-empty text. A confirm that fails the
 * check shows an error tip and leaves confirm disabled until the text changes.
 * updateArrowVisibility shows the drop-down arrow only when the tip text is too wide for the
 * measured space.
 */
package app.ixsavel.setting

import album.ScreenUtils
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
import android.widget.TextView
import app.share.ColorRes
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
import kotlin.Pair

/**
 * 温度排温输入框
 */
class TemperatureInputDialog(
    context: Context,
    themeResId: Int,
    private val temperatureString: String?
) : Dialog(context, themeResId) {

    /**
     * Read only when limits are needed, so it can change any time before confirm; it is passed as
     * is, null included, to the limit helpers and formatTip.
     */
    var range: Pair<Int, Int>? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: ((Float) -> Unit)? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inputContent: EditText
        private set
    private lateinit var cancelBtn: TextView
    private lateinit var dropDownIcon: ImageButton
    private lateinit var dialogTip: ExpandableTextView
    private lateinit var confirmBtn: Button

    var unitType: ThermometryUnitType = ThermometryUnitType.IxsavelUnitTypeCelsius
    /**
     * Shown in the tip at creation and again after every edit, which replaces any error message.
     */
    var tipText: String = ""

    /** The lowest value confirm takes, in the dialog's unit. */
    fun getMinValue(): Int = unitType.getLowerLimit(range)

    /** The highest value confirm takes, in the dialog's unit. */
    fun getMaxValue(): Int = unitType.getUpperLimit(range)

    private fun onCancelClick(view: View) {
        dismiss()
        onCancel?.invoke()
    }

    private fun onDropDownClick(view: View) {
        // The selected state is flipped on every tap, so it follows the tip only if both start out
        // matching.
        dropDownIcon.isSelected = !dropDownIcon.isSelected
        if (dialogTip.isExpanded) {
            dialogTip.collapse()
        } else {
            dialogTip.expand()
        }
    }

    private fun onConfirmClick(view: View) {
        // The text must parse as a Float before BigDecimal sees it. It is then cut to one decimal
        // toward zero, so "36.99" gives 36.9 and "-5.55" gives -5.5.
        var targetNumber = inputContent.text.toString().toFloatOrNull()
        Logger.d("OfflineAlarmDialog", "toFloatOrNull: $targetNumber")
        if (targetNumber != null) {
            targetNumber = BigDecimal(inputContent.text.toString()).setScale(1, RoundingMode.DOWN).toFloat()
        }

        // Both bounds are inclusive. With an upper limit of 550, "550.09" is cut to 550.0 and is
        // accepted.
        if (targetNumber == null || targetNumber < unitType.getLowerLimit(range) || targetNumber > unitType.getUpperLimit(range)) {
            dialogTip.text = context.getString(R.string.PleaseEnterTheValuesInTheRangeOf20To550).formatTip(unitType, range)
            dialogTip.setTextColor(context.resources.getColor(ColorRes.colorError))
            inputContent.setTextColor(context.resources.getColor(ColorRes.colorError))
            confirmBtn.setTextColor(context.resources.getColor(ColorRes.colorDisabled))
            confirmBtn.isEnabled = false
            updateArrowVisibility()
        } else {
            // The dialog is dismissed before the callback runs. The non-null assertion holds
            // because the null case took the branch above.
            dismiss()
            onConfirm?.invoke(targetNumber!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setContentView(LayoutIds.temperatureInputDialog)
        setCanceledOnTouchOutside(false)

        inputContent = findViewById(ViewIds.inputContent)
        cancelBtn = findViewById(ViewIds.cancelBtn)
        dropDownIcon = findViewById(ViewIds.dropDownIcon)
        dialogTip = findViewById(ViewIds.dialogTip)
        confirmBtn = findViewById(ViewIds.confirmBtn)

        // The watcher is added further down, so this preset text does not run it. Confirm's first
        // enabled state therefore comes from the layout. The cursor is placed after the preset
        // text.
        inputContent.setText(temperatureString)
        temperatureString?.let { inputContent.setSelection(it.length) }

        cancelBtn.setOnClickListener(::onCancelClick)
        dropDownIcon.setOnClickListener(::onDropDownClick)


        // Before layout, dialogTip has zero width. This listener removes itself after the first
        // layout pass, so the arrow check runs once with a real width.
        dialogTip.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                dialogTip.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateArrowVisibility()
            }
        })

        dialogTip.text = tipText

        inputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                dialogTip.text = tipText
                dialogTip.setTextColor(context.resources.getColor(ColorRes.colorNormal))
                inputContent.setTextColor(context.resources.getColor(ColorRes.colorNormal))
                // An empty field disables confirm, so a blank value never reaches the parse step.
                confirmBtn.isEnabled = s.isNotEmpty()
                if (confirmBtn.isEnabled) {
                    confirmBtn.setTextColor(context.resources.getColor(ColorRes.colorEnabled))
                } else{
                    confirmBtn.setTextColor(context.resources.getColor(ColorRes.colorDisabled))
                }
                updateArrowVisibility()
            }
        })

        confirmBtn.setOnClickListener(::onConfirmClick)
    }

    fun updateArrowVisibility() {
        // The text is measured on one line against twice the width left after 30dp is taken from
        // each side. For example, a 600px tip at a 3x density gives (600 - 180) * 2 = 840px, and
        // longer text shows the arrow.
        val dialogTipeWidth = (dialogTip.width - ScreenUtils.dp2px(context, 30) * 2) * 2
        Logger.d("setArowIconVisibility", "dialogTipeWidth:$dialogTipeWidth")
        val paint = dialogTip.getPaint()
        val measureWidth = paint.measureText(dialogTip.getText().toString())
        Logger.d("setArowIconVisibility", "measureWidth:$measureWidth")
        if (measureWidth > dialogTipeWidth) {
            dropDownIcon.visibility = View.VISIBLE
        } else {
            dropDownIcon.visibility = View.GONE
        }
    }
}
