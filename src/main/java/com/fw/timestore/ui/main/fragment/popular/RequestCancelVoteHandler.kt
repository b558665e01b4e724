/*
 * Completion handler for cancelling a vote. When the flag reports no failure, it toasts the cancel
 * text and notifies the optional callback.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class RequestCancelVoteHandler(
    private val fragment: PopularFragment,
    private val callBack: CallBack?
) :
    ((Boolean) -> Unit) {

    override operator fun invoke(failed: Boolean) {
        // On failure nothing happens, so the caller gets no callback at all.
        if (!failed) {
            ToastUtils.showShort(
                fragment.activity,
                fragment.resources.getString(R.string.item_popular_vote_cancel)
            )
            callBack?.onSuccess()
        }
    }
}
