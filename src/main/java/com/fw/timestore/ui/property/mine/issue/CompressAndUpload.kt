package com.fw.timestore.ui.property.mine.issue

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * A file over its type's size limit is compressed first. Any fileType other than "video" or
 * "image" uploads as is.
 */
internal suspend fun compressAndUpload(
    imgFile: File,
    fileType: String,
    activity: IssueTimeActivity,
    typeSaveNext: String,
    commitType: String
) {
    // 压缩上传 fileType区分文件类型
    val cacheFile: Ref.ObjectRef<File> = Ref.ObjectRef()
    cacheFile.element = imgFile

    // && binds tighter than ||, so each type is checked against its own limit. A file exactly at
    // the limit is not compressed.
    if (fileType == "video" && imgFile.length() > activity.compressUtil.videoCompressSize ||
        fileType == "image" && imgFile.length() > activity.compressUtil.imageCompressSize
    ) {
        // 大于 限制大小 压缩
        if (fileType == "video") {
            cacheFile.element =
                activity.compressUtil.doCompressVideo(activity, imgFile.absolutePath)
        } else {
            cacheFile.element =
                activity.compressUtil.doCompressImage(activity, imgFile.absolutePath)
        }

        // If compression gives null or a missing file, no upload starts and no listener runs.
        cacheFile.element?.let { compressedFile ->
            if (compressedFile.exists()) {
                activity.uploadFileWithSDK(compressedFile.absolutePath, false,
                    CacheCleaningUploadListener(
                        cacheFile = cacheFile,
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
