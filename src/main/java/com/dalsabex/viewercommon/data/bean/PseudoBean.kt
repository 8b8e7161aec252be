package com.dalsabex.viewercommon.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * One palette (pseudo-colour) entry of the palette list: its icon, its shown name and the palette
 * value the module takes. [index] and [tag] are the module's own order and English key (for
 * example "whitehot"); entries built with three arguments leave them at 0 and "".
 * The selected state is observable, so a bound row redraws when it changes.
 */
class PseudoBean(
    val resId: Int,
    val name: String,
    val value: Int,
    val index: Int = 0,
    val tag: String = ""
) : BaseObservable() {

    @get:Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
