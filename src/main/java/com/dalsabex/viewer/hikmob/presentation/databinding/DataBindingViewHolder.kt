/*
 * Adapts a data-binding layout to a RecyclerView row, binding each item into it.
 */
package com.dalsabex.viewer.hikmob.presentation.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.BindingVariableIds

class DataBindingViewHolder<in T>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: T) {
        binding.setVariable(BindingVariableIds.item, item)
        // Flushes now, so views show this item before the row is measured.
        binding.executePendingBindings()
    }
}
