package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack
import com.hyphenate.util.EMLog

/**
 * Ends the upload once ossPolicyCallback succeeds. The URL uses the same bucketName/prod/fileName
 * key that was uploaded.
 */
class PutObjectPolicyCallback(val listener: MyBaseFragment.OnUploadDataSuccessListener, val filePath: String, val fragment: MyBaseFragment<*>, val fileName: String): CallBack {
    override fun onSuccess() {
        listener.onUpLoadSuccess(filePath, "https://os-bucket-pm.oss-accelerate.aliyuncs.com/${fragment.bucketName}/prod/$fileName")
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e("BaseFragment", "ossPolicyCallback onError:$code, $msg")
        listener.onError(code, msg)
    }
}
