/*
 * Shows a fixed list of SearchMatchItem log entries, one OperationLogViewHolder per row. Each row
 * is filled with the type, the content and a reformatted start time from the item's logDescriptor,
 * and taps are reported through onItemClickListener. Items without a descriptor bind as blank rows
 * that do nothing when tapped.
 */
package app.log2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hikvision.mdns.bean.SearchMatchItem
import com.hikvision.thermal.databinding.ListItemOperationLogBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OperationLogAdapter(
    private val logs: List<SearchMatchItem>,
    private val onItemClickListener: (SearchMatchItem) -> Unit
) : RecyclerView.Adapter<OperationLogViewHolder>() {

    /**
     * The Z is a quoted literal, so no zone offset is read; parsing and display both use the
     * default zone and locale, so the time reads the same after conversion.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    private val displayFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Returns the input unchanged when parsing throws or yields null; a missing StartDateTime
     * arrives as an empty string, fails to parse and shows as empty.
     */
    private fun formatDateTime(isoDateTime: String): String {
        return try {
            val date = isoFormat.parse(isoDateTime) ?: return isoDateTime
            displayFormat.format(date)
        } catch (e: ParseException) {
            isoDateTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationLogViewHolder {
        val binding = ListItemOperationLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OperationLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OperationLogViewHolder, position: Int) {
        val item = logs[position]
        // A null descriptor clears the recycled holder's text and click listener.
        val logDescriptor = item.logDescriptor
        if (logDescriptor == null) {
            holder.binding.tvOperationType.text = ""
            holder.binding.tvOperationContent.text = ""
            holder.binding.tvOperationTime.text = ""
            holder.itemView.setOnClickListener(null)
            return
        }

        // Bind data using metadata and ViewBinding
        holder.binding.tvOperationType.text = logDescriptor.metaId
        holder.binding.tvOperationContent.text = logDescriptor.logInfo
        holder.binding.tvOperationTime.text = formatDateTime(logDescriptor.StartDateTime ?: "")

        // The click hands back the item in logs at the position this holder was bound to.
        holder.itemView.setOnClickListener { onItemClickListener(logs[position]) }
    }

    override fun getItemCount() = logs.size
}
