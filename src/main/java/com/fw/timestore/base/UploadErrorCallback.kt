/*
 * Logs a thrown upload error's message, then reports the error to the upload listener as code -1.
 */
package com.fw.timestore.base

import com.hyphenate.util.EMLog

class UploadErrorCallback(private val listener: MyBaseFragment.OnUploadDataSuccessListener) :
    (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        EMLog.e("BaseFragment", "upload onError:${p1?.message}")
        listener.onError(-1, "")
    }
}
