/*
 * Keeps no owner itself; each call runs the wrapped producer and returns the view model store
 * owner it yields.
 */
package com.hikvision.album.pdf

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: kotlin.jvm.functions.Function0<ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<ViewModelStoreOwner>(0), kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
