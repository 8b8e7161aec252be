/*
 * Shows a list of nullable strings in a RecyclerView, one inflated item_info row per entry,
 * writing each string into that row's tv_info text view.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StringListAdapter(
    private val items: List<String?>,
    private val context: Context
) : RecyclerView.Adapter<StringListAdapter.ViewHolder?>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null entries render as empty text, and the text view is looked up again on every bind.
        holder.itemView.findViewById<TextView>(ViewIdRes.tv_info).setText(items.get(position) ?: "")
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        LayoutInflater.from(context).inflate(
            LayoutIdRes.item_info, parent, false
        )
    )

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val infoText: TextView
        init {
            infoText = view.findViewById<TextView>(ViewIdRes.tv_info)
        }
    }
}
