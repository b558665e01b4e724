/*
 * Loads the payment rule for a user id and shows it together with an issuer id and a held volume
 * supplied by the caller. Only uid goes to the model; the observer captures issuerId and
 * holdVolume and hands them back to the view with the parsed IssuerPaymentRuleBean when the reply
 * has code 200. Anything else ends in showErrorMsg.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.IssuerPaymentRuleBean
import com.fw.timestore.ui.property.mine.contract.IssuerPaymentRuleContract
import com.fw.timestore.ui.property.mine.model.IssuerPaymentRuleModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerPaymentRulePresenter(private val mView: IssuerPaymentRuleContract.IIssuerPaymentRuleView):IssuerPaymentRuleContract.IIssuerPaymentRulePresenter {
    private val mModel: IssuerPaymentRuleContract.IIssuerPaymentRuleModel = IssuerPaymentRuleModel()

     /**
      * issuerId and holdVolume are not sent over the network; they only ride along to
      * showIssuerPaymentRule.
      */
     override fun issuerPaymentRuleFromNet(uid:Long,issuerId:Long,holdVolume:Double,lifecycleProvider: LifecycleProvider<*>?) {
         mModel.issuerPaymentRuleData(uid,lifecycleProvider, object : MyDataObsever<Any>(){
             override fun onSuccess(t: String) {
                 val mIssuerPaymentRuleBean: IssuerPaymentRuleBean? = JsonUtils.getResponseObject(t, IssuerPaymentRuleBean::class.java)
                 // Success needs both a successful parse and code 200; a null bean or any other
                 // code is reported as an error.
                 if (mIssuerPaymentRuleBean != null && mIssuerPaymentRuleBean.code==200){
                     mView.showIssuerPaymentRule(issuerId,holdVolume,mIssuerPaymentRuleBean)
                 }else{
                     // Code and msg are both null when the reply could not be parsed.
                     mView.showErrorMsg(mIssuerPaymentRuleBean?.code,mIssuerPaymentRuleBean?.msg)
                 }
             }

             override fun onError(e: Int?, msg: String?) {
                 // Transport errors are forwarded to the view as received.
                 mView.showErrorMsg(e,msg)
             }

         })
     }

 }
