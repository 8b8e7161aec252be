package com.hikvision.album.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import album.BindingVariableIds

class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: T) {
        binding.setVariable(BindingVariableIds.item, item)
        // Applies bindings now so the row is complete before it is measured.
        binding.executePendingBindings()
    }
}
