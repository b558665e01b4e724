/*
 * Takes the chosen video, images and audio from PublicTrendsActivity and starts an upload for each
 * local file, while values that already hold server addresses are reused as they are. Each branch
 * ends either in an upload whose listener reports back later or in a direct checkUploadFinish
 * followed by submit or saveData, chosen by isSubmit. All shared state lives on the activity: the
 * chosen media, liveList, liveMap and the OSS path fields. The video, image and audio branches run
 * one after another in a single call, so their uploads can overlap.
 */
package com.fw.timestore.ui.main

import android.util.Log
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.isGifByUrl
import java.io.File

class UploadDataTask(private val activity: PublicTrendsActivity, private val isSubmit: Boolean) {
    /**
     * Because run is a suspend function, it must be called from a coroutine or from another
     * suspend function.
     */
    suspend fun run() {
        if (activity.chooseVideo == null && activity.chooseImages.isEmpty() && activity.recordaudiofileurl.isEmpty()) {
            //没有视频、图片、音频要上传，直接提交或保存
            if (isSubmit) {
                activity.submit()
            } else {
                activity.saveData()
            }
            return
        }
        //有视频需要上传
        if (null != activity.chooseVideo) {
            val path = activity.chooseVideo!!.path!!
            val absolutePath = activity.chooseVideo!!.path!!
            // A path that starts with "http" also covers "https", and such a path is copied
            // straight into videoOssPath without uploading.
            if (path.startsWith("http") || absolutePath.startsWith("https")) {
                //如果已经是服务器地址，就不需要再次上传
                activity.videoOssPath = activity.chooseVideo!!.path!!
                // If images or audio are still pending, their upload listeners make this same
                // check when they succeed.
                if (activity.checkUploadFinish()) {
                    if (isSubmit) {
                        activity.submit()
                    } else {
                        activity.saveData()
                    }
                }
            } else {
                var videoFile: File? = null
                val videoPath = activity.chooseVideo!!.absolutePath
                if (null != activity.chooseVideo && null != videoPath) {
                    videoFile = File(videoPath)
                }
                // Files larger than videoCompressSize are compressed first and uploaded with a
                // separate listener. If compression yields null or no file, the original file is
                // uploaded instead.
                if (videoFile!!.length() > activity.compressUtil.videoCompressSize) {
                    //需要压缩视频后再上传
                    val videoFile = activity.compressUtil
                        .doCompressVideo(activity, activity.chooseVideo!!.absolutePath!!)
                    if (null != videoFile && videoFile.exists()) {
                        val compressFile = videoFile.absolutePath
                        activity.uploadFileWithSDK(compressFile, true, UploadDataListenerOne(activity, isSubmit))
                    } else {
                        activity.uploadFileWithSDK(
                            activity.chooseVideo!!.absolutePath!!, true,
                            UploadDataListenerTwo(activity, isSubmit)
                        )
                    }
                } else {
                    //不需要压缩视频
                    activity.uploadFileWithSDK(
                        activity.chooseVideo!!.absolutePath!!, true,
                        UploadDataListenerTwo(activity, isSubmit)
                    )
                }
            }
        }
        //有图需要上传
        if (activity.chooseImages.isNotEmpty()) {
            //记录压缩生成的临时图片路径，上传成功后需要删除
            val cacheList: MutableList<String> = ArrayList()
            // compressList holds one entry per usable chosen image, in chooseImages order: the
            // remote path for server images, otherwise the compressed or original local path.
            val compressList: MutableList<String> = ArrayList()
            // liveList is cleared first so that it only holds motion photos found in this run.
            activity.liveList.clear()
            for (image in activity.chooseImages) {
                if (image.path!!.startsWith("http") || image.path!!.startsWith("https")) {
                    compressList.add(image.path!!)
                    Log.e(
                        "apex",
                        "bianji " + image.isLive + " - " + image.liveUrl + " - " + image.width + " - " + image.height
                    )
                    // style is 0 for a plain image and 1 for a live one, and it becomes 3 for a
                    // GIF URL, which overrides the live flag.
                    var style = 0
                    if (image.isLive) style = 1
                    if (image.path!!.isGifByUrl()) {
                        style = 3
                    }
                    // Only remote images that have a liveUrl get an entry in liveMap, keyed by
                    // their remote path.
                    if (null != image.liveUrl) {
                        val images = LiveUtils.MotionPhotoComponents(
                            style,
                            image.path!!,
                            image.liveUrl,
                            image.width,
                            image.height,
                            image.duration
                        )
                        activity.liveMap[image.path!!] = images
                    }

                    // Remote images skip the local file check, the motion-photo extraction and the
                    // compression below.
                    continue
                }
                val file = File(image.absolutePath!!)
                // A missing local file is dropped without notice: it adds nothing to compressList
                // and is never uploaded.
                if (!file.exists()) {
                    continue
                }
                //检查是否是实况
                val isLiveImage = LiveUtils.isMotionPhoto(activity, image.absolutePath!!)
                // A result of -1 means a plain photo; any other value triggers extraction, and the
                // extracted imagePath is queued in liveList for uploadLiveVideo.
                if (isLiveImage != -1){
                    val photoComponents = LiveUtils.extractMotionVideo(activity, image.absolutePath!!)
                    if (photoComponents != null && photoComponents.imagePath != null) {
                        activity.liveList.add(photoComponents.imagePath!!)
                    }
                }
                // Files above imageCompressSize are compressed; if the compressed file does not
                // exist, the original path is uploaded instead.
                if (file.length() > activity.compressUtil.imageCompressSize) {
                    //需要压缩图片
                    val compressFile = activity.compressUtil
                        .doCompressImage(activity, image.absolutePath!!)

                    if (compressFile.exists()) {
                        //将压缩地址加入到集合中进行上传图片
                        compressList.add(compressFile.absolutePath)
                        //压缩文件存入缓存，上传成功后需要删除
                        cacheList.add(compressFile.absolutePath)
                        // This makes the image's absolutePath equal its compressList entry, which
                        // ImageUploadListener compares with originPath when it swaps in the remote
                        // path.
                        image.absolutePath = compressFile.absolutePath
                    } else {
                        compressList.add(image.absolutePath!!)
                    }
                } else {
                    //不需要压缩图片
                    compressList.add(image.absolutePath!!)
                }
            }
            val httpImagePathList: MutableList<String> = ArrayList()
            // 已经上传过的图片，不需要重复上传
            for (image in activity.chooseImages) {
                if (image.path!!.startsWith("http") || image.path!!.startsWith("https")) {
                    httpImagePathList.add(image.path!!)
                }
            }

            // 全部都是服务器地址且没有实况图，不需要重复上传
            if (httpImagePathList.size == activity.chooseImages.size && activity.liveList.isEmpty()) {
                if (activity.checkUploadFinish()) {
                    if (isSubmit) {
                        activity.submit()
                    } else {
                        activity.saveData()
                    }
                }
            } else {
                // 过滤已经上传过的服务器图片
                val unHttpImagePathList: MutableList<String> = ArrayList()
                // For every remote path in compressList, the finish check runs again and the path
                // is left out; only local paths are collected for upload.
                for (imagePath in compressList) {
                    if (httpImagePathList.contains(imagePath)) {
                        if (activity.checkUploadFinish()) {
                            if (isSubmit) {
                                activity.submit()
                            } else {
                                activity.saveData()
                            }
                        }
                        continue
                    }
                    unHttpImagePathList.add(imagePath)
                }
                // Images go through uploadImage together with cacheList, so compressed copies can
                // be deleted after success, and each extracted motion-photo path is uploaded
                // separately.
                activity.uploadImage(isSubmit, unHttpImagePathList, cacheList)
                activity.liveList.forEach {
                    activity.uploadLiveVideo(isSubmit, it)
                }
            }
        }
        //有音频需要上传
        if (activity.recordaudiofileurl.isNotEmpty()) {
            // An existing file at recordaudiofileurl is uploaded, while any other non-empty value
            // is taken as a server address and stored in audioOssPath.
            val file = File(activity.recordaudiofileurl)
            if (file.exists()) {
                //文件可用
                activity.uploadFileWithSDK(
                    activity.recordaudiofileurl, true,
                    AudioUploadListener(activity, isSubmit)
                )
            } else {
                //文件路径已经是服务器地址
                activity.audioOssPath = activity.recordaudiofileurl
                if (activity.checkUploadFinish()) {
                    if (isSubmit) {
                        activity.submit()
                    } else {
                        activity.saveData()
                    }
                }
            }
        }
    }
}
