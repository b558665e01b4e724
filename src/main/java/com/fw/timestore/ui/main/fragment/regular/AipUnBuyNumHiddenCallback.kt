/*
 * Hides the regular-confirm card unconditionally, the same outcome as a zero count in
 * AipUnBuyNumCallback.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.utils.gone

class AipUnBuyNumHiddenCallback(
    private val activity: RegularInvestActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewBinding?.cvRegularConfirm?.gone()
    }
}
