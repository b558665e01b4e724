/*
 * Runs when a follow request returns empty data: it notifies callBack first, then shows the
 * follow-success toast from the fragment's resources.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

internal class PopularTimelineFollowEmpty(
    private val callBack: CallBack?,
    private val fragment: PopularFragment,
) : Function0<Unit> {

    override fun invoke() {
        callBack?.onSuccess()
        ToastUtils.showShort(fragment.activity, fragment.resources.getString(R.string.details_tab_bottom_following_success))
    }
}
