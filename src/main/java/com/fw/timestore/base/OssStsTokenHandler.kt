/*
 * Configures a ResultBuilder so that an STS token result reaches the listener: non-null data goes
 * to onSuccess, and failures pass on their code and message, both of which must be non-null.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssToken
import com.fw.timestore.net.newNet.ResultBuilder

open class OssStsTokenHandler(private val listener: MyBaseActivity.OnOssStsTokenListener) :
    (ResultBuilder<OssToken>) -> Unit {
    override fun invoke(builder: ResultBuilder<OssToken>) {
        builder.apply {
            onSuccess = {
                it?.run { listener.onSuccess(it) }
            }
            onFailed = { errorCode, errorMsg ->
                listener.onError(errorCode!!, errorMsg!!)
            }
            // The throwable is dropped, and only code -1 reaches the listener.
            onError = {
                listener.onError(-1, "")
            }
        }
    }
}
