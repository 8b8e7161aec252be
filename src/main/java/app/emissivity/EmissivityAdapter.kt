/*
 * Builds an emissivity picker list from two string resources, with a user-defined custom entry
 * first and preset entries after it. The constructor fills the item list once, and each item
 * carries an ObservableBoolean selection flag. Binding picks one of two layouts by the item's type
 * and attaches click handlers. A row click clears every flag, sets the clicked one and reports the
 * position and parsed value. Tapping the custom value text only hands the constructor's custom
 * value to the edit callback.
 */
package app.emissivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.R
import app.dialog6.bindInterruptDebounceClick
import com.zaltalio.offline.databinding.ItemCustomEmissivityBinding
import com.zaltalio.offline.databinding.ItemEmissivityBinding
import java.util.Locale

/**
 * selectItemPos is read only while the list is built, so it sets the first selection only; later
 * clicks change the item flags, not this field.
 */
class EmissivityAdapter(
    private var context: Context,
    private val customEmissivityValue: Float,
    private var selectItemPos: Int,
    private val onEditCustomEmissivity: (emissivity: Float) -> Unit,
    private val onEmissivitySelectedListener: (position: Int, emissivity: Float) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {


    /**
     * type is 0 for the custom row and 1 for presets; it doubles as the RecyclerView view type.
     * emissivity is kept as text and parsed with toFloat when a row is chosen.
     */
    data class EmissivityItemData(
        val type: Int, val name: String, val emissivity: String, val isSelect: ObservableBoolean
    )

    private lateinit var emissivityItemList: ArrayList<EmissivityItemData>


    init {
        /**
         * Runs at construction, so getItemCount and binding can rely on the lateinit list being
         * set.
         */
        populateEmissivityItems()

    }


    private fun populateEmissivityItems() {
        emissivityItemList = ArrayList()
        // The values array has one entry fewer in use than the names array: name i (i ≥ 1) pairs
        // with value i-1, because name 0 is the custom entry with no preset value.
        val emissivityValues = context.resources.getStringArray(R.array.EmissivityValueArray)
        val emissivityNames = context.resources.getStringArray(R.array.EmissivityArray)
        emissivityNames.forEachIndexed { index, name ->
            val isSelect = index == selectItemPos
            // Locale.ENGLISH forces a '.' decimal separator, so the later toFloat parse works in
            // any device locale; for example 0.9f becomes "0.90".
            if (index == 0) {
                emissivityItemList.add(
                    EmissivityItemData(
                        0, name, String.format(
                            Locale.ENGLISH, "%.2f", customEmissivityValue
                        ), ObservableBoolean(isSelect)
                    )
                )
            } else {
                // For names ["Custom", "A", "B"], "A" takes emissivityValues[0] and "B" takes
                // emissivityValues[1].
                emissivityItemList.add(
                    EmissivityItemData(
                        1,
                        name,
                        emissivityValues[index - 1],
                        ObservableBoolean(isSelect)
                    )
                )
            }
        }
    }

    /**
     * Passes the current custom emissivity value to onEditCustomEmissivity.
     */
    private fun onCustomEmissivityClick(v: View) {
        onEditCustomEmissivity(customEmissivityValue)

    }

    /**
     * Selects the custom item unless it is already selected.
     */
    private fun onCustomItemClick(holder:BindingViewHolder, position: Int, v: View) {
        val binding = holder.binding as ItemCustomEmissivityBinding

        // The guard reads the view's selected state, which is set from the item flag only when the
        // row is bound.
        val isSelected = binding.ivIsSelected.isSelected
        if (!isSelected) {
            emissivityItemList.forEach {
                if (it.isSelect.get()) it.isSelect.set(false)
            }
            emissivityItemList[position].isSelect.set(true)
            // For the custom row this reports the formatted value, so it carries two decimals
            // rather than the raw constructor float.
            onEmissivitySelectedListener.invoke(position, emissivityItemList[position].emissivity.toFloat())
        }
    }

    /**
     * Selects the preset item unless it is already selected.
     */
    private fun onItemClick(holder:BindingViewHolder, position: Int, v: View) {
        val binding = holder.binding as ItemEmissivityBinding
        val isSelected = binding.emissivityValue.isSelected
        if (!isSelected) {
            emissivityItemList.forEach {
                if (it.isSelect.get()) it.isSelect.set(false)
            }
            emissivityItemList[position].isSelect.set(true)
            onEmissivitySelectedListener.invoke(position, emissivityItemList[position].emissivity.toFloat())
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The binding class, set by onCreateViewHolder from the view type, decides which layout's
        // fields are filled.
        val isCustom = holder.binding is ItemCustomEmissivityBinding
        if (isCustom) {
            val binding = holder.binding as ItemCustomEmissivityBinding
            binding.tvCustomEmissivityTitle.text = emissivityItemList[position].name
            binding.tvEmissivityValue.text = emissivityItemList[position].emissivity
            binding.ivIsSelected.isSelected = emissivityItemList[position].isSelect.get()

            // Tapping the value text opens editing, while tapping elsewhere on the row selects it;
            // both use the position captured at bind time.
            binding.tvEmissivityValue.bindInterruptDebounceClick {
                onCustomEmissivityClick(it)
            }

            binding.root.bindInterruptDebounceClick {
                onCustomItemClick(holder, position, it)
            }

        } else {
            val binding = holder.binding as ItemEmissivityBinding
            binding.emissivityName.text = emissivityItemList[position].name
            binding.emissivityValue.text = emissivityItemList[position].emissivity
            binding.emissivityValue.isSelected = emissivityItemList[position].isSelect.get()
            binding.root.bindInterruptDebounceClick {
                onItemClick(holder, position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View type 0 comes only from the first list item, so exactly one custom row is inflated
        // from this list.
        return when (viewType) {
            0 -> BindingViewHolder(ItemCustomEmissivityBinding.inflate(inflater, parent, false))
            else -> BindingViewHolder(ItemEmissivityBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return emissivityItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return emissivityItemList[position].type
    }

}
