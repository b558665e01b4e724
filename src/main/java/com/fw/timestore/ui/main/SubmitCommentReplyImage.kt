/*
 * Compresses the chosen image and uploads it. CommentReplyUploadListener then posts the reply with
 * the uploaded path, or shows a failure toast.
 */
package com.fw.timestore.ui.main

import com.luck.picture.lib.entity.LocalMedia

suspend fun submitCommentReplyImage(
    activity: TiktokActivity,
    chooseImages: LocalMedia,
    postId: String,
    content: String,
    commentId: String?,
    replyCommentId: String?,
    callBack: CallBack?
) {
    // The !! throws when the chosen media has no absolutePath.
    var cacheImg = activity.compressUtil.doCompressImage(activity, chooseImages.absolutePath!!)
    // When compression leaves no file, nothing is uploaded, no reply is sent, and callBack is
    // never invoked.
    if (cacheImg.exists()) {
        activity.uploadFileWithSDK(
            cacheImg.absolutePath,
            false,
            CommentReplyUploadListener(
                cacheImg,
                activity,
                postId,
                content,
                commentId,
                replyCommentId,
                callBack
            )
        )
    }
}
