/*
 * Configures the delete-collect request's ResultBuilder. An empty-data success runs
 * CollectDeleteDone, and a failure runs CollectDeleteFailed.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 删除收藏构造
 */
class CollectDeleteBuilder(private val activity: ChatDetailActivity) : (ResultBuilder<Any>) -> Unit {

    override fun invoke(launchWithLoadingAndCollect: ResultBuilder<Any>) {
        launchWithLoadingAndCollect.onDataEmpty = CollectDeleteDone(activity)
        launchWithLoadingAndCollect.onFailed = CollectDeleteFailed
    }

}
