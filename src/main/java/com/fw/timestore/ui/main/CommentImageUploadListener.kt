/*
 * When a comment image finishes uploading, deletes the local cached image file and submits the
 * comment text with the uploaded path.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity

import java.io.File

/**
 * 评论图片上传监听
 */
class CommentImageUploadListener(private val cacheImg: File, private val activity: PopularDetailsActivity, private val content: String): MyBaseActivity.OnUploadDataSuccessListener{
    override fun onUpLoadSuccess(originPath: String, path: String) {
        cacheImg.delete()
        activity.commentAdd(content, path)
    }
}
