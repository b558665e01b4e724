/*
 * Handles the upload of a motion photo's video part. On success it stores the uploaded path in the
 * components and files them in the fragment's liveMap under liveImgPath. It then calls submit once
 * checkLiveUploadFinish returns true; errors are only logged.
 */
package com.fw.timestore.ui.main

import android.util.Log
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.utils.LiveUtils

class LiveVideoUploadDetailListener(
    private val fragment: MainFragment,
    private val components: LiveUtils.MotionPhotoComponents,
    private val liveImgPath: String,
    private val sharePost: Boolean
) : MyBaseActivity.OnUploadDataSuccessListener, MyBaseFragment.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        Log.e("apex", "onUpLoadSuccess 22 originPath:$originPath   path:$path")
        // Drops the image from the pending live uploads so that checkLiveUploadFinish can count
        // this one as finished.
        fragment.liveList.remove(components.imagePath)
        components.videoPath = path
        fragment.liveMap.put(liveImgPath, components)
        Log.e("apex", "key : ${components.imagePath} - value:${components.videoPath}")
        fragment.liveVideoOssPath = path
        if (fragment.checkLiveUploadFinish()) {
            fragment.submit(sharePost)
        }
    }

    override fun onError(code: Int, msg: String) {
        Log.e("apex", "onUpLoad onError 22 $code $msg")
    }

}
