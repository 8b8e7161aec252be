/*
 * Shows security log search results in a RecyclerView, one row per SearchMatchItem, by copying
 * fields of each item's log descriptor into an inflated row binding; refreshDataList replaces the
 * whole list at once.
 */
package app.securitylog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hikvision.mdns.bean.SearchMatchItem
import com.hikvision.mdns.databinding.ListSecurityLogItemBinding

class SecurityLogAdapter : RecyclerView.Adapter<SecurityLogAdapter.SecurityLogViewHolder>() {

    /**
     * Only refreshDataList changes this list, so getItemCount and onBindViewHolder always read the
     * same contents.
     */
    private val items = mutableListOf<SearchMatchItem>()

    class SecurityLogViewHolder(val binding: ListSecurityLogItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SecurityLogAdapter.SecurityLogViewHolder {
        val binding = ListSecurityLogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SecurityLogViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SecurityLogViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            metaId.text = item.logDescriptor?.metaId
            startDateTime.text = item.logDescriptor?.StartDateTime
            // The string template turns the value into text, so a missing descriptor or ID shows
            // the word null, while the other fields get null text and show empty.
            localID.text = "${item.logDescriptor?.localID}"
            userName.text = item.logDescriptor?.userName
            logInfo.text = item.logDescriptor?.logInfo
            ipAddress.text = item.logDescriptor?.ipAddress
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshDataList(dataList: List<SearchMatchItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size


}
