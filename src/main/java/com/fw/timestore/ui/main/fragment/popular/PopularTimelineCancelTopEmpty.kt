/*
 * Runs when a cancel-top request returns empty data. It notifies callBack first, reloads the list
 * only when currentType is 6, and shows the success toast only if toast is true.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

internal class PopularTimelineCancelTopEmpty(
    private val callBack: CallBack?,
    private val fragment: PopularFragment,
    private val toast: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        callBack?.onSuccess()
        if (fragment.currentType == 6) fragment.refresh()
        if (toast) ToastUtils.showShort(fragment.activity, fragment.resources.getString(R.string.details_tab_bottom_cancel_success))
    }
}
