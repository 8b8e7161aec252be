/*
 * Binds a list of help detail entries to rows. Each row shows a description and, when the entry
 * has them, an image and a note. The adapter reads the list it was given at each bind and calls no
 * notify method itself.
 */
package app.thermal.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsabex.viewer.R
import com.dalsabex.viewer.hikconfig.data.entity.HelpDetailEntry

/**
 * 帮助详情：每一步的说明文字，以及可选的示意图和注意事项
 */
class HelpDetailAdapter(
    private val entries: List<HelpDetailEntry>
) : RecyclerView.Adapter<HelpDetailAdapter.Holder>() {

    /**
     * The three views are looked up once per holder, so binding only touches the cached
     * references.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val desc: TextView = view.findViewById(R.id.tv_help_desc)
        val image: ImageView = view.findViewById(R.id.iv_help_image)
        val note: TextView = view.findViewById(R.id.tv_help_note)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_thermal_help_detail_layout, parent, false))

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = entries[position]
        holder.desc.setText(entry.desc)
        // Visibility is set both ways on every bind because holders are reused: a row that showed
        // an image must hide it for an entry whose image is null.
        holder.image.visibility = if (entry.image == null) View.GONE else View.VISIBLE
        // The image is set only when present, so a GONE view keeps its previous image until a
        // later entry replaces it.
        entry.image?.let { holder.image.setImageResource(it) }
        holder.note.visibility = if (entry.note == null) View.GONE else View.VISIBLE
        entry.note?.let { holder.note.setText(it) }
    }
}
