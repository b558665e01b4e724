/*
 * Loads issuer info for one screen. issuerInfoFromNet asks the model for the data, and the
 * observer it passes in turns the reply into an IssuerInfoBean and reports back to the view. Only
 * a parsed reply whose code equals 200 reaches showIssuerInfoDetail; every other outcome goes to
 * showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerInfoBean
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.model.IssuerInfoModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerInfoPresenter(private val mView : IssuerInfoContract.IIssuerInfoView) : IssuerInfoContract.IIssuerInfoPresenter {

    private val mModel : IssuerInfoContract.IIssuerInfoModel = IssuerInfoModel()

    override fun issuerInfoFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerInfoData(lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, IssuerInfoBean::class.java)
                // If parsing yields null, this comparison is false, so the view gets
                // showErrorMsg(null, null).
                if(entityObj?.code==200){
                    mView.showIssuerInfoDetail(entityObj)
                }else{
                    mView.showErrorMsg(entityObj?.code,entityObj?.msg)
                }
            }
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t,str)
            }
        })
    }
}
