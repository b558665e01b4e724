/*
 * Uploads one multipart picture part and reports the server's UpLoadPictureBean to the view when
 * the reply has code 200. Parse failures and non-200 codes surface through showErrorMsg with the
 * bean's own code and message. Transport errors keep their code but always show the fixed text
 * "upLoadError".
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.UpLoadPictureBean
import com.fw.timestore.ui.property.mine.contract.UpLoadPictureContract
import com.fw.timestore.ui.property.mine.model.UpLoadPictureModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider
import okhttp3.MultipartBody

class UpLoadPicturePresenter(private val mView: UpLoadPictureContract.IUpLoadPictureView):UpLoadPictureContract.IUpLoadPicturePresenter {
    private val mModel: UpLoadPictureContract.IUpLoadPictureModel = UpLoadPictureModel()

     override fun upLoadPictureFromNet(part: MultipartBody.Part?, lifecycleProvider: LifecycleProvider<*>?) {
         mModel.upLoadPictureData(part,lifecycleProvider, object : MyDataObsever<Any>(){
             override fun onSuccess(t: String) {
                 // A null bean here means the response text could not be parsed.
                 val mUpLoadPictureBean: UpLoadPictureBean? = JsonUtils.getResponseObject(t, UpLoadPictureBean::class.java)
                 if (mUpLoadPictureBean != null && mUpLoadPictureBean.code==200){
                     mView.showUpLoadPictureDetail(mUpLoadPictureBean)
                 }else{
                     // Both arguments are null when parsing failed.
                     mView.showErrorMsg(mUpLoadPictureBean?.code,mUpLoadPictureBean?.msg)
                 }
             }

             override fun onError(e: Int?, msg: String?) {
                 // The incoming msg is dropped; only the code e from the failure reaches the view,
                 // paired with "upLoadError".
                 mView.showErrorMsg(e,"upLoadError")
             }

         })
     }

 }
