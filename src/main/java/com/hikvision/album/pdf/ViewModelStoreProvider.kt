package com.hikvision.album.pdf

import androidx.fragment.app.o0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Reads the store from the owner in ownerLazy on each call.
     */
    override fun invoke(): ViewModelStore {
        val viewModelStore = o0_2.a(ownerLazy).viewModelStore
        return viewModelStore
    }
}
