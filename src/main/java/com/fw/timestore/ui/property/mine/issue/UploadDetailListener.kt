/*
 * Upload callback for an original file: success forwards the remote path to the activity along
 * with the form context, and an error runs the base handling before closing the loading indicator.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.base.MyBaseActivity

/**
 * 上传回调
 */
class UploadDetailListener(
    private val activity: IssueTimeActivity,
    private val typeSaveNext: String,
    private val commitType: String,
    private val fileType: String
) :
    MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        activity.showUpLoadFileDetail(typeSaveNext, commitType, fileType, path)
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        super.onError(errorCode, errorMsg)

        activity.dismissLoading()
    }


}
