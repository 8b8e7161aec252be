/*
 * Shows one title per help topic and passes the tapped topic to the callback given at
 * construction. The adapter reads the list as given and never changes it.
 */
package app.thermal.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsabex.viewer.R
import com.dalsabex.viewer.hikconfig.data.entity.HelpEntity

/**
 * 帮助目录：每行一个帮助主题的标题，点击打开该主题
 */
class HelpEntryAdapter(
    private val entries: List<HelpEntity>,
    private val onItemClick: (HelpEntity) -> Unit
) : RecyclerView.Adapter<HelpEntryAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_help_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_thermal_help_layout, parent, false))

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = entries[position]
        holder.title.setText(entry.title)
        // The listener is replaced on each bind and captures the entry bound now, so a reused row
        // reports its current topic, not one it showed before.
        holder.itemView.setOnClickListener { onItemClick(entry) }
    }
}
