/*
 * Submits a custom issuer edit through the model and reports the parsed IssuerCustomEditBean back
 * to the view. typeSaveNext is never sent to the model; it is only handed back to the view with a
 * successful bean. Non-200 codes, a null bean and observer errors go to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerCustomEditBean
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.model.IssuerCustomEditModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerCustomEdit的主持者
 */

class IssuerCustomEditPresenter(private val mView: IssuerCustomEditContract.IIssuerCustomEditView) : IssuerCustomEditContract.IIssuerCustomEditPresenter {

    private val mModel: IssuerCustomEditContract.IIssuerCustomEditModel = IssuerCustomEditModel()

    override fun issuerCustomEditFromNet(typeSaveNext: String, params: String, lifecycleProvider: LifecycleProvider<*>?) {
        // Only params reaches the model; the anonymous observer captures typeSaveNext for use in
        // onSuccess.
        mModel.issuerCustomEditData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerCustomEditBean::class.java)
                if (bean != null && bean.code == 200) {
                    mView.showIssuerCustomEditDetail(typeSaveNext, bean)
                } else {
                    // A null bean gives showErrorMsg a null code and msg.
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(code: Int?, msg: String?) {
                mView.showErrorMsg(code, msg)
            }
        })
    }

}
