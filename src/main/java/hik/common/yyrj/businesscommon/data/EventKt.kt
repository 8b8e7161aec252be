/*
 * Maps each emitted value into a new one-shot Event wrapper.
 */
package hik.common.yyrj.businesscommon.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

fun <T> LiveData<T>.asEvent(): LiveData<Event<T>> {
    return this.map {
        Event(it)
    }
}
