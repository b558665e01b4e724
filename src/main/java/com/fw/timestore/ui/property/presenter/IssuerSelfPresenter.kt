/*
 * Fetches issuer-self data through IssuerSelfModel, taking no argument beyond the lifecycle
 * provider, and routes the parsed IssuerSelfBean to the view. A reply counts as success only when
 * it parses and carries code 200. Otherwise its code and msg go to showErrorMsg, or nulls if
 * parsing failed.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerSelfBean
import com.fw.timestore.ui.property.contract.IssuerSelfContract
import com.fw.timestore.ui.property.model.IssuerSelfModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerSelfPresenter(private val mView : IssuerSelfContract.IIssuerSelfView) : IssuerSelfContract.IIssuerSelfPresenter {

    private val mModel : IssuerSelfContract.IIssuerSelfModel = IssuerSelfModel()

    override fun issuerSelfFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerSelfData(lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, IssuerSelfBean::class.java)
                if(entityObj?.code==200){
                    mView.showIssuerSelfDetail(entityObj)
                }else{
                    mView.showErrorMsg(entityObj?.code,entityObj?.msg)
                }
            }
            // Request failures reuse the same error callback, with whatever code and message the
            // observer supplies.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t,str)
            }
        })
    }
}
