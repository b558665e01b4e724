/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call so the
 * owner is not needed any earlier.
 */
package com.fw.timestore.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
