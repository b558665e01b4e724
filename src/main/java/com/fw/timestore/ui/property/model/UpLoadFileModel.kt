/*
 * Forwards a file upload, with its URL, form fields, optional file part and lifecycle provider,
 * unchanged to the shared HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.UpLoadFileContract
import com.trello.rxlifecycle2.LifecycleProvider
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * UpLoadFile数据的模型类
 */

class UpLoadFileModel : UpLoadFileContract.IUpLoadFileModel {

    override fun upLoadFileData(url:String,data:Map<String,RequestBody>,part:MultipartBody.Part?, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // If getInstance() returns null, nothing is sent and the observer is never called.
        HttpHelper.getInstance()?.upLoadFile(url,data,part, lifecycleProvider, observer)
    }

}
