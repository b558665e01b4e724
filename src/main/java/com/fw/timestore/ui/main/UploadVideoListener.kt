/*
 * Video upload listener: it stores the uploaded path on the fragment and calls submit once
 * checkUploadFinish returns true; errors only set isError.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseFragment

class UploadVideoListener constructor(
    private val fragment: MainFragment,
    private val sharePost: Boolean
) : MyBaseFragment.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        fragment.videoOssPath = path
        if (fragment.checkUploadFinish()) {
            fragment.submit(sharePost)
        }
    }

    override fun onError(code: Int, msg: String) {
        fragment.isError = true
    }
}
