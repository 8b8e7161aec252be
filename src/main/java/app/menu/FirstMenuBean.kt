/*
 * Menu item model for data binding, in which only selected notifies bound views when it changes;
 * the other fields are plain properties.
 */
package app.menu

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.resources.ids.BindingVariableIds

class FirstMenuBean : BaseObservable() {
    var resId: Int = 0

    /**
     * title and type must be assigned before equals, hashCode or toString is called, since reading
     * an unset lateinit property throws.
     */
    lateinit var title: String
    lateinit var type: MenuType
    var dependent: Boolean = false
    var selected: Boolean = false
        @Bindable get
        set(value) {
            field = value
            // Bindings on selected re-read the value after this notification.
            notifyPropertyChanged(BindingVariableIds.selected)
        }

    /**
     * Equality and hashCode cover all five fields, selected included, so toggling the selection
     * changes both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstMenuBean) return false

        if (resId != other.resId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (dependent != other.dependent) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + if (dependent) 1 else 0
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "FirstMenuBean(resId=$resId, title=$title, type=$type, dependent=$dependent, selected=$selected)"
    }
}
