/*
 * Logs success, then reports the local file path with a remote URL formed from the config host and
 * the returned object key.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.hyphenate.util.EMLog

class UploadSuccessCallback(
    private val listener: MyBaseFragment.OnUploadDataSuccessListener,
    private val filePath: String,
    private val param: OssConfigBean
) : (UpLoadFileBean.Data?) -> Unit {

    override fun invoke(p1: UpLoadFileBean.Data?) {
        EMLog.e("BaseFragment", "upload onSuccess")
        // A null response body skips the listener; for example, host h and object a/b.jpg give
        // h/a/b.jpg.
        p1?.let { it ->
            listener.onUpLoadSuccess(filePath, "${param.host}/${it.`object`!!}")
        }
    }
}
