/*
 * Shows a fixed list of TempInfo entries in a RecyclerView, one data-bound row per entry: each new
 * row gets its own inflated binding, and each bind hands that row its entry.
 */
package app.emissivity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalio.offline.bean.TempInfo
import com.zaltalio.offline.databinding.ItemActiveTempBinding

class ActiveTempAdapter(private val tempInfos: List<TempInfo>) : RecyclerView.Adapter<BindingViewHolder>() {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = (holder.binding as ItemActiveTempBinding)
        binding.info = tempInfos[position]
        // Applies the new info to the views right away, so a reused row does not briefly show the
        // previous entry's values.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(ItemActiveTempBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = tempInfos.size

    companion object

}
