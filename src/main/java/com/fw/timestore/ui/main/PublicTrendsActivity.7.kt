package com.fw.timestore.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ModifyVisibilityDialog
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.ui.main.fragment.popular.AudioManager
import com.fw.timestore.ui.property.mine.DraftsActivity
import com.fw.timestore.ui.property.mine.issue.MyIssueActivity
import com.fw.timestore.utils.FileServiceUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.hideSoftKeyboard
import com.fw.timestore.utils.toJson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.visible
import com.tbruyelle.rxpermissions2.RxPermissions
import dev.xesam.android.toolbox.timer.CountTimer

// PublicTrendsActivity is the publishing screen of the app. The click handling below
// covers attachment buttons, audio recording, voting options, time selection,
// drafts and sending.
class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    /**
     * Defaults of 1 day, 0 hours and 0 minutes. Deleting the vote restores these same values.
     */
    private var chooseDay: String = "1"//天
    private var chooseHour: String = "0"//时
    private var chooseMinute: String = "0"//分
    private var voteAddList = mutableListOf<VoteAddBean>()
    private var voteAddAdapter: VoteAddAdapter? = null
    private var shareInfo: String? = null
    private var selectTime: Boolean = false
    private var countTimer: CountTimer? = null//计时器
    private var player: ExoPlayer? = null
    /**
     * An empty string means no recorded audio. The emptiness checks and the delete branches rely
     * on this.
     */
    private var recordaudiofileurl = ""
    private var chooseVideo: LocalMedia? = null
    private var chooseImages = mutableListOf<LocalMedia>()
    /**
     * The last choice from ModifyVisibilityDialog, passed back in so the dialog opens on it.
     */
    private var visible: Int = 0
    private var editVote: Boolean = true
    /**
     * The recorded length, used as the seek bar maximum during playback.
     */
    private var finishmillisFly: Long = 0
    private var recordAudioPlayYn: Boolean = false
    private var rxPermissions: RxPermissions? = null
    /**
     * The pay time choice, written back by the pay time popup.
     */
    private var payTimeStatus: Int = 3
    /**
     * Must be registered before the drafts button is tapped, because reading an uninitialised
     * lateinit throws.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("SetTextI18n")
    companion object {
        // Every click is dropped when OneClickUtils.isFastClick() reports a rapid repeat, so no
        // branch runs twice for a double tap.
        private fun onClickListener(activity: PublicTrendsActivity, v: View?) {
            if (!OneClickUtils.isFastClick()) {
                when (v?.id) {
                    R.id.tv_drafts -> {
                        val intent = Intent(activity, DraftsActivity::class.java)
                        intent.putExtra("fromTrends", true)
                        activity.resultLauncher.launch(intent)
                    }
                    R.id.tv_save_drafts -> {//存草稿
                        // The text checks run only when there is no video, no image and no
                        // recorded audio file, since any one of those is enough to save. Saving is
                        // refused only if both text fields are empty and no share is attached.
                        if (activity.chooseVideo == null && activity.chooseImages.isEmpty() && activity.recordaudiofileurl.length == 0) {
                            if (activity.findViewById<EditText?>(R.id.et_content)?.text?.isEmpty() == true
                                    && activity.findViewById<EditText>(R.id.et_vote).text.toString().isEmpty()
                                    && activity.shareInfo == null) {
                                ToastUtils.showShort(activity.getString(R.string.unedited_content_do_not_save_drafts))
                                return
                            }
                        }
                        activity.uploadData(false)
                    }
                    R.id.tv_send -> {//提交
                        // Same emptiness rule as for drafts: media, either text field or an
                        // attached share is enough to allow sending.
                        if (activity.chooseVideo == null && activity.chooseImages.isEmpty() && activity.recordaudiofileurl.length == 0) {
                            if (activity.findViewById<EditText?>(R.id.et_content)?.text?.isEmpty() == true
                                    && activity.findViewById<EditText>(R.id.et_vote).text.toString().isEmpty()
                                    && activity.shareInfo == null) {
                                ToastUtils.showShort(activity.getString(R.string.published_content_cannot_be_empty))
                                return
                            }
                        }
                        // The keyboard is hidden only after the emptiness check has passed.
                        activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                        activity.saveDataSubmit()
                    }
                    R.id.iv_add_image -> {
                        activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                        activity.scrollToBottom()
                        activity.changeBottomType(0)
                    }
                    R.id.iv_add_video -> {
                        activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                        activity.scrollToBottom()
                        activity.changeBottomType(1)
                    }
                    R.id.iv_add_vote -> {
                        activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                        activity.scrollToBottom()
                        activity.changeBottomType(2)
                    }
                    R.id.iv_add_voice -> {
                        // Ignored while the recording panel is already shown.
                        if (activity.findViewById<RelativeLayout>(R.id.rl_record_auido).visibility == View.GONE) {
                            activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                            activity.changeBottomType(3)
                        }
                    }
                    R.id.iv_record_audio_default -> {//录音授权
                        ToastUtils.showShort(activity, activity.getString(R.string.start_record))
                        activity.rxPermissions?.request(Manifest.permission.RECORD_AUDIO)
                                ?.subscribe { aBoolean ->
                                    activity.resumeRecordAudio()
                                }
                    }
                    R.id.ll_radius -> {
                        val modifyVisibilityFragment = ModifyVisibilityDialog()
                        modifyVisibilityFragment.showVisibilityDialog(activity, activity.visible
                        ) { status, text ->
                            activity.visible = status
                        }
                    }
                    R.id.iv_record_audio_play -> {//播放暂停录音
                        // recordAudioPlayYn is true while recording runs. The timer and the
                        // recorder are resumed or paused together. The drafts button is disabled
                        // while recording, so drafts cannot be opened mid-recording.
                        activity.recordAudioPlayYn = !activity.recordAudioPlayYn
                        if (activity.recordAudioPlayYn) {
                            activity.mViewBinding?.ivRecordAudioPlay?.setImageResource(R.mipmap.ic_record_audio_play)
                            activity.countTimer?.resume()
                            activity.resumeRecordAudio()
                            activity.mViewBinding?.tvDrafts?.isEnabled = false
                        } else {
                            activity.mViewBinding?.ivRecordAudioPlay?.setImageResource(R.mipmap.ic_record_audio_pause)
                            activity.countTimer?.pause()
                            activity.pauseRecordAudio()
                            activity.mViewBinding?.tvDrafts?.isEnabled = true
                        }
                    }
                    // Discarding a take cancels the timer, resets the label and stops the
                    // recorder. The file is then deleted and the path cleared, so the emptiness
                    // checks no longer count it as audio.
                    R.id.iv_record_audio_delete -> {//重新录制录音
                        activity.mViewBinding?.llRecordDefault?.visibility = View.VISIBLE
                        activity.mViewBinding?.rlSeekbar?.visibility = View.GONE
                        activity.mViewBinding?.rlRecordAudioPlay?.visibility = View.GONE
                        activity.countTimer?.cancel()
                        activity.mViewBinding?.tvRecordTime?.text = "0.000" + "s"
                        activity.stopRecordAudio()
                        if (activity.recordaudiofileurl.isNotEmpty()) {
                            FileServiceUtils.delete(activity.recordaudiofileurl)
                            activity.recordaudiofileurl = ""
                        }
                        activity.mViewBinding?.tvDrafts?.isEnabled = true
                    }
                    // Finishing keeps recordaudiofileurl and shows the playback row with its bar
                    // at 0.
                    R.id.iv_record_audio_save -> {//录音完成
                        activity.mViewBinding?.llRecordDefault?.visibility = View.VISIBLE
                        activity.mViewBinding?.rlRecordAudioPlay?.visibility = View.INVISIBLE
                        activity.mViewBinding?.rlAudio?.visible()
                        activity.mViewBinding?.sbBarAudio?.progress = 0
                        activity.mViewBinding?.rlSeekbar?.visibility = View.GONE
                        activity.countTimer?.cancel()
                        activity.stopRecordAudio()
                        activity.scrollToBottom()
                        activity.mViewBinding?.tvDrafts?.isEnabled = true
                    }
                    R.id.iv_vote_up -> {
                        // While editVote is false, neither the time picker nor vote deletion is
                        // allowed, and both show the same toast.
                        if (activity.editVote) {
                            activity.selectTime = !activity.selectTime
                            if (activity.selectTime) {
                                activity.mViewBinding?.ivVoteUp?.setImageResource(R.mipmap.ic_vote_time_up)
                                activity.mViewBinding?.llSelectTime?.visibility = View.VISIBLE
                            } else {
                                activity.mViewBinding?.ivVoteUp?.setImageResource(R.mipmap.ic_vote_time_down)
                                activity.mViewBinding?.llSelectTime?.visibility = View.GONE
                            }
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.voting_options_do_not_support_modification_for_time_being))
                        }
                    }
                    R.id.iv_vote_del -> {
                        if (activity.editVote) {
                            activity.findViewById<LinearLayout>(R.id.ll_vote).gone()
                            // The vote text is copied into the content field before it is cleared,
                            // so text typed in vote mode is kept as plain content.
                            activity.findViewById<EditText>(R.id.et_content).setText(activity.findViewById<EditText>(R.id.et_vote).text)
                            activity.findViewById<EditText>(R.id.et_vote).text.clear()
                            activity.mViewBinding?.etContent?.visible()
                            activity.mViewBinding?.llShareContent?.visible()
                            activity.mViewBinding?.llPicContent?.visible()

                            activity.voteAddAdapter?.clearList()
                            activity.voteAddList.clear()
                            // The list is rebuilt with two blank entries, so reopening the vote
                            // starts from the same two rows. The adapter is cleared first and then
                            // notified once.
                            activity.voteAddList.add(VoteAddBean(false, ""))
                            activity.voteAddList.add(VoteAddBean(true, ""))
                            activity.voteAddAdapter?.notifyDataSetChanged()

                            // Collapse the time picker if it was open, leaving selectTime false.
                            if (activity.selectTime) {
                                activity.mViewBinding?.ivVoteUp?.setImageResource(R.mipmap.ic_vote_time_down)
                                activity.mViewBinding?.llSelectTime?.visibility = View.GONE
                                activity.selectTime = !activity.selectTime
                            }
                            // Day, hour and minute go back to 1, 0 and 0, the values the fields
                            // start with. The labels and wheels are reset alongside so all three
                            // stay in step.
                            activity.mViewBinding?.tvDay?.text = "1天"
                            activity.mViewBinding?.tvHour?.text = ""
                            activity.mViewBinding?.tvMinute?.text = ""
                            activity.chooseDay = "1"
                            activity.chooseHour = "0"
                            activity.chooseMinute = "0"

                            activity.mViewBinding?.wvDay?.setDefaultPosition(1)
                            activity.mViewBinding?.wvHour?.setDefaultPosition(0)
                            activity.mViewBinding?.wvMinute?.setDefaultPosition(0)

                            activity.mViewBinding?.ivAddImage?.visible()
                            activity.mViewBinding?.ivAddVideo?.visible()
                            activity.mViewBinding?.ivAddVoice?.visible()
                            activity.mViewBinding?.ivAddVote?.visible()
                            activity.mViewBinding?.tvDrafts?.visible()
                            activity.mViewBinding?.line?.visible()

                            activity.changeBottomType(0, false)
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.voting_options_do_not_support_modification_for_time_being))
                        }
                    }
                    // Closing a card only sets cardVisible to 0 and writes the JSON back.
                    // shareInfo stays non-null, so the emptiness checks still count the share as
                    // content. When shareInfo is null nothing is parsed and it stays null.
                    R.id.iv_cash_close -> {
                        val shareInfoBean: ShareInfoBean? = if (activity.shareInfo != null) {
                            gson(true).fromJson(activity.shareInfo, object : TypeToken<ShareInfoBean?>() {}.type)
                        } else {
                            null
                        }
                        shareInfoBean?.cardVisible = 0
                        activity.shareInfo = shareInfoBean?.toJson()
                        activity.mViewBinding?.clCashPosition?.gone()
                    }
                    R.id.iv_trade_close -> {
                        val shareInfoBean: ShareInfoBean? = if (activity.shareInfo != null) {
                            gson(true).fromJson(activity.shareInfo, object : TypeToken<ShareInfoBean?>() {}.type)
                        } else {
                            null
                        }
                        shareInfoBean?.cardVisible = 0
                        activity.shareInfo = shareInfoBean?.toJson()
                        activity.mViewBinding?.clTrade?.gone()
                    }
                    R.id.iv_open_close -> {
                        val shareInfoBean: ShareInfoBean? = if (activity.shareInfo != null) {
                            gson(true).fromJson(activity.shareInfo, object : TypeToken<ShareInfoBean?>() {}.type)
                        } else {
                            null
                        }
                        shareInfoBean?.cardVisible = 0
                        activity.shareInfo = shareInfoBean?.toJson()
                        activity.mViewBinding?.clOpenPosition?.gone()
                    }
                    R.id.iv_audio_del -> {
                        // The player is only stopped here, not released. It is released on the
                        // next play tap.
                        if (activity.player != null && activity.player!!.isPlaying) {
                            activity.player!!.stop()
                        }
                        activity.mViewBinding?.rlAudio?.gone()
                        // Removing the audio row also deletes the file and clears the path, the
                        // same as discarding a take.
                        if (activity.recordaudiofileurl.isNotEmpty()) {
                            FileServiceUtils.delete(activity.recordaudiofileurl)
                            activity.recordaudiofileurl = ""
                        }

                    }
                    R.id.iv_audio_play -> {
                        // Any previous player is released before a new one is built, so each tap
                        // plays the recording from the start and no older player keeps running.
                        activity.player?.release()
                        activity.player=null
                        activity.player = ExoPlayer.Builder(activity).build();
                        activity.player!!.addMediaItem(MediaItem.fromUri(activity.recordaudiofileurl));
                        activity.player!!.prepare();
                        activity.player!!.playWhenReady = true;
                        activity.mViewBinding?.ivAudioPlay?.gone()
                        // The bar's maximum is the recorded length kept in finishmillisFly, so
                        // reported positions map directly onto it.
                        activity.mViewBinding?.sbBarAudio?.max = activity.finishmillisFly.toInt()
                        AudioManager.setPlayer(activity.player!!)
                        AudioManager.addProgressChangeListener(object : AudioManager.ProgressStateChangeListener {
                            override fun onComplete() {
                                // When playback ends, the play button comes back and the bar
                                // returns to 0.
                                activity.mViewBinding?.ivAudioPlay?.visible()
                                activity.mViewBinding?.sbBarAudio?.progress = 0
                            }

                            override fun onUpdateProgress(position: Long) {
                                activity.mViewBinding?.sbBarAudio?.progress=position.toInt()
                            }
                        })
                    }
                    R.id.ll_pay_time->{
                        val context = activity as Activity
                        hideSoftKeyboard(context)
                        BottomDialogUtils.showPayTimePopWindow(activity.payTimeStatus, context,
                                { status -> activity.payTimeStatus = status })
                    }
                    R.id.ll_pay_setting->{
                        activity.startActivity(MyIssueActivity::class.java);
                    }
                    R.id.tv_close -> {
                        activity.close()
                    }
                }
            }
        }
    }
}
