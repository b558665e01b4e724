/*
 * Fetches an OSS policy from the server and hands the parsed OssPolicyBean to the view. The
 * lifecycle provider goes to the model untouched, so any lifecycle binding happens there. Success
 * means a parsed reply with code 200, and everything else goes to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.OssPolicyBean
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.model.OssPolicyModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class OssPolicyPresenter(private val mView : OssPolicyContract.IOssPolicyView) : OssPolicyContract.IOssPolicyPresenter {

    private val mModel : OssPolicyContract.IOssPolicyModel = OssPolicyModel()

    override fun ossPolicyFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.ossPolicyData( lifecycleProvider, object : MyDataObsever<Any>(){
            // t is the raw response text; it is parsed here rather than in the model.
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, OssPolicyBean::class.java)
                if(entityObj?.code==200){
                    mView.showOssPolicyDetail(entityObj)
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
