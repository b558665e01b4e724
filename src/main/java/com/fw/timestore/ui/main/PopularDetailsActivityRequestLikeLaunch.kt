/*
 * Configures a request's result builder so that a response with empty data runs RequestLikeSuccess
 * with this activity and callback.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

class PopularDetailsActivityRequestLikeLaunch(
    val activity:PopularDetailsActivity,
    val callBack:CallBack
) : Function1<ResultBuilder<Any>, Unit> {

    override operator fun invoke(p1: ResultBuilder<Any>) {
        p1.onDataEmpty = RequestLikeSuccess(activity, callBack)
    }
}
