/*
 * Receives the result of an OSS GetObject request, reads the whole object into memory and saves it
 * as a video through the activity. It uses MediaStore on Android Q and later and the legacy path
 * before that, and reports to the CallBack with onSuccess or with onError using code -1.
 */
package com.fw.timestore.base

import android.os.Build

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.fw.timestore.ui.main.CallBack

class FileDownloadCallback(
    private val activity: MyBaseActivity<*>,
    private val fileName: String,
    private val callback: CallBack
) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

    override fun onSuccess(request: GetObjectRequest, getObjectResult: GetObjectResult?) {
        // A null result calls neither callback.
        getObjectResult?.run {
            val contentLength = contentLength
            if (contentLength > 0) {
                // The buffer is sized to the reported length, so the whole object must fit in one
                // array.
                val buffer = ByteArray(contentLength.toInt())
                var readLength = 0
                while (readLength < contentLength) {
                    try {
                        // Each read fills from offset readLength up to the remaining count, so
                        // partial reads accumulate until contentLength bytes have arrived.
                        val bufferLength = objectContent.read(buffer, readLength, contentLength.toInt() - readLength)
                        if (bufferLength == -1) {
                            break
                        }
                        readLength += bufferLength
                    } catch (e: Exception) {
                        // onError is called only when the exception carries a message.
                        e.message?.let { callback.onError(-1, it) }
                        objectContent.close()
                        return
                    }
                }
                objectContent.close()
                // A stream that ends early, e.g. after 600 of 1000 bytes, is reported as an error
                // instead of being saved truncated.
                if (readLength < contentLength) {
                    callback.onError(-1, "Unexpected end of stream")
                    return
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The current time in milliseconds is prefixed, so "a.mp4" is saved as
                        // that number followed by "a.mp4".
                        activity.saveVideoToMediaStore("${System.currentTimeMillis()}$fileName", buffer)
                    } else {
                        activity.saveVideoLegacy("${System.currentTimeMillis()}$fileName", buffer)
                    }
                    callback.onSuccess()
                } catch (e: Exception) {
                    activity.run {
                        callback.onError(-1, e.message ?: e.toString())
                    }
                }
            } else {
                // A zero or negative length closes the stream without calling back.
                objectContent.close()
            }
        }
    }

    override fun onFailure(
        request: GetObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The client exception's message takes precedence over the service exception's.
        callback.onError(-1, (clientException ?: serviceException)?.message ?: "Download failed")
    }
}
