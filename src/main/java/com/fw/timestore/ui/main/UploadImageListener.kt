/*
 * Handles one image upload in a chain. On success it deletes the compressed cache copy, swaps the
 * matching selected image's path for the uploaded one, then either submits or starts the next
 * image. An error only sets isError.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseFragment
import com.hyphenate.util.EMLog
import java.io.File

class UploadImageListener(
    private val filePath: String,
    private val cacheList: List<String>,
    private val fragment: MainFragment,
    private val sharePost: Boolean,
    private val uploadList: List<String>,
    private val picMark: Boolean
) : MyBaseFragment.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        EMLog.e("MainFragment", "uploadData uploadFile onUpLoadSuccess:$filePath//$path")
        // Only compressed copies listed in cacheList are deleted, never the user's original file.
        if (cacheList.contains(filePath)) {
            val cacheFile = File(filePath)
            cacheFile.delete()
        }
        fragment.chooseImages.forEach { media ->
            if (media.absolutePath == originPath) {
                media.path = path
            }
        }
        if (fragment.checkLiveUploadFinish()) {
            fragment.submit(sharePost)
        }else{
            val newList = uploadList.toMutableList()
            // Assumes the head of the list is the image just finished: [a, b, c] continues with
            // [b, c], and the chain stops once the list is empty.
            newList.removeAt(0)
            if(newList.isNotEmpty()){
                fragment.uploadImage(newList, cacheList, picMark, sharePost)
            }
        }
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e("MainFragment", "uploadData uploadFile onError:$filePath// $code:$msg")
        fragment.isError = true
    }
}
