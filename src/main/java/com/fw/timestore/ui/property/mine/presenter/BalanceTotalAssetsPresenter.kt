/*
 * Fetches balance total assets for a type string and routes the outcome to the view. The presenter
 * builds its own model and hands it an anonymous observer, which parses the raw reply into a
 * BalanceTotalAssetsBean. Only a parsed bean with code 200 reaches showBalanceTotalAssets; every
 * other outcome, including transport errors, ends in showErrorMsg.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.BalanceTotalAssetsBean
import com.fw.timestore.ui.property.mine.contract.BalanceTotalAssetsContract
import com.fw.timestore.ui.property.mine.model.BalanceTotalAssetsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class BalanceTotalAssetsPresenter(private val mView: BalanceTotalAssetsContract.IBalanceTotalAssetsView):BalanceTotalAssetsContract.IBalanceTotalAssetsPresenter {
     /**
      * Created here rather than injected, so each presenter instance works with its own
      * BalanceTotalAssetsModel.
      */
     private val mModel: BalanceTotalAssetsContract.IBalanceTotalAssetsModel = BalanceTotalAssetsModel()

     override fun balanceTotalAssetsFromNet(type:String,lifecycleProvider: LifecycleProvider<*>?) {
         mModel.balanceTotalAssetsData(type,lifecycleProvider, object : MyDataObsever<Any>(){
             override fun onSuccess(t: String) {
                 val mBalanceTotalAssetsBean: BalanceTotalAssetsBean? = JsonUtils.getResponseObject(t, BalanceTotalAssetsBean::class.java)
                 // A reply that fails to parse gives null and falls to the error branch, and so
                 // does a bean carrying code 500.
                 if (mBalanceTotalAssetsBean != null && mBalanceTotalAssetsBean.code==200){
                     mView.showBalanceTotalAssets(mBalanceTotalAssetsBean)
                 }else{
                     // When parsing returned null, both code and msg arrive as null.
                     mView.showErrorMsg(mBalanceTotalAssetsBean?.code,mBalanceTotalAssetsBean?.msg)
                 }
             }

             // Network or transport failures pass their code and message to the view unchanged.
             override fun onError(e: Int?, msg: String?) {
                 mView.showErrorMsg(e,msg)
             }

         })
     }

 }
