package app.observable

import kotlin.reflect.KProperty

/**
 * The implementation of properties whose value can be changed with callbacks
 * reporting the modification event.
 * A change is allowed if [beforeChange] returns `true` and is rejected if it returns `false`.
 *
 * @param initialValue the initial value of the property.
 */
public abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    /**
     * Holds the current value for the single property this instance delegates.
     */
    private var value = initialValue

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     * If the callback returns `true` the value of the property is being set to the new value,
     * and if the callback returns `false` the new value is discarded and the property remains its original value.
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     */
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V): Unit {}


    public override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // beforeChange still sees the old value stored; returning false skips both the write and
        // afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        // Stored before afterChange, so the callback reads the new value through the property.
        this.value = value
        // Runs even when the new value equals the old one.
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
