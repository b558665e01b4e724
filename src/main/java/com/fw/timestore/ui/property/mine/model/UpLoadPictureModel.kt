/*
 * Uploads a picture as one OkHttp multipart part through HttpHelper; the part may be null and is
 * forwarded as it is, with no checks here.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.UpLoadPictureContract
import com.trello.rxlifecycle2.LifecycleProvider
import okhttp3.MultipartBody

class UpLoadPictureModel: UpLoadPictureContract.IUpLoadPictureModel{

    override fun upLoadPictureData(part: MultipartBody.Part?, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // If HttpHelper.instance is null, the upload never starts and the observer stays silent.
        HttpHelper.instance?.upLoadPicture(part,lifecycleProvider,observer)
    }
}
