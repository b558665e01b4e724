package com.fw.timestore.utils

// Interface để báo tiến độ upload
interface UploadProgressListener {
    /**
     * Reports bytesWritten so far against the upload's total contentLength.
     */
    fun onProgress(bytesWritten: Long, contentLength: Long)
}
