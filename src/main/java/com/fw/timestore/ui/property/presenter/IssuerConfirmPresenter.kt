/*
 * Posts an issuer confirmation through the model, parses the reply into an IssuerConfirmBean and
 * hands it to the view. Only code 200 reaches showIssuerConfirmDetail. Other codes, a null parse
 * result and failures reported to onError all land in showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerConfirmBean
import com.fw.timestore.ui.property.contract.IssuerConfirmContract
import com.fw.timestore.ui.property.model.IssuerConfirmModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerConfirm的主持者
 */

class IssuerConfirmPresenter(private val mView: IssuerConfirmContract.IIssuerConfirmView) : IssuerConfirmContract.IIssuerConfirmPresenter {
    /**
     * Each presenter owns its own model instance, built when the presenter is constructed.
     */
    private val mModel: IssuerConfirmContract.IIssuerConfirmModel = IssuerConfirmModel()

    override fun issuerConfirmFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerConfirmData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerConfirmBean::class.java)
                if (bean != null && bean.code == 200) {
                    mView.showIssuerConfirmDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            // Failures reported by the observer skip parsing and pass their code and msg straight
            // to the view.
            override fun onError(code: Int?, msg: String?) {
                mView.showErrorMsg(code, msg)
            }
        })
    }

}
