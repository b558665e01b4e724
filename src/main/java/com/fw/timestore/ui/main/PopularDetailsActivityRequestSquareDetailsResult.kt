/*
 * Sets up the details request's result builder. It passes eventCode to the success handler so the
 * loaded bean can be broadcast, and it attaches the toast or no-data failure handler.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PopularDetailsActivityRequestSquareDetailsResult(
    val activity:PopularDetailsActivity,
    val eventCode:Int
) : Function1<ResultBuilder<MainPopularRecordsBean>, Unit>{

    override operator fun invoke(p: ResultBuilder<MainPopularRecordsBean>) {
        p.onSuccess = PopularDetailsActivityRequestSquareDetailsSuccess(activity, eventCode)
        p.onFailed = PopularDetailsActivityRequestSquareDetailsFailed(activity)
    }

}
