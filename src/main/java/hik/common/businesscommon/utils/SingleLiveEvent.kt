package hik.common.businesscommon.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * 描述：是否有待分发的新值
     */
    private val pending = AtomicBoolean(false)

    /**
     * [androidx.lifecycle.MutableLiveData.observe]
     *
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Each observer gets its own wrapper; the first wrapper to clear pending receives the
        // value, so only one observer is notified.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * [androidx.lifecycle.MutableLiveData.setValue]
     *
     * @param t 要发送的值
     */
    override fun setValue(t: T?) {
        // Set before dispatch so the wrappers see it; postValue also ends up here on the main
        // thread.
        pending.set(true)
        super.setValue(t)
    }

    companion object
}
