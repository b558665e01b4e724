/*
 * Fetches the locked position count for one issuer and shows it alongside that issuer's id. The id
 * is both sent to the model and captured by the observer, so the view receives it back with each
 * successful reply. Unparsable replies, non-200 codes and transport failures all go to
 * showErrorMsg.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionLockNumBean
import com.fw.timestore.ui.property.mine.contract.PositionLockNumContract
import com.fw.timestore.ui.property.mine.model.PositionLockNumModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PositionLockNumPresenter(private val mView: PositionLockNumContract.IPositionLockNumyView):PositionLockNumContract.IPositionLockNumyPresenter {
     private val mModel: PositionLockNumContract.IPositionLockNumyModel = PositionLockNumModel()

     override fun positionLockNumFromNet(issuerId:Long,lifecycleProvider: LifecycleProvider<*>?) {
         mModel.positionLockNumData(issuerId,lifecycleProvider, object : MyDataObsever<Any>(){
             override fun onSuccess(t: String) {
                 // A null result means the reply text could not be parsed into a
                 // PositionLockNumBean.
                 val mPositionLockNumBean: PositionLockNumBean? = JsonUtils.getResponseObject(t, PositionLockNumBean::class.java)
                 // Only code 200 counts as success; the same issuerId that was passed in is handed
                 // back with the bean.
                 if (mPositionLockNumBean != null && mPositionLockNumBean.code==200){
                     mView.showPositionLockNum(issuerId,mPositionLockNumBean)
                 }else{
                     // A null code and msg here mean parsing failed.
                     mView.showErrorMsg(mPositionLockNumBean?.code,mPositionLockNumBean?.msg)
                 }
             }

             override fun onError(e: Int?, msg: String?) {
                 // Transport-level failures are passed through untouched.
                 mView.showErrorMsg(e,msg)
             }

         })
     }

 }
