package app.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the palette list: keeps the row's binding so the adapter can bind a PseudoBean to it.
 */
class PseudoViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
