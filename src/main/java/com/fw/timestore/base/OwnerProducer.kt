/*
 * Adapts a producer of Any? into a ViewModelStoreOwner producer by casting; a null or non-owner
 * result makes the cast throw.
 */
package com.fw.timestore.base

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
