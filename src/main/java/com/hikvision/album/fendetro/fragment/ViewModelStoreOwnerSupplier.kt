/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner, so a result of any other
 * type makes the cast throw.
 */
package com.hikvision.album.fendetro.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerSupplier(private val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = supplier.invoke() as ViewModelStoreOwner
}
