/*
 * Loads one issuer's details by id through the model, parses the reply into an IssuerDetailsBean
 * and passes it to the view. Success requires a non-null code equal to 200. Anything else, and any
 * error reported by the observer, goes to showErrorMsg with whatever code and msg are available.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerDetailsBean
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.model.IssuerDetailsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerDetails的主持者
 */

class IssuerDetailsPresenter(private val mView: IssuerDetailsContract.IIssuerDetailsView) : IssuerDetailsContract.IIssuerDetailsPresenter {

    private val mModel: IssuerDetailsContract.IIssuerDetailsModel = IssuerDetailsModel()

    override fun issuerDetailsFromNet(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?) {
        // The Long issuerId is passed on as it is; this presenter does not check its range.
        mModel.issuerDetailsData(issuerId, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerDetailsBean::class.java)
                if (bean != null && bean.code != null && bean.code == 200) {
                    mView.showIssuerDetailsDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(code: Int?, msg: String?) {
                mView.showErrorMsg(code, msg)
            }
        })
    }

}
