/*
 * Completes the watermarked-upload path. Once the backend notification sent after image processing
 * succeeds, it gives the listener the local path and the public URL. On failure it logs the error
 * and forwards the code and message.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack
import com.hyphenate.util.EMLog

/**
 * OSS图片处理完给自己后台接口方法
 */
class ImagePersistPolicyCallback(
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
