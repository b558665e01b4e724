/*
 * Wires a ResultBuilder for the STS token request so that its success, failure and error callbacks
 * all report to one OnOssStsTokenListener.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssToken
import com.fw.timestore.net.newNet.ResultBuilder

class OssStsTokenRequestBlock(private val listener: MyBaseFragment.OnOssStsTokenListener) :
    (ResultBuilder<OssToken>) -> Unit {
    override fun invoke(p1: ResultBuilder<OssToken>) {
        with(p1) {
            onSuccess = OssStsTokenSuccessCallback(listener)
            onFailed = OssStsTokenFailedCallback(listener)
            onError = OssStsTokenErrorCallback(listener)
        }
    }
}
