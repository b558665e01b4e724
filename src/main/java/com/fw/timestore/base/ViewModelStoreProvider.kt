/*
 * Exposes the activity's ViewModelStore, read when invoked, to code that needs a store supplier.
 */
package com.fw.timestore.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
