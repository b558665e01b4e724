/*
 * Wraps one fixed fragment as a function that always returns that same instance.
 */
package com.fw.timestore.base

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
