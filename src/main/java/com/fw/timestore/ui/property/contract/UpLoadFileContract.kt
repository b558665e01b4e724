/*
 * Declares the model, view and presenter interfaces for a multipart file upload. The presenter
 * entry takes three tags (typeSaveNext, type, fileType), a path, form fields and an optional file
 * part. The model method receives only type, the fields, the part and a MyDataObsever for the
 * reply. The view callback gets the three tags back with the nullable UpLoadFileBean, so the view
 * can match each result to the request that produced it.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface UpLoadFileContract {
    //IBaseModel父类的数据请求方法
    interface IUpLoadFileModel : IBaseModel {
        fun upLoadFileData(
            type: String,
            fileds: Map<String, RequestBody>,
            filePart: MultipartBody.Part?,
            provider: LifecycleProvider<*>?,
            subscriber: MyDataObsever<Any>
        )
    }

    //IBaseView父类的显示页面UI方法
    interface IUpLoadFileView : IBaseView {
        fun showUpLoadFileDetail(
            typeSaveNext: String,
            type: String,
            fileType: String,
            data: UpLoadFileBean?
        )
    }

    //IBasePresenter父类的触发数据请求方法
    interface IUpLoadFilePresenter : IBasePresenter {
        fun upLoadFileFromNet(
            typeSaveNext: String,
            type: String,
            fileType: String,
            path: String,
            fileds: Map<String, RequestBody>,
            filePart: MultipartBody.Part?,
            provider: LifecycleProvider<*>?
        )
    }
}
