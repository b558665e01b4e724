package com.fw.timestore.ui.main

import android.util.Log
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.ExtLiveParams
import com.fw.timestore.ui.main.bean.ExtParam
import com.fw.timestore.ui.main.bean.ExtVoteParams
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.toThumbVideoUrl
import com.hyphenate.util.EMLog
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.app.R as AppR

class PublicTrendsActivity :
    MyBaseActivity<ActivityPublicTrendsBinding>() {

    var chooseVideo: LocalMedia? = null
    private var extType = 0
    var finishmillisFly: Long = 0
    private var shareCode: String? = null
    private var shareInfo: String? = null
    private var shareType: String? = null
    private var type = 0
    var visible = 0
    private var voteAddAdapter: VoteAddAdapter? = null
    private var chooseDay = "1"
    private var chooseHour = "0"
    private var chooseMinute = "0"
    private var voteAddList: MutableList<VoteAddBean> = ArrayList()
    var recordaudiofileurl = ""
    var chooseImages: MutableList<LocalMedia> = ArrayList()
    var videoOssPath = ""
    var audioOssPath = ""
    var liveMap: MutableMap<String, LiveUtils.MotionPhotoComponents> = LinkedHashMap()
    private var detailId = ""//详情id
    var payTimeStatus = 3
    private var location = ""
    private var position = ""
    private var picMark = true//图片是否需要添加 地理位置水印
    private val liveList: MutableList<String> = ArrayList()

    /**
     * 上传数据方法
     */
    private fun uploadData(isSubmit: Boolean) {
        // The dialog is shown on the main thread before the upload work moves to the IO
        // dispatcher.
        showmDialog() // 显示对话框
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { uploadDataTask(isSubmit) }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(
        isSubmit: Boolean,//是否提交
        uploadList: List<String>,//上传列表
        cacheList: List<String>,
    ) {
        // Only the first file is uploaded here. The whole list and cacheList go to the callback,
        // and an empty list does nothing.
        if (uploadList.isNotEmpty()) {
            val uploadFile = uploadList[0]
            EMLog.e("PublicTrendsActivity", "uploadData uploadFile:$uploadFile")
            uploadFileWithSDK(
                uploadFile, true, uploadImageCallback(
                    uploadFile, cacheList, this, isSubmit, uploadList
                ), picMark
            )
        }
    }

    //动态图片视频
    fun uploadLiveVideo(
        isSubmit: Boolean,//是否提交
        liveImgPath: String,//动态图片路径
    ) {
        // extType is set to 5 before extraction, so submit builds live params even when no motion
        // video is found.
        extType = 5
        val motionVideo = LiveUtils.extractMotionVideo(this, liveImgPath)
        // Nothing is uploaded when the photo has no embedded video or the video path is empty.
        if (motionVideo != null && !motionVideo.videoPath.isNullOrEmpty()) {
            lifecycleScope.launch {
                uploadLiveVideoTask(
                    motionVideo.videoPath.toString(), this@PublicTrendsActivity, motionVideo,
                    isSubmit
                )
            }
        }
    }

    fun checkUploadFinish(
        //是否上传完成
    ): Boolean {
        // A chosen video blocks submission until videoOssPath has been filled.
        if (chooseVideo != null) {
            if (videoOssPath.isEmpty()) {
                return false
            }
            return checkImgUploadFinish() && checkLiveUploadFinish()
        }
        return checkImgUploadFinish() && checkLiveUploadFinish()
    }

    fun checkLiveUploadFinish(): Boolean {
        // Live-photo uploads count as finished only when liveList is empty; images and audio are
        // checked again here too.
        return liveList.isEmpty() && checkImgUploadFinish()
    }

    private fun checkImgUploadFinish(): Boolean {
        if (chooseImages.isNotEmpty()) {
            chooseImages.forEach {
                // An image counts as uploaded only once its path is an http(s) URL; any other path
                // means its upload is still pending.
                if (!it.path!!.startsWith("http") && !it.path!!.startsWith("https")) {
                    return false
                }
            }
            return checkAudioUploadFinish()
        } else {
            return checkAudioUploadFinish()
        }
    }

    private fun checkAudioUploadFinish(): Boolean {
        // Audio is only required when a recording exists; with no recording this check passes.
        if (recordaudiofileurl.isNotEmpty()) {
            return audioOssPath.isNotEmpty()
        }
        return true
    }

    fun submit() {
        val send = PublicTrendsRequestBean()
        val getVote = findViewById<EditText>(R.id.et_vote)
            .text.toString()
        // Vote text takes precedence over the normal content field whenever it is not empty.
        if (getVote.isEmpty()) {
            send.postContent = findViewById<EditText>(R.id.et_content)
                .text.toString()
        } else {
            send.postContent = getVote
        }
        send.extType = extType
        // Editing sends the existing id and uses editPublicTrends at the end; a new post sends the
        // user's uid and uses submitPublicTrends.
        if (detailId.isNotEmpty()) {
            send.id = detailId
        } else {
            send.uid = SharedPreferenceUtils.userInfo.data?.id.toString()
        }

        Log.e("apex", "submit $extType")

        when (extType) {
            1 -> {
                val extParam = ExtParam()
                extParam.day = chooseDay
                extParam.hour = chooseHour
                extParam.minute = chooseMinute
                extParam.extVoteParams = ArrayList()
                val size = voteAddAdapter?.itemCount ?: 0
                // Copies the text of each vote row's EditText back into voteAddList before the
                // params are built. A row whose view is not returned keeps its earlier content.
                for (i in 0..<size) {
                    val view = voteAddAdapter?.getViewByPosition(mViewBinding?.rvVote, i, AppR.id.et_content)
                    view?.let {
                        voteAddList[i].content = (it as EditText).text.toString()
                    }
                }
                for (textInt in voteAddList.indices) {
                    val vote = voteAddList[textInt]
                    val extVoteParams = ExtVoteParams()
                    extVoteParams.content = vote.content
                    extParam.extVoteParams!!.add(extVoteParams)
                }
                send.extParam = extParam
            }

            // 5 is the live-photo post set in uploadLiveVideo. 0 is a plain image, video or voice
            // post.
            5, 0 -> {
                val liveArr = ArrayList<ExtLiveParams>()
                val url = StringBuilder()
                if (chooseImages.isNotEmpty()) {
                    for (i in chooseImages.indices) {
                        if (extType == 5) {
                            val extLiveParams = ExtLiveParams()
                            if (chooseImages[i].id != 0L) {
                                extLiveParams.id = chooseImages[i].id
                            }

                            // liveMap is keyed by image path. An image with no entry gets only its
                            // id and img.
                            val lm = liveMap[chooseImages[i].path]
                            lm?.let {
                                lm.videoPath
                                lm.videoPath?.let {
                                    extLiveParams.video = lm.videoPath!!
                                }
                                lm.duration?.let {
                                    extLiveParams.duration = lm.duration!!.toLong()
                                }
                                extLiveParams.width = lm.width
                                extLiveParams.height = lm.height
                                extLiveParams.type = lm.type
                            }

                            chooseImages[i].path?.let {
                                extLiveParams.img = chooseImages[i].path!!
                            }

                            // liveArr skips images with an empty path, but url below still lists
                            // every image.
                            if (!chooseImages[i].path.isNullOrEmpty()) {
                                liveArr.add(extLiveParams)
                            }

                            // This joins the paths with commas and no trailing comma, e.g. a, b, c
                            // gives "a,b,c".
                            if (i == chooseImages.size - 1) {
                                url.append(chooseImages[i].path)
                            } else {
                                url.append(chooseImages[i].path + ",")
                            }
                        } else {
                            if (i == chooseImages.size - 1) {
                                url.append(chooseImages[i].path)
                            } else {
                                url.append(chooseImages[i].path + ",")
                            }
                        }
                    }
                    send.img = url.toString()
                }
                if (chooseVideo != null) {
                    send.video = videoOssPath
                    // This converts milliseconds to whole seconds, e.g. 65400 becomes "65".
                    send.videoDuration = (chooseVideo!!.duration / 1000).toString() + ""
                    send.videoImg =
                        DesUtils.desEncrypt(videoOssPath.toThumbVideoUrl())
                }
                if (recordaudiofileurl.isNotEmpty()) {
                    send.voice = audioOssPath
                    send.duration = finishmillisFly.toString() + ""
                }

                if (extType == 5) {
                    Log.e(
                        "apex", "submit width:${liveArr[0].width} - height:${liveArr[0].height}"
                    )
                    // A fresh ExtParam is created here, because for type 5 only the live params
                    // are sent.
                    send.extParam = ExtParam()
                    send.extParam?.extLiveParams = liveArr
                }
            }

            else -> {}
        }
        // Share fields are set only when present; otherwise the bean keeps its own defaults.
        if (!shareCode.isNullOrEmpty()) {
            send.shareCode = shareCode!!
        }
        if (!shareInfo.isNullOrEmpty()) {
            send.shareInfo = shareInfo!!
        }
        if (!shareType.isNullOrEmpty()) {
            // toInt throws NumberFormatException if shareType is not numeric.
            send.shareType = shareType!!.toInt()
        }

        send.visible = visible
        send.location = location //地理位置
        send.position = position //经纬度
        // This maps the selected option to endPayTime. Any value other than 0 to 3 leaves the
        // bean's default.
        when (payTimeStatus) {
            0 -> {
                send.endPayTime = 48
            }
            1 -> {
                send.endPayTime = 168
            }
            2 -> {
                send.endPayTime = 360
            }
            3 -> {
                send.endPayTime = 0
            }
        }

        // IPO posts fall back to type 2 when the user is not an IPO user
        if (type == 1 && SharedPreferenceUtils.userInfo.data?.ipo != 1) {
            type = 2
        }
        send.type = type

        launchWithLoadingAndCollect({ if (detailId.isNotEmpty()) mViewModel.editPublicTrends(send) else mViewModel.submitPublicTrends(send) }) {
            onSuccess = submitOnSuccess()
            onComplete = submitOnComplete()
        }
    }
}
