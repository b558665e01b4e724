package com.fw.timestore.ui.main

import android.media.MediaRecorder
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.media3.exoplayer.ExoPlayer
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.main.adapter.GridAddVoteImageAdapter
import com.fw.timestore.ui.main.adapter.GridAddVoteVideoAdapter
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.visible
import me.xfans.lib.voicewaveview.VoiceWaveView
import java.io.IOException

/**
 * Screen for composing a post with images, a video, recorded audio or a vote, switched by
 * changeBottomType.
 */
class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    private var language: Language = Language.SYSTEM_LANGUAGE
    private var pageSize: Int = 60
    var chooseImages: MutableList<LocalMedia> = mutableListOf()

    private var extType: Int = 0
    var recordaudiofileurl: String = ""

    var gridAddVoteImageAdapter: GridAddVoteImageAdapter? = null
    var gridAddVoteVideoAdapter: GridAddVoteVideoAdapter? = null
    private var editVote: Boolean = true
    val liveList: List<String> = ArrayList()

    var chooseVideo: LocalMedia? = null

    /**
     * Positions: 0 images, 1 video, 2 vote, 3 audio, 5 images with extType 5. extType becomes 1
     * for the vote and 5 for position 5, else 0. With needChoose false, 0, 1 and 5 only set
     * extType and open no picker.
     */
    private fun changeBottomType(position: Int, needChoose: Boolean) {
        mViewBinding?.etContent?.hint = getString(R.string.public_trends_up_share)
        when (position) {
            0 -> {
                extType = 0
                if (needChoose) {
                    val selector = PictureSelector.create(this@PublicTrendsActivity)
                        .openGallery(MediaType.IMAGE)
                    selector.setImageSpanCount(3)
                    selector.setSelectionMode(SelectionMode.MULTIPLE)
                    selector.setMaxSelectNum(9)// 最大图片选择数量 int
                    // 20L * 1024 * 1024 = 20,971,520 bytes, so images over 20 MB are filtered out
                    // of the picker.
                    selector.setFilterMaxFileSize(20L * 1024 * 1024)
                    selector.setLanguage(language)
                    selector.setPageSize(pageSize) // 设置每页多少条
                    selector.setImageEngine(GlideEngine.create())
                    selector.setMediaConverterEngine(MediaConverter.create())
                    // Passing the adapter's current items preselects them, so reopening the picker
                    // keeps the earlier choice.
                    gridAddVoteImageAdapter?.data?.let { selector.setSelectedData(it) }

                    // The app's language setting overrides the picker language
                    if (SharedPreferenceUtils.language == "en_US") {
                        selector.setLanguage(Language.ENGLISH)
                    }
                    if (SharedPreferenceUtils.language == "zh-CN") {
                        selector.setLanguage(Language.CHINESE)
                    }
                    if (SharedPreferenceUtils.language == "zh-TW") {
                        selector.setLanguage(Language.TRADITIONAL_CHINESE)
                    }
                    selector.forResult(getCreateImageCallbackListener)
                }
            }

            1 -> {
                extType = 0
                if (needChoose) {
                    val selector = PictureSelector.create(this@PublicTrendsActivity)
                        .openGallery(MediaType.VIDEO)
                    selector.setImageSpanCount(3)// 设置每行显示个数 int
                    selector.setSelectionMode(SelectionMode.SINGLE)
                    selector.setMaxSelectNum(1)// 最大图片选择数量 int
                    // 1024L * 1024 * 1024 = 1,073,741,824 bytes, a 1 GB limit per video.
                    selector.setFilterMaxFileSize(1024L * 1024 * 1024) //视频最大选择1024M
                    // 900 seconds is 15 minutes.
                    selector.setFilterVideoMaxSecond(900L)//900秒以内的
                    selector.setLanguage(language)
                    selector.setPageSize(pageSize) // 设置每页多少条
                    selector.setImageEngine(GlideEngine.create())
                    selector.setMediaConverterEngine(MediaConverter.create())
                    gridAddVoteVideoAdapter?.data?.let { selector.setSelectedData(it) }
                    // Same override as for images: any other stored value keeps the language set
                    // above.
                    if (SharedPreferenceUtils.language == "en_US") {
                        selector.setLanguage(Language.ENGLISH)
                    }
                    if (SharedPreferenceUtils.language == "zh-CN") {
                        selector.setLanguage(Language.CHINESE)
                    }
                    if (SharedPreferenceUtils.language == "zh-TW") {
                        selector.setLanguage(Language.TRADITIONAL_CHINESE)
                    }
                    selector.forResult(getCustomVideoCallbackListener)
                }
            }

            2 -> {
                extType = 1
                mViewBinding?.etContent?.gone()
                mViewBinding?.llShareContent?.visible()
                mViewBinding?.llPicContent?.gone()
                // Copies the typed text into the vote field before clearing it, so switching to a
                // vote keeps what was written.
                findViewById<EditText>(R.id.et_vote).setText(findViewById<EditText>(R.id.et_content).text)
                findViewById<EditText>(R.id.et_content).text.clear()
                findViewById<LinearLayout>(R.id.ll_vote).visible()

                mViewBinding?.ivAddImage?.gone()
                mViewBinding?.ivAddVideo?.gone()
                mViewBinding?.ivAddVoice?.gone()
                mViewBinding?.ivAddVote?.gone()
                // editVote starts true, so the drafts entry is hidden only once it has been set
                // false.
                if (!editVote) {
                    mViewBinding?.tvDrafts?.gone()
                    mViewBinding?.line?.gone()
                }

                // Switching to a vote drops audio, images and video, but each is cleared only when
                // its panel is showing.
                if (mViewBinding?.rlRecordAuido?.visibility == View.VISIBLE) {
                    mViewBinding?.rlRecordAuido?.gone()
                }
                if (mViewBinding?.rlAudio?.visibility == View.VISIBLE) {
                    mViewBinding?.rlAudio?.gone()
                    recordaudiofileurl = ""
                }
                if (mViewBinding?.llPic?.visibility == View.VISIBLE) {
                    mViewBinding?.llPic?.visibility = View.GONE
                    chooseImages.clear()
                    gridAddVoteImageAdapter?.data?.clear()
                    gridAddVoteImageAdapter?.notifyDataSetChanged()
                }
                if (mViewBinding?.llVideo?.visibility == View.VISIBLE) {
                    mViewBinding?.llVideo?.visibility = View.GONE
                    chooseVideo = null
                    gridAddVoteVideoAdapter?.data?.clear()
                    gridAddVoteVideoAdapter?.notifyDataSetChanged()
                }
            }

            3 -> {
                extType = 0
                // The image strip stays visible beside the recorder only if images are already
                // chosen.
                if (chooseImages.isNotEmpty()) {
                    mViewBinding?.llPic?.visible()
                } else {
                    mViewBinding?.llPic?.gone()
                }
                mViewBinding?.rlRecordAuido?.visibility = View.VISIBLE
            }

            5 -> {
                extType = 5
                if (needChoose) {
                    val selector = PictureSelector.create(this@PublicTrendsActivity)
                        .openGallery(MediaType.IMAGE)
                    selector.setImageSpanCount(3)
                    selector.setSelectionMode(SelectionMode.MULTIPLE)
                    selector.setMaxSelectNum(9)// 最大图片选择数量 int
                    selector.setFilterMaxFileSize(20L * 1024 * 1024)
                    selector.setLanguage(language)
                    selector.setPageSize(pageSize) // 设置每页多少条
                    selector.setImageEngine(GlideEngine.create())
                    selector.setMediaConverterEngine(MediaConverter.create())
                    gridAddVoteImageAdapter?.data?.let { selector.setSelectedData(it) }
                }
            }
        }
    }

    private var recorder: MediaRecorder? = null

    /**
     * An existing recorder is reused. Source, format, encoder and output file must be set in this
     * order before prepare(). If prepare() throws, the wave view is not started.
     */
    fun startRecordAudio(path: String) {
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder?.setOutputFile(path)
        try {
            recorder?.prepare()
            recorder?.start()
            findViewById<VoiceWaveView>(R.id.voiceWaveView)?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun stopRecordAudio() {
        // After release() the reference is nulled, so the next startRecordAudio builds a new
        // MediaRecorder.
        if (recorder != null) {
            recorder?.stop()
            recorder?.reset()
            recorder?.release()
            recorder = null
            findViewById<VoiceWaveView>(R.id.voiceWaveView)?.stop()
        }
    }

    private fun pauseRecordAudio() {
        // MediaRecorder.pause() and resume() exist only from API 24, so older devices do nothing
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (recorder != null) {
                recorder?.pause()
                findViewById<VoiceWaveView>(R.id.voiceWaveView)?.stop()
            }
        }
    }

    private fun resumeRecordAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (recorder != null) {
                recorder?.resume()
                findViewById<VoiceWaveView>(R.id.voiceWaveView).start()
            }
        }
    }

    private val getCreateImageCallbackListener = object : OnResultCallbackListener {
        override fun onResult(result: List<LocalMedia>) {
            // Replaces rather than appends, since the picker returns the whole selection.
            chooseImages.clear()
            chooseImages.addAll(result)
        }

        override fun onCancel() {
        }
    }

    private val getCustomVideoCallbackListener = object : OnResultCallbackListener {
        override fun onResult(result: List<LocalMedia>) {
            // Single selection; an empty result sets chooseVideo to null.
            chooseVideo = result.firstOrNull()
        }

        override fun onCancel() {
        }
    }

    private var player: ExoPlayer? = null
    override fun onDestroy() {
        super.onDestroy()
        // Frees the microphone and player when the screen goes away.
        stopRecordAudio()
        player?.release()
        player = null
    }
}
