/*
 * Requests an issuer deletion through the model and maps the JSON reply to an IssuerDelBean. Code
 * 200 is shown with showIssuerDelDetail. Any other outcome, including a null bean or a failure
 * reported to onError, is routed to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerDelBean
import com.fw.timestore.ui.property.contract.IssuerDelContract
import com.fw.timestore.ui.property.model.IssuerDelModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerDel的主持者
 */

class IssuerDelPresenter(private val mView: IssuerDelContract.IIssuerDelView) : IssuerDelContract.IIssuerDelPresenter {
    private val mModel: IssuerDelContract.IIssuerDelModel = IssuerDelModel()

    override fun issuerDelFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerDelData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerDelBean::class.java)
                // A null bean skips the code check and takes the error branch with a null code and
                // msg.
                if (bean != null && bean.code == 200) {
                    mView.showIssuerDelDetail(bean)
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
