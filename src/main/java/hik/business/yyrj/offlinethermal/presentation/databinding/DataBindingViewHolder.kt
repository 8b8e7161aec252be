/*
 * Wraps a data binding as a RecyclerView holder; bind sets the layout's item variable, then
 * executes pending bindings so the row updates immediately.
 */
package hik.business.yyrj.offlinethermal.presentation.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.share.BindingFieldIds

/**
 * 数据绑定ViewHolder
 */
class DataBindingViewHolder<T>(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定数据到view
     * @param item 要绑定的数据项
     */
    fun bind(item: T) {
        binding.setVariable(BindingFieldIds.item, item)
        binding.executePendingBindings()
    }
}
