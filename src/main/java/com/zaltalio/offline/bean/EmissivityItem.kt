/*
 * Holds one emissivity option as display text plus a selection flag; the flag's setter notifies
 * data binding through BR.selected so that bound list rows refresh.
 */
package com.zaltalio.offline.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.jalvoria.BR

data class EmissivityItem(
    // 材料发射率
    val emissivity: String = "",

    //是否选中
    private var selected: Boolean = false,
) : BaseObservable() {

    @Bindable
    fun isSelected(): Boolean {
        return selected
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
        notifyPropertyChanged(BR.selected)
    }


}
