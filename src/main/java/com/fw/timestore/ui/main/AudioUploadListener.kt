/*
 * Stores the uploaded audio path on the activity and, when checkUploadFinish reports all uploads
 * done, calls submit or saveData according to isSubmit.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity

/**
 * 音频上传成功回调，全部上传完成后提交或保存
 */
class AudioUploadListener(
    private val activity: PublicTrendsActivity,
    private val isSubmit: Boolean
) : MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        activity.audioOssPath = path
        if (activity.checkUploadFinish()) {
            if (isSubmit) {
                activity.submit()
            } else {
                activity.saveData()
            }
        }
    }
}
