/*
 * Sets up a ResultBuilder for a pay-time change. Completion reloads that record's square details,
 * and a failure toasts the returned message.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.ToastUtils

class ModifyTimelinePayTimeHandler(
    private val bean: MainPopularRecordsBean,
    private val fragment: PopularFragment,
    private val callBack: CallBack?
) : ((ResultBuilder<Any>) -> Unit) {
    override operator fun invoke(resultBuilder: ResultBuilder<Any>) {
        // The flag is true on error. A record with a null id is skipped, so nothing is reloaded
        // for it.
        resultBuilder.setOnComplete { error ->
            if (!error) bean.id?.let { fragment.requestSquareDetails(it, bean, callBack) }
        }
        resultBuilder.setOnFailed { code, msg ->
            msg?.let { ToastUtils.showShort(it) }
        }
    }
}
