/*
 * Lets the user choose a temperature level (auto, first or second) from a bottom sheet. Each
 * option is labelled with its range in the current unit. updateLabels writes the labels and
 * highlights the current level once the view is inflated. bindClickListeners routes taps to
 * selectLevel, which moves the highlight, reports a TempLevelType and closes the sheet.
 * is450TempRange changes both the second level's label and which second-level type is reported.
 */
package app.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.DialogWifiModuleTempLevelBinding
import hik.common.yyrj.businesscommon.entry.TempLevelType

/**
 * tempUnit follows 0 ℃, 1 ℉, 2 K. Any other value is shown as ℃.
 */
class TempLevelDialog(
    private val tempUnit: Int,
    private val tempLevel: TempLevelType,
    private val is450TempRange: Boolean,
    private val onTempLevelSelectedListener: ((TempLevelType) -> Unit)?,
) : BaseBottomDialog() {
/*tempLevel0----auto
    tempLevel1----温度档1
    tempLevel2----温度档2
*/
    private lateinit var binding: DialogWifiModuleTempLevelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWifiModuleTempLevelBinding.inflate(inflater, container, false)
        updateLabels()
        bindClickListeners()
        return binding.root
    }

    private fun updateLabels() {
        val tempLevelFirstStr = getString(R.string.ViewerTempLevelFirst)
        // The first level spans the same range in every unit: -20~120℃, -4~248℉ or 253.2~393.2K.
        binding.tempLevel1.text = when (tempUnit) {
            0 -> "$tempLevelFirstStr: -20~120℃"
            1 -> "$tempLevelFirstStr: -4~248℉"
            2 -> "$tempLevelFirstStr: 253.2~393.2K"
            else -> "$tempLevelFirstStr: -20~120℃"
        }

        val tempLevelSecondStr = requireContext().getString(R.string.ViewerTempLevelSecond)
        // The second level's upper bound drops from 550℃ to 450℃ when is450TempRange is set, and
        // the ℉ and K strings follow the same bounds.
        val value=if (!is450TempRange)
         when (tempUnit) {
            0 -> "$tempLevelSecondStr: 100~550℃"
            1 -> "$tempLevelSecondStr: 212~1022℉"
            2 -> "$tempLevelSecondStr: 373.2~823.1K"
            else -> "$tempLevelSecondStr: 100~550℃"
        }
        else when (tempUnit) {
            0 -> "$tempLevelSecondStr: 100~450℃"
            1 -> "$tempLevelSecondStr: 212~842℉"
            2 -> "$tempLevelSecondStr: 373.2~723.2K"
            else -> "$tempLevelSecondStr: 100~450℃"
        }
        binding.tempLevel2.text = value
        // Both SECOND and SECOND_450 highlight the second option, so the highlight does not show
        // which of the two is stored.
        binding.tempLevel0.isSelected = tempLevel == TempLevelType.TEMP_LEVEL_AUTO
        binding.tempLevel1.isSelected = tempLevel == TempLevelType.TEMP_LEVEL_FIRST
        binding.tempLevel2.isSelected = tempLevel == TempLevelType.TEMP_LEVEL_SECOND
                ||tempLevel == TempLevelType.TEMP_LEVEL_SECOND_450
    }

    private fun bindClickListeners() {
        binding.tempLevel0.setOnClickListener { _ ->
            selectLevel(0)
        }

        binding.tempLevel1.setOnClickListener { _ ->
            selectLevel(1)
        }

        binding.tempLevel2.setOnClickListener { _ ->
            selectLevel(2)
        }

        binding.cancel.setOnClickListener { _ ->
            dismiss()
        }
    }

    /**
     * Level 0, 1 and 2 map to the three rows. Any other value changes nothing and only dismisses.
     */
    private fun selectLevel(level: Int) {
        when (level) {
            0 -> {
                binding.tempLevel0.isSelected = true
                binding.tempLevel1.isSelected = false
                binding.tempLevel2.isSelected = false
                onTempLevelSelectedListener?.invoke(TempLevelType.TEMP_LEVEL_AUTO)
            }
            1 -> {
                binding.tempLevel0.isSelected = false
                binding.tempLevel1.isSelected = true
                binding.tempLevel2.isSelected = false
                onTempLevelSelectedListener?.invoke(TempLevelType.TEMP_LEVEL_FIRST)
            }
            2 -> {
                binding.tempLevel0.isSelected = false
                binding.tempLevel1.isSelected = false
                binding.tempLevel2.isSelected = true
                // The type reported comes from is450TempRange, not from the level passed in.
                // Tapping the second row with the flag set reports TEMP_LEVEL_SECOND_450 even if
                // tempLevel was TEMP_LEVEL_SECOND.
                if (is450TempRange) {
                    onTempLevelSelectedListener?.invoke(TempLevelType.TEMP_LEVEL_SECOND_450)
                } else {
                    onTempLevelSelectedListener?.invoke(TempLevelType.TEMP_LEVEL_SECOND)
                }
            }
        }
        // Runs after the listener, so the caller sees the new level before the sheet closes.
        dismiss()
    }

    companion object
}
