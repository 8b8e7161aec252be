/*
 * Wraps a data binding as a RecyclerView row, using the binding's root view as the item view.
 */
package privacy2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : Any>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
