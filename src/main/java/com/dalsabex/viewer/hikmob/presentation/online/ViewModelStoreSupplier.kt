/*
 * Returns the viewModelStore of the lazily held owner, so the first call initializes the Lazy and
 * the owner is created only when needed.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
