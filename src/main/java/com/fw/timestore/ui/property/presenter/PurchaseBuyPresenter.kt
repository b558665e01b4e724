/*
 * Sends a purchase request with the caller's params and, when it succeeds, updates the locally
 * cached user info as well as the view. A reply with code 200 is shown through
 * showPurchaseBuyDetail. After that, the stored user info is read, its isPayPassword flag set to 1
 * and saved back. Failed replies and request errors change nothing locally.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.property.contract.PurchaseBuyContract
import com.fw.timestore.ui.property.model.PurchaseBuyModel
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PurchaseBuyPresenter(private val mView : PurchaseBuyContract.IPurchaseBuyView) : PurchaseBuyContract.IPurchaseBuyPresenter {

    private val mModel : PurchaseBuyContract.IPurchaseBuyModel = PurchaseBuyModel()

    override fun purchaseBuyFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.purchaseBuyData(params,lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, PurchaseBuyBean::class.java)
                if(entityObj?.code==200){
                    // The view is told first, so code inside showPurchaseBuyDetail that reads the
                    // cached user info still sees the previous flag.
                    mView.showPurchaseBuyDetail(entityObj)
                    // the pay password is set once a purchase succeeds; keep the cached user info in step
                    val userinfoBean = SharedPreferenceUtils.getUserInfo()
                    // If data is null, the flag is skipped but the unchanged info is still saved.
                    userinfoBean.data?.isPayPassword= 1
                    SharedPreferenceUtils.saveUerInfo(userinfoBean)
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
