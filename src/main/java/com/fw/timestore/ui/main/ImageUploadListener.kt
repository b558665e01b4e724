/*
 * Handles each finished image upload. It deletes the temporary compressed copy, gives the matching
 * chosen image the remote path, and then either submits or saves when all uploads are done or
 * hands the rest of the queue back to the activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity
import com.hyphenate.util.EMLog
import java.io.File

/**
 * 图片上传成功回调，全部上传完成后提交或保存，否则继续上传下一张
 */
class ImageUploadListener(
    private val filePath: String,
    private val cacheList: List<String>,
    private val activity: PublicTrendsActivity,
    private val isSubmit: Boolean,
    private val uploadList: List<String>
) : MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        EMLog.e("PublicTrendsActivity", "uploadData uploadFile onUpLoadSuccess:$filePath//$path")
        //删除压缩生成的本地图片
        if (cacheList.contains(filePath)) {
            val file = File(filePath)
            file.delete()
        }
        //上传成功回调后，把本地图片更换成线上图片
        for (media in activity.chooseImages) {
            // The match uses originPath, so every chosen image with that absolute path gets the
            // returned remote path.
            if (media.absolutePath == originPath) {
                media.path = path
            }
        }

        if (activity.checkUploadFinish()) {
            if (isSubmit) {
                activity.submit()
            } else {
                activity.saveData()
            }
        } else {
            // A copy is trimmed so the listener's own uploadList stays untouched; for example,
            // three pending paths become two, and an empty remainder starts no upload.
            val newList = uploadList.toMutableList()
            newList.removeAt(0)
            if (newList.isNotEmpty()) {
                activity.uploadImage(isSubmit, newList, cacheList)
            }
        }
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        super.onError(errorCode, errorMsg)
        EMLog.e("PublicTrendsActivity", "uploadData uploadFile onError:$filePath// $errorCode:$errorMsg")
    }
}
