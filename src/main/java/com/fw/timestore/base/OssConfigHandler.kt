package com.fw.timestore.base

import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.net.newNet.ResultBuilder
import com.hyphenate.util.EMLog

/**
 * Acts as the configuration block for a ResultBuilder, wiring each of its three outcomes to the
 * OSS config listener and logging it.
 */
open class OssConfigHandler(private val listener: MyBaseActivity.OnOSSConfigGetListener) :
    (ResultBuilder<OssConfigBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<OssConfigBean>) {
        builder.apply {
            // Null data is logged but not forwarded to the listener.
            onSuccess = {
                EMLog.e(
                    "BaseActivity",
                    "getOssConfig onSuccess"
                )
                it?.run { listener.onSuccess(it) }
            }
            onFailed = { errorCode, errorMsg ->
                EMLog.e(
                    "BaseActivity",
                    "getOssConfig onFailed:$errorCode, $errorMsg"
                )
                listener.onError(errorCode, errorMsg)
            }
            // Exceptions are reported as code -1 with the throwable's message, which may be null.
            onError = {
                EMLog.e(
                    "BaseActivity",
                    "getOssConfig onError:${it?.message}"
                )
                listener.onError(-1, it?.message)
            }
        }
    }
}
