/*
 * Uploads a chosen image or video, compressing it first when its length exceeds the compressUtil
 * limit for its type. A compressed copy is uploaded with CacheCleaningUploadListener, so it is
 * deleted after success. An uncompressed original uses UploadDetailListener, which deletes
 * nothing.
 */
package com.fw.timestore.ui.property.mine.issue

import java.io.File

internal suspend fun compressAndUpload(
    imgFile: File,
    fileType: String,
    activity: IssueTimeActivity,
    typeSaveNext: String,
    commitType: String
) {
    // 压缩上传 fileType区分文件类型
    var cacheFile: File? = imgFile

    // && binds tighter than ||, so each size limit applies only to its own type, and any fileType
    // other than "video" or "image" goes straight to upload.
    if (fileType == "video" && imgFile.length() > activity.compressUtil.videoCompressSize ||
        fileType == "image" && imgFile.length() > activity.compressUtil.imageCompressSize
    ) {
        // 大于 限制大小 压缩
        if (fileType == "video") {
            cacheFile =
                activity.compressUtil.doCompressVideo(activity, imgFile.absolutePath)
        } else {
            cacheFile =
                activity.compressUtil.doCompressImage(activity, imgFile.absolutePath)
        }

        // A null or missing compressed file starts no upload.
        cacheFile?.let { compressedFile ->
            if (compressedFile.exists()) {
                activity.uploadFileWithSDK(compressedFile.absolutePath, false,
                    CacheCleaningUploadListener(
                        cacheFile = compressedFile,
                        activity = activity,
                        fileType = fileType,
                        typeSaveNext = typeSaveNext,
                        commitType = commitType
                    )
                )
            }
        }
    } else {
        // 未超过 限制大小 直接上传
        activity.uploadFileWithSDK(imgFile.absolutePath, false,
            UploadDetailListener(
                activity = activity,
                fileType = fileType,
                typeSaveNext = typeSaveNext,
                commitType = commitType
            )
        )
    }

}
