/*
 * Sends custom issuer data through the model and delivers the parsed IssuerCustomBean to the view.
 * typeSaveNext is passed along with the bean, but it stays local and is not sent to the model. A
 * reply counts as success only when its code is non-null and equal to 200. Otherwise, or on an
 * observer error, showErrorMsg is called.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerCustomBean
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.model.IssuerCustomModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * IssuerCustom的主持者
 */

class IssuerCustomPresenter(private val mView: IssuerCustomContract.IIssuerCustomView) : IssuerCustomContract.IIssuerCustomPresenter {

    private val mModel: IssuerCustomContract.IIssuerCustomModel = IssuerCustomModel()

    override fun issuerCustomFromNet(typeSaveNext: String, params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerCustomData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, IssuerCustomBean::class.java)
                if (bean != null && bean.code != null && bean.code == 200) {
                    // typeSaveNext is passed back exactly as the caller gave it.
                    mView.showIssuerCustomDetail(typeSaveNext, bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(code: Int?, msg: String?) {
                mView.showErrorMsg(code, msg);
            }
        });
    }

}
