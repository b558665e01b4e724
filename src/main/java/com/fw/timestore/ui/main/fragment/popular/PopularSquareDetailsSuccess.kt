/*
 * Copies endPayTime from the freshly fetched record into the existing bean, then notifies
 * callBack; a null response changes nothing and skips the callback.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class PopularSquareDetailsSuccess(
    private val bean: MainPopularRecordsBean,
    private val callBack: CallBack?,
) : Function1<MainPopularRecordsBean?, Unit> {

    override fun invoke(it: MainPopularRecordsBean?) {
        it?.let {
            bean.endPayTime = it.endPayTime
            callBack?.onSuccess()
        }
    }
}
