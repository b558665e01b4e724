/*
 * Requests k-line data for an issuer through HttpHelper.kLine, forwarding the from and to bounds,
 * the period string and the limit unchanged. The observer receives the raw result.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.trello.rxlifecycle2.LifecycleProvider

class KlineModel : KlineContract.IKlineModel{

    override fun klineData(issuerId: Long, from: Long, to: Long, period: String, limit: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.kLine(issuerId, from, to, period, limit, lifecycleProvider, observer)
    }

}
