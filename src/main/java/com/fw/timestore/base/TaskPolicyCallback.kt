/*
 * Forwards the outcome of an ossPolicyCallback request to the upload listener. On success it
 * builds the public URL from the fragment's bucket name and the object's file name; on error it
 * passes the code and message through.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack
import com.hyphenate.util.EMLog

class TaskPolicyCallback(val listener: MyBaseFragment.OnUploadDataSuccessListener, val filePath: String, val fragment: MyBaseFragment<*>, val fileName: String): CallBack {
    override fun onSuccess() {
        listener.onUpLoadSuccess(filePath, "https://os-bucket-pm.oss-accelerate.aliyuncs.com/${fragment.bucketName}/prod/$fileName")
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e("BaseFragment", "ossPolicyCallback onError:$code, $msg")
        listener.onError(code, msg)
    }
}
