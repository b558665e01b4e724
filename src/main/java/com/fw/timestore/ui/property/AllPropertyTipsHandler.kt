/*
 * Stores a non-null string in the fragment's allPropertyTips; null keeps the previous value.
 */
package com.fw.timestore.ui.property

class AllPropertyTipsHandler(private val fragment: PropertyFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        value?.let {
            fragment.allPropertyTips = it
        }
    }
}
