/*
 * Returns the viewModelStore of the lazily held owner, so the owner is resolved the first time
 * this is invoked.
 */
package com.hikvision.album.fendetro.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
