/*
 * Wires a result builder so that a direct upload reports its outcome to the upload listener,
 * logging each case first. Success builds the URL from the configured host and the returned object
 * key; failures pass their code through, and errors use -1 with the exception message, which may
 * be null.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.hyphenate.util.EMLog

internal class UploadResultHandler(
    private val listener: MyBaseActivity.OnUploadDataSuccessListener,
    private val filePath: String,
    private val param: OssConfigBean
) : (ResultBuilder<UpLoadFileBean.Data>) -> Unit {
    override fun invoke(p1: ResultBuilder<UpLoadFileBean.Data>) {
        p1.onSuccess = {
            EMLog.e("BaseActivity", "upload onSuccess")
            it?.let {
                // Null data skips the listener entirely; the object key must be non-null here.
                listener.onUpLoadSuccess(filePath, "${param.host}/${it.`object`!!}")
            }
        }
        p1.onFailed = { i, s ->
            EMLog.e("BaseActivity","upload onFailed:$i, $s")
            listener.onError(i, s)
        }
        p1.onError = {
            EMLog.e("BaseActivity","upload onError:${it?.message}")
            listener.onError(-1, it?.message)
        }
    }
}
