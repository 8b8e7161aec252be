package app.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun <T> bind(item: T) {
        // 12 is the generated binding id of the bound item variable
        binding.setVariable(12, item)
        // Runs the binding now instead of on the next frame, so a reused row never shows the
        // previous item.
        binding.executePendingBindings()
    }

}
