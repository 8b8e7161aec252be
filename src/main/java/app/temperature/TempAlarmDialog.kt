/*
 * Shows a bottom sheet for editing a high-temperature alarm: three switches, plus a threshold
 * field that is checked against a range set by tempUnit and is450TempRange. setupViews fills the
 * controls from the constructor values and fixes minTemp and maxTemp. A text watcher and the
 * confirm button both read those bounds. Only a valid, non-empty threshold reaches onListener,
 * converted to Celsius, before the sheet closes. While the view exists,
 * ThermalSettings.instance.isOfflineSyncing is held true.
 */
package app.temperature

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentDialogTempAlarmBinding
import app.context2.AppContextHolder
import app.media.ScreenInfo
import app.thermal2.TempUnitConverter
import app.thermal2.ThermalSettings

/**
 * Edits the alarm settings. The threshold is typed in tempUnit (0 ℃, 1 ℉, 2 K) and converted
 * before it reaches onListener. The defaults give the no-argument constructor that a restore uses;
 * restored, the dialog has lost its values and listener and closes.
 */
class TempAlarmDialog(
    private val getHighTempAlarm: Boolean = false,
    private val getAlarmVoice: Boolean = false,
    private val getAlarmShock: Boolean = false,
    private val getAlarmValue: String = "",
    private val tempUnit: Int = 0,
    private val is450TempRange: Boolean = false,
    private val onListener: ((
        isHighTempAlarm: Boolean,
        isVoiceAlarm: Boolean,
        isShockAlarm: Boolean,
        alarmValue: String
    ) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads in onCreateView and
     * setupViews depend on that window.
     */
    private var binding: FragmentDialogTempAlarmBinding? = null


    /**
     * Both stay 0f until setupViews runs its unit branch. With an unknown tempUnit they stay 0f,
     * so only an input of 0 passes the range check.
     */
    private var minTemp = 0f
    private var maxTemp = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogTempAlarmBinding.inflate(inflater, container, false)
        // Set here and cleared in onDestroyView, so the flag stays true for exactly as long as the
        // dialog's view exists.
        ThermalSettings.instance.isOfflineSyncing = true
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        ThermalSettings.instance.isOfflineSyncing = false
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Looks up the sheet container by the Material design_bottom_sheet id. If it is
            // absent, the default sheet behaviour is kept.
            val bottomSheet =
                dialog.findViewById<FrameLayout?>(com.dalsabex.aiclib.R.id.design_bottom_sheet)
            if (null != bottomSheet) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // A non-hideable sheet cannot be dragged away, and a peek height of
                // ScreenInfo.height makes it open at that height instead of half-collapsed.
                behavior.isHideable = false
                behavior.peekHeight = ScreenInfo.height
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        binding!!.let { b ->
            b.switchButton.isChecked = getHighTempAlarm
            b.switchVoiceButton.isChecked = getAlarmVoice
            b.switchShockButton.isChecked = getAlarmShock
            // The text is set before the watcher is attached, so the initial value does not
            // trigger a colour check.
            b.etInput.setText(getAlarmValue.toString())
            b.etInput.hint = getAlarmValue.toString()
            b.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // This reads minTemp and maxTemp when it runs. They are set further down in
                // setupViews, before any user edit can fire it. Empty text leaves the tip colour
                // as it was.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        val text = it.toString()
                        if (text.isNotEmpty()) {
                            val data: Float
                            // Starts as true so that text toFloat cannot parse, such as "-" or
                            // ".", keeps the error colour. With ℃ and the wider range, "600" is
                            // above 550 and shows the error, while "25" shows the secondary
                            // colour.
                            var isWrong = true
                            try {
                                data = text.toFloat()
                                isWrong = data < minTemp || data > maxTemp
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val colorResId = if (isWrong) {
                                R.color.textColorError
                            } else {
                                R.color.textColorSecondary
                            }
                            val color = AppContextHolder.getAppContext().getColor(colorResId)
                            b.tvTip.setTextColor(color)
                        }
                    }
                }
            })

            // Each branch gives the same physical range in its own unit: -20℃ is -4℉ and 253.2K.
            // The upper bound is 450 or 550℃ (842 or 1022℉, 723.1 or 823.1K), depending on
            // is450TempRange.
            val unitSymbol = when (tempUnit) {
                0 -> {
                    b.editUtil.text = "℃"
                    minTemp = -20f
                    maxTemp = if (is450TempRange) {
                        450f
                    } else {
                        550f
                    }
                    "℃"
                }

                1 -> {
                    b.editUtil.text = "℉"
                    minTemp = -4f
                    maxTemp = if (is450TempRange) {
                        842f
                    } else {
                        1022f
                    }
                    "℉"
                }

                2 -> {
                    b.editUtil.text = "K"
                    minTemp = 253.2F
                    maxTemp = if (is450TempRange) {
                        723.1F
                    } else {
                        823.1F
                    }
                    "K"
                }

                else -> ""
            }
            // Float.toString keeps the decimal, so ℃ with the wider range gives "-20.0-550.0℃",
            // which is appended to the ExceptionAlarm string.
            val unit = minTemp.toString() + "-" + maxTemp.toString() + unitSymbol
            val tip = AppContextHolder.getAppContext().getString(R.string.ExceptionAlarm)
            b.tvTip.text =
                tip + unit
            b.btnPositive.setOnClickListener {
                val isHighTempAlarm = b.switchButton.isChecked
                val isVoiceAlarm = b.switchVoiceButton.isChecked
                val isShockAlarm = b.switchShockButton.isChecked
                val alarmValue = b.etInput.text.toString()
                // An empty field does nothing: the sheet stays open and no colour changes.
                if (alarmValue.isEmpty()) {
                    return@setOnClickListener
                }
                // Uses the same rule as the watcher: unparseable or out-of-range input turns the
                // tip red and keeps the sheet open.
                var isWrong = true
                try {
                    val data = alarmValue.toFloat()
                    isWrong = data < minTemp || data > maxTemp
                } catch (e: Exception) {

                }
                if (isWrong) {
                    val tipStr = b.tvTip.text.toString()
                    val color = AppContextHolder.getAppContext().getColor(R.color.textColorError)
                    b.tvTip.setTextColor(color)
                    return@setOnClickListener
                }
                // The raw text and tempUnit go to TempUnitConverter.toCelsius, and its result is
                // the value onListener receives.
                val value = TempUnitConverter.toCelsius(alarmValue, tempUnit)
                // The listener runs before dismissal, while the fragment is still attached.
                onListener?.invoke(isHighTempAlarm, isVoiceAlarm, isShockAlarm, value)
                dismissAllowingStateLoss()
            }
            b.btnNegative.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Supplies a BottomSheetDialog with the app's BottomSheetDialogWindow style, and onStart
        // then adjusts its behaviour.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogWindow)
    }

    companion object
}
