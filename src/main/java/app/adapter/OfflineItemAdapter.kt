package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hik.business.yyrj.offlinethermal.data.offline.OfflineItemData
import hik.business.yyrj.offlinethermal.databinding.ItemPdfInfoBinding

/**
 * The rows of a report page's information lists: the name, then its value (type 0) or its values
 * side by side (type 1, the max / min / average of a measurement).
 */
class OfflineItemAdapter : RecyclerView.Adapter<OfflineItemAdapter.Holder>() {

    class Holder(val binding: ItemPdfInfoBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<OfflineItemData>()

    fun refreshDataList(dataList: List<OfflineItemData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPdfInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.name
        holder.binding.text.text = if (item.type == 0) item.value else item.valueList.filterNotNull().joinToString("  ")
    }
}
