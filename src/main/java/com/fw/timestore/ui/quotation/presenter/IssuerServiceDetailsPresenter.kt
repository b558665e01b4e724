/*
 * Fetches issuer service details for one id and shows them or an error. The model performs the
 * request. The observer turns the raw JSON into IssuerServiceDetailsBean and checks its code: 200
 * leads to showIssuerServiceDetailsDetail, and any other value or a null bean leads to
 * showErrorMsg.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerServiceDetailsBean
import com.fw.timestore.ui.quotation.contract.IssuerServiceDetailsContract
import com.fw.timestore.ui.quotation.model.IssuerServiceDetailsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerServiceDetailsPresenter(private val mView : IssuerServiceDetailsContract.IIssuerServiceDetailsView) : IssuerServiceDetailsContract.IIssuerServiceDetailsPresenter{

    private val mModel : IssuerServiceDetailsContract.IIssuerServiceDetailsModel = IssuerServiceDetailsModel()

    override fun getIssuerServiceDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerServiceDetailsData(id, lifecycleProvider, object : MyDataObsever<Any>(){

            override fun onSuccess(t: String) {
                val issuerServiceDetails = JsonUtils.getResponseObject(t, IssuerServiceDetailsBean::class.java)
                // Success needs both a non-null bean and code exactly 200. A response with code
                // 401, for example, is passed on as showErrorMsg(401, msg).
                if (issuerServiceDetails?.code != null && issuerServiceDetails.code == 200){
                    mView.showIssuerServiceDetailsDetail(issuerServiceDetails)
                }else{
                    mView.showErrorMsg(issuerServiceDetails?.code, issuerServiceDetails?.msg)
                }
            }

            // Errors from the request path are handed to the view as they arrive, with no retry.
            override fun onError(code: Int?, str: String?) {
                mView.showErrorMsg(code, str)
            }
        })
    }

}
