/*
 * Configures a result builder so that an empty-data response shows a vote success toast, then
 * reloads the activity's square details.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

/**
 * 投票
 */
internal class PopularDetailsActivityRequestVoteLaunch(
    private val activity: PopularDetailsActivity,
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnDataEmpty {
            ToastUtils.showShort(activity.resources.getString(R.string.item_popular_vote_success))
            // Unlike the other reloads in this package, this passes 120011 as a second argument to
            // requestSquareDetails.
            activity.requestSquareDetails(activity.id, 120011)
        }
    }
}
