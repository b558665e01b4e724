/*
 * Turns a rule off or on through two parallel requests that differ only in the model call and the
 * view callback they use. Each passes its type to the model, parses the reply as
 * RuleClosedOpenBean and routes code 200 to showRuleCloseDetail or showRuleOpenDetail. Both share
 * showErrorMsg for failures, so an error does not say which action failed.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.RuleClosedOpenBean
import com.fw.timestore.ui.property.contract.RuleClosedOpenContract
import com.fw.timestore.ui.property.model.RuleClosedOpenModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class RuleClosedOpenPresenter(private val mView : RuleClosedOpenContract.IRuleClosedOpenView) : RuleClosedOpenContract.IRuleClosedOpenPresenter {

    private val mModel : RuleClosedOpenContract.IRuleClosedOpenModel = RuleClosedOpenModel()

    /**
     * type is passed through unchanged; this presenter gives it no meaning of its own.
     */
    override fun ruleCloseFromNet(type: Int, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.puleClosedData(type,lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, RuleClosedOpenBean::class.java)
                if(entityObj?.code==200){
                    mView.showRuleCloseDetail(entityObj)
                }else{
                    mView.showErrorMsg(entityObj?.code,entityObj?.msg)
                }
            }
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t,str)
            }
        })
    }

    /**
     * Mirrors ruleCloseFromNet apart from puleOpenData and showRuleOpenDetail, so a change to
     * parsing or error handling must be made in both methods.
     */
    override fun ruleOpenFromNet(type: Int, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.puleOpenData(type,lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, RuleClosedOpenBean::class.java)
                if(entityObj?.code==200){
                    mView.showRuleOpenDetail(entityObj)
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
