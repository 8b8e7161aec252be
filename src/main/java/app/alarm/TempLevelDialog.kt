/*
 * Shows a bottom dialog for picking one of two temperature levels, with each row's range text
 * built from the unit code and three model flags. onCreateView inflates the binding first, then
 * fills the labels and preselects a row from tempLevel, then wires the clicks, so binding is set
 * before any other method touches it. Tapping a level marks its row, passes that level's code to
 * onTempLevelSelected if one was given, and closes the dialog; cancel only closes it.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.dalsabex.viewer.databinding.DialogTempLevelBinding
import com.dalsabex.viewercommon.R

class TempLevelDialog(
    private val tempUnit: Int,
    private val tempLevel: Int,
    private val isF23Model: Boolean,
    private val isF2V2Model: Boolean,
    private val isF0Model: Boolean,
    private val onTempLevelSelected: ((Int) -> Unit)?
) : BaseBottomDialog() {

    private lateinit var binding: DialogTempLevelBinding

    companion object {
        const val TEMP_UNIT_FAHRENHEIT = 1
        const val TEMP_UNIT_KELVIN = 2

        /**
         * Level codes read from tempLevel and passed to the callback; any other tempLevel value
         * leaves both rows unselected.
         */
        const val TEMP_LEVEL_FIRST = 2
        const val TEMP_LEVEL_SECOND = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTempLevelBinding.inflate(inflater, container, false)

        setupTempLevelLabels()

        bindClickListeners()

        return binding.root
    }

    private fun setupTempLevelLabels() {
        val firstLabel = requireContext().getString(R.string.ViewerTempLevelFirst)
        // Unit codes other than 1 and 2 fall through to the Celsius text.
        binding.tempLevel1.text = when (tempUnit) {
            TEMP_UNIT_FAHRENHEIT -> "$firstLabel: -4~302℉"
            TEMP_UNIT_KELVIN -> "$firstLabel: 253.2~423.2K"
            else -> "$firstLabel: -20~150℃"
        }

        val secondLabel = requireContext().getString(R.string.ViewerTempLevelSecond)
        binding.tempLevel2.text = when (tempUnit) {
            TEMP_UNIT_FAHRENHEIT -> {
                // isF23Model is checked first, so it wins over the other flags; the narrowest
                // range shows only when isF2V2Model and isF0Model are both false, e.g. no flags
                // set gives 212~662℉.
                if (isF23Model) {
                    "$secondLabel: 212~1202℉"
                } else if (!isF2V2Model && !isF0Model) {
                    "$secondLabel: 212~662℉"
                } else {
                    "$secondLabel: 212~752℉"
                }
            }

            TEMP_UNIT_KELVIN -> {
                if (isF23Model) {
                    "$secondLabel: 373.2~923.2K"
                } else if (!isF2V2Model && !isF0Model) {
                    "$secondLabel: 373.2~623.2K"
                } else {
                    "$secondLabel: 373.2~673.2K"
                }
            }

            else -> {
                if (isF23Model) {
                    "$secondLabel: 100~650℃"
                } else if (!isF2V2Model && !isF0Model) {
                    "$secondLabel: 100~350℃"
                } else {
                    "$secondLabel: 100~400℃"
                }
            }
        }

        // Set initial selection based on current temperature level
        binding.tempLevel1.isSelected = tempLevel == TEMP_LEVEL_FIRST
        binding.tempLevel2.isSelected = tempLevel == TEMP_LEVEL_SECOND
    }

    private fun bindClickListeners() {
        binding.tempLevel1.setOnClickListener { onTempLevel1Clicked() }
        binding.tempLevel2.setOnClickListener { onTempLevel2Clicked() }
        binding.cancel.setOnClickListener { onCancelClicked() }
    }

    private fun onTempLevel1Clicked() {
        binding.tempLevel1.isSelected = true
        binding.tempLevel2.isSelected = false
        // The callback runs before dismiss, and a null callback just skips the notification.
        onTempLevelSelected?.invoke(TEMP_LEVEL_FIRST)
        dismiss()
    }

    private fun onTempLevel2Clicked() {
        binding.tempLevel1.isSelected = false
        binding.tempLevel2.isSelected = true
        onTempLevelSelected?.invoke(TEMP_LEVEL_SECOND)
        dismiss()
    }

    private fun onCancelClicked() {
        // Closes without calling onTempLevelSelected, so no level is reported.
        dismiss()
    }

}
