/*
 * Sends an issuer cancel request through the model and turns the JSON reply into an
 * IssuerCancelBean for the view. Code 200 goes to showIssuerCancelDetail. Any other code, a null
 * bean, or a failure reported to onError ends in showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerCancelBean
import com.fw.timestore.ui.property.contract.IssuerCancelContract
import com.fw.timestore.ui.property.model.IssuerCancelModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerCancel的主持者
 */

class IssuerCancelPresenter(private val mView: IssuerCancelContract.IIssuerCancelView) : IssuerCancelContract.IIssuerCancelPresenter {

    private val mModel: IssuerCancelContract.IIssuerCancelModel = IssuerCancelModel()

    override fun issuerCancelFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerCancelData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerCancelBean::class.java)
                // If code is null, the == 200 test is false, so the reply takes the error branch.
                if (bean != null && bean.code == 200) {
                    mView.showIssuerCancelDetail(bean)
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
