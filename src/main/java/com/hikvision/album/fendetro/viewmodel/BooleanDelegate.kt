/*
 * Backs a delegated Boolean property with an ObservableBoolean seeded from the constructor
 * argument, so every read and write goes through it.
 */
package com.hikvision.album.fendetro.viewmodel

import androidx.databinding.ObservableBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanDelegate(value: Boolean ) : ReadWriteProperty<Any?, Boolean> {
    /**
     * Holds only the initial value, because setValue never updates it.
     */
    var value = value
    private var observableValue =  ObservableBoolean(value)
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        observableValue.set(value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return observableValue.get()
    }
}
