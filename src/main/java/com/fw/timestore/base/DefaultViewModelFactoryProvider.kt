/*
 * Hands out the activity's default ViewModel factory, read from the activity on each invocation
 * rather than at construction.
 */
package com.fw.timestore.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () ->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
