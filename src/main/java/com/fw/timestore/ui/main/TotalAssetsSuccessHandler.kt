/*
 * Passes the fetched assets bean to the reward dialog as its balance, ignoring null data or a null
 * dialog.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean

internal class TotalAssetsSuccessHandler(private val activity: PopularDetailsActivity) :
    (ChatTotalAssetsBean?) -> Unit {

    override fun invoke(data: ChatTotalAssetsBean?) {
        data?.let { activity.timeRewardDialog?.setBalance(it) }
    }
}
