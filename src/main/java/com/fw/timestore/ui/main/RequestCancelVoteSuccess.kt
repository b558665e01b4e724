/*
 * Handles a successful vote cancellation by showing the cancel text as a toast and then reloading
 * the current item's details.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class RequestCancelVoteSuccess(private val activity: PopularDetailsActivity) : () -> Unit {
    override fun invoke() {
        val string = activity.resources.getString(R.string.item_popular_vote_cancel)
        ToastUtils.showShort(string)
        // reload the details with the vote-cancel request code
        activity.requestSquareDetails(activity.id, 120012)
    }
}
