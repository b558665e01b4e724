/*
 * Configures a ResultBuilder for a file upload: success goes to UploadSuccessCallback with the
 * local path and OSS config, while failure and error go to their own callbacks, and all of them
 * report to one listener.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.property.bean.UpLoadFileBean

class UploadRequestBlock(
    private val listener: MyBaseFragment.OnUploadDataSuccessListener,
    private val filePath: String,
    private val param: OssConfigBean
) : (ResultBuilder<UpLoadFileBean.Data>) -> Unit {

    override fun invoke(p1: ResultBuilder<UpLoadFileBean.Data>) {
        with(p1) {
            onSuccess = UploadSuccessCallback(listener, filePath, param)
            onFailed = UploadFailedCallback(listener)
            onError = UploadErrorCallback(listener)
        }
    }
}
