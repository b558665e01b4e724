/*
 * Fetches issuer ticket data for one id via HttpHelper, passing the lifecycle provider and
 * observer through unchanged. Nothing happens if getInstance() returns null.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerTicketModel : IssuerTicketContract.IIssuerTicketModel{

    override fun issuerTicketData(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.issuerTicket(id, lifecycleProvider, observer)
    }

}
