/*
 * Sets up the appeal request's result builder so that both a success and an empty-data result show
 * the thanks toast. No error handler is assigned here.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

internal class PopularDetailsActivityAppealTimeLineLaunch(private val activity: PopularDetailsActivity) : Function1<ResultBuilder<Any>, Unit> {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.onSuccess = PopularDetailsActivityAppealTimeLineSuccess(activity)
        resultBuilder.onDataEmpty = PopularDetailsActivityAppealTimeLineEmpty(activity)
    }
}
