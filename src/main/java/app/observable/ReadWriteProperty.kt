package app.observable

import kotlin.reflect.KProperty

/**
 * Base interface that can be used for implementing property delegates
 * of read-write properties.
 *
 * @param R The type of the receiver object.
 * @param T The type of property to delegate.
 */
public interface ReadWriteProperty<in R, T> : ReadOnlyProperty<R, T> {
    /**
     * Returns the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property being delegated.
     * @return the property value.
     */
    public override operator fun getValue(thisRef: R, property: KProperty<*>): T

    /**
     * Sets the value of the property for the given object.
     * @param thisRef the object for which the value is set.
     * @param property the metadata for the property being delegated.
     * @param value the value to set.
     */
    public operator fun setValue(thisRef: R, property: KProperty<*>, value: T)
}
