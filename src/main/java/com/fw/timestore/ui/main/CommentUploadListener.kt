/*
 * When the upload succeeds, deletes the compressed local image and adds a comment to the video
 * with the uploaded path. This class does not override onError.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.ui.main.bean.VideoBean
import java.io.File

class CommentUploadListener (
    private val cacheImg: File,
    private val activity: TiktokActivity,
    private val bean: VideoBean,
    private val content: String
) : MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        cacheImg.delete()
        activity.commentAdd(bean, content, path)
    }
}
