/*
 * Follows the same steps as PublicTrendsActivityCompressedLiveVideoUploadListener. The returned
 * path is set on components, which are then keyed by image path in liveMap after that path leaves
 * liveList. liveVideoOssPath takes the newest path.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.utils.LiveUtils

/**
 * 实况视频上传成功回调，全部实况视频上传完成后提交或保存
 */
class PublicTrendsActivityLiveVideoUploadListener(
    private val activity: PublicTrendsActivity,
    private val components: LiveUtils.MotionPhotoComponents,
    private val isSubmit: Boolean
) : MyBaseActivity.OnUploadDataSuccessListener {

    override fun onUpLoadSuccess(originPath: String, path: String) {
        // 關聯的 Live url
        activity.liveList.remove(components.imagePath)
        components.videoPath = path
        // The map holds the same components object, already updated with the uploaded path.
        activity.liveMap[components.imagePath] = components
        activity.liveVideoOssPath = path

        // isSubmit chooses between submit and saveData, but only once this check returns true.
        if (activity.checkLiveUploadFinish()) {
            if (isSubmit) {
                activity.submit()
            } else {
                activity.saveData()
            }
        }

    }
}
