/*
 * Loads one page of an issuer order's trades and hands the outcome to the view. The model sends
 * the request. The observer parses the raw JSON into IssuerOrderLastTradeBean and calls
 * showIssuerOrderLastTradeDetail only when the bean's code is 200; anything else goes to
 * showErrorMsg.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerOrderLastTradeBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.model.IssuerOrderLastTradeModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerOrderLastTradePresenter(private val mView: IssuerOrderLastTradeContract.IIssuerOrderLastTradeView) : IssuerOrderLastTradeContract.IIssuerOrderLastTradePresenter{

    private val mModel : IssuerOrderLastTradeContract.IIssuerOrderLastTradeModel = IssuerOrderLastTradeModel()

    override fun getIssuerOrderLastTradeFromNet(issuerId: Long, orderId: Long, current: Int, size: Int, lifecycleProvider: LifecycleProvider<*>?) {
        // The paging values current and size go to the model untouched, so the caller alone
        // decides which page is fetched.
        mModel.issuerOrderLastTradeData(issuerId, orderId, current, size, lifecycleProvider, object : MyDataObsever<Any>(){

            override fun onSuccess(t: String) {
                val issuerOrderLastTrade = JsonUtils.getResponseObject(t, IssuerOrderLastTradeBean::class.java)
                // Only code 200 counts as success. For example, a parsed code of 500 calls
                // showErrorMsg(500, msg), and a null bean calls showErrorMsg(null, null).
                if (issuerOrderLastTrade?.code != null && issuerOrderLastTrade.code == 200){
                    mView.showIssuerOrderLastTradeDetail(issuerOrderLastTrade)
                }else{
                    mView.showErrorMsg(issuerOrderLastTrade?.code, issuerOrderLastTrade?.msg)
                }
            }

            // Failures reported through onError reach the view with their code and text unchanged.
            override fun onError(code: Int?, str: String?) {
                mView.showErrorMsg(code, str)
            }
        })
    }

}
