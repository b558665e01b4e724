/*
 * Adapts the upload listener to CallBack: on success it reports the local path with a public URL
 * built from the fragment's bucket name and the file name, and on error it logs and forwards.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack
import com.hyphenate.util.EMLog

class UploadFileCallback(
    private val listener: MyBaseFragment.OnUploadDataSuccessListener,
    private val filePath: String,
    private val baseFragment: MyBaseFragment<*>,
    private val fileName: String
) : CallBack {
    override fun onSuccess() {
        // bucketName is read from the fragment when onSuccess runs, not when this callback is
        // built.
        listener.onUpLoadSuccess(
            filePath,
            "https://upload-bucket.example/${baseFragment.bucketName}/prod/$fileName"
        )
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e("BaseFragment", "ossPolicyCallback onError:$code, $msg")
        listener.onError(code, msg)
    }
}
