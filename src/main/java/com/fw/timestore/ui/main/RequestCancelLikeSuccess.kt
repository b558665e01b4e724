/*
 * Runs when cancelling a like returns empty data: shows a toast, calls the optional callback, and
 * resets the like fragment's list only once that fragment reports isCreate.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class RequestCancelLikeSuccess(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack?
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(activity, activity.resources.getString(R.string.item_popular_like_cancel))
        callBack?.onSuccess()
        val likeFragment = activity.likeFragment
        if (likeFragment.isCreate) {
            activity.likeFragment.resetRequestList()
        }
    }
}
