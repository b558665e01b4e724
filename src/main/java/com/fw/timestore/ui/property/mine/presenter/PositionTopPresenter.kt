/*
 * Requests position top data with a prebuilt parameter string and displays the PositionTopBean
 * when the reply has code 200. The presenter owns its model and sends one request per call, and
 * the anonymous observer turns each reply into either showPositionTop or showErrorMsg.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionTopBean
import com.fw.timestore.ui.property.mine.contract.PositionTopContract
import com.fw.timestore.ui.property.mine.model.PositionTopModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PositionTopPresenter(private val mView: PositionTopContract.IPositionTopView):PositionTopContract.IPositionTopPresenter {
     private val mModel: PositionTopContract.IPositionTopModel = PositionTopModel()

     override fun positionTopFromNet(params:String,lifecycleProvider: LifecycleProvider<*>?) {
         mModel.positionTopData(params,lifecycleProvider, object : MyDataObsever<Any>(){
             override fun onSuccess(t: String) {
                 // Parses the raw reply; null means it did not map to a PositionTopBean.
                 val mPositionTopBean: PositionTopBean? = JsonUtils.getResponseObject(t, PositionTopBean::class.java)
                 // A parsed bean with code 200 is shown; code 0 or any other value counts as an
                 // error.
                 if (mPositionTopBean != null && mPositionTopBean.code==200){
                     mView.showPositionTop(mPositionTopBean)
                 }else{
                     mView.showErrorMsg(mPositionTopBean?.code,mPositionTopBean?.msg)
                 }
             }

             // Errors from the network path go to the view unchanged.
             override fun onError(e: Int?, msg: String?) {
                 mView.showErrorMsg(e,msg)
             }

         })
     }

 }
