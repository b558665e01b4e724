/*
 * Requests issuer IPO data with a params string built by the caller and reports the parsed
 * IssuerIpoBean to the view. The model performs the call, and the observer parses the reply. It
 * then splits on code 200 between the detail callback and showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerIpoBean
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.model.IssuerIpoModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerIpoPresenter(private val mView : IssuerIpoContract.IIssuerIpoView) : IssuerIpoContract.IIssuerIpoPresenter {

    private val mModel : IssuerIpoContract.IIssuerIpoModel = IssuerIpoModel()

    /**
     * typeSaveNext is not sent to the model. It is handed back unchanged with a successful result,
     * so the view receives the same tag it passed in.
     */
    override fun issuerIpoFromNet(typeSaveNext: String, params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerIpoData(params,lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, IssuerIpoBean::class.java)
                if(entityObj?.code==200){
                    mView.showIssuerIpoDetail(typeSaveNext,entityObj)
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
