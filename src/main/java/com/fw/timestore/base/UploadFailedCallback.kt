/*
 * Logs the server's upload failure code and message, then forwards both unchanged to the upload
 * listener.
 */
package com.fw.timestore.base

import com.hyphenate.util.EMLog

class UploadFailedCallback(private val listener: MyBaseFragment.OnUploadDataSuccessListener) :
    (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        EMLog.e("BaseFragment", "upload onFailed:${p1}, ${p2}")
        listener.onError(p1!!, p2!!)
    }
}
