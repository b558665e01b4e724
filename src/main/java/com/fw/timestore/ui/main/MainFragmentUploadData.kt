/*
 * Starts every upload a post needs on the IO dispatcher: one video, a list of images with any
 * motion-photo videos inside them, and one recorded audio file. Inputs that are already http(s)
 * URLs count as uploaded and only trigger a completion check. Local files are compressed past a
 * size threshold and then sent through uploadFileWithSDK or uploadImage, with a listener for each
 * kind. The fragment's liveList and liveMap hold the live-photo state that the listeners later
 * update, and whichever callback finds checkUploadFinish or checkLiveUploadFinish true calls
 * submit.
 */
package com.fw.timestore.ui.main

import android.util.Log
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.isGifByUrl
import com.hyphenate.util.EMLog
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description:上传数据
 */
suspend fun MainFragment.uploadData(
    chooseVideo: LocalMedia?,
    sharePost: Boolean,
    chooseImages: ArrayList<LocalMedia>,
    picMark: Boolean,
    recordaudiofileurl: String
) {
    // File checks, compression and motion-photo extraction all touch the disk, so they run off the
    // main thread.
    withContext(Dispatchers.IO) {
        chooseVideo?.apply {
            val videoPath = path
            // A remote path means the video is already hosted, so its URL is used as is and only
            // the completion check runs.
            if (videoPath.startsWith("http") || videoPath.startsWith("https")) {
                videoOssPath = videoPath
                if (checkUploadFinish()) {
                    submit(sharePost)
                }
            } else {
                val path = absolutePath
                val file = File(path)
                if (file.exists()) {
                    val newSize = file.length()
                    // Only files larger than videoCompressSize are compressed, and the compressed
                    // copy goes to UploadVideoWithCacheListener together with its File.
                    if (newSize > compressUtil.videoCompressSize) {
                        val videoFile =
                            compressUtil.doCompressVideo(context!!, this.absolutePath)
                        if (videoFile != null && videoFile.exists()) {
                            val videoPath = videoFile.absolutePath
                            uploadFileWithSDK(
                                videoPath, true,
                                UploadVideoWithCacheListener(videoFile, this@uploadData, sharePost)
                            )
                        }

                    } else {
                        uploadFileWithSDK(
                            path, true,
                            UploadVideoListener(this@uploadData, sharePost)
                        )
                    }

                }
            }
        }
        if (chooseImages.isNotEmpty()) {
            val cacheList = mutableListOf<String>()
            val originList = mutableListOf<String>()
            // Reset before the loop so that only motion photos from this selection are queued for
            // video upload.
            liveList.clear()
            chooseImages.forEach { media ->
                val path = media.path
                if (!path.startsWith("http") && !path.startsWith("https")) {
                    val path = media.absolutePath
                    Log.e("apex", "aaa  absolutePath ${media.absolutePath}")
                    val uploadFile = File(path)
                    Log.e("apex", "aaa exists ${uploadFile.exists()}")
                    if (uploadFile.exists()) {
                        // A result of -1 from isMotionPhoto marks an ordinary image. Any other
                        // value means the file has a video part, and its image path is queued in
                        // liveList.
                        if (LiveUtils.isMotionPhoto(
                                activity,
                                media.absolutePath
                            ) != -1
                        ) {
                            context?.let {
                                val components =
                                    LiveUtils.extractMotionVideo(it, media.absolutePath)
                                components?.imagePath?.let { imagePath ->
                                    liveList.add(imagePath)
                                }
                                Log.e("apex", "liveList ${liveList.toString()}")
                            }

                        }
                        //获取文件大小
                        val newSize = uploadFile.length()
                        if (newSize > compressUtil.imageCompressSize) {
                            val cacheImg = compressUtil.doCompressImage(context!!, media.absolutePath)
                            EMLog.e("MainFragment", "uploadData  cacheImg:${cacheImg.absolutePath}")
                            if (cacheImg.exists()) {
                                originList.add(cacheImg.absolutePath)
                                cacheList.add(cacheImg.absolutePath)
                                // Pointing media at the compressed file lets UploadImageListener
                                // match the uploaded originPath back to this item.
                                media.absolutePath = cacheImg.absolutePath
                            }
                        } else {
                            originList.add(media.absolutePath)
                        }
                    }
                } else {
                    // Remote images skip upload. type is 1 for live and 0 otherwise, and 3
                    // overrides either when the URL is a GIF.
                    originList.add(media.path)
                    var type = if (media.isLive) {
                        1
                    } else {
                        0
                    }
                    if (media.path.isGifByUrl()) {
                        type = 3
                    }
                    // When a live URL is already known, the components go straight into liveMap
                    // keyed by the image URL and are not uploaded again.
                    media.liveUrl?.let {
                        val components =
                            LiveUtils.MotionPhotoComponents(
                                type,
                                media.path,
                                media.liveUrl,
                                media.width,
                                media.height,
                                media.duration
                            )
                        liveMap.put(media.path, components)

                    }
                }
            }
            val temp= mutableListOf<String>()
            chooseImages.forEach{media ->
                if (media.path.startsWith("http") || media.path.startsWith("https")) {
                    temp.add(media.path)
                }
            }
            // Example: three images, two remote and one local, give a temp size of 2 against 3, so
            // the else branch runs. Each remote entry in originList triggers a completion check,
            // and only the local path goes to uploadImage.
            if(temp.size==chooseImages.size&&liveList.isEmpty()){
                if (checkLiveUploadFinish()) {
                    submit(sharePost)
                }
            }else{
                val remainList = mutableListOf<String>()
                originList.forEach { media ->
                    if (temp.contains(media)) {
                        if (checkLiveUploadFinish()) {
                            submit(sharePost)
                        }
                    } else {
                        remainList.add(media)
                    }
                }
                uploadImage(remainList, cacheList, picMark, sharePost)
                // One upload runs per queued motion photo; the live-video listeners remove the
                // entry from liveList when it succeeds.
                liveList.forEach {
                    Log.e("apex","uploadLiveVideo $it")
                    uploadLiveVideo(it,sharePost)
                }
            }
        }
        if (recordaudiofileurl.isNotEmpty()) {
            val file = File(recordaudiofileurl)
            if (file.exists()) {
                uploadFileWithSDK(
                    recordaudiofileurl, true,
                    UploadAudioListener(this@uploadData, sharePost)
                )
            } else {
                // A path that is not an existing file is taken as an already-uploaded audio
                // address.
                audioOssPath = recordaudiofileurl
                if (checkUploadFinish()) {
                    submit(sharePost)
                }
            }
        }


    }

}
