/*
 * Takes the same success path as the detail listener: it clears the image from liveList, records
 * the uploaded video path in the components and liveMap, and submits with sharePost once
 * checkLiveUploadFinish returns true. Failures are only logged.
 */
package com.fw.timestore.ui.main

import android.util.Log
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.utils.LiveUtils

class LiveVideoUploadListener(
    private val fragment: MainFragment,
    private val components: LiveUtils.MotionPhotoComponents,
    private val liveImgPath: String,
    private val sharePost: Boolean
) : MyBaseActivity.OnUploadDataSuccessListener, MyBaseFragment.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        Log.e("apex", "onUpLoadSuccess 11")
        fragment.liveList.remove(components.imagePath)
        components.videoPath = path
        fragment.liveMap.put(liveImgPath, components)
        // Each completed live upload overwrites this, so it holds only the most recent path.
        fragment.liveVideoOssPath = path
        if (fragment.checkLiveUploadFinish()) {
            fragment.submit(sharePost)
        }
    }

    override fun onError(code: Int, msg: String) {
        Log.e("apex", "onUpLoad onError 11 $code $msg")
    }

}
