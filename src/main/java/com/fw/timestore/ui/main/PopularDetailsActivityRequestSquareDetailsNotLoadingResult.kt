/*
 * Sets up the delayed details reload with its own success and failure handlers. Unlike the plain
 * details path, it takes no event code, so nothing is broadcast afterwards.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PopularDetailsActivityRequestSquareDetailsNotLoadingResult(
    val activity:PopularDetailsActivity
) : Function1<ResultBuilder<MainPopularRecordsBean>, Unit>{

    override operator fun invoke(p: ResultBuilder<MainPopularRecordsBean>) {
        p.onSuccess = PopularDetailsActivityRequestSquareDetailsNotLoadingSuccess(activity)
        p.onFailed = PopularDetailsActivityRequestSquareDetailsNotLoadingFailed(activity)
    }

}
