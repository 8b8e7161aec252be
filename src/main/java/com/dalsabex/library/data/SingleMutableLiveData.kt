/*
 * A MutableLiveData that delivers each set value at most once: setValue raises a pending flag, and
 * the wrapped observer forwards only when it can clear it.
 */
package com.dalsabex.library.data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 处理 liveData通知事件分发重复的问题,如事件分发到再次订阅
 */
class SingleMutableLiveData<T> : MutableLiveData<T>() {


    private val pending = AtomicBoolean(false)

    companion object {
        private const val TAG = "SingleMutableLiveData"
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        super.observe(owner, Observer {
            // The first observer to run for a value clears the flag, so later or re-subscribing
            // observers receive nothing.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    fun call() {
        setValue(null)
    }
}
