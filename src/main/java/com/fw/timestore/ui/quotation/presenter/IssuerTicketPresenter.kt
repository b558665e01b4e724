/*
 * Loads issuer ticket data for one id and passes it to the view. The model sends the request. The
 * observer parses the raw JSON into IssuerTicketBean and calls showIssuerTicketDetail when the
 * code is 200, else showErrorMsg.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.model.IssuerTicketModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerTicketPresenter(private val mView : IssuerTicketContract.IIssuerTicketView) : IssuerTicketContract.IIssuerTicketPresenter{

    private val mModel : IssuerTicketContract.IIssuerTicketModel = IssuerTicketModel()

    override fun getIssuerTicketFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerTicketData(id, lifecycleProvider, object : MyDataObsever<Any>(){

            override fun onSuccess(t: String) {
                val issuerTicket = JsonUtils.getResponseObject(t, IssuerTicketBean::class.java)
                // Any code but 200, or a null parse result, is treated as failure; null gives
                // showErrorMsg(null, null).
                if (issuerTicket?.code != null && issuerTicket.code == 200){
                    mView.showIssuerTicketDetail(issuerTicket)
                }else{
                    mView.showErrorMsg(issuerTicket?.code, issuerTicket?.msg)
                }
            }

            // Failures delivered to onError reach the view's showErrorMsg unchanged.
            override fun onError(code: Int?, str: String?) {
                mView.showErrorMsg(code, str)
            }
        })
    }

}
