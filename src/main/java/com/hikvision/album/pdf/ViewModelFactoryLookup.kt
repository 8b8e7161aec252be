/*
 * Picks the view model factory for a request: the owner's default factory when the owner offers
 * one, otherwise the fragment's own default factory.
 */
package com.hikvision.album.pdf

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>): kotlin.jvm.internal.Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerLazy.value
            // An owner that does not implement HasDefaultViewModelProviderFactory maps to null,
            // which makes the elvis fall back to the fragment.
            val hasDefault = (if (owner !is HasDefaultViewModelProviderFactory) null else owner) as HasDefaultViewModelProviderFactory?
            return hasDefault?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
