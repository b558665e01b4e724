/*
 * Forwards the paged issuer order request unchanged to the HttpHelper singleton. If getInstance
 * returns null, nothing is requested and the observer is never called.
 */
package com.fw.timestore.ui.quotation.fragment.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.contract.IssuerOrderListContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerOrderListModel : IssuerOrderListContract.IIssuerOrderListModel {
    override fun issuerOrderListData(id: Long, current: Int,size: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.issuerOrderList(id , current , size , lifecycleProvider , observer)
    }
}
