/*
 * Shows a bottom sheet where the user switches the temperature alarm on or off and types a
 * threshold in the current display unit. newInstance puts the switch state, threshold and unit
 * code into the arguments, and onCreate reads them back. setupContent fills the views, works out
 * the allowed range from the unit and the device type, and recolours the range tip while the user
 * types. Confirm checks the value against that range, converts it to Celsius and passes it to the
 * listener. The listener is kept only in a field, not in the arguments.
 */
package app.alarm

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
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentDialogBottomSheetAlarmConfigOldBinding
import app.usb.DeviceManager
import app.device2.ModuleTypeResolver
import app.resources.ids.ColorIds
import app.resources.ids.LargeIdConstants
import app.resources.ids.StyleIds
import app.context2.getAppContext
import app.media.ScreenInfo
import app.thermal2.TempUnitConverter
import hik.common.yyrj.uicommon.data.ModuleType

/**
 * description: 告警设置弹框
 */

class AlarmConfigDialog : BottomSheetDialogFragment() {

    // ViewBinding
    private var _binding: FragmentDialogBottomSheetAlarmConfigOldBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    // 数据参数
    private var alarmTempEnable: Boolean = false
    /**
     * Set only in onCreate, and only when arguments exist; newInstance always supplies them.
     */
    private lateinit var alarmThreshold: String
    /**
     * A code outside 0..2 leaves both limits at 0 and the unit symbol empty in setupContent.
     */
    private var tempUnit: Int = 0  // 0:°C, 1:°F, 2:K

    // 确认回调：返回开关状态和阈值
    private var listener: ((Boolean, String) -> Unit)? = null

    // 温度限制（显示单位）
    private var lowerLimit: Float = 0f
    /**
     * Range in the display unit, filled by setupContent and read by both the text watcher and
     * onConfirmClicked.
     */
    private var upperLimit: Float = 0f

