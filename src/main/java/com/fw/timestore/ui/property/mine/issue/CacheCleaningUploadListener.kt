/*
 * Handles the upload result for a compressed copy: on success it deletes that copy, then passes
 * the remote path to the activity; on error it closes the loading indicator.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.base.MyBaseActivity

import java.io.File

/**
 * 上传回调 带缓存文件清理功能
 */
class CacheCleaningUploadListener(
    private val cacheFile: File,
    private val activity: IssueTimeActivity,
    private val typeSaveNext: String,
    private val commitType: String,
    private val fileType: String
) :
    MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        // The local copy is removed before the activity is given the uploaded path.
        cacheFile.delete()

        activity.showUpLoadFileDetail(typeSaveNext, commitType, fileType, path)
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        super.onError(errorCode, errorMsg)

        activity.dismissLoading()
    }


}
