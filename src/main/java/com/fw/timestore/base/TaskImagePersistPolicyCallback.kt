/*
 * Relays the result of the ossPolicyCallback step to the upload listener. On success the listener
 * gets the file path and the public URL of bucketName/prod/fileName; on error the code and message
 * are logged and forwarded.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack
import com.hyphenate.util.EMLog

class TaskImagePersistPolicyCallback(val listener: MyBaseFragment.OnUploadDataSuccessListener, val filePath: String, val fragment: MyBaseFragment<*>, val fileName: String): CallBack {
    override fun onSuccess() {
        listener.onUpLoadSuccess(filePath, "https://os-bucket-pm.oss-accelerate.aliyuncs.com/${fragment.bucketName}/prod/$fileName")
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e("BaseFragment", "ossPolicyCallback onError:$code, $msg")
        listener.onError(code, msg)
    }
}
