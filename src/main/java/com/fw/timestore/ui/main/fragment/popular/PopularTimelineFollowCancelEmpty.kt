/*
 * Runs when a follow-cancel request returns empty data: it notifies callBack and then always shows
 * the cancel-success toast, unlike the cancel-top handler, where the toast is optional.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

internal class PopularTimelineFollowCancelEmpty(
    private val callBack: CallBack?,
    private val fragment: PopularFragment,
) : Function0<Unit> {

    override fun invoke() {
        callBack?.onSuccess()
        ToastUtils.showShort(fragment.activity, fragment.resources.getString(R.string.details_tab_bottom_cancel_success))
    }
}
