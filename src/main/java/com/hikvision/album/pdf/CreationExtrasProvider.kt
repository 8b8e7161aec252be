/*
 * Supplies the creation extras for building a view model: a non-null result from the optional
 * producer wins, otherwise the owner's default extras, otherwise the empty extras.
 */
package com.hikvision.album.pdf

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
            val extras = extrasProducer?.invoke()
            return if (extras != null) {
                extras
            } else {
                // The lazy owner is read only on this path, so a producer that returns extras
                // never forces the owner to resolve.
                val owner = ownerLazy.value
                val hasDefault = (if (owner !is HasDefaultViewModelProviderFactory) null else owner) as HasDefaultViewModelProviderFactory?
                if (hasDefault != null) {
                    hasDefault.defaultViewModelCreationExtras
                } else CreationExtras.Empty
            }
    }
}
