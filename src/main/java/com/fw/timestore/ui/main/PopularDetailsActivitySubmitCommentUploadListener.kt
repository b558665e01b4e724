/*
 * Upload listener that posts a new comment using the uploaded path. Only success is handled here,
 * and originPath is ignored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity

class PopularDetailsActivitySubmitCommentUploadListener(
    private val activity: PopularDetailsActivity,
    private val content: String,
): MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        activity.commentAdd(content, path)
    }

}
