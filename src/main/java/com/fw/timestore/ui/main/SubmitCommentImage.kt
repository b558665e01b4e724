/*
 * Compresses the chosen image, then uploads the compressed file. CommentUploadListener posts the
 * comment once the upload succeeds.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.VideoBean
import com.luck.picture.lib.entity.LocalMedia

suspend fun submitCommentImage(
    activity: TiktokActivity,
    chooseImages: LocalMedia,
    bean: VideoBean,
    content: String
) {
    // The !! throws if the media has no absolutePath.
    var cacheImg = activity.compressUtil.doCompressImage(activity, chooseImages.absolutePath!!)
    // If compression leaves no file, nothing is uploaded and no error is shown.
    if (cacheImg.exists()) {
        activity.uploadFileWithSDK(
            cacheImg.absolutePath,
            false,
            CommentUploadListener(cacheImg, activity, bean, content)
        )
    }
}
