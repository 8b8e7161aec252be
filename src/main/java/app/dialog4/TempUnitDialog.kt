/*
 * Bottom sheet for choosing Celsius, Fahrenheit or Kelvin. The constructor is private, so
 * newInstance is the way to build it; it stores the current unit's int under "TEMP_UNIT" in the
 * arguments and keeps the listener in a field. onCreateView marks the matching row selected and
 * sets the labels. Clicking a row selects it alone, reports the matching OfflineMenu.MenuType to
 * the listener and closes the dialog, while cancel only closes it.
 */
package app.dialog4

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.zaltalio.offline.R
import com.zaltalio.offline.databinding.DialogTempUnitBinding
import com.zaltalio.offline.menu.OfflineMenu

class TempUnitDialog private constructor(private val onTempUnitSelectedListener: ((tempUnit: OfflineMenu.MenuType) -> Unit)) :
    BaseBottomDialog() {
    private lateinit var binding: DialogTempUnitBinding

    private fun bindClickListeners() {
        binding.tempUnitCelsius.setOnClickListener { onCelsiusClicked(it) }
        binding.tempUnitFahrenheit.setOnClickListener { onFahrenheitClicked(it) }
        binding.tempUnitKelvin.setOnClickListener { onKelvinClicked(it) }
        binding.cancel.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * Each unit handler clears the other two rows, so at most one row shows as selected. The
     * listener runs before dismiss.
     */
    private fun onCelsiusClicked(view: View) {
        binding.tempUnitCelsius.isSelected = true
        binding.tempUnitFahrenheit.isSelected = false
        binding.tempUnitKelvin.isSelected = false
        onTempUnitSelectedListener.invoke(OfflineMenu.MenuType.TEMP_UNIT_CELSIUS)
        dismiss()
    }

    private fun onFahrenheitClicked(view: View) {
        binding.tempUnitCelsius.isSelected = false
        binding.tempUnitFahrenheit.isSelected = true
        binding.tempUnitKelvin.isSelected = false
        onTempUnitSelectedListener.invoke(OfflineMenu.MenuType.TEMP_UNIT_FAHRENHEIT)
        dismiss()
    }

    private fun onKelvinClicked(view: View) {
        binding.tempUnitCelsius.isSelected = false
        binding.tempUnitFahrenheit.isSelected = false
        binding.tempUnitKelvin.isSelected = true
        onTempUnitSelectedListener.invoke(OfflineMenu.MenuType.TEMP_UNIT_KELVIN)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUnitViews() {
        arguments?.apply {
            // A missing key reads as 0. A value that matches none of the three MenuType values
            // leaves all rows unselected.
            val tempUnit = getInt("TEMP_UNIT", 0)
            if (tempUnit == OfflineMenu.MenuType.TEMP_UNIT_CELSIUS.value) {
                binding.tempUnitCelsius.isSelected = true
            } else if (tempUnit == OfflineMenu.MenuType.TEMP_UNIT_FAHRENHEIT.value) {
                binding.tempUnitFahrenheit.isSelected = true
            } else if (tempUnit == OfflineMenu.MenuType.TEMP_UNIT_KELVIN.value) {
                binding.tempUnitKelvin.isSelected = true
            }
        }
        // Each label is the localized name with a fixed unit symbol appended in code, and the
        // SetTextI18n lint warning for this concatenation is suppressed above.
        binding.tempUnitCelsius.text = getString(R.string.Celsius) + "℃"
        binding.tempUnitFahrenheit.text = getString(R.string.Fahrenheit) + "℉"
        binding.tempUnitKelvin.text = getString(R.string.Kelvin) + "K"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTempUnitBinding.inflate(inflater, container, false)
        updateUnitViews()
        bindClickListeners()
        return binding.root
    }

    companion object {
        fun newInstance(
            tempUnit: Int,
            onTempUnitSelectedListener: ((tempUnit: OfflineMenu.MenuType) -> Unit)
        ): TempUnitDialog {
            // The listener is held only in the constructor field, while the unit goes into the
            // arguments bundle.
            val fragment = TempUnitDialog(onTempUnitSelectedListener)
            val bundle = Bundle()
            bundle.putInt("TEMP_UNIT", tempUnit)
            fragment.arguments = bundle
            return fragment
        }
    }
}
