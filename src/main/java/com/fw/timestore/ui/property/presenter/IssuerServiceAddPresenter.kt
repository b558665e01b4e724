/*
 * Submits an issuer service addition. issuerServiceAddFromNet passes its params string to the
 * model, whose observer parses the reply as IssuerServiceAddBean. A code of 200 shows the detail.
 * Any other code, an unparseable reply or a request error all reach showErrorMsg, so the view can
 * tell these cases apart only by the values it receives.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerServiceAddBean
import com.fw.timestore.ui.property.contract.IssuerServiceAddContract
import com.fw.timestore.ui.property.model.IssuerServiceAddModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerServiceAddPresenter(private val mView : IssuerServiceAddContract.IIssuerServiceAddView) : IssuerServiceAddContract.IIssuerServiceAddPresenter {

    private val mModel : IssuerServiceAddContract.IIssuerServiceAddModel = IssuerServiceAddModel()

    /**
     * The presenter neither checks nor changes params; it is forwarded to the model as given.
     */
    override fun issuerServiceAddFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerServiceAddData(params,lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, IssuerServiceAddBean::class.java)
                if(entityObj?.code==200){
                    mView.showIssuerServiceAddDetail(entityObj)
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
