/*
 * Shows a bottom dialog for choosing an emissivity type through EmissivityAdapter and reports the
 * chosen type and value on confirm. The arguments give the starting custom value and type. The
 * adapter's select callback updates customEmissivity and selectedType, which confirm reads later.
 * Its edit callback passes the value out and closes the dialog instead. customEmissivity starts at
 * -1 as a marker that no value is chosen yet.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBottomDialog
import app.emissivity.EmissivityAdapter
import com.zaltalio.offline.databinding.DialogEmissivityTypeSelectBinding

class EmissivityTypeDialog(
    private val onEditCustomEmissivity: (Float) -> Unit,
    private val onEmissivitySelect: (Int) -> Unit,
    private val onCancelClick: () -> Unit,
    private val onEmissivitySelectedListener: (Int, Float) -> Unit
) : BaseBottomDialog() {

    /**
     * Stays -1 until a value is taken from the arguments for type 0 or reported by the adapter;
     * confirm skips the listener while it is not positive.
     */
    private var customEmissivity = -1f
    private var selectedType: Int = 0

    private lateinit var binding: DialogEmissivityTypeSelectBinding

    private lateinit var adapter: EmissivityAdapter

    private fun setupList() {
        val customValue = arguments?.getFloat(CUSTOM_EMISSIVITY_VALUE) ?: .05f
        selectedType = arguments?.getInt(SELECTED_EMISSIVITY_TYPE) ?: 0
        // Only type 0 adopts the argument value at once. For example, with type 2 and value 0.8,
        // confirm reports nothing until the user picks an entry.
        if (selectedType == 0) {
            customEmissivity = customValue
        }
        adapter = EmissivityAdapter(
            requireContext(),
            customValue,
            selectedType,
            {
                // Closes this dialog after handing the value out for editing, without calling the
                // confirm listener.
                onEditCustomEmissivity.invoke(it)
                dismiss()
            },
            { type, emissivity ->
                customEmissivity = emissivity
                selectedType = type
                // Redraws every row so the adapter reflects the new selection; adapter is assigned
                // by the time a row can call this.
                adapter.notifyDataSetChanged()
                onEmissivitySelect.invoke(type)
            }
        )
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
    }

    private fun bindButtons() {
        binding.cancel.setOnClickListener {
            onCancelClicked(it)
        }

        binding.confirm.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        onCancelClick.invoke()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // 若已选择有效发射率，回调所选类型与数值
        if (customEmissivity > 0f) {
            // Reports the last adapter selection, or the type-0 argument value if nothing was
            // picked.
            onEmissivitySelectedListener.invoke(selectedType, customEmissivity)
        }

        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEmissivityTypeSelectBinding.inflate(inflater, container, false)
        setupList()
        bindButtons()
        return binding.root
    }

    companion object {
        private const val CUSTOM_EMISSIVITY_VALUE = "CUSTOM_EMISSIVITY_VALUE"
        private const val SELECTED_EMISSIVITY_TYPE = "SELECTED_EMISSIVITY_TYPE"
    }
}
