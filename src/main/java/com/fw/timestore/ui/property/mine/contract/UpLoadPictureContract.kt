/*
 * Declares the model, view and presenter roles for uploading one picture as a multipart form part.
 * The part goes unchanged from the presenter method to the model method, and the view receives a
 * nullable UpLoadPictureBean.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.UpLoadPictureBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView
import okhttp3.MultipartBody

interface UpLoadPictureContract {
    interface IUpLoadPictureModel : IBaseModel {
        /**
         * The part is nullable, so implementations must decide what happens when no picture part
         * is supplied. The lifecycle provider may also be null.
         */
        fun upLoadPictureData(
            part: MultipartBody.Part?,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IUpLoadPictureView : IBaseView {
        fun showUpLoadPictureDetail(data: UpLoadPictureBean?)
    }

    interface IUpLoadPicturePresenter : IBasePresenter {
        fun upLoadPictureFromNet(part: MultipartBody.Part?, lifecycleProvider: LifecycleProvider<*>?)
    }
}
