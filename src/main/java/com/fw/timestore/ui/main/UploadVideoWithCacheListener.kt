/*
 * Video upload listener that also handles a local cache file: on success it deletes cacheFile,
 * stores the path and calls submit once checkUploadFinish returns true.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseFragment
import java.io.File

class UploadVideoWithCacheListener constructor(
    private val cacheFile: File,
    private val fragment: MainFragment,
    private val sharePost: Boolean
) :
    MyBaseFragment.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        //删除缓存文件
        cacheFile.delete()
        fragment.videoOssPath = path
        if (fragment.checkUploadFinish()) {
            fragment.submit(sharePost)
        }
    }

    override fun onError(code: Int, msg: String) {
        fragment.isError = true
    }
}
