/*
 * Each successful upload overwrites videoOssPath with its path. The final step, submit or saveData
 * as chosen by isSubmit, runs only when checkUploadFinish returns true.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity

/**
 * 视频上传回调：记录 OSS 路径，全部上传完成后提交或保存草稿。
 */
class UploadDataListenerTwo(
    private val activity: PublicTrendsActivity,
    private val isSubmit: Boolean
) : MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        activity.videoOssPath = path
        if (activity.checkUploadFinish()) {
            if (isSubmit) activity.submit() else activity.saveData()
        }
    }
}
