/*
 * Binds each ItemSelectBean to a row that shows its name and a radio button reflecting its select
 * flag; the button is hidden entirely when showSelect is false. A tapped row passes its index to
 * onItemClickListener, and the adapter does not change the selection itself; the caller updates
 * the flags and calls refreshDataList.
 */
package hik.common.yyrj.businesscommon.itemselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hik.common.yyrj.businesscommon.databinding.ListItemItemSelectBinding

class ItemSelectRVAdapter(private val showSelect: Boolean) : RecyclerView.Adapter<ItemSelectRVAdapter.ItemSelectViewHolder>() {
    var onItemClickListener: ((View, Int) -> Unit)? = null
    var dataList: MutableList<ItemSelectBean> = ArrayList()

    /**
     * Copies the given items into the adapter's own list and redraws every row, so items added to
     * or removed from the caller's list appear only after another call.
     */
    fun refreshDataList(dataList: List<ItemSelectBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemSelectViewHolder, position: Int) {
        val index: Int = holder.bindingAdapterPosition
        val data = dataList[index]
        val binding = holder.binding
        binding.tvName.text = data.name
        // The radio button does not take clicks itself, so a tap on the row goes to the row's
        // listener.
        binding.rbSelect.isClickable = (false)
        binding.rbSelect.isChecked = (data.select)
        binding.rbSelect.visibility = if (showSelect) View.VISIBLE else View.GONE //消失且不占位
        binding.root.setOnClickListener { v ->
            if (null != onItemClickListener) {
                onItemClickListener!!.invoke(v, index)
            }
        }
    }

    class ItemSelectViewHolder(var binding: ListItemItemSelectBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectViewHolder {
        return ItemSelectViewHolder(
            ListItemItemSelectBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
