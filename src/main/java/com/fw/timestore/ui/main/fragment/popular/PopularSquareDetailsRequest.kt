/*
 * Configures a request's ResultBuilder so that a successful square-details response goes to
 * PopularSquareDetailsSuccess with the same bean and callback; no other outcome handler is set
 * here.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class PopularSquareDetailsRequest(
    private val bean: MainPopularRecordsBean,
    private val callBack: CallBack?,
) : Function1<ResultBuilder<MainPopularRecordsBean>, Unit> {

    override fun invoke(it: ResultBuilder<MainPopularRecordsBean>) {
        it.setOnSuccess(
            PopularSquareDetailsSuccess(
                bean = bean,
                callBack = callBack,
            )
        )
    }
}
