/*
 * Calls the wrapped supplier on every invoke, so each call returns whatever owner that supplier
 * gives at the time.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner 提供者
 */
class ViewModelOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }
}
