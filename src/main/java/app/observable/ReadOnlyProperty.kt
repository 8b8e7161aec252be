package app.observable

import kotlin.reflect.KProperty

/**
 * Base interface that can be used for implementing property delegates of read-only properties.
 *
 * @param R The type of the receiver object.
 * @param T The type of property to delegate.
 * @see ReadWriteProperty
 */
public fun interface ReadOnlyProperty<in R, out T> {
    /**
     * Returns the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property being delegated.
     * @return the property value.
     */
    public operator fun getValue(thisRef: R, property: KProperty<*>): T
}
