package com.fw.timestore.ui.main

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.utils.FileServiceUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toJson
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import dev.xesam.android.toolbox.timer.CountTimer
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// This file shows part 8 of 12 of the PublicTrendsActivity class. This part handles
// record-audio permission, scrolling to the bottom, closing the screen and saving the submitted data.
// Used here, declared in other parts:
//   fun getScreenHeight(): Int
//   fun startRecordAudio(path: String)
//   private fun uploadData(isSubmit: Boolean)
//   fun finish()
class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {

    private var chooseDay: String = "1"
    private var chooseHour: String = "0"
    private var chooseMinute: String = "0"
    private var voteAddAdapter: VoteAddAdapter? = null
    private var voteAddList: MutableList<VoteAddBean> = mutableListOf()
    var chooseVideo: LocalMedia? = null
    var chooseImages: MutableList<LocalMedia> = mutableListOf()
    private var detailId = ""//新建/编辑  类型  0新建  有值 编辑
    private var shareCode: String? = null
    private var extType: Int = 0
    private var shareInfo: String? = null
    private var shareType: String? = null
    private var type: Int = 0
    var sharePost = false//是否是转发 分享
    private var submitTime = false//是否是提交审核
    private var recordAudioPlayYn = false//是否是播放状态
    private var recordaudiofile: File? = null
    var recordaudiofileurl = ""
    private var recordaudiofileName = ""
    private var countTimer: CountTimer? = null
    var finishmillisFly: Long = 0//语音已经播放的时间
    private var picMark = true//分享的类型(手动传递进来) 图片或者视频true  文字和卡片false
    private var location: String = ""//地点
    private var position: String = ""//地点坐标
    var payTimeStatus = 3//付费时间（多久）

    var visible = 0//可见类型 0全部可见  1相互关注可见  2仅限好友可见  3私密

    private fun onRecordPermission(it: Boolean) {
        if (it) {
            if (mViewBinding?.rlAudio?.visibility == View.VISIBLE) {
                mViewBinding?.rlAudio?.gone()
            }
            recordaudiofileName = getExternalFilesDir("record_sound")?.absolutePath.toString()
            recordaudiofile = FileServiceUtils.CreatFolderInAPP(
                recordaudiofileName,
                System.currentTimeMillis().toString() + ".mp3"
            )
            recordaudiofileurl = recordaudiofile?.absolutePath.toString()
            startRecordAudio(recordaudiofileurl)
            recordAudioPlayYn = true
            mViewBinding?.rlSeekbar?.visibility = View.VISIBLE
            mViewBinding?.rlRecordAudioPlay?.visibility = View.VISIBLE
            mViewBinding?.ivRecordAudioPlay?.setImageResource(R.mipmap.ic_record_audio_play)
            mViewBinding?.llRecordDefault?.visibility = View.GONE
            countTimer?.start()
            // Saving drafts stays disabled while a recording is in progress.
            mViewBinding?.tvDrafts?.isEnabled = false
        } else {
            ToastUtils.showShort(this, getString(R.string.please_give_permissions))
        }
    }

