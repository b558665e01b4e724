/*
 * Sends a payment rule setting. setPaymentRuleFromNet hands its params string to
 * SetPaymentRuleModel, and the observer parses the reply as SetPaymentRuleBean. Code 200 goes to
 * showSetPaymentRuleDetail. Any other code, a reply that fails to parse or a request error goes to
 * showErrorMsg with whatever code and message are available.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.SetPaymentRuleBean
import com.fw.timestore.ui.property.contract.SetPaymentRuleContract
import com.fw.timestore.ui.property.model.SetPaymentRuleModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class SetPaymentRulePresenter(private val mView : SetPaymentRuleContract.ISetPaymentRuleView) : SetPaymentRuleContract.ISetPaymentRulePresenter {

    private val mModel : SetPaymentRuleContract.ISetPaymentRuleModel = SetPaymentRuleModel()

    override fun setPaymentRuleFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.setPaymentRuleData(params,lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                // getResponseObject may return null; the safe calls below then yield a null code
                // and msg.
                val entityObj = JsonUtils.getResponseObject(t, SetPaymentRuleBean::class.java)
                if(entityObj?.code==200){
                    mView.showSetPaymentRuleDetail(entityObj)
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
