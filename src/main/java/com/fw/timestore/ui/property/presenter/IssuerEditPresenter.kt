/*
 * Submits issuer edits through the model and hands the parsed IssuerEditBean back to the view,
 * together with the caller's typeSaveNext. Code 200 goes to showIssuerEditDetail. Other codes, a
 * null bean or an observer error reach showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerEditBean
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.model.IssuerEditModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerEdit的主持者
 */

class IssuerEditPresenter(private val mView: IssuerEditContract.IIssuerEditView) : IssuerEditContract.IIssuerEditPresenter {

    private val mModel: IssuerEditContract.IIssuerEditModel = IssuerEditModel()

    override fun issuerEditFromNet(typeSaveNext: String, params: String, lifecycleProvider: LifecycleProvider<*>?) {
        // typeSaveNext is not forwarded to the model; the observer keeps it for the success
        // callback.
        mModel.issuerEditData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerEditBean::class.java)
                if (bean != null && bean.code == 200) {
                    mView.showIssuerEditDetail(typeSaveNext, bean)
                } else {
                    // With a null bean, both code and msg reach the view as null.
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(code: Int?, msg: String?) {
                mView.showErrorMsg(code, msg)
            }
        })
    }


}