    private fun scrollToBottom() {
        lifecycleScope.launch {
            // Waits 300 ms before scrolling, and the coroutine ends with the lifecycle. Three
            // screen heights exceeds the content, and the ScrollView stops at the bottom.
            delay(300)
            findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, getScreenHeight() * 3)
        }
    }

    private fun close() {
        // Modes 0 and 5 count text, video, images or a recording as unsaved work, and mode 1
        // counts vote options. Other modes neither finish nor prompt.
        if (extType == 0 || extType == 5) {
            if (findViewById<EditText>(R.id.et_content)?.text.toString().isEmpty()
                && chooseVideo == null
                && chooseImages.isEmpty()
                && recordaudiofileurl.isEmpty()
            ) {
                finish()
            } else {
                DialogHelper.showDraftDialog(object : DialogHelper.OnClickListener{
                    // Confirming saves a draft with uploadData(false), and cancelling discards the
                    // work and closes.
                    override fun onConfirmClick(leaveText: String) {
                        uploadData(false)
                    }

                    override fun onCancelClick(dialog: BaseDialog) {
                        finish()
                    }
                })
            }
        } else if (extType == 1) {
            if (voteAddList.isEmpty()) {
                finish()
            } else {
                DialogHelper.showDraftDialog(object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        uploadData(false)
                    }

                    override fun onCancelClick(dialog: BaseDialog) {
                        finish()
                    }
                })
            }
        }
    }

    private fun saveDataSubmit() {
        // Editing an existing post, or submitting for review, goes through uploadData(true)
        // instead of handing the data back through the event below.
        if (detailId.isNotEmpty() || submitTime) {
            //编辑
            uploadData(true)
        } else {
            val resultIntent = Intent()
            // Type 1 is kept only when the stored user info has ipo equal to 1, and otherwise
            // becomes 2. The field itself is changed, so later calls also see 2.
            if (type == 1 && SharedPreferenceUtils.getUserInfo().data?.ipo != 1) {
                type = 2
            }
            resultIntent.putExtra("picMark", picMark)
            resultIntent.putExtra("type", type)
            resultIntent.putExtra("extType", extType)
            // Vote text takes precedence, and the content field is used only when it is empty.
            var str = findViewById<EditText>(R.id.et_vote).text.toString()
            if (str.isEmpty()) {
                str = findViewById<EditText>(R.id.et_content).text.toString()
            }
            resultIntent.putExtra("content", str)
            resultIntent.putExtra("chooseVideo", chooseVideo)
            resultIntent.putParcelableArrayListExtra("chooseImages", chooseImages as ArrayList)
            resultIntent.putExtra("recordaudiofileurl", recordaudiofileurl)
            resultIntent.putExtra("finishmillisFly", finishmillisFly)
            resultIntent.putExtra("day", chooseDay)
            resultIntent.putExtra("hour", chooseHour)
            resultIntent.putExtra("minute", chooseMinute)
            // Maps payTimeStatus to endPayTime in hours: 0 gives 48 (2×24), 1 gives 168 (7×24), 2
            // gives 360 (15×24), and 3 gives 0 for permanent. Any other value leaves the extra
            // out.
            when (payTimeStatus) {
                0 -> {
                    //2天
                    resultIntent.putExtra("endPayTime", 48)
                }
                1 -> {
                    //7天
                    resultIntent.putExtra("endPayTime", 168)
                }
                2 -> {
                    //15天
                    resultIntent.putExtra("endPayTime", 360)
                }
                3 -> {
                    //永久
                    resultIntent.putExtra("endPayTime", 0)
                }
            }
            if (extType == 1) {
                // Requires voteAddAdapter to be set when extType is 1, since the !! throws
                // otherwise. Rows whose EditText cannot be found keep their earlier content, while
                // any empty option stops the method with a toast, so nothing is posted and the
                // screen stays open.
                for (i in 0 until voteAddAdapter?.itemCount!!) {
                    val etContent =
                        voteAddAdapter?.getViewByPosition(
                            mViewBinding?.rvVote,
                            i,
                            uni.app.R.id.et_content
                        ) as EditText?
                    if (etContent != null) {
                        if (etContent.text.toString().isNotEmpty()) {
                            voteAddList[i].content = etContent.text.toString()
                        } else {
                            ToastUtils.showShort(getString(R.string.please_enter_voting_options))
                            return
                        }
                    }
                }
            }
            Log.e("apex", "bbb result:" + voteAddList.toJson())
            resultIntent.putExtra("voteAddListJson", voteAddList.toJson())
            // Share extras are added only when shareInfo is set, so shareCode and shareType may
            // still be null inside it.
            if (shareInfo != null) {
                resultIntent.putExtra("shareCode", shareCode)
                resultIntent.putExtra("shareInfo", shareInfo)
                resultIntent.putExtra("shareType", shareType)
            }
            resultIntent.putExtra("visible", visible)
            resultIntent.putExtra("location", location)
            resultIntent.putExtra("position", position)
            resultIntent.putExtra("sharePost", sharePost)
            // The post data travels only in this event with code 120005. The activity result
            // carries just isNeedRefreshCount.
            EventBusUtils.post(EventMessage(120005, resultIntent))
            val intent = Intent()
            intent.putExtra("isNeedRefreshCount", false)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
