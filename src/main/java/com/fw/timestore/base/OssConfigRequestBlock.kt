/*
 * Configures a ResultBuilder for the OSS config request, routing success, failure and error
 * outcomes to one OnOSSConfigGetListener.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.net.newNet.ResultBuilder

class OssConfigRequestBlock(private val listener: MyBaseFragment.OnOSSConfigGetListener) :
    (ResultBuilder<OssConfigBean>) -> Unit {
    override fun invoke(p1: ResultBuilder<OssConfigBean>) {
        // Each outcome gets its own callback object, and all of them share the same listener.
        with(p1) {
            onSuccess = OssConfigSuccessCallback(listener)
            onFailed = OssConfigFailedCallback(listener)
            onError = OssConfigErrorCallback(listener)
        }
    }
}
