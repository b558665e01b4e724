/*
 * Fetches issuer sub-details for one id and reports the outcome to the view. The model starts the
 * request. The observer parses the raw JSON into IssuerSubDetailsBean and shows the details on
 * code 200, or the code and message otherwise.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.model.IssuerSubDetailsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerSubDetailsPresenter(private val mView : IssuerSubDetailsContract.IIssuerSubDetailsView) : IssuerSubDetailsContract.IIssuerSubDetailsPresenter{

    private val mModel : IssuerSubDetailsContract.IIssuerSubDetailsModel = IssuerSubDetailsModel()

    override fun getIssuerSubDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerSubDetailsData(id, lifecycleProvider, object : MyDataObsever<Any>(){

            override fun onSuccess(t: String) {
                val issuerSubDetails = JsonUtils.getResponseObject(t, IssuerSubDetailsBean::class.java)
                // A null bean or any code other than 200 takes the else branch. For example, code
                // 404 becomes showErrorMsg(404, msg).
                if (issuerSubDetails?.code != null && issuerSubDetails.code == 200){
                    mView.showIssuerSubDetailsDetail(issuerSubDetails)
                }else{
                    mView.showErrorMsg(issuerSubDetails?.code, issuerSubDetails?.msg)
                }
            }

            // onError failures are forwarded to the same showErrorMsg used for non-200 codes.
            override fun onError(code: Int?, str: String?) {
                mView.showErrorMsg(code, str)
            }
        })
    }

}
