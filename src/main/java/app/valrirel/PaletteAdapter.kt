/*
 * Shows pseudo-color palette items and keeps one of them marked selected in the shared bean list.
 * Binding sets each row's bean, rotation and a throttled click that clears every bean's flag, sets
 * the tapped one and reports its position. Rotation is stored in the adapter and applied on each
 * bind.
 */
package app.valrirel

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.ext.setThrottledClickListener
import com.dalsabex.viewer.databinding.ItemPseudoColorBinding
import com.dalsabex.viewercommon.data.bean.PseudoBean
import app.viewholder.PseudoViewHolder

class PaletteAdapter(
    private val dataList: List<PseudoBean>,
    private val onPaletteSelectedListener: ((position: Int) -> Unit)?,
) : RecyclerView.Adapter<PseudoViewHolder>() {
    companion object {}

    /**
     * Filled when rows detach, keyed by their adapter position, so a position keeps only its most
     * recent view.
     */
    private val viewCache = ArrayMap<Int, View>()


    /**
     * Applied to item roots only during binding, so a new value affects rows bound after
     * setRotation2 is called.
     */
    private var rotation = 0f

    /**
     * Keeps 0 and 180, maps 90 to 270 and any other value to 90.
     */
    fun setRotation2(value: Float) {
        // For example 0 stays 0, 90 becomes 270 and 270 becomes 90.
        rotation = if (value == 0f || value == 180f) value else
            if (value == 90f) 270f else 90f
    }

    override fun onBindViewHolder(holder: PseudoViewHolder, position: Int) {
        val adapterPosition = holder.bindingAdapterPosition
        // The bean is looked up by the holder's current adapter position, while the listener later
        // gets the position passed to this bind.
        val bean = dataList[adapterPosition]
        val binding = holder.binding as ItemPseudoColorBinding
        binding.setPseudoBean(bean)
        binding.root.rotation = rotation
        binding.root.setThrottledClickListener {
            // Selection lives in the beans, so rows reflect it through their data binding when
            // rebound.
            dataList.forEach { it.isSelected = false }
            dataList[adapterPosition].isSelected = true
            onPaletteSelectedListener?.invoke(position)
        }
        // Applies the new bean to the views right away instead of waiting for the next frame.
        binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PseudoViewHolder {
        val binding = ItemPseudoColorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PseudoViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: PseudoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        StringBuilder().append("Position: ").append(holder.bindingAdapterPosition)
        viewCache[holder.bindingAdapterPosition] = holder.itemView
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
