package com.fw.timestore.ui.main

import android.app.Activity
import android.media.MediaRecorder
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.exoplayer.ExoPlayer
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.main.adapter.GridAddVoteImageAdapter
import com.fw.timestore.ui.main.adapter.GridAddVoteVideoAdapter
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.ui.property.bean.DraftsBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.fw.timestore.utils.gone
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.utils.SelectorLogUtils
import com.luck.picture.lib.utils.visible
import com.tbruyelle.rxpermissions2.RxPermissions
import dev.xesam.android.toolbox.timer.CountTimer
import java.io.File

class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    private var mDetailBean: MainPopularRecordsBean? = null
    private var mDraftsBean: DraftsBean? = null
    private var extType = 0
    private var type = 0
    var screenHeight: Int=0
    private var viewModel: BinanceViewModel? = null

    internal var sharePost = false
    private var detailId = ""
    private var shareTradeContent = ""
    private var submitTime = false
    private var isDeletingTarget = false
    private var selectTime = false
    internal var finishmillisFly: Long = 0
    private var editVote = true
    private var shareInfo: String? = null
    private var shareCode: String? = null
    private var shareType: String? = null
    internal var payTimeStatus = 3
    internal var payTimeTag: Array<String>? = null
    internal var visible = 0
    private var location = ""
    private var position = ""
    private var picMark = true

    private var isKeyBoardVisible = false
    /**
     * The compressor is created on first use only, not when the activity is built.
     */
    internal val compressUtil by lazy {
        CompressUtil()
    }
    internal var colorType = 1
    private var dayList: List<String> = ArrayList()
    private var hourList: List<String> = ArrayList()
    private var minuteList: List<String> = ArrayList()
    private var chooseDay = "1"
    private var chooseHour = "0"
    private var chooseMinute = "0"
    private var voteAddList: List<VoteAddBean> = ArrayList()
    // 图片，视频
    private var mImageData: List<LocalMedia> = ArrayList()
    private var mVideoData: List<LocalMedia> = ArrayList()
    private var language: Language = Language.SYSTEM_LANGUAGE
    private var pageSize = 60

    internal var gridAddVoteImageAdapter: GridAddVoteImageAdapter? = null
    internal var gridAddVoteVideoAdapter: GridAddVoteVideoAdapter? = null
    private var voteAddAdapter: VoteAddAdapter? = null
    private var rxPermissions: RxPermissions? = null
    private var player: ExoPlayer? = null
    private var countTimer: CountTimer? = null
    private var recorder: MediaRecorder? = null
    private var recordaudiofile: File? = null
    private var recordAudioPlayYn = false
    private var recordaudiofileName = ""
    internal var recordaudiofileurl = ""
    /**
     * 1000 * 60 * 60 = 3,600,000; read as milliseconds, this is one hour.
     */
    private var maxRecordTime: Int = 1000 * 60 * 60

    private val getCreateImageCallbackListener = object : OnResultCallbackListener {
        override fun onResult(result: List<LocalMedia>) {

            showCreateImageDisplayResult(result)

        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getCustomVideoCallbackListener =
        object : OnResultCallbackListener {
            override fun onResult(result: List<LocalMedia>) {
                showCustomVideoDisplayResult(result)
            }

            override fun onCancel() {
                SelectorLogUtils.info("onCancel")
            }
        }

    internal var chooseVideo: LocalMedia? = null
    internal var chooseImages: MutableList<LocalMedia> = ArrayList()
    internal var videoOssPath = ""
    internal var audioOssPath = ""
    /**
     * LinkedHashMap keeps entries in the order they were added.
     */
    internal var liveMap: MutableMap<String, LiveUtils.MotionPhotoComponents> = LinkedHashMap()
    internal var liveVideoOssPath = ""
    /**
     * Both launchers are registered in property initializers because AndroidX only accepts
     * registerForActivityResult before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    // The detail bean is cleared first, so a draft returned from this screen
                    // replaces any detail that was loaded earlier.
                    mDetailBean = null
                    val draftsBean = result.data?.extras?.getSerializable("draftsBean")
                    if (draftsBean != null) {
                        mDraftsBean = draftsBean as DraftsBean
                        // Without the null check, toString() would store the literal text "null"
                        // as the location or position.
                        location = if (mDraftsBean?.location == null) "" else mDraftsBean?.location.toString()
                        position = if (mDraftsBean?.position == null) "" else mDraftsBean?.position.toString()
                        extType = if (mDraftsBean?.extType == null) 0 else mDraftsBean?.extType!!
                        if (position.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_local).text = position
                            findViewById<ImageView>(R.id.iv_local)
                                .setImageDrawable(getDrawable(R.drawable.icon_local))
                        } else {
                            findViewById<ImageView>(R.id.iv_local)
                                .setImageDrawable(getDrawable(R.drawable.icon_local_off))
                            findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
                        }
                        // Share fields are only overwritten when the draft has non-empty share
                        // info; otherwise the values already held are kept.
                        if (mDraftsBean?.shareInfo != null && mDraftsBean?.shareInfo?.isNotEmpty() == true){
                            shareInfo = mDraftsBean?.shareInfo
                            shareCode = mDraftsBean?.shareCode
                            shareType = mDraftsBean?.shareType.toString()
                        }
                        // A draft with no visibility setting leaves the current value unchanged.
                        if (mDraftsBean?.visible != null){
                            visible = mDraftsBean?.visible!!
                        }

                        mDraftsBean?.let {
                            type = it.type
                            // The draft's type is used as a tab index; getTabAt returns null when
                            // the index is out of range, and then no tab is selected.
                            findViewById<TabLayout>(R.id.tb_title).getTabAt(type)?.select()
                        }
                    }
                    extType = 0

                    findViewById<EditText>(R.id.et_vote).text
                        .toString()
                    findViewById<EditText>(R.id.et_content).text.clear()
                    chooseVideo = null
                    chooseImages.clear()
                    recordaudiofileurl = ""
                    // These resets must match the field defaults (day "1", hour "0", minute "0"),
                    // so that a loaded draft starts from the same state as a new post.
                    finishmillisFly = 0
                    chooseDay = "1"
                    chooseHour = "0"
                    chooseMinute = "0"
                    mViewBinding?.llPic?.gone()
                    // The adapter lists are cleared in place and then notified, so each grid
                    // redraws empty without a new adapter being created.
                    gridAddVoteImageAdapter?.data?.clear()
                    gridAddVoteImageAdapter?.notifyDataSetChanged()
                    mViewBinding?.llVideo?.gone()
                    gridAddVoteVideoAdapter?.data?.clear()
                    gridAddVoteVideoAdapter?.notifyDataSetChanged()
                    mViewBinding?.rlAudio?.gone()
                    // After the reset, text, share and picture areas are shown, while the vote,
                    // picture, video and audio panels are hidden until showDetails fills them
                    // again.
                    mViewBinding?.etContent?.visible()
                    mViewBinding?.llShareContent?.visible()
                    mViewBinding?.llPicContent?.visible()
                    findViewById<LinearLayout>(R.id.ll_vote).gone()
                    showDetails()

                }
            }
        }
    private val resultLocal =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val title = data?.getStringExtra("RESULT_TITLE") ?: ""
                val address = data?.getStringExtra("RESULT_ADDRESS")
                // The coordinates are overwritten on every OK result, even when no title comes
                // back.
                location = data?.getStringExtra("RESULT_LAT_LNG") ?: ""
                if (title.isNotEmpty()){
                    // The picker's "do not show location" choice is recognised only by its
                    // localized label, so this check depends on both screens using the same string
                    // resource.
                    if (title==getString(R.string.item_popular_do_not_local)){
                        findViewById<ImageView>(R.id.iv_local)
                            .setImageDrawable(getDrawable(R.drawable.icon_local_off))
                        findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
                        position = ""
                    } else {
                        findViewById<ImageView>(R.id.iv_local)
                            .setImageDrawable(getDrawable(R.drawable.icon_local))
                        findViewById<TextView>(R.id.tv_local).text = title
                        position = title
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_local)
                        .setImageDrawable(getDrawable(R.drawable.icon_local_off))
                    findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
                }

            }
        }

    /**
     * One shared listener sends every click to onViewClick, so views are told apart there by their
     * id.
     */
    private val onClickListener = View.OnClickListener { view -> onViewClick(view) }

    private val liveList: MutableList<String> = ArrayList()

    override fun getViewBinding(): ActivityPublicTrendsBinding {
        return ActivityPublicTrendsBinding.inflate(layoutInflater)
    }
}
