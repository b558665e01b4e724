/*
 * Sets up a total-assets result so that, on success, the assets reach the reward dialog as its
 * balance.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean

internal class TotalAssetsResultHandler(private val activity: PopularDetailsActivity) :
    (ResultBuilder<ChatTotalAssetsBean>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<ChatTotalAssetsBean>) {
        resultBuilder.setOnSuccess(TotalAssetsSuccessHandler(activity))
    }
}
