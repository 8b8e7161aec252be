/*
 * Delivers each setValue at most once. setValue raises a shared pending flag, and each wrapped
 * observer forwards a value only if it can atomically clear that flag. Only one observer receives
 * each value, and an observer that subscribes later gets no stale value.
 */
package app.usb

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner
        )  { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }

        }
    }
    
    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    companion object
}
