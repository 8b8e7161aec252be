/*
 * Holds one measurement shape's row: its id, its shape type, and the name, max, min and average
 * texts. Each text is exposed as a bindable property whose setter notifies its own BR field, so
 * bound views update.
 */
package com.zaltalio.offline.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.jalvoria.BR
import hik.common.yyrj.uicommon.widget.songoku.ThermalShapeType

data class TempInfo(
    var id: Int,
    val type: ThermalShapeType,

    private var name: String,
    private var max: String,
    private var min: String = "-",
    private var avg: String = "-"
) : BaseObservable() {
    @Bindable
    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
        notifyPropertyChanged(BR.name)
    }

    @Bindable
    fun getMax(): String {
        return max
    }

    fun setMax(max: String) {
        this.max = max
        notifyPropertyChanged(BR.max)
    }

    @Bindable
    fun getMin(): String {
        return min
    }

    fun setMin(min: String) {
        this.min = min
        notifyPropertyChanged(BR.min)
    }

    @Bindable
    fun getAvg(): String {
        return avg
    }

    fun setAvg(avg: String) {
        this.avg = avg
        notifyPropertyChanged(BR.avg)
    }
}
