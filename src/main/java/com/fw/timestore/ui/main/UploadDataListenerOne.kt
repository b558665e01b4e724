/*
 * On each upload success, stores the returned path as the video OSS path. Once the activity
 * reports that every upload has finished, it submits or saves a draft, depending on isSubmit.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity

/**
 * 视频上传回调：记录 OSS 路径，全部上传完成后提交或保存草稿。
 */
class UploadDataListenerOne(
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
