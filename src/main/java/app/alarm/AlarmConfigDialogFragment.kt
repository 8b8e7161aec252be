/*
 * Shows a bottom sheet where the user picks an alarm mode and edits a high and a low temperature
 * threshold, then hands them back through a callback. newInstance packs the starting mode, both
 * threshold strings and the unit into the arguments and keeps the callback in a field. onCreate
 * reads the arguments back, and onViewCreated builds the content. setUpContent sets the allowed
 * range from the unit and the connected device, and it colours the tip and fields as the user
 * types. On confirm it checks both values against that range before passing them on, and the
 * dialog marks itself as showing in DeviceManager for as long as its view exists.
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
import com.dalsabex.viewer.databinding.FragmentDialogBottomSheetAlarmConfigBinding
import app.context2.AppContextHolder
import app.device2.ModuleTypeResolver
import app.media.ScreenInfo
import app.resources.ids.ColorIds
import app.resources.ids.LargeIdConstants
import app.resources.ids.PairIdConstants
import app.thermal2.TempUnitConverter
import app.usb.DeviceManager
import hik.common.yyrj.uicommon.data.ModuleType

class AlarmConfigDialogFragment : BottomSheetDialogFragment() {

    private var binding: FragmentDialogBottomSheetAlarmConfigBinding? = null
    /**
     * Alarm mode: 0 for none, 1 for the high threshold, 2 for the low threshold. The positive
     * button rebuilds it from the two switches.
     */
    private var tempStatus = 0
    /**
     * Unit code read in setUpContent: 0 gives ℃, 1 gives ℉, 2 gives K, and any other value gives
     * no unit suffix.
     */
    private var tempUnit = 0
    /**
     * Set only in onCreate from the arguments. It is also used as the field hint, which the
     * confirm step falls back to when the field is left empty and its switch is off.
     */
    private lateinit var thresholdHigh: String
    private lateinit var thresholdLow: String
    /**
     * Allowed range for both inputs, filled by the unit/device block in setUpContent. Both stay
     * 0.0 when tempUnit is outside 0..2, so only 0 passes then.
     */
    private var minLimit: Float = 0.0f
    private var maxLimit: Float = 0.0f
    /**
     * Receives the mode and the two thresholds after TempUnitConverter.toCelsius. It is held only
     * in this field, not in the arguments bundle.
     */
    private var listener: ((status: Int, temHigh: String, tempLow: String) -> Unit)? = null

    companion object {
        fun newInstance(
            alarmTempStatus: Int,
            alarmThresholdHigh: String,
            alarmThresholdLow: String,
            tempUnit: Int,
            listener: ((status: Int, temHigh: String, tempLow: String) -> Unit)? = null
        ): AlarmConfigDialogFragment {
            val fragment = AlarmConfigDialogFragment()
            val args = Bundle()
            // These keys must match the ones read back in onCreate.
            args.putInt("ARG_ALARM_TEMP_STATUS", alarmTempStatus)
            args.putString("ARG_ALARM_THRESHOLD_HIGH", alarmThresholdHigh)
            args.putString("ARG_ALARM_THRESHOLD_LOW", alarmThresholdLow)
            args.putInt("ARG_TEMP_UNIT", tempUnit)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tempStatus = it.getInt("ARG_ALARM_TEMP_STATUS")
            // A missing string becomes empty text.
            thresholdHigh = it.getString("ARG_ALARM_THRESHOLD_HIGH") ?: ""
            thresholdLow = it.getString("ARG_ALARM_THRESHOLD_LOW") ?: ""
            tempUnit = it.getInt("ARG_TEMP_UNIT")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet with the style resource PairIdConstants.firstStringId instead of the
        // default theme.
        return BottomSheetDialog(requireContext(), PairIdConstants.firstStringId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogBottomSheetAlarmConfigBinding.inflate(inflater, container, false)
        // Paired with the false call in onDestroyView, so the flag follows the lifetime of this
        // view.
        DeviceManager.setDialogShowing(true)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the released view is not kept. Any binding!! access after this point would
        // throw.
        binding = null
        DeviceManager.setDialogShowing(false)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        bottomSheetDialog?.window
        // Looks up the sheet container by LargeIdConstants.bottomSheetFrame. If the dialog or the
        // view is absent, the behaviour is left unchanged.
        val rightSheet = dialog?.findViewById<FrameLayout>(LargeIdConstants.bottomSheetFrame)

        rightSheet?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet cannot be dragged away. Its peek height equals ScreenInfo.height, so the
            // collapsed state already shows it at that height.
            behavior.isHideable = false
            behavior.peekHeight = ScreenInfo.height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpContent()
    }

    /**
     * Each input row and field is enabled only while its own switch is on. This runs after every
     * user toggle and once during setup.
     */
    private fun updateInputsEnabled() {
        binding!!.llInput.isEnabled = binding!!.switchButton.isChecked
        binding!!.etInput.isEnabled = binding!!.switchButton.isChecked
        binding!!.llInputLow.isEnabled = binding!!.switchButtonLow.isChecked
        binding!!.etInputLow.isEnabled = binding!!.switchButtonLow.isChecked
    }

    private fun setUpContent() {
        binding!!.apply {
            switchButton.isChecked = tempStatus == 1
            // Only user presses are handled. When this listener turns the other switch off, that
            // switch's listener sees isPressed false and returns early, so the two never bounce.
            // Turning one switch on turns the other off, so the user can have at most one mode
            // active.
            switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                if (isChecked && switchButtonLow.isChecked) {
                    switchButtonLow.isChecked = false
                }
                updateInputsEnabled()
            }

            switchButtonLow.isChecked = tempStatus == 2
            switchButtonLow.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                if (isChecked && switchButton.isChecked) {
                    switchButton.isChecked = false
                }
                updateInputsEnabled()
            }

            // Applies the initial switch states from tempStatus to the inputs.
            updateInputsEnabled()

            // The text is set before the watcher is added, so this initial value is not coloured
            // while the limits are still 0.
            etInput.setText(thresholdHigh)
            etInput.hint = thresholdHigh

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Empty text leaves the colours as they were. Text that is not a number parses to
                // Float.MAX_VALUE and so shows as out of range. Both watchers colour the shared
                // tvTip, so the field edited last decides its colour.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.toString().isNotEmpty()) {
                            val value = try {
                                it.toString().toFloat()
                            } catch (e: Exception) {
                                Float.MAX_VALUE
                            }
                            if (value < minLimit || value > maxLimit) {
                                tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                                etInput.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                            } else {
                                tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.tipText))
                                etInput.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.inputText))
                            }
                        }
                    }
                }
            })

            etInputLow.setText(thresholdLow)
            etInputLow.hint = thresholdLow

            etInputLow.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Same check as for the high field, applied to etInputLow.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.toString().isNotEmpty()) {
                            val value = try {
                                it.toString().toFloat()
                            } catch (e: Exception) {
                                Float.MAX_VALUE
                            }
                            if (value < minLimit || value > maxLimit) {
                                tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                                etInputLow.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                            } else {
                                tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.tipText))
                                etInputLow.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.inputText))
                            }
                        }
                    }
                }
            })

            // Module type and device type select the industry range below. Non-industry devices
            // get the narrow screening range instead.
            val moduleId = DeviceManager.getDeviceInfo().moduleID
            val moduleType = ModuleTypeResolver.getModuleType(moduleId)
            val f23 = moduleType == ModuleType.F2ModuleType.F23
            val sF2V2 = moduleType == ModuleType.F2ModuleType.F2V2
            val f0 = moduleType == ModuleType.F2ModuleType.F0
            val isIndustryType = DeviceManager.getDeviceInfo().devType == 1

            // Valid threshold range depends on the unit, the device type and the module
            val unitPrefix = when (tempUnit) {
                0 -> {
                    if (isIndustryType) {
                        minLimit = -20.0f
                        // The upper bound checks F23 first, then F2V2 or F0, and otherwise uses
                        // the default. For example, an industry F0 device in ℃ gets -20.0 to
                        // 400.0.
                        maxLimit = if (f23) 650.0f else if (sF2V2 || f0) 400f else 350.0f
                    } else {
                        minLimit = 30.0f
                        maxLimit = 45.0f
                    }
                    "℃"
                }
                1 -> {
                    if (isIndustryType) {
                        minLimit = -4.0f
                        maxLimit = if (f23) 1202.0f else if (sF2V2 || f0) 752.0f else 662.0f
                    } else {
                        minLimit = 86.0f
                        maxLimit = 113.0f
                    }
                    "℉"
                }
                2 -> {
                    if (isIndustryType) {
                        minLimit = 253.2f
                        maxLimit = if (f23) 923.2f else if (sF2V2 || f0) 673.2f else 623.2f
                    } else {
                        minLimit = 303.2f
                        maxLimit = 318.2f
                    }
                    "K"
                }
                else -> ""
            }

            val thresholdHint = if (isIndustryType) {
                AppContextHolder.getAppContext().getString(R.string.ExceptionAlarm)
            } else {
                AppContextHolder.getAppContext().getString(R.string.ScreeningAlarm)
            }
            // Floats concatenate with one decimal. For example, a screening device in ℉ gets the
            // ScreeningAlarm text followed by 86.0-113.0℉.
            tvTip.text = thresholdHint + minLimit + "-" + maxLimit + unitPrefix

            tvInputUnit.text = unitPrefix
            tvInputUnitLow.text = unitPrefix

            btnPositive.setOnClickListener {
                // If both switches are checked, the low one wins and status is 2. With neither
                // checked, status is 0.
                val currentStatus = binding!!.switchButton.isChecked
                val currentLowStatus = binding!!.switchButtonLow.isChecked
                val status = if (currentLowStatus) {
                    2
                } else if (currentStatus) {
                    1
                } else {
                    0
                }
                var input = binding!!.etInput.text.toString()
                // An enabled high alarm needs typed text. Otherwise the tip turns red and nothing
                // is sent.
                if (currentStatus && input.isEmpty()) {
                    tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                    return@setOnClickListener
                }

                // With the switch off, an empty field falls back to the hint, which is the
                // threshold passed in. It still goes through the range check and the conversion.
                if (!currentStatus && input.isEmpty()) {
                    input = binding!!.etInput.hint.toString()
                }

                // Unparseable text becomes Float.MAX_VALUE, which is above every maxLimit set here
                // and so is rejected. A typed value is checked even when its switch is off.
                var value = try {
                    input.toFloat()
                } catch (e: Exception) {
                    Float.MAX_VALUE
                }
                if (value < minLimit || value > maxLimit) {
                    tvTip.text
                    tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                    etInput.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                    return@setOnClickListener
                }


                // The low value goes through the same steps. The high value must pass first, so
                // only the first failing field is marked.
                var inputLow = binding!!.etInputLow.text.toString()
                if (currentLowStatus && inputLow.isEmpty()) {
                    tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                    return@setOnClickListener
                }

                if (!currentLowStatus && inputLow.isEmpty()) {
                    inputLow = binding!!.etInputLow.hint.toString()
                }
                value = try {
                    inputLow.toFloat()
                } catch (e: Exception) {
                    Float.MAX_VALUE
                }
                if (value < minLimit || value > maxLimit) {
                    tvTip.text
                    tvTip.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                    etInputLow.setTextColor(AppContextHolder.getAppContext().getColor(ColorIds.errorText))
                    return@setOnClickListener
                }


                // The strings, not the parsed floats, go to TempUnitConverter.toCelsius with the
                // current unit. Its results are what the listener receives.
                val tempHight = TempUnitConverter.toCelsius(input, tempUnit)
                val tempLow = TempUnitConverter.toCelsius(inputLow, tempUnit)
                listener?.invoke(status, tempHight, tempLow)
                // The sheet closes only after the listener returns. dismissAllowingStateLoss also
                // works after the state has been saved.
                dismissAllowingStateLoss()
            }
            // Cancel closes the sheet without calling the listener.
            btnNegative.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
