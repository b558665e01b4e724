/*
 * Shows the shield-success text from the fragment's resources as a short toast on its activity.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class PopularFragmentRequestTimelineShieldEmpty(private val fragment: PopularFragment) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(
            fragment.activity,
            fragment.resources.getString(R.string.details_tab_bottom_shield_success)
        )
    }
}