    companion object {
        private const val ARG_ALARM_TEMP_ENABLE = "ARG_ALARM_TEMP_ENABLE"
        private const val ARG_ALARM_THRESHOLD = "ARG_ALARM_THRESHOLD"
        private const val ARG_TEMP_UNIT = "ARG_TEMP_UNIT"

        /**
         * Text values travel in the Bundle, but the callback is set directly on the instance.
         */
        fun newInstance(
            alarmTempEnable: Boolean,
            alarmThreshold: String,
            tempUnit: Int,
            listener: ((Boolean, String) -> Unit)?
        ): AlarmConfigDialog {
            val dialog = AlarmConfigDialog()
            val args = Bundle().apply {
                putBoolean(ARG_ALARM_TEMP_ENABLE, alarmTempEnable)
                putString(ARG_ALARM_THRESHOLD, alarmThreshold)
                putInt(ARG_TEMP_UNIT, tempUnit)
            }
            dialog.arguments = args
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives false for the switch and 0 (°C) for the unit.
        arguments?.let {
            alarmTempEnable = it.getBoolean(ARG_ALARM_TEMP_ENABLE)
            // A null threshold becomes an empty string, which leaves the input field empty.
            alarmThreshold = it.getString(ARG_ALARM_THRESHOLD) ?: ""
            tempUnit = it.getInt(ARG_TEMP_UNIT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogBottomSheetAlarmConfigOldBinding.inflate(inflater, container, false)
        // Paired with setDialogShowing(false) in onDestroyView, so the flag is true for as long as
        // the view exists.
        DeviceManager.setDialogShowing(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        DeviceManager.setDialogShowing(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), StyleIds.bottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return

        dialog.window

        // Makes the sheet non-hideable and sets its peek height to the screen height so it opens
        // at full height; nothing changes if the container is not found.
        var bottomSheetView: FrameLayout? = dialog.findViewById(LargeIdConstants.bottomSheetContainer)
        if (bottomSheetView != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetView)
            behavior.isHideable = false
            behavior.setPeekHeight(ScreenInfo.height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContent()
    }

    /**
     * 初始化内容：回显状态、计算温度限制、设置监听
     */
    private fun setupContent() {
        binding.switchButton.isChecked = alarmTempEnable
        // The text is set before the watcher is attached, so this first value does not trigger a
        // recolour.
        binding.etInput.setText(alarmThreshold)
        binding.etInput.setHint(alarmThreshold)

        binding.etInput.addTextChangedListener(object :TextWatcher{
            override
            fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override
            fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override
            // Empty text leaves the colour unchanged, and text that will not parse counts as out
            // of range. For example, with a screening range of 30..45 °C, "50" turns the tip to
            // the warning colour and "37" turns it to the normal colour.
            fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    if (it.isNotEmpty()) {
                        var isOut = true
                        try {
                            val value = it.toFloat()
                            isOut = value < lowerLimit || value > upperLimit
                        } catch (e: Exception) { }
                        val color = if (isOut) ColorIds.warning else ColorIds.normal
                        binding.tvTip.setTextColor(getAppContext().getColor(color))
                    }
                }
            }
        })

        // Both flags are read from DeviceManager when the view is set up; only the F23 module type
        // raises the industry upper limit.
        val isWLD = ModuleTypeResolver.getModuleType(DeviceManager.getModuleInfo().moduleID) == ModuleType.F2ModuleType.F23
        val isIndustryType = DeviceManager.getModuleInfo().devType == 1

        // 计算温度限制（最小、最大）为显示单位
        val unitSymbol = when (tempUnit) {
            // Industry devices use -20..350 °C, or -20..650 °C on F23; other devices use 30..45
            // °C.
            0 -> { // °C
                lowerLimit = if (isIndustryType) -20.0f else 30.0f
                upperLimit = if (isIndustryType) (if (isWLD) 650.0f else 350.0f) else 45.0f
                "℃"
            }
            // These are the same points as the °C branch converted, for example 30 °C = 86 °F and
            // 350 °C = 662 °F.
            1 -> { // °F
                lowerLimit = if (isIndustryType) -4.0f else 86.0f
                upperLimit = if (isIndustryType) (if (isWLD) 1202.0f else 662.0f) else 113.0f
                "℉"
            }
            // These are the °C limits plus 273.2, for example 30 °C becomes 303.2 K.
            2 -> { // K
                lowerLimit = if (isIndustryType) 253.2f else 303.2f
                upperLimit = if (isIndustryType) (if (isWLD) 923.2f else 623.2f) else 318.2f
                "K"
            }
            else -> ""
        }

        val title = if (isIndustryType) {
            getAppContext().getString(R.string.ExceptionAlarm)
        } else {
            getAppContext().getString(R.string.ScreeningAlarm)
        }
        // 标题文本 + 限制范围提示（使用显示单位）
        binding.tvTip.text = "$title$lowerLimit-$upperLimit$unitSymbol"

        binding.btnPositive.setOnClickListener { onConfirmClicked() }
        binding.btnNegative.setOnClickListener { onCancelClicked() }
    }

    /**
     * 确认：校验输入并回调
     */
    private fun onConfirmClicked() {
        val isEnable = binding.switchButton.isChecked
        val etValue = binding.etInput.text.toString()
        // An empty field keeps the dialog open and does nothing else.
        if (etValue.isEmpty()) {
            return
        }
        // Uses the same range check as the text watcher; an out-of-range or unparsable value keeps
        // the dialog open and turns the tip to the warning colour.
        var isOut = true
        try {
            val value = etValue.toFloat()
            isOut = value < lowerLimit || value > upperLimit
        } catch (e: Exception) { }
        if (isOut) {
            binding.tvTip.text.toString()
            val color = getAppContext().getColor(ColorIds.warning)
            binding.tvTip.setTextColor(color)
            return
        }
        // The typed value is in the display unit, so it is converted before the listener receives
        // it with the switch state.
        val resultValue = TempUnitConverter.toCelsius(etValue, tempUnit)

        listener?.invoke(isEnable, "$resultValue")

        dismissAllowingStateLoss()
    }

    private fun onCancelClicked() {
        // Closes without calling the listener, so the caller's settings stay as they were.
        dismissAllowingStateLoss()
    }
}
