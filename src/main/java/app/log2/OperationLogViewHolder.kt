package app.log2

import androidx.recyclerview.widget.RecyclerView
import com.hikvision.thermal.databinding.ListItemOperationLogBinding

/**
 * Holds one row's inflated log item binding for OperationLogAdapter to fill.
 */
class OperationLogViewHolder(val binding: ListItemOperationLogBinding) : RecyclerView.ViewHolder(binding.root)
