package com.hikvision.album.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import album.BindingVariableIds

class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: T) {
        // Album rows name their variable albumItemViewModel, device album rows name it item.
        if (!binding.setVariable(BindingVariableIds.item, item)) {
            binding.setVariable(BindingVariableIds.albumItemViewModel, item)
        }
        // Applies bindings now so the row is complete before it is measured.
        binding.executePendingBindings()
    }
}
