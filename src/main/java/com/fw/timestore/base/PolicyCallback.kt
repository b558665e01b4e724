/*
 * Completes the plain-upload path. When the backend notification after an OSS upload succeeds, it
 * reports the local path and a public URL built from the bucket name and file name. Failures are
 * logged and forwarded unchanged.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack
import com.hyphenate.util.EMLog

/**
 * OSS上传完成后通知自己后台的回调
 */
class PolicyCallback(
    private val listener: MyBaseActivity.OnUploadDataSuccessListener,
    private val filePath: String,
    private val activity: MyBaseActivity<*>,
    private val fileName: String
): CallBack {
    override fun onSuccess() {
        listener.onUpLoadSuccess(
            filePath, "https://oss-bucket.example/" +
                    activity.bucketName + "/prod/" + fileName
        )
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e(
            "BaseActivity",
            "ossPolicyCallback onError:$code, $msg"
        )
        listener.onError(code, msg)
    }

}
