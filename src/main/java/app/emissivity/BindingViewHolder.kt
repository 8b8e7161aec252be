/*
 * Wraps a data binding in a RecyclerView holder whose item view is the binding's root.
 */
package app.emissivity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
