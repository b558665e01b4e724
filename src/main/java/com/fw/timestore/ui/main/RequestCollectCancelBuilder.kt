/*
 * Routes an empty-data result from the collect-cancel call to RequestCollectCancelSuccess for the
 * given activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

internal class RequestCollectCancelBuilder(private val activity: PopularDetailsActivity) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.onDataEmpty = RequestCollectCancelSuccess(activity)
    }
}
