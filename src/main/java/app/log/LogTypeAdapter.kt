/*
 * Shows a fixed list of strings as rows; tapping a row passes that row's string to the listener
 * given at construction.
 */
package app.log

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pm_applog_businesscmp.databinding.ListItemLogTypeBinding

internal class LogTypeAdapter(
    private val items: List<String>,
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as LogTypeViewHolder).apply {
            bindContent(item)
            bindClickListener(item)
        }
    }

    /**
     * Passing false keeps the inflated row detached, because RecyclerView attaches it to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogTypeViewHolder(
            ListItemLogTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    inner class LogTypeViewHolder(
        private val binding: ListItemLogTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindContent(model: String) {
            binding.content.text = model
        }
        fun bindClickListener(model: String) {
            // Setting a new listener on every bind makes a recycled row report its current item.
            binding.setClickListener {
                listener.invoke(model)
            }
        }
    }
}
