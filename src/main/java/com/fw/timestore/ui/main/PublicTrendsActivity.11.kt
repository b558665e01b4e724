package com.fw.timestore.ui.main

import android.util.Log
import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.ExtLiveParams
import com.fw.timestore.ui.main.bean.ExtVoteParams
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.toThumbVideoUrl
import com.luck.picture.lib.entity.LocalMedia

class PublicTrendsActivity :
    MyBaseActivity<ActivityPublicTrendsBinding>() {
    private var extType = 0 //发布类型：0动态，1吐槽(投票)，5直播
    private var type = 0
    var visible = 0 // 可见性
    private var location = ""
    private var position = ""

    var payTimeStatus = 3 // 设置打赏收益时间，0:48小时，1:一周，2:15天，3:不延时（默认）
    private var chooseDay = "1" //吐槽
    private var chooseHour = "0"
    private var chooseMinute = "0"

    var liveMap: MutableMap<String, LiveUtils.MotionPhotoComponents> = LinkedHashMap()
    var videoOssPath = ""
    var audioOssPath = ""
    var chooseVideo: LocalMedia? = null
    var chooseImages: MutableList<LocalMedia> = ArrayList()
    private var shareCode: String? = null //分享码
    private var shareType: String? = null
    private var shareInfo: String? = null
    private var voteAddAdapter: VoteAddAdapter? = null
    private var voteAddList: MutableList<VoteAddBean> = ArrayList()

    var recordaudiofileurl = ""
    var finishmillisFly = 0L


    fun saveData() {
        val inputNode = PublicTrendsRequestBean()
        inputNode.uid = SharedPreferenceUtils.getUserInfo().data?.id.toString()
        val voteTitle = findViewById<EditText>(R.id.et_vote).text.toString()
        // A non-empty vote title takes precedence over the body text for every publish type, not
        // only votes.
        inputNode.postContent = if (voteTitle.isNotEmpty()) {
            voteTitle
        } else {
            findViewById<EditText>(R.id.et_content)?.text.toString()
        }
        inputNode.extType = extType
        when (extType) {
            0, 5 -> {
                val params = ArrayList<ExtLiveParams>()
                if (chooseImages.isNotEmpty()) {
                    // 处理选择的图片资源
                    val buffer = StringBuilder()
                    // Type 0 sends images as one joined string; type 5 sends one ExtLiveParams per
                    // image instead.
                    for (i in chooseImages.indices) {
                        if (extType == 5) {
                            val p = ExtLiveParams()
                            // An id of 0 counts as unset, so the field keeps its default.
                            if (chooseImages[i].id != 0L) {
                                p.id = chooseImages[i].id
                            }
                            // Live metadata is keyed by the local image path. Without a match,
                            // only id and img are filled.
                            liveMap[chooseImages[i].path]?.let {
                                if (it.videoPath != null) {
                                    p.video = it.videoPath
                                }
                                if (it.duration != null) {
                                    p.duration = it.duration.toLong()
                                }
                                p.width = it.width
                                p.height = it.height
                                Log.e("apex", "saveData width:${it.width} - height:${it.height}")
                                p.type = it.type
                            }
                            if (chooseImages[i].path != null) {
                                p.img = chooseImages[i].path
                            }
                            // Images with a null or empty path are left out of the live list.
                            if (chooseImages[i].path.orEmpty().isNotEmpty()) {
                                params.add(p)
                            }
                        } else {
                            // Joins the paths with commas and no trailing comma, e.g. a,b,c.
                            if (i == chooseImages.size - 1) buffer
                                .append(chooseImages[i].path) else buffer
                                .append(chooseImages[i].path + ",")
                        }
                    }
                    // For type 5 the buffer is never written, so img is sent as an empty string.
                    inputNode.img = buffer.toString()
                }
                if (chooseVideo != null) {
                    inputNode.video = videoOssPath
                    // Converts milliseconds to whole seconds with truncation, e.g. 2500 becomes
                    // "2".
                    inputNode.videoDuration = (chooseVideo!!.duration / 1000).toString()
                    // The thumbnail URL is built from the uploaded video path and sent encrypted.
                    inputNode.videoImg = DesUtils.desEncrypt(videoOssPath.toThumbVideoUrl())
                }
                // The check uses the local recording, but the uploaded path is what gets sent.
                if (recordaudiofileurl.isNotEmpty()) {
                    inputNode.voice = audioOssPath
                    inputNode.duration = finishmillisFly.toString() //语音长度
                }
                if (extType == 5) {
                    Log.e(
                        "apex",
                        "sub extLiveParams w:" + params[0].width + " h:" + params[0].height
                    )
                    // Only type 5 attaches extParam in this branch; type 0 sends none.
                    inputNode.extParam = com.fw.timestore.ui.main.bean.ExtParam()
                    inputNode.extParam?.extLiveParams = params
                }
            }
            1 -> {
                //发布吐槽
                inputNode.extParam = com.fw.timestore.ui.main.bean.ExtParam()
                inputNode.extParam?.day = chooseDay
                inputNode.extParam?.hour = chooseHour
                inputNode.extParam?.minute = chooseMinute
                inputNode.extParam?.extVoteParams = ArrayList()
                // Copies each row's current text from its view into voteAddList. Rows with no view
                // keep their earlier content.
                for (i in 0 until voteAddAdapter?.itemCount!!) {
                    voteAddAdapter?.getViewByPosition(mViewBinding?.rvVote, i, uni.app.R.id.et_content)
                        ?.let { voteAddList[i].content = (it as EditText).text.toString() }
                }
                for (i in voteAddList.indices) {
                    val vote = voteAddList[i]
                    val paramsVote = ExtVoteParams()
                    paramsVote.content = vote.content
                    inputNode.extParam?.extVoteParams!!.add(paramsVote)
                }
            }
        }
        // Share fields are set only when non-empty; otherwise the request keeps its defaults.
        if (shareCode?.isNotEmpty() == true) {
            inputNode.shareCode = shareCode!!
        }
        if (shareInfo?.isNotEmpty() == true) {
            inputNode.shareInfo = shareInfo!!
        }
        if (shareType?.isNotEmpty() == true) {
            // shareType must be numeric, or toInt throws.
            inputNode.shareType = shareType!!.toInt()
        }
        inputNode.visible = visible
        inputNode.type = type
        inputNode.location = location
        inputNode.position = position
        // Converts the choice to hours: 48, 168 (7×24) or 360 (15×24), with 0 meaning no delay.
        // Other values leave the default.
        when (payTimeStatus) {
            0 -> {
                inputNode.endPayTime = 48
            }
            1 -> {
                inputNode.endPayTime = 168
            }
            2 -> {
                inputNode.endPayTime = 360
            }
            3 -> {
                inputNode.endPayTime = 0
            }
        }

        launchWithLoadingAndCollect({
            mViewModel.saveDraftPublicTrends(inputNode)
        }, {
            // An empty result is treated as a successful save and closes the screen.
            onDataEmpty = {
                close()
            }
            onComplete = {
            }
        })
    }

    /**
     * Back goes through close() instead of the default behaviour.
     */
    override fun onBackPressed() {
        close()
    }

    override fun finish() {
        super.finish()
        // Every finish plays the slide-down exit animation.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

    private fun setContentStyle(editText: EditText, content: String) {
        editText.setText(
            content.toColorSpan(0..content.length, getColor(R.color.blue_429af1))
        )
        // Puts the cursor after the recoloured text.
        editText.setSelection(editText.text.length)
    }

    private fun setContentStyle1(editText: EditText, content: String) {
        editText.setText(
            content.toColorSpan(0..content.length, getColor(R.color.red_ff4700))
        )
        editText.setSelection(editText.text.length)
    }


}
