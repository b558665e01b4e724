/*
 * Runs compressAndUpload on the IO dispatcher so file reads and compression stay off the caller's
 * thread, suspending until that work returns.
 */
package com.fw.timestore.ui.property.mine.issue

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadFileInBackground(
    imgFile: File,
    fileType: String,
    activity: IssueTimeActivity,
    typeSaveNext: String,
    commitType: String
) {


    // 压缩上传 fileType区分文件类型
    withContext(Dispatchers.IO) {
        compressAndUpload(imgFile, fileType,activity,typeSaveNext, commitType)
    }
}
