/*
 * Runs the post composer: text plus up to nine pictures, one video, a recorded voice clip, or a
 * vote of two to five options, along with a share card, place, audience and pay window. initView
 * reads the detailBean, draftsBean and share extras, and showDetails copies them into the views;
 * drafts returned to resultLauncher are loaded the same way. Clicks go through the companion
 * onClickListener, and changeBottomType switches the mode and extType (0 media, 1 vote, 5 motion
 * photos). A new post leaves through the event in saveDataSubmit. Edits and drafts go through
 * uploadData, whose IO task shares the upload fields with the check methods, submit and saveData.
 */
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
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.utils.SelectorLogUtils
import com.luck.picture.lib.utils.visible
import com.tbruyelle.rxpermissions2.RxPermissions
import dev.xesam.android.toolbox.timer.CountTimer
import java.io.File
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.onlyNeedNum
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector
import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode
import org.json.JSONException
import org.json.JSONObject
import android.util.Log
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.timeDifference
import com.fw.timestore.utils.toColorSpan
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import kotlin.math.roundToInt
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.widget.RelativeLayout
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.OneClickUtils
import java.util.ArrayList
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.common.MediaItem
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ModifyVisibilityDialog
import com.fw.timestore.ui.main.fragment.popular.AudioManager
import com.fw.timestore.ui.property.mine.DraftsActivity
import com.fw.timestore.ui.property.mine.issue.MyIssueActivity
import com.fw.timestore.utils.FileServiceUtils
import com.fw.timestore.utils.hideSoftKeyboard
import com.fw.timestore.utils.toJson
import android.widget.ScrollView
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.kongzue.dialogx.interfaces.BaseDialog
import android.os.Build
import java.io.IOException
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.bean.ExtLiveParams
import com.fw.timestore.ui.main.bean.ExtParam
import com.fw.timestore.ui.main.bean.ExtVoteParams
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.utils.toThumbVideoUrl
import com.hyphenate.util.EMLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.app.R as AppR
import androidx.core.content.ContextCompat
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.ui.user.bean.TimeChartBean
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    /**
     * Set from the "detailBean" intent extra when an already published post is edited, and set
     * back to null when a draft is picked in resultLauncher. Besides filling the editor, its
     * presence decides in showDetails whether the trade tag replaces the whole text or is only
     * recoloured inside it.
     */
    private var mDetailBean: MainPopularRecordsBean? = null
    /**
     * Draft being continued, from the "draftsBean" extra or from the DraftsActivity result;
     * showDetails fills the editor from it after the mDetailBean pass, so its values win where
     * both set the same view.
     */
    private var mDraftsBean: DraftsBean? = null
    /**
     * Content kind sent as extType: 0 for plain text, pictures, video or voice, 1 for a vote, 5
     * for motion photos. changeBottomType sets it, showCreateImageDisplayResult raises it to 5
     * when a picked picture is a motion photo, and uploadLiveVideo sets 5 too; close, submit and
     * saveData branch on it.
     */
    private var extType = 0
    /**
     * Post tier taken from the selected tab: 0 for the free tab, 1 for the paid tab. Before
     * sending, saveDataSubmit and submit turn 1 into 2 when the user's ipo flag is not 1; saveData
     * sends it unchanged.
     */
    private var type = 0
    /**
     * Pixel height read from DisplayMetrics as the last step of initView, and 0 before that. The
     * keyboard listener uses a third of it as its threshold and scrollToBottom scrolls to three
     * times it.
     */
    var screenHeight: Int=0
    /**
     * Used only for the Binance kline fetch and its itemKlineLiveData; requests that publish, edit
     * or save posts go through mViewModel instead.
     */
    private lateinit var viewModel: BinanceViewModel

    /**
     * True only when the "share" extra parses and its shareType is "1"; it is forwarded in the
     * TIME_SEND intent and nowhere else.
     */
    var sharePost = false
    /**
     * Id of the post being edited. Non-empty, it makes saveDataSubmit take the upload path, makes
     * submit send it as send.id instead of the user id, and picks editPublicTrends over
     * submitPublicTrends.
     */
    private var detailId = ""
    /**
     * Tag of a shared symbol, built as "$" plus the symbol plus a space for share types 7, 8 and
     * 9: symbol BTC gives "$BTC " (five characters). The TextWatcher in setListener deletes it as
     * one unit.
     */
    private var shareTradeContent = ""
    /**
     * From the "submitTime" extra; when true, saveDataSubmit uploads through uploadData(true) as
     * for an edit, even with an empty detailId.
     */
    private var submitTime = false
    /**
     * Re-entry guard for the TextWatcher: setText inside beforeTextChanged fires the watcher
     * again, and the flag keeps that nested call from cutting the tag a second time.
     * afterTextChanged clears it.
     */
    private var isDeletingTarget = false
    /**
     * Whether the vote duration wheels are open; iv_vote_up flips it and swaps the arrow icon,
     * iv_vote_del closes the panel and resets it to false.
     */
    private var selectTime = false
    /**
     * Elapsed milliseconds of the recording, written on each timer tick, or the voice duration
     * read from a post or draft. It is sent as the voice duration and used as the seekbar max
     * during playback.
     */
    var finishmillisFly: Long = 0
    /**
     * False while a published vote is edited: option add and delete, the time panel and vote
     * removal then only show a toast, and changeBottomType(2) hides the drafts entry.
     */
    private var editVote = true
    /**
     * JSON of the shared card; showDetails parses it into ShareInfoBean, and the card close
     * buttons rewrite it with cardVisible 0. Any non-null value counts as content in the empty
     * checks for send and save.
     */
    private var shareInfo: String? = null
    private var shareCode: String? = null
    private var shareType: String? = null
    /**
     * Index 0 to 3 into payTimeTag; submit, saveData and saveDataSubmit turn it into endPayTime
     * hours 48, 168, 360 and 0. initView replaces the default 3 with the stored preference and
     * then with the bucket of an edited post.
     */
    var payTimeStatus = 3
    /**
     * Labels from R.array.public_trends_pay_time, indexed directly by payTimeStatus, so the array
     * needs at least four entries.
     */
    internal lateinit var payTimeTag: Array<String>
    /**
     * Audience code shown by showDetails as 0 public, 1 fans, 2 friends, 3 only self; any other
     * value leaves the label as laid out.
     */
    var visible = 0
    /**
     * Receives the RESULT_LAT_LNG extra from the place picker, or the location of a post or draft,
     * and is sent as location.
     */
    private var location = ""
    /**
     * Receives the title of the picked place and is shown in tv_local; an empty value means no
     * place, shown with the off icon and the default label.
     */
    private var position = ""
    /**
     * Switch value from swMark, passed to uploadFileWithSDK for each picture and put in the
     * TIME_SEND intent. Two listeners set it; the one registered later in setListener replaces the
     * first on the same switch, and both store the same value.
     */
    private var picMark = true

    /**
     * Kept up to date by the global layout listener; hideSoftKeyboard acts only while it is true
     * and showKeyboard returns early while it is true.
     */
    private var isKeyBoardVisible = false
    internal val compressUtil by lazy {
        CompressUtil()
    }
    /**
     * 1 for green, 2 for red; set from the sign of changeRate for share types 7 and 8 and passed
     * to showChart. A rate with neither sign leaves the previous value, which starts at 1.
     */
    var colorType = 1
    /**
     * Wheel labels built in initView: days 0 to 3 (four labels), hours 0 to 24 (25 labels),
     * minutes 0 to 59 (60 labels), each number followed by its unit string.
     */
    private var dayList: MutableList<String> = ArrayList()
    private var hourList: MutableList<String> = ArrayList()
    private var minuteList: MutableList<String> = ArrayList()
    /**
     * Vote duration as plain number strings, defaulting to 1 day, 0 hours, 0 minutes. The wheel
     * listeners keep it at five minutes or more whenever day and hour are both "0".
     */
    private var chooseDay = "1"
    private var chooseHour = "0"
    private var chooseMinute = "0"
    /**
     * One VoteAddBean per option. The add and delete handlers keep the type flag true only on the
     * last row while there are fewer than five rows; content is copied from the row EditTexts
     * before sending.
     */
    private var voteAddList: MutableList<VoteAddBean> = ArrayList()
    // 图片，视频
    private var mImageData: MutableList<LocalMedia> = ArrayList()
    private var mVideoData: MutableList<LocalMedia> = ArrayList()
    /**
     * Starting picker language; each picker call sets it and then overrides it with English,
     * simplified or traditional Chinese according to SharedPreferenceUtils.language.
     */
    private var language: Language = Language.SYSTEM_LANGUAGE
    /**
     * Items per page passed to every picker through setPageSize.
     */
    private var pageSize = 60

    var gridAddVoteImageAdapter: GridAddVoteImageAdapter? = null
    var gridAddVoteVideoAdapter: GridAddVoteVideoAdapter? = null
    private var voteAddAdapter: VoteAddAdapter? = null
    private var rxPermissions: RxPermissions? = null
    private var player: ExoPlayer? = null
    /**
     * Created in setListener with an interval of 100; its onTick writes the elapsed time and stops
     * the recording at maxRecordTime.
     */
    private var countTimer: CountTimer? = null
    /**
     * Created on first use in startRecordAudio and set back to null after a stop or after prepare
     * throws; onRecordPermission reads null as a failed start.
     */
    private var recorder: MediaRecorder? = null
    /**
     * File created under the external "record_sound" folder, named with the current millisecond
     * time plus ".mp3".
     */
    private var recordaudiofile: File? = null
    private var recordAudioPlayYn = false
    private var recordaudiofileName = ""
    /**
     * Local path of a recording, or the voice URL of a post or draft. Non-empty means a voice clip
     * is attached, so checkAudioUploadFinish waits for audioOssPath, and the empty checks count it
     * as content.
     */
    var recordaudiofileurl = ""
    /**
     * 1000 × 60 × 60 = 3,600,000 ms, one hour; onTick ends the recording once millisFly reaches it
     * and shows "3600s".
     */
    private var maxRecordTime: Int = 1000 * 60 * 60

    /**
     * Result sink for every image picker here (openPicture and changeBottomType(0)); the picked
     * list goes to showCreateImageDisplayResult, and a cancel is only logged.
     */
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {

            showCreateImageDisplayResult(result)

        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    /**
     * Result sink for both video pickers; the single picked video goes to
     * showCustomVideoDisplayResult.
     */
    private val getCustomVideoCallbackListener =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                showCustomVideoDisplayResult(result)
            }

            override fun onCancel() {
                SelectorLogUtils.info("onCancel")
            }
        }

    /**
     * The one attached video or null. Non-null, it makes showCreateImageDisplayResult clear the
     * video grid first, and it makes checkUploadFinish wait for videoOssPath.
     */
    var chooseVideo: LocalMedia? = null
    /**
     * Copy of the image grid's data. checkImgUploadFinish treats a picture as uploaded only when
     * its path starts with "http", and submit and saveData join the paths with commas.
     */
    var chooseImages: MutableList<LocalMedia> = ArrayList()
    /**
     * Remote paths of the video and the voice clip; both stay empty until uploaded and are sent as
     * video and voice.
     */
    var videoOssPath = ""
    var audioOssPath = ""
    /**
     * Motion photo parts keyed by picture path, in insertion order; submit and saveData look up
     * each chooseImages path here to fill the video, duration, size and type of its ExtLiveParams.
     */
    var liveMap: MutableMap<String, LiveUtils.MotionPhotoComponents> = LinkedHashMap()
    internal var liveVideoOssPath = ""
    /**
     * Launched by tv_drafts to open DraftsActivity. On RESULT_OK the chosen draft replaces
     * everything in the editor; a cancelled result changes nothing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    // Dropping the edited post makes showDetails fill from the draft alone and
                    // treat a trade tag as new text.
                    mDetailBean = null
                    // If the result holds no "draftsBean", the editor is still cleared below and
                    // shows empty.
                    val draftsBean = result.data?.extras?.getSerializable("draftsBean")
                    if (draftsBean != null) {
                        mDraftsBean = draftsBean as DraftsBean
                        location = if (mDraftsBean?.location == null) "" else mDraftsBean?.location.toString()
                        position = if (mDraftsBean?.position == null) "" else mDraftsBean?.position.toString()
                        extType = if (mDraftsBean?.extType == null) 0 else mDraftsBean?.extType!!
                        // Same place display rule as in initView: a non-empty title shows with the
                        // on icon, otherwise the default label with the off icon.
                        if (position.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_local).text = position
                            findViewById<ImageView>(R.id.iv_local)
                                .setImageDrawable(getDrawable(R.drawable.icon_local))
                        } else {
                            findViewById<ImageView>(R.id.iv_local)
                                .setImageDrawable(getDrawable(R.drawable.icon_local_off))
                            findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
                        }
                        // Share fields are copied only when the draft has a non-empty shareInfo;
                        // otherwise the values already held stay.
                        if (mDraftsBean?.shareInfo != null && mDraftsBean?.shareInfo?.isNotEmpty() == true){
                            shareInfo = mDraftsBean?.shareInfo
                            shareCode = mDraftsBean?.shareCode
                            shareType = mDraftsBean?.shareType.toString()
                        }
                        if (mDraftsBean?.visible != null){
                            visible = mDraftsBean?.visible!!
                        }

                        mDraftsBean?.let {
                            // Selecting the tab runs the tab listener, which stores the tab index
                            // in type and shows or hides the pay rows.
                            type = it.type
                            findViewById<TabLayout>(R.id.tb_title).getTabAt(type)?.select()
                        }
                    }
                    // Reset here because showDetails below sets it again through changeBottomType
                    // from the draft's own extType.
                    extType = 0

                    // Clears text, picked media, voice, vote timing and layout state before
                    // showDetails refills from the draft; without this the old pictures or video
                    // would stay next to the draft's media.
                    findViewById<EditText>(R.id.et_vote).text
                        .clear()
                    findViewById<EditText>(R.id.et_content).text.clear()
                    chooseVideo = null
                    chooseImages.clear()
                    recordaudiofileurl = ""
                    finishmillisFly = 0
                    chooseDay = "1"
                    chooseHour = "0"
                    chooseMinute = "0"
                    mViewBinding?.llPic?.gone()
                    gridAddVoteImageAdapter?.data?.clear()
                    gridAddVoteImageAdapter?.notifyDataSetChanged()
                    mViewBinding?.llVideo?.gone()
                    gridAddVoteVideoAdapter?.data?.clear()
                    gridAddVoteVideoAdapter?.notifyDataSetChanged()
                    mViewBinding?.rlAudio?.gone()
                    mViewBinding?.etContent?.visible()
                    mViewBinding?.llShareContent?.visible()
                    mViewBinding?.llPicContent?.visible()
                    findViewById<LinearLayout>(R.id.ll_vote).gone()
                    showDetails()

                }
            }
        }
    /**
     * Result of the place picker: RESULT_TITLE is the shown title, RESULT_LAT_LNG goes into
     * location.
     */
    private val resultLocal =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val title = data?.getStringExtra("RESULT_TITLE") ?: ""
                val address = data?.getStringExtra("RESULT_ADDRESS")
                // Overwritten even when no title comes back, becoming "" when the extra is absent.
                location = data?.getStringExtra("RESULT_LAT_LNG") ?: ""
                if (title.isNotEmpty()){
                    // A title equal to the localized "no location" string means the user turned
                    // the place off, so position is cleared and the off icon shown.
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
                    // An empty title only resets the icon and label; position keeps its previous
                    // value.
                    findViewById<ImageView>(R.id.iv_local)
                        .setImageDrawable(getDrawable(R.drawable.icon_local_off))
                    findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
                }

            }
        }

    /**
     * One listener for every button in setListener; it passes this activity to the companion
     * onClickListener, which switches on the view id.
     */
    private val onClickListener = View.OnClickListener { view -> onClickListener(this, view) }

    /**
     * checkLiveUploadFinish reports done only while this list is empty.
     */
    val liveList: MutableList<String> = ArrayList()

    override fun getViewBinding(): ActivityPublicTrendsBinding {
        return ActivityPublicTrendsBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: observer and vote list first, then the pay time, the detail, draft and share
     * extras (later ones override share, place and type), the wheels and both grids, and finally
     * showDetails, which needs the adapters in place.
     */
    override fun initView() {
        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        setObserve()
        // A vote starts with two options, and only the second carries the true flag.
        voteAddList.add(VoteAddBean(false, ""))
        voteAddList.add(VoteAddBean(true, ""))
        val layoutManager = LinearLayoutManager(this)
        mViewBinding?.rvVote?.layoutManager = layoutManager
        voteAddAdapter = VoteAddAdapter(this, voteAddList)
        mViewBinding?.rvVote?.adapter = voteAddAdapter
        voteAddAdapter?.apply {
            clearList()
        }
        // getPayTimeStatus must return 0 to 3, since the result indexes payTimeTag directly.
        payTimeTag = resources.getStringArray(R.array.public_trends_pay_time)
        payTimeStatus = SharedPreferenceUtils.getPayTimeStatus()
        findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
        val serializableExtra = intent.getSerializableExtra("detailBean")
        if (serializableExtra != null) {
            mDetailBean = serializableExtra as MainPopularRecordsBean
            // A detailBean must carry an id, as it is read with !! here.
            detailId = mDetailBean?.id!!
            extType = if (mDetailBean != null && mDetailBean?.extType != null) mDetailBean?.extType!! else 0
            type = if (mDetailBean != null && mDetailBean?.type != null) mDetailBean?.type!! else 0
            location = if (mDetailBean != null && mDetailBean?.location != null) mDetailBean?.location!! else ""
            position = if (mDetailBean != null && mDetailBean?.position != null) mDetailBean?.position!! else ""
            if (position.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_local).text = position
                findViewById<ImageView>(R.id.iv_local).setImageDrawable(getDrawable(R.drawable.icon_local))
            } else {
                findViewById<ImageView>(R.id.iv_local).setImageDrawable(getDrawable(R.drawable.icon_local_off))
                findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
            }

            // Maps the stored endPayTime hours to a dialog choice: 0 goes to 3, up to 48 to 0, up
            // to 168 to 1, up to 360 to 2, anything larger to 3. A post stored with 100 hours
            // shows choice 1 and is sent back as 168.
            if (serializableExtra.endPayTime == 0) {
                payTimeStatus = 3
                findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
            } else if (serializableExtra.endPayTime <= 48) {
                payTimeStatus = 0
                findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
            } else if (serializableExtra.endPayTime <= 168) {
                payTimeStatus = 1
                findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
            } else if (serializableExtra.endPayTime <= 360) {
                payTimeStatus = 2
                findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
            } else {
                payTimeStatus = 3
                findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
            }

            // Share fields are taken only when the post has a non-empty shareInfo; shareType is
            // turned into a String with toString.
            if (mDetailBean?.shareInfo != null && mDetailBean?.shareInfo!!.isNotEmpty()) {
                shareInfo = mDetailBean?.shareInfo
                shareCode = mDetailBean?.shareCode
                shareType = mDetailBean?.shareType.toString()
            }
            if (mDetailBean?.visible != null) {
                visible = mDetailBean?.visible!!
            }
        }
        // Read after the detail extras, so a draft's place, share fields, visibility and type
        // override the post's when both are present.
        val draft  = intent.getSerializableExtra("draftsBean")
        submitTime = intent.getBooleanExtra("submitTime", false)
        if (draft != null) {
            mDraftsBean = draft as DraftsBean?
            extType = mDraftsBean?.extType ?: 0
            location = if (mDraftsBean != null && mDraftsBean?.location != null) mDraftsBean?.location!! else ""
            position = if (mDraftsBean != null && mDraftsBean?.position != null) mDraftsBean?.position!! else ""
            if (position.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_local).text = position
                findViewById<ImageView>(R.id.iv_local).setImageDrawable(getDrawable(R.drawable.icon_local))
            } else {
                findViewById<ImageView>(R.id.iv_local).setImageDrawable(getDrawable(R.drawable.icon_local_off))
                findViewById<TextView>(R.id.tv_local).text = getString(R.string.item_popular_add_local)
            }

            if (mDraftsBean?.shareInfo != null && mDraftsBean?.shareInfo!!.isNotEmpty()) {
                shareInfo = mDraftsBean?.shareInfo
                shareCode = mDraftsBean?.shareCode
                shareType = mDraftsBean?.shareType.toString()
            }
            if (mDraftsBean?.visible != null) {
                visible = mDraftsBean?.visible!!
            }
            mDraftsBean?.let {
                type = it.type
            }
        }
        // JSON with shareCode, shareInfo and shareType; optString gives "" for a missing key, and
        // a parse error leaves the earlier values and is only printed.
        val share = intent.getStringExtra("share") ?: ""
        if (share.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(share)
                shareCode = jsonObject.optString("shareCode")
                shareInfo = jsonObject.optString("shareInfo")
                shareType = jsonObject.optString("shareType")
                sharePost = (shareType == "1")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        //初始化
        rxPermissions = RxPermissions(this)
        // Example label: day 2 becomes "2" followed by the day string; the wheel listeners read
        // the number back from these labels.
        for (day in 0..3) {
            val dayGet =
                day.toString() + getString(R.string.day)
            dayList.add(dayGet)
        }
        for (hour in 0..24) {
            val hourGet =
                hour.toString() + getString(R.string.hour)
            hourList.add(hourGet)
        }
        for (minute in 0..59) {
            val minuteGet =
                minute.toString() + getString(R.string.minutes)
            minuteList.add(minuteGet)
        }

        val voiceWaveView = findViewById<VoiceWaveView>(R.id.voiceWaveView)
        voiceWaveView?.apply {
            setShowGravity(Gravity.CENTER)
            setWaveMode(WaveMode.UP_DOWN)        // 波形模式
            setLineWidth(15f)                    // 线宽
            setLineSpace(8f)                      // 线间距
            setDuration(300)
            setLineColor(Color.parseColor("#ff4c00"))        // 波形线颜色
            addHeader(4)
            addHeader(8)
            addBody(27)
            addBody(46)
            addBody(76)
            addBody(17)
            addBody(38)
            addBody(91)
            addBody(38)
            addBody(24)
            addBody(24)
            addBody(8)
            addBody(60)
            addBody(38)
            addBody(12)
            addBody(88)
            addBody(43)
            addBody(16)
            addFooter(8)
            addFooter(4)
        }


        // Tab index equals type: index 0 is the free tab, index 1 the paid tab.
        findViewById<TabLayout>(R.id.tb_title).addTab(
            findViewById<TabLayout>(
                R.id.tb_title
            ).newTab().setText(getString(R.string.free_post))
        )
        findViewById<TabLayout>(R.id.tb_title).addTab(
            findViewById<TabLayout>(
                R.id.tb_title
            ).newTab().setText(getString(R.string.paid_post))
        )
        findViewById<TabLayout>(R.id.tb_title).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    type = tab.position
                    // The pay setting and pay time rows show only for a paid type.
                    if (type == 1 || type == 2) {
                        findViewById<LinearLayout>(R.id.ll_pay_setting).visible()
                        findViewById<LinearLayout>(R.id.ll_pay_time).visible()
                    } else {
                        findViewById<LinearLayout>(R.id.ll_pay_setting).gone()
                        findViewById<LinearLayout>(R.id.ll_pay_time).gone()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Any non-zero type selects tab 1, and the listener then stores 1 in type, so a type 2
        // post or draft comes back as 1 here.
        if (type != 0) {
            findViewById<TabLayout>(R.id.tb_title).getTabAt(1)?.select()
        }

        // The day wheel starts at position 1, which is the "1 day" label and matches the default
        // chooseDay "1".
        mViewBinding?.wvDay?.setData(dayList)
        mViewBinding?.wvHour?.setData(hourList)
        mViewBinding?.wvMinute?.setData(minuteList)
        mViewBinding?.wvDay?.setDefaultPosition(1)
        mViewBinding?.wvDay?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // Selecting 0 days hides the day text; if hours are also 0 and minutes below 5,
            // minutes jump to 5. Example: day 0, hour 0, minute 2 becomes 5 minutes, and the
            // minute wheel moves to position 5.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                // Element 0 of onlyNeedNum() on the label is taken as the day and compared with
                // "0".
                chooseDay = dayList[position].onlyNeedNum()[0]
                if (chooseDay == "0") {
                    mViewBinding?.tvDay?.text = ""
                    if (chooseHour == "0" && chooseMinute.toInt() < 5) {
                        mViewBinding?.tvMinute?.text = 5.toString() + getString(R.string.minutes)
                        chooseMinute = 5.toString()
                        mViewBinding?.wvMinute?.setDefaultPosition(5)
                    }
                } else {
                    mViewBinding?.tvDay?.text = dayList[position]
                }
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })
        mViewBinding?.wvHour?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // Same rule as the day wheel: 0 hours hides the hour text and, with 0 days, lifts
            // minutes below 5 up to 5.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                chooseHour = hourList[position].onlyNeedNum()[0]
                if (chooseHour == "0") {
                    mViewBinding?.tvHour?.text = ""
                    if (chooseDay == "0" && chooseMinute.toInt() < 5) {
                        mViewBinding?.tvMinute?.text = 5.toString() + getString(R.string.minutes)
                        chooseMinute = 5.toString()
                        mViewBinding?.wvMinute?.setDefaultPosition(5)
                    }
                } else {
                    mViewBinding?.tvHour?.text = hourList[position]
                }
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })
        mViewBinding?.wvMinute?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // A minute below 5 becomes 5 when day and hour are both "0"; otherwise 0 minutes hides
            // the text and 1 to 4 show as picked.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                chooseMinute = minuteList[position].onlyNeedNum()[0]
                if (chooseMinute.toInt() < 5) {
                    if (chooseDay == "0" && chooseHour == "0") {
                        mViewBinding?.tvMinute?.text = 5.toString() + getString(R.string.minutes)
                        chooseMinute = 5.toString()
                        mViewBinding?.wvMinute?.setDefaultPosition(5)
                    } else {
                        if (chooseMinute == "0") {
                            mViewBinding?.tvMinute?.text = ""
                        } else {
                            mViewBinding?.tvMinute?.text = minuteList[position]
                        }
                    }
                } else {
                    mViewBinding?.tvMinute?.text = minuteList[position]
                }
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })

        // Three-column grid for the picture thumbnails; the video grid below uses the same layout.
        val manager = FullyGridLayoutManager(
            this, 3, GridLayoutManager.VERTICAL, false
        )
        mViewBinding?.rvUploadAdver?.layoutManager = manager
        gridAddVoteImageAdapter = GridAddVoteImageAdapter(this, mImageData)
        mViewBinding?.rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddVoteImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Opens the preview at the tapped index over the adapter's own list, so removals
                // in the preview change the grid directly.
                val selectionModel = PictureSelector.create(this@PublicTrendsActivity).openPreview()
                selectionModel.setImageEngine(GlideEngine.create())
                // Removal from the preview deletes the same index from the adapter data and
                // notifies that row, and the add tile's return when the grid was full.
                selectionModel.setOnExternalPreviewListener(ImagePreviewListener(this@PublicTrendsActivity))
                //预览图片
                gridAddVoteImageAdapter?.data?.let {
                    selectionModel.forPreview(position, it, true)
                }
            }

            // Multi-select of up to nine pictures, each at most 20971520 bytes (20 × 1024 × 1024).
            // The current grid is passed as the selection so the picker opens with it ticked, and
            // the app language setting overrides the picker language.
            override fun openPicture() {
                val selectorModele = PictureSelector.create(this@PublicTrendsActivity)
                    .openGallery(MediaType.IMAGE)
                selectorModele.setImageSpanCount(3)
                selectorModele.setSelectionMode(SelectionMode.MULTIPLE)
                selectorModele.setMaxSelectNum(9)
                selectorModele.setFilterMaxFileSize(20971520)
                selectorModele.setLanguage(language)
                selectorModele.setPageSize(pageSize)
                selectorModele.setImageEngine(GlideEngine.create())
                selectorModele.setMediaConverterEngine(MediaConverter.create())
                if (SharedPreferenceUtils.language == "en_US") {
                    selectorModele.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN") {
                    selectorModele.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language == "zh-TW") {
                    selectorModele.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                gridAddVoteImageAdapter?.data?.let {
                    selectorModele.setSelectedData(it)
                }
                selectorModele.forResult(getCreateImageCallbackListener)
            }

            // Runs after the adapter has removed a picture: hides the section at zero, writes the
            // count as for example "3/9", and copies the remaining data into chooseImages. The
            // adapter and its data must be non-null here because of the !! calls.
            override fun deletePicture() {
                if (gridAddVoteImageAdapter != null && gridAddVoteImageAdapter!!.data != null && gridAddVoteImageAdapter!!.data!!.size == 0) {
                    mViewBinding?.llPic?.visibility = View.GONE
                } else {
                    mViewBinding?.llPic?.visibility = View.VISIBLE
                }
                mViewBinding?.tvPicNumber?.text =
                    "${gridAddVoteImageAdapter?.data?.size}/9"
                chooseImages.clear()
                chooseImages.addAll(gridAddVoteImageAdapter!!.data!!)
            }
        })

        val videoManager = FullyGridLayoutManager(
            this, 3, GridLayoutManager.VERTICAL, false
        )
        mViewBinding?.rvUploadVideo?.layoutManager = videoManager
        gridAddVoteVideoAdapter = GridAddVoteVideoAdapter(this, mVideoData)
        mViewBinding?.rvUploadVideo?.adapter = gridAddVoteVideoAdapter
        gridAddVoteVideoAdapter?.setOnItemClickListener(object :
            GridAddVoteVideoAdapter.OnItemClickListener {
            // Preview of the single video, with removals handled by VideoPreviewListener.
            override fun onItemClick(v: View?, position: Int) {
                val selectionModel = PictureSelector.create(this@PublicTrendsActivity)
                    .openPreview()
                selectionModel.setImageEngine(GlideEngine.create())
                selectionModel.setOnExternalPreviewListener(VideoPreviewListener(this@PublicTrendsActivity))
                gridAddVoteVideoAdapter?.data?.let {
                    selectionModel.forPreview(position, it, true)
                }
            }

            // Single video of at most 1073741824 bytes (1024 MiB) and 900 seconds (15 minutes).
            override fun openPicture() {
                val selectorModele = PictureSelector.create(this@PublicTrendsActivity)
                    .openGallery(MediaType.VIDEO)
                selectorModele.setImageSpanCount(3)
                selectorModele.setSelectionMode(SelectionMode.SINGLE)
                selectorModele.setMaxSelectNum(1)
                selectorModele.setFilterMaxFileSize(1073741824)
                selectorModele.setFilterVideoMaxSecond(900)
                selectorModele.setLanguage(language)
                selectorModele.setPageSize(pageSize)
                selectorModele.setImageEngine(GlideEngine.create())
                selectorModele.setMediaConverterEngine(MediaConverter.create())
                gridAddVoteVideoAdapter?.data?.let {
                    selectorModele.setSelectedData(it)
                }
                if (SharedPreferenceUtils.language == "en_US") {
                    selectorModele.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN") {
                    selectorModele.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language == "zh-TW") {
                    selectorModele.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                selectorModele.forResult(getCustomVideoCallbackListener)
            }

            // After removal the counter reads "0/1" and chooseVideo becomes null, so the video no
            // longer counts as content or waits for an upload.
            override fun deletePicture() {
                if (gridAddVoteVideoAdapter != null && gridAddVoteVideoAdapter!!.data != null && gridAddVoteVideoAdapter!!.data!!.size == 0) {
                    mViewBinding?.llVideo?.visibility = View.GONE
                } else {
                    mViewBinding?.llVideo?.visibility = View.VISIBLE
                }
                mViewBinding?.tvVideoNumer?.text =
                    "${gridAddVoteVideoAdapter?.data?.size}/1"
                chooseVideo = null
            }

        })

        // Filled only now, after both adapters exist, because showDetails writes picked media into
        // them.
        showDetails()
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
    }

    /**
     * Shows or hides the picture section by the grid size and writes the "n/9" counter; the full
     * redraw runs only when more than one picture is held. The adapter and its data must be
     * non-null.
     */
    fun showPicTime(){
        if (gridAddVoteImageAdapter != null && gridAddVoteImageAdapter!!.data != null && gridAddVoteImageAdapter!!.data!!.size == 0) {
            mViewBinding?.llPic?.visibility = View.GONE
        } else {
            mViewBinding?.llPic?.visibility = View.VISIBLE
        }
        mViewBinding?.tvPicNumber?.text =
            "${gridAddVoteImageAdapter!!.data!!.size}/9"
        if (gridAddVoteImageAdapter!!.data!!.size > 1) gridAddVoteImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Video counterpart of showPicTime, with an "n/1" counter.
     */
    fun showVideoTime(){
        if (gridAddVoteVideoAdapter != null && gridAddVoteVideoAdapter!!.data != null && gridAddVoteVideoAdapter!!.data!!.size == 0) {
            mViewBinding?.llVideo?.visibility = View.GONE
        } else {
            mViewBinding?.llVideo?.visibility = View.VISIBLE
        }
        mViewBinding?.tvVideoNumer?.text =
            "${gridAddVoteVideoAdapter!!.data!!.size}/1"
        if (gridAddVoteVideoAdapter!!.data!!.size > 1) gridAddVoteVideoAdapter?.notifyDataSetChanged()
    }

    /**
     * Abstract picker callback; a subclass supplies onAddPicClick. onResult fills missing sizes,
     * keeps one video and then clears all picture state.
     */
    abstract inner class CustomVideoCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            mVideoData.clear()

            for (media in result) {
                // A width or height of 0 is replaced from getVideoWidthHeight: element 1 becomes
                // the width and element 2 the height.
                if (media.width == 0 || media.height == 0) {
                    val path = media.path
                    val numberArray =
                        LuckyUtils.getVideoWidthHeight(this@PublicTrendsActivity, path)
                    media.width = numberArray[1]
                    media.height = numberArray[2]
                }
            }

            // A single result is always taken; with several, the first is taken only when its
            // chooseModel is the video type.
            if (result.size == 1) {
                chooseVideo = result[0]
                if (chooseVideo != null) {
                    mVideoData.add(chooseVideo!!)
                }
            } else {
                if (result[0].chooseModel == SelectMimeType.ofVideo()) {
                    chooseVideo = result[0]
                    if (chooseVideo != null) {
                        mVideoData.add(chooseVideo!!)
                    }
                }
            }
            showVideoTime()
            // Pictures and a video replace each other, so the picture grid, mImageData and the
            // counter are cleared.
            run {
                mViewBinding?.llPic?.visibility = View.GONE
                gridAddVoteImageAdapter!!.data?.clear()
                mImageData.clear()
                mViewBinding?.tvPicNumber?.text =
                    "${gridAddVoteImageAdapter!!.data!!.size}/9"
            }
    }

    abstract fun onAddPicClick()

    override fun onCancel() {
    }
    }

    // Fills the editor from an edited post, a draft or shared content.
    private fun showDetails() {
        // Fills from the edited post first, then from the draft, then draws the share card and the
        // audience label, and finally moves the cursor to the end of et_content.
        if (mDetailBean != null) {

            mDetailBean!!.postContent?.let {
                findViewById<EditText>(R.id.et_content)?.setText(it)
            }
            Log.e("devlog", "extType ${mDetailBean!!.extType}")
            // 0 and 5 are media posts, 1 is a vote; other values only fill the text.
            when (mDetailBean!!.extType) {
                0, 5 -> {
                    // needChoose false stores the mode without opening a picker.
                    mDetailBean!!.extType?.let { changeBottomType(it, false) }
                    val result = mutableListOf<LocalMedia>()
                    // Motion photo posts rebuild each item from extLiveVOS; an item with type 1
                    // also gets its video as liveUrl and isLive set.
                    if (mDetailBean!!.extType == 5) {
                        val list = mDetailBean!!.extVO?.extLiveVOS
                        Log.e("devlog", "编辑 extType 5 ${list}")
                        if (list != null) {
                            list.forEach {
                                val media = LocalMedia()
                                media.imageType = 1
                                media.width = it.width
                                media.height = it.height
                                media.duration = it.duration
                                media.id = it.id
                                media.setImageNet(it.img)
                                media.path = (it.img)
                                media.absolutePath = (it.img)
                                if (it.type == 1) {
                                    media.liveUrl = it.video
                                    media.isLive = true
                                }
                                result.add(media)
                            }
                        }
                    } else {
                        // Plain pictures come as one comma list: "a.jpg,b.jpg" gives two items.
                        if (!mDetailBean!!.img.isNullOrEmpty()) {
                            mDetailBean!!.img?.split(",")?.forEach {
                                val media = LocalMedia()
                                media.imageType = 1
                                media.setImageNet(it)
                                media.path = (it)
                                media.absolutePath = (it)
                                media.duration = 0
                                result.add(media)
                            }
                        }
                    }
                    // A non-empty list goes into the grid like a fresh pick, and tvEditShow is
                    // shown.
                    if (result.size > 0) {
                        showCreateImageDisplayResult(result)
                        mViewBinding?.tvEditShow?.visible()
                    }
                    // The duration string in seconds is rounded and turned into milliseconds:
                    // "12.6" gives 13 and then 13000.
                    if (!mDetailBean!!.video.isNullOrEmpty()) {
                        changeBottomType(1, false)
                        val media = LocalMedia()
                        media.imageType = 1
                        media.path = (mDetailBean!!.video)
                        mDetailBean!!.videoDuration?.let {
                            if (it.isNotEmpty()) {
                                media.duration = it.toDouble()
                                    .roundToInt() * 1000L
                            }
                        }
                        media.mimeType = "video"
                        // videoImg holds the DES-encrypted cover URL that submit writes; a failed
                        // decryption is logged and leaves the cover null.
                        media.setImageNet(
                            mDetailBean!!.videoImg?.let {
                                try {
                                    DesUtils.desDecrypt(it)
                                } catch (e: Exception) {
                                    Log.e("devlog", " 解析异常 ${e.message}")
                                    null
                                }
                            }
                        )
                        showCustomVideoDisplayResult(mutableListOf<LocalMedia>(media))
                    }
                    // A voice clip opens the recorder panel, keeps the URL as recordaudiofileurl
                    // and shows the stored duration with addDotsLastThree plus "s".
                    if (!mDetailBean!!.voice.isNullOrEmpty()) {
                        changeBottomType(3)
                        mViewBinding?.rlAudio?.visible()
                        mViewBinding?.sbBarAudio?.setProgress(0)
                        mDetailBean!!.voice?.let {
                            recordaudiofileurl = it
                        }
                        mDetailBean!!.duration?.let {
                            if (it.isNotEmpty()) {
                                finishmillisFly = it.toLong()
                            }
                        }
                        findViewById<TextView>(R.id.tv_audio_time).setText(
                            NumberChangeUitls.addDotsLastThree("${finishmillisFly}") + "s"
                        )
                    }
                }

                // Editing a published vote: options are locked and rows are rebuilt with the flag
                // false on the first and true on the rest. extVoteVOS must be present because of
                // the !!.
                1 -> {
                    editVote = false
                    changeBottomType(2)
                    voteAddList.clear()
                    val list = LinkedList<String>()
                    for ((index, item) in mDetailBean?.extVO?.extVoteVOS!!.withIndex()) {
                        voteAddList.add(VoteAddBean(index != 0, item.content))
                        list.add(item.content)
                    }
                    voteAddAdapter?.setList(list)
                    voteAddAdapter?.setEditVote(editVote)
                    voteAddAdapter?.notifyDataSetChanged()

                    // timeDifference on endTime gives the remaining time as day, hour and minute;
                    // a zero part leaves its text empty and stores "0".
                    val timeDate =
                        mDetailBean?.extVO?.endTime!!.timeDifference()
                    var day = timeDate.first
                    var hour = timeDate.second
                    var minute = timeDate.third
                    if (day > 0) {
                        mViewBinding?.tvDay?.text = "${day}${getString(R.string.day)}"
                        chooseDay = "${day}"
                    } else {
                        mViewBinding?.tvDay?.text = ""
                        chooseDay = "0"
                    }
                    if (hour > 0) {
                        mViewBinding?.tvHour?.text = "${hour}${getString(R.string.hour)}"
                        chooseHour = "${hour}"
                    } else {
                        mViewBinding?.tvHour?.text = ""
                        chooseHour = "0"
                    }
                    if (minute > 0) {

                        mViewBinding?.tvMinute?.text = "${minute}${getString(R.string.minutes)}"
                        chooseMinute = "${minute}"
                    } else {
                        mViewBinding?.tvMinute?.text = ""
                        chooseMinute = "0"
                    }


                }

            }
        }
        // Draft pass, with the same shape as the post pass but reading extParam and the draft's
        // field formats.
        if (mDraftsBean != null) {

            mDraftsBean!!.postContent?.let {
                findViewById<EditText>(R.id.et_content)?.setText(it)
            }
            when (mDraftsBean!!.extType) {
                0, 5 -> {
                    // The draft's extType, 0 or 5, is stored without opening a picker.
                    changeBottomType(mDraftsBean!!.extType, false)
                    val result = mutableListOf<LocalMedia>()
                    if (mDraftsBean!!.extType == 5) {
                        Log.e("devlog", "extType ${mDraftsBean!!.extType}")
                        val list = mDraftsBean!!.extParam?.extLiveParams
                        Log.e("devlog", "编辑 extType 5 ${list}")
                        if (list != null) {
                            list.forEach {
                                val media = LocalMedia()
                                media.imageType = 1
                                media.width = it.width
                                media.height = it.height
                                media.setImageNet(it.img)
                                media.path = (it.img)
                                media.absolutePath = (it.img)
                                if (it.type == 1) {
                                    media.liveUrl = it.video
                                    media.isLive = true
                                }
                                result.add(media)
                            }
                        }
                    } else {
                        if (!mDraftsBean!!.img.isNullOrEmpty()) {
                            mDraftsBean!!.img?.split(",")?.forEach {
                                val media = LocalMedia()
                                media.imageType = 1
                                media.setImageNet(it)
                                media.path = (it)
                                media.absolutePath = (it)
                                media.duration = 0
                                result.add(media)
                            }
                        }
                    }
                    if (result.size > 0) {
                        showCreateImageDisplayResult(result)
                        mViewBinding?.tvEditShow?.visible()
                    }
                    if (!mDraftsBean!!.video.isNullOrEmpty()) {
                        changeBottomType(1, false)
                        val media = LocalMedia()
                        media.imageType = 1
                        media.path = (mDraftsBean!!.video)
                        // The draft duration is cut at the first "." before multiplying: "12.6"
                        // becomes 12 and then 12000 ms.
                        media.setDuration(
                            mDraftsBean!!.videoDuration.let {
                                if (it.contains(".")) {
                                    it.split(".")[0]
                                } else {
                                    it
                                }
                            }.toInt() * 1000L
                        )
                        media.mimeType = "video"
                        // The draft's videoImg must be present and decrypt here, since it is read
                        // with !! and no error is caught.
                        media.setImageNet(
                            DesUtils.desDecrypt(mDraftsBean?.videoImg!!)
                        )
                        showCustomVideoDisplayResult(mutableListOf<LocalMedia>(media))
                    }
                    if (!mDraftsBean!!.voice.isNullOrEmpty()) {
                        changeBottomType(3)
                        mViewBinding?.rlAudio?.visible()
                        mViewBinding?.sbBarAudio?.setProgress(0)
                        recordaudiofileurl = mDraftsBean?.voice!!
                        // A draft with a voice clip must carry a duration that parses as a Long.
                        finishmillisFly = mDraftsBean?.duration?.toLong()!!
                        findViewById<TextView>(R.id.tv_audio_time).setText(
                            NumberChangeUitls.addDotsLastThree("${finishmillisFly}") + "s"
                        )
                    }
                }

                1 -> {
                    changeBottomType(2)
                    voteAddList.clear()
                    val list = LinkedList<String>()

                    // Each option is a map read with getValue("content"), which throws if the key
                    // is missing.
                    mDraftsBean!!.extParam?.extVoteParams?.forEachIndexed { index, item ->
                        voteAddList.add(VoteAddBean(index != 0, item.getValue("content")))
                        list.add(item.getValue("content"))
                    }
                    voteAddAdapter?.setList(list)
                    voteAddAdapter?.notifyDataSetChanged()

                    // endDateTime is made parseable by swapping "T" for a space and dropping
                    // everything after the first ".", then timeDifference gives day, hour and
                    // minute. Unlike the post pass, zero parts are still written with their unit.
                    val timeDate = mDraftsBean!!.extParam?.endDateTime?.replace("T", " ")
                        ?.let {
                            if (it.contains(".")) {
                                it.split(".")[0]
                            } else
                                it
                        }!!.timeDifference()
                    var day = timeDate.first
                    var hour = timeDate.second
                    var minute = timeDate.third


                    mViewBinding?.tvDay?.text = "${day}${getString(R.string.day)}"
                    chooseDay = "${day}"
                    mViewBinding?.tvHour?.text = "${hour}${getString(R.string.hour)}"
                    chooseHour = "${hour}"
                    mViewBinding?.tvMinute?.text = "${minute}${getString(R.string.minutes)}"
                    chooseMinute = "${minute}"
                }

            }
        }
        // Any non-null shareInfo shows the share area; every card variant is hidden first and then
        // shareType chooses the one to show.
        if (shareInfo != null) {
            mViewBinding?.llShareContent?.visible()
            mViewBinding?.llShareCard?.visible()
            mViewBinding?.clTrade?.gone()
            mViewBinding?.clCashPosition?.gone()
            mViewBinding?.clOpenPosition?.gone()
            mViewBinding?.tvShareCard?.gone()
            mViewBinding?.clAuction?.gone()
            mViewBinding?.clTicket?.gone()
            mViewBinding?.clSubscribe?.gone()
            mViewBinding?.clServer?.gone()
            mViewBinding?.clRegular?.gone()
            // Parsed with gson(true); a null shareInfo yields a null bean and the fields below
            // show null.
            val bean: ShareInfoBean? = shareInfo?.let {
                gson(true).fromJson<ShareInfoBean>(
                    it,
                    object : TypeToken<ShareInfoBean>() {}.type
                )
            }
            if (bean?.coverImage != null && bean.coverImage!!.isNotEmpty()) {
                // A cover that looks like a video is used whole; otherwise only the first item of
                // a comma list is used.
                if (bean.coverImage!!.contains(".mp4") || bean.coverImage!!.contains("video/snapshot")) {
                    findViewById<ImageView>(R.id.iv_share_card).setUrlRound(
                        bean.coverImage, 4
                    )
                } else {
                    // The cover may be a comma-separated list; only the first image is shown.
                    val listCover = bean.coverImage!!
                    val first = if (listCover.contains(",")) {
                        listCover.split(",")[0]
                    } else {
                        listCover
                    }
                    findViewById<ImageView>(R.id.iv_share_card).setUrlRound(
                        first, 4
                    )
                }
            }
            // shareType is compared as a string from "1" to "10"; any other value leaves all
            // variants hidden except the plain card frame.
            when (shareType) {
                "1" -> {
                    mViewBinding?.tvShareCard?.visible()
                    mViewBinding?.tvShareCard?.text = bean?.postContent
                }

                "2" -> {
                    mViewBinding?.clAuction?.visible()
                    // Colours the price and unit at the start: price "100" and unit "USDT" give
                    // IntRange(0, 8), covering both plus the separator.
                    findViewById<TextView>(R.id.tv_auction_content).setText(
                        (String.format(
                            getString(R.string.start_shooting),
                            bean?.symbolPrice, bean?.symbolPriceUnit
                        ) + " | " + String.format(
                            getString(R.string.lots_name),
                            bean?.symbolName
                        )).toColorSpan(
                            IntRange(
                                0,
                                (bean?.symbolPrice?.length ?: 0) + (bean?.symbolPriceUnit?.length ?: 0) + 1
                            ),
                            getColor(R.color.orange_ff4c00)
                        )

                    )
                    findViewById<TextView>(R.id.tv_auction_person).setText(
                        String.format(
                            getString(R.string.launched_an_auction), bean?.userName
                        )
                    )
                }

                "3" -> {
                    mViewBinding?.clTicket?.visible()
                    findViewById<TextView>(R.id.tv_ticket_name).setText(bean?.issuerName)
                    // Last price scaled to six places; the unit is "USDT/TS" when isTsIssuerId
                    // accepts the id, otherwise the u_s string.
                    findViewById<TextView>(R.id.tv_price).setText(
                        bean?.issuerLastPrice?.let {
                            NumberChangeUitls.scaleNumberStr(it, 6)
                        }
                    )
                    findViewById<TextView>(R.id.tv_price_unit).setText(
                        if (UiUtils.isTsIssuerId(bean?.id?.toLong())) "USDT/TS" else getString(
                            R.string.u_s
                        )
                    )
                    findViewById<TextView>(R.id.tv_price_limit).setText(
                        bean?.upDownRate
                    )
                }

                "4" -> {
                    mViewBinding?.clSubscribe?.visible()
                    findViewById<TextView>(R.id.tv_subscribe_name).setText(bean?.issuerName)
                    // issueType 0 or null shows issue price and circulation; 1 shows the
                    // additional issue labels; other values leave both texts as laid out.
                    when (bean?.issueType) {
                        0, null -> {
                            findViewById<TextView>(R.id.tv_subscribe_price).setText(
                                "${getString(R.string.issue_price)}: ${
                                    bean?.issuerPrice?.let {
                                        NumberChangeUitls.scaleNumberStr(it, 6)
                                    }
                                }"
                                        + " ${if (UiUtils.isTsIssuerId(bean?.id?.toLong())) "USDT/TS" else getString(R.string.u_s)}"
                            )

                            findViewById<TextView>(R.id.tv_subscribe_total).setText(
                                "${getString(R.string.circulation)}: ${bean?.issuerTotalSupply}"
                                        + " ${if (UiUtils.isTsIssuerId(bean?.id?.toLong())) "TS" else getString(R.string.second)}"
                            )
                        }

                        1 -> {
                            findViewById<TextView>(R.id.tv_subscribe_price).setText(
                                "${getString(R.string.add_issue_price)}: ${bean.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }}"
                                        + " ${if (UiUtils.isTsIssuerId(bean.id?.toLong())) "USDT/TS" else getString(R.string.u_s)}"
                            )

                            findViewById<TextView>(R.id.tv_subscribe_total).setText(
                                "${getString(R.string.add_circulation)}: ${bean.issuerTotalSupply}"
                                        + " ${if (UiUtils.isTsIssuerId(bean.id?.toLong())) "TS" else getString(R.string.second)}"
                            )
                        }
                    }
                }

                "5" -> {
                    mViewBinding?.clServer?.visible()
                    findViewById<TextView>(R.id.tv_issuer_name).setText(bean?.issuerName)
                    findViewById<TextView>(R.id.tv_server_name).setText(
                        "${getString(R.string.service_name)}: ${bean?.serverName}"
                    )
                    findViewById<TextView>(R.id.tv_server_seconds).setText(
                        "${getString(R.string.payment_quantity)}: ${bean?.serverSeconds} ${
                            if (UiUtils.isTsIssuerId(
                                    bean?.issuerId?.toLong()
                                )
                            ) "TS" else getString(R.string.second)
                        }"
                    )
                }

                "6" -> {
                    mViewBinding?.clRegular?.visible()
                    mViewBinding?.tvRegularContent?.setText(bean?.stockContent)
                }

                "7" -> {
                    // Trade card in place of the generic card, with name, symbol, latest price and
                    // change rate.
                    mViewBinding?.llShareCard?.gone()
                    mViewBinding?.clTrade?.visible()
                    mViewBinding?.ivTradeLogo?.setTradeCircle(
                        bean?.coverImage, bean?.symbol
                    )
                    mViewBinding?.tvTradeSymbol?.setText(bean?.name)
                    mViewBinding?.tvTradeName?.setText(bean?.symbol)
                    mViewBinding?.tvTradePrice?.setText(
                        "$" + bean?.latestPrice
                    )
                    mViewBinding?.tvTradeRate?.setText(
                        bean?.changeRate
                    )
                    // A leading "+" paints green and stores colorType 1, a leading "-" paints red
                    // and stores 2; any other text is grey and keeps colorType.
                    bean?.changeRate?.let { changeRate ->
                        when {
                            changeRate.startsWith("+") -> {
                                mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.green_2cc597))
                                colorType = 1
                            }

                            changeRate.startsWith("-") -> {
                                mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.red_ff4700))
                                colorType = 2
                            }

                            else -> {
                                mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.grey_666666_color))
                            }
                        }
                    }
                    shareTradeContent = "$${bean?.symbol} "
                    // For a new post et_content is replaced with only the blue tag; for an edited
                    // post an existing tag is recoloured in place and the cursor moved to the end.
                    if (mDetailBean == null) {
                        mViewBinding?.etContent?.let {
                            setContentStyle(it, shareTradeContent)
                        }
                    } else {
                        val content = mViewBinding?.etContent?.text
                        if (!content.isNullOrEmpty() && content.contains(shareTradeContent)) {
                            mViewBinding?.etContent?.setText(
                                content.toColorSpan(
                                    IntRange(
                                        content.indexOf(shareTradeContent),
                                        content.indexOf(shareTradeContent) + shareTradeContent.length
                                    ), getColor(R.color.blue_429af1)
                                )
                            )
                            mViewBinding?.etContent?.setSelection(content.length)
                        }
                    }
                    // Cached kline entries for the symbol are drawn at once; otherwise this type
                    // fetches weekly market kline, which arrives through TradeMarketKlineLoader.
                    val locationData = bean?.symbol?.let {
                        DataUtils.getKlineData(it)
                    }
                    if (locationData != null) {
                        showChart(locationData, colorType)
                    } else {
                        bean?.symbol?.let { getTradeMarketKline(it) }
                    }
                }

                "8" -> {
                    // Same card as type 7, but the tag is red and a missing cache fetches Binance
                    // kline through viewModel, which arrives in setObserve.
                    mViewBinding?.llShareCard?.gone()
                    mViewBinding?.clTrade?.visible()
                    mViewBinding?.ivTradeLogo?.setTradeCircle(
                        bean?.coverImage, bean?.symbol
                    )
                    mViewBinding?.tvTradeSymbol?.setText(bean?.name)
                    mViewBinding?.tvTradeName?.setText(bean?.symbol)
                    mViewBinding?.tvTradePrice?.setText(
                        "$" + bean?.latestPrice
                    )
                    mViewBinding?.tvTradeRate?.setText(
                        bean?.changeRate
                    )
                    bean?.changeRate?.let { changeRate ->
                        when {
                            changeRate.startsWith("+") -> {
                                mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.green_2cc597))
                                colorType = 1
                            }

                            changeRate.startsWith("-") -> {
                                mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.red_ff4700))
                                colorType = 2
                            }

                            else -> {
                                mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.grey_666666_color))
                            }
                        }
                    }
                    shareTradeContent = "$${bean?.symbol} "
                    if (mDetailBean == null) {
                        mViewBinding?.etContent?.let {
                            setContentStyleRed(it, shareTradeContent)
                        }
                    } else {
                        val content = mViewBinding?.etContent?.text
                        if (!content.isNullOrEmpty() && content.contains(shareTradeContent)) {
                            mViewBinding?.etContent?.setText(
                                content.toColorSpan(
                                    IntRange(
                                        content.indexOf(shareTradeContent),
                                        content.indexOf(shareTradeContent) + shareTradeContent.length
                                    ), getColor(R.color.red_ff4700)
                                )
                            )
                            mViewBinding?.etContent?.setSelection(content.length)
                        }
                    }
                    val locationData = bean?.symbol?.let {
                        DataUtils.getKlineData(it)
                    }
                    if (locationData != null) {
                        showChart(locationData, colorType)
                    } else {
                        bean?.symbol?.let { getBinanceKline(it) }
                    }
                }

                "9" -> {
                    // Cash position card: no chart here, the average cost is prefixed with "$" and
                    // scaled to four places.
                    mViewBinding?.llShareCard?.gone()
                    mViewBinding?.clCashPosition?.visible()
                    mViewBinding?.ivCashLogo?.setTradeCircle(
                        bean?.coverImage, bean?.symbol
                    )
                    mViewBinding?.tvPositionName?.setText(bean?.symbol)
                    mViewBinding?.tvProfitLoss?.setText(
                        bean?.changeRate
                    )
                    bean?.changeRate?.let { changeRate ->
                        when {
                            changeRate.startsWith("+") -> {
                                mViewBinding?.tvProfitLoss?.setTextColor(getColor(R.color.green_2cc597))
                            }

                            changeRate.startsWith("-") -> {
                                mViewBinding?.tvProfitLoss?.setTextColor(getColor(R.color.red_ff4700))
                            }

                            else -> {
                                mViewBinding?.tvProfitLoss?.setTextColor(getColor(R.color.grey_666666_color))
                            }
                        }
                    }
                    mViewBinding?.tvAverage?.setText(bean?.averageCost?.let {
                        "$" + NumberChangeUitls.scaleNumberStr(it.toDouble(), 4)
                    })
                    shareTradeContent = "$${bean?.symbol} "
                    if (mDetailBean == null) {
                        mViewBinding?.etContent?.let {
                            setContentStyleRed(it, shareTradeContent)
                        }
                    } else {
                        val content = mViewBinding?.etContent?.text
                        if (!content.isNullOrEmpty() && content.contains(shareTradeContent)) {
                            mViewBinding?.etContent?.setText(
                                content.toColorSpan(
                                    IntRange(
                                        content.indexOf(shareTradeContent),
                                        content.indexOf(shareTradeContent) + shareTradeContent.length
                                    ), getColor(R.color.red_ff4700)
                                )
                            )
                            mViewBinding?.etContent?.setSelection(content.length)
                        }
                    }
                }

                "10" -> {
                    // The fixed Chinese 30-day title is swapped for its localized string; any
                    // other title shows as sent.
                    mViewBinding?.llShareCard?.gone()
                    mViewBinding?.clOpenPosition?.visible()
                    mViewBinding?.tvOpenTitle?.setText(
                        if (bean?.periodTitle == "近30天业绩") getString(R.string.performance_past_30_days) else bean?.periodTitle
                    )
                    mViewBinding?.tvOpenRate?.setText(bean?.returnRate)
                    // "--" keeps the neutral text colour, a leading "-" is red, anything else
                    // green; profit below follows the same rule.
                    if (bean?.returnRate == "--") {
                        mViewBinding?.tvOpenRate?.setTextColor(getColor(R.color.text_color))
                    } else {
                        if (bean?.returnRate?.startsWith("-") == true) {
                            mViewBinding?.tvOpenRate?.setTextColor(getColor(R.color.red_ff4700))
                        } else {
                            mViewBinding?.tvOpenRate?.setTextColor(getColor(R.color.green_2cc597))
                        }
                    }
                    mViewBinding?.tvOpenIncome?.setText(bean?.profit)
                    if (bean?.profit == "--") {
                        mViewBinding?.tvOpenIncome?.setTextColor(getColor(R.color.text_color))
                    } else {
                        if (bean?.profit?.startsWith("-") == true) {
                            mViewBinding?.tvOpenIncome?.setTextColor(getColor(R.color.red_ff4700))
                        } else {
                            mViewBinding?.tvOpenIncome?.setTextColor(getColor(R.color.green_2cc597))
                        }
                    }
                    mViewBinding?.tvOpenDown?.setText(bean?.drawdown)
                    mViewBinding?.tvOpenAdjustment?.setText(bean?.adjustCount)
                    mViewBinding?.tvOpenSub?.setText(bean?.subscribers)
                    mViewBinding?.tvOpenFrom?.setText(
                        String.format(
                            getString(R.string.from_user_account),
                            bean?.nickName
                        )

                    )
                    mViewBinding?.tvOpenDate?.setText(
                        "${bean?.startDate}~${bean?.endDate}"
                    )
                    // The chart is drawn only when points exist; the line is green when the rate
                    // is "--" or does not start with "-".
                    if (bean != null && !bean.points.isNullOrEmpty()) {
                        showOpenChart(
                            bean.points!!,
                            if (bean.returnRate == "--") true else !(bean.returnRate?.startsWith("-") ?: false)
                        )
                    }
                }
            }
        }
        when (visible) {
            0 -> {
                findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_all)
                findViewById<TextView>(R.id.tv_radius).setText(getString(R.string.publicity))
            }

            1 -> {
                findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_follow)
                findViewById<TextView>(R.id.tv_radius).setText(getString(R.string.fans))
            }

            2 -> {
                findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_friends)
                findViewById<TextView>(R.id.tv_radius).setText(getString(R.string.friends))
            }

            3 -> {
                findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_self)
                findViewById<TextView>(R.id.tv_radius).setText(getString(R.string.only_self))
            }
        }
        // Puts the cursor after the last character so typing continues at the end.
        findViewById<EditText>(R.id.et_content).setSelection(
            findViewById<EditText>(R.id.et_content).text.length
        )
    }

    /**
     * Replaces the picture grid with the picked list on the UI thread; an empty list hides the
     * section but still clears the grid below.
     */
    private fun showCreateImageDisplayResult(result: (MutableList<LocalMedia>)) {
       runOnUiThread {
           if (result.isEmpty()) {
               mViewBinding?.llPic?.visibility = View.GONE
           } else {

               // Pictures and a video are exclusive: drop the chosen video first
               if (chooseVideo!=null){
                   mViewBinding?.llVideo?.gone()
                   chooseVideo =null
                   gridAddVoteVideoAdapter?.data?.clear()
                   gridAddVoteVideoAdapter?.notifyDataSetChanged()
               }
               mViewBinding?.llPic?.visibility = View.VISIBLE
               // Any picture for which isMotionPhoto returns something other than -1 switches
               // extType to 5, and every item keeps its absolutePath as liveImgUrl; map is used
               // only for these side effects.
               result.map { media ->
                   val path: String? = media.absolutePath
                   if (path != null && LiveUtils.isMotionPhoto(this, path) != -1) {
                       extType = 5
                   }
                   media.liveImgUrl = media.absolutePath
               }

           }
           // When the new list fills selectMax, one more row is reported removed. Example: 4 old
           // pictures and 9 new with selectMax 9 gives notifyItemRangeRemoved(0, 5), then 9
           // inserted.
           val isMaxSize: Boolean =
               gridAddVoteImageAdapter != null && result.size == gridAddVoteImageAdapter?.selectMax
           val size = gridAddVoteImageAdapter?.data?.size ?: 0
           gridAddVoteImageAdapter?.notifyItemRangeRemoved(0, if (isMaxSize) size + 1 else size)

           gridAddVoteImageAdapter?.data?.clear()
           gridAddVoteImageAdapter?.data?.addAll(result)
           gridAddVoteImageAdapter?.notifyItemRangeInserted(0, result.size)
           mViewBinding?.tvPicNumber?.text = "${gridAddVoteImageAdapter?.data?.size}/9"
           // chooseImages is replaced by the new list, so it matches the grid.
           chooseImages.clear()
           chooseImages.addAll(result)
           chooseImages.map { Log.e("apex","chooseImages ${it.isLive} - ${it.liveUrl} - ${it.width} - ${it.height} ") }
       }
    }

    /**
     * Video counterpart of showCreateImageDisplayResult; chooseVideo ends as the first item, or
     * null for an empty list.
     */
    private fun showCustomVideoDisplayResult(result: (MutableList<LocalMedia>)) {
        runOnUiThread {
            if (result.isEmpty()) {
                mViewBinding?.llVideo?.visibility = View.GONE
            } else {
                // A video and pictures are exclusive: drop the chosen pictures first
                if (chooseImages.isNotEmpty()){
                    mViewBinding?.llPic?.gone()
                    chooseImages.clear()
                    gridAddVoteImageAdapter?.data?.clear()
                    gridAddVoteImageAdapter?.notifyDataSetChanged()
                }
                mViewBinding?.llVideo?.visibility = View.VISIBLE
            }
            val isMaxSize: Boolean =
                gridAddVoteVideoAdapter  != null && result.size == gridAddVoteVideoAdapter?.selectMax
            val size = gridAddVoteVideoAdapter?.data?.size ?: 0
            gridAddVoteVideoAdapter?.notifyItemRangeRemoved(0, if (isMaxSize) size + 1 else size)

            gridAddVoteVideoAdapter?.data?.clear()
            gridAddVoteVideoAdapter?.data?.addAll(result)
            gridAddVoteVideoAdapter?.notifyItemRangeInserted(0, result.size)
            mViewBinding?.tvVideoNumer?.text = "${gridAddVoteVideoAdapter?.data?.size}/1"
            chooseVideo = result.firstOrNull()
        }
    }


    /**
     * Must start with the binding extension, because the vote handler installed there is read back
     * below and wrapped.
     */
    override fun setListener(){
        mViewBinding?.setListener()

        mViewBinding?.tvClose?.setOnClickListener(onClickListener)

        mViewBinding?.tvSend?.setOnClickListener(onClickListener)

        mViewBinding?.ivVoteUp?.setOnClickListener(onClickListener)

        mViewBinding?.ivAddImage?.setOnClickListener(onClickListener)

        mViewBinding?.ivAddVideo?.setOnClickListener(onClickListener)

        mViewBinding?.ivAddVoice?.setOnClickListener(onClickListener)

        mViewBinding?.ivAddVote?.setOnClickListener(onClickListener)

        mViewBinding?.ivRecordAudioDefault?.setOnClickListener(onClickListener)

        mViewBinding?.ivRecordAudioDelete?.setOnClickListener(onClickListener)

        mViewBinding?.ivRecordAudioSave?.setOnClickListener(onClickListener)

        mViewBinding?.ivRecordAudioPlay?.setOnClickListener(onClickListener)

        mViewBinding?.ivAudioPlay?.setOnClickListener(onClickListener)

        mViewBinding?.ivVoteDel?.setOnClickListener(onClickListener)

        mViewBinding?.ivAudioDel?.setOnClickListener(onClickListener)

        mViewBinding?.tvDrafts?.setOnClickListener(onClickListener)

        mViewBinding?.llRadius?.setOnClickListener(onClickListener)

        mViewBinding?.llPaySetting?.setOnClickListener(onClickListener)

        mViewBinding?.llPayTime?.setOnClickListener(onClickListener)

        mViewBinding?.tvSaveDrafts?.setOnClickListener(onClickListener)

        mViewBinding?.llLocal?.setOnClickListener(onClickListener)

        mViewBinding?.ivTradeClose?.setOnClickListener(onClickListener)

        mViewBinding?.ivCashClose?.setOnClickListener(onClickListener)

        mViewBinding?.ivOpenClose?.setOnClickListener(onClickListener)

        // Each tick writes the elapsed time to both labels; at maxRecordTime the timer and
        // recorder stop and the playback bar is shown.
        countTimer = object : CountTimer(100) {
            override fun onStart(millisFly: Long) {
            }

            override fun onTick(millisFly: Long) {
                finishmillisFly = millisFly
                mViewBinding?.tvRecordTime?.text = (NumberChangeUitls.addDotsLastThree(millisFly.toString())) + "s"
                mViewBinding?.tvAudioTime?.text = (NumberChangeUitls.addDotsLastThree(millisFly.toString())) + "s"
                if (maxRecordTime <= millisFly){
                    //声音时长
                    mViewBinding?.tvAudioTime?.text = "3600s"
                    mViewBinding?.tvAudioTime?.text = "3600s"
                    mViewBinding?.llRecordDefault?.visibility = View.VISIBLE
                    mViewBinding?.rlSeekbar?.visibility = View.GONE
                    //录音波形显示
                    mViewBinding?.rlAudio?.visible()
                    mViewBinding?.sbBarAudio?.progress = 0
                    countTimer?.cancel()
                    stopRecordAudio()

                }
            }

            override fun onPause(millisFly: Long) {
            }

            override fun onResume(millisFly: Long) {
            }

            override fun onCancel(millisFly: Long) {
            }
        }

        // Wraps the handler from the extension: tv_del is handled here, every other child click is
        // passed on to it.
        val bindingChildClick = voteAddAdapter?.getOnItemChildClickListener()
        voteAddAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mViewBinding?.etContent?.let { hideSoftKeyboard(it) }
            when(view.id){
                R.id.tv_del -> {
                    // Deletion needs more than two options: three become two, and a toast appears
                    // at two.
                    if ((mViewBinding?.rvVote?.adapter as VoteAddAdapter).itemCount > 2) {
                        //大于2项的时候进行删除
                        (mViewBinding?.rvVote?.adapter as VoteAddAdapter).data.removeAt(position)
                        (mViewBinding?.rvVote?.adapter as VoteAddAdapter).notifyDataSetChanged()
                        if ((mViewBinding?.rvVote?.adapter as VoteAddAdapter).itemCount > 4) {
                            //选项超过4项时隐藏添加选项按钮
                            mViewBinding?.ivVoteUp?.visibility = View.GONE
                        } else {
                            //返回添加按钮可视
                            mViewBinding?.ivVoteUp?.visibility = View.VISIBLE
                        }
                    } else {
                        //小于等于二项的时候提示错误信息
                        ToastUtils.showShort(
                            "投票选项最少为二项",
                        )
                    }
                }
                else -> bindingChildClick?.onItemChildClick(adapter, view, position)
            }
        }

        findViewById<EditText>(R.id.et_content).setOnClickListener {
            mViewBinding?.etContent?.let { hideSoftKeyboard(it) }
        }

        //输入框自动弹出键盘
        lifecycleScope.launch {
            delay(300)
            // 显示可用的键盘
            if (extType == 1){
                mViewBinding?.etVote?.let { showKeyboard(it) }
            }else{
                mViewBinding?.etContent?.let { showKeyboard(it) }
            }
        }
        mViewBinding?.swMark?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                picMark = true
            }else{
                picMark = false
            }
        }
        // 添加文本变化监听器
        mViewBinding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 仅在删除操作时检查目标字符串
                if (count > 0 && !isDeletingTarget) {
                    val contentLength = s.toString().length
                    if (contentLength > 0) {
                        val content = s.toString()
                        val cursorPosition = mViewBinding?.etContent?.selectionStart
                        val index = content.indexOf(shareTradeContent)
                        // 检查是否包含目标字符串
                        if (shareTradeContent.isNotEmpty() && index >= 0) {
                            isDeletingTarget = true
                            if (cursorPosition != null) {
                                // A cursor strictly inside the tag removes the whole tag: "$BTC
                                // hi" with the cursor at 2 becomes "hi".
                                if (cursorPosition > index && cursorPosition < index + shareTradeContent.length) {
                                    val cutContent = content.removeRange(index, index + shareTradeContent.length).toString()
                                    mViewBinding?.etContent?.setText(cutContent)
                                    mViewBinding?.etContent?.setSelection(cutContent.length)
                                } else {
                                    // 光标前以目标字符串结尾时删除目标字符串
                                    val cutContent2 = content.substring(0, cursorPosition)
                                    if (cutContent2.isNotEmpty() && cutContent2[cutContent2.length - 1].toString() == " ") {
                                        if (cutContent2.endsWith(shareTradeContent)) {
                                            val cutContent3 = content.substring(0, content.length - shareTradeContent.length)
                                            mViewBinding?.etContent?.setText(cutContent3)
                                            mViewBinding?.etContent?.setSelection(cutContent3.length)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 不需要在 onTextChanged 中做处理
            }

            override fun afterTextChanged(s: Editable?) {
                // 重置标志
                isDeletingTarget = false
            }
        })



    }

    /**
     * 关闭键盘
     */
    private fun hideSoftKeyboard(view: EditText, toggle: Boolean = false) {
        // Acts only while the layout listener reports the keyboard as shown.
        if (isKeyBoardVisible) KeyboardUtils.hideSoftKeyboard(this, view, toggle)
    }

    /**
     * 打开键盘
     */
    private fun showKeyboard(view: EditText, toggle: Boolean = false) {
        // Returns early while the keyboard is shown, so a second open is skipped.
        if (isKeyBoardVisible) return
        KeyboardUtils.showKeyboard(this, view, toggle)
    }

    /**
     * Installs the vote add and delete handler, the record panel tap, the keyboard detector and
     * the mark switch; setListener runs this first.
     */
    private fun ActivityPublicTrendsBinding.setListener() {
        voteAddAdapter?.setOnItemChildClickListener { mAdapter, view, position ->
                if (OneClickUtils.isFastClick) return@setOnItemChildClickListener
                if (view.id == R.id.iv_add_delete) {
                    //添加或删除
                    if(!editVote){
                        ToastUtils.showShort(getString(R.string.voting_options_do_not_support_modification_for_time_being))
                        return@setOnItemChildClickListener
                    }
                    // Adding needs a tap on the last row at index below 4, so at most five rows.
                    // Text typed in every row is read back first so setList keeps it. Example:
                    // tapping row 3 of 4 adds a fifth row whose flag is false.
                    if ((position == voteAddList.size - 1) && position < 4) { //添加
                        val voteStrList = LinkedList<String>()
                        if ((voteAddAdapter != null)) {
                            for (i in 0 until voteAddAdapter!!.itemCount) {
                                if (voteAddAdapter != null) {
                                    val editT = voteAddAdapter?.getViewByPosition(
                                        mViewBinding?.rvVote,
                                        i,
                                        uni.app.R.id.et_content
                                    )
                                    if (editT != null) {
                                        val eTemp = editT as EditText?
                                        voteStrList.add(eTemp!!.text.toString())
                                    }
                                } //拿到每个条目的edittext的内容
                            }
                        }
                        // At index 3 the new row becomes the fifth and gets false, so no row is
                        // flagged and no add control remains.
                        if (position == 3) {
                            voteAddList.add(VoteAddBean(false, ""))
                        } else {
                            voteAddList.add(VoteAddBean(true, ""))
                        }
                        val voteCount = voteAddList.size -1
                        for ( i in 0 until voteCount){
                            voteAddList[i].type = false
                        }
                        voteStrList.add("")

                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.setList(voteStrList)
                        }
                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        //删除
                        val voteStrList = LinkedList<String>()
                        if ((voteAddAdapter != null)) {
                            for (i in 0 until voteAddAdapter!!.itemCount) {
                                if (voteAddAdapter != null) {
                                    val editT = voteAddAdapter?.getViewByPosition(
                                        mViewBinding?.rvVote,
                                        i,
                                        uni.app.R.id.et_content
                                    )
                                    if (editT != null) {
                                        val eTemp = editT as EditText?
                                        voteStrList.add(eTemp!!.text.toString())
                                    }
                                } //拿到每个条目的edittext的内容
                            }
                        }
                        voteStrList.removeAt(position)
                        voteAddList.removeAt(position)
                        if(voteAddList.size < 5){
                            voteAddList.last().type = true
                        }
                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.setList(voteStrList)
                        }
                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }

        // Tapping the record placeholder brings back the keyboard on et_content and hides the
        // recorder panel.
        llRecordDefault.setOnClickListener {
            val et = findViewById<EditText>(R.id.et_content)
            showKeyboard(et)
            if (findViewById<RelativeLayout>(R.id.rl_record_auido).visibility == View.VISIBLE) {
                findViewById<RelativeLayout>(R.id.rl_record_auido).gone()
            }
        }

        //根据可见区域高度判断键盘是否显示
        findViewById<LinearLayout>(R.id.root_view).viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            findViewById<LinearLayout>(R.id.root_view).getWindowVisibleDisplayFrame(rect)
            if ((findViewById<LinearLayout>(R.id.root_view).rootView.height - (rect.bottom -  rect.top)) > screenHeight / 3) {
                //显示键盘
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else {
                //隐藏键盘
                if (isKeyBoardVisible) {
                    isKeyBoardVisible = false
                }
            }
        }

        swMark.setOnCheckedChangeListener { compoundButton, aBoolean ->
            picMark = aBoolean
        }
    }

    @SuppressLint("SetTextI18n")
    companion object {
        // Every click is dropped when OneClickUtils.isFastClick reports a rapid repeat, so no
        // branch runs twice for a double tap.
        private fun onClickListener(activity: PublicTrendsActivity, v: View?) {
            if (!OneClickUtils.isFastClick) {
                when (v?.id) {
                    // "fromTrends" tells DraftsActivity where it was opened from; the chosen draft
                    // returns through resultLauncher.
                    R.id.tv_drafts -> {
                        val intent = Intent(activity, DraftsActivity::class.java)
                        intent.putExtra("fromTrends", true)
                        activity.resultLauncher.launch(intent)
                    }
                    R.id.tv_save_drafts -> {//存草稿
                        // With no video, pictures or voice, saving needs text in et_content or
                        // et_vote, or a share card; otherwise it stops with a toast.
                        if (activity.chooseVideo == null && activity.chooseImages.isEmpty() && activity.recordaudiofileurl.length == 0) {
                            if (activity.findViewById<EditText?>(R.id.et_content)?.text?.isEmpty() == true
                                    && activity.findViewById<EditText>(R.id.et_vote).text.toString().isEmpty()
                                    && activity.shareInfo == null) {
                                ToastUtils.showShort(activity.getString(R.string.unedited_content_do_not_save_drafts))
                                return
                            }
                        }
                        // Drafts always go through the upload path with isSubmit false.
                        activity.uploadData(false)
                    }
                    R.id.tv_send -> {//提交
                        // Same content check as for saving, with the publishing toast.
                        if (activity.chooseVideo == null && activity.chooseImages.isEmpty() && activity.recordaudiofileurl.length == 0) {
                            if (activity.findViewById<EditText?>(R.id.et_content)?.text?.isEmpty() == true
                                    && activity.findViewById<EditText>(R.id.et_vote).text.toString().isEmpty()
                                    && activity.shareInfo == null) {
                                ToastUtils.showShort(activity.getString(R.string.published_content_cannot_be_empty))
                                return
                            }
                        }
                        activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                        activity.saveDataSubmit()
                    }
                    // Hides the keyboard, scrolls down after 300 ms, and switches mode; 0 and 1
                    // also open the picker.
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
                    // Opens the recorder panel only when it is not already shown.
                    R.id.iv_add_voice -> {
                        if (activity.findViewById<RelativeLayout>(R.id.rl_record_auido).visibility == View.GONE) {
                            activity.hideSoftKeyboard(activity.findViewById<EditText>(R.id.et_content))
                            activity.changeBottomType(3)
                        }
                    }
                    R.id.iv_record_audio_default -> {//录音授权
                        ToastUtils.showShort(activity, activity.getString(R.string.start_record))
                        // Asks for RECORD_AUDIO and passes the granted flag to onRecordPermission.
                        activity.rxPermissions?.request(Manifest.permission.RECORD_AUDIO)
                                ?.subscribe { aBoolean ->
                                    activity.onRecordPermission(aBoolean)
                                }
                    }
                    R.id.ll_radius -> {
                        val modifyVisibilityFragment = ModifyVisibilityDialog()
                        // The dialog starts at the current audience and reports the change through
                        // VisibilityChangeListener.
                        modifyVisibilityFragment.showVisibilityDialog(activity, activity.visible,
                            VisibilityChangeListener(activity))
                    }
                    R.id.iv_record_audio_play -> {//播放暂停录音
                        // Toggles between recording and paused; the drafts entry is disabled while
                        // recording runs and enabled while paused.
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
                    // Restarts recording: the timer and recorder stop, the file at
                    // recordaudiofileurl is deleted and the path cleared, and the label goes back
                    // to "0.000s".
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
                    // Finishes recording and keeps the file: the playback bar with progress 0
                    // replaces the recorder controls.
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
                        // The duration panel opens only while the vote can still be edited.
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
                        // Removes the vote: text goes back to et_content, the options reset to
                        // two, the duration to one day on all three wheels, the media buttons
                        // return, and changeBottomType(0, false) sets extType 0.
                        if (activity.editVote) {
                            activity.findViewById<LinearLayout>(R.id.ll_vote).gone()
                            activity.findViewById<EditText>(R.id.et_content).setText(activity.findViewById<EditText>(R.id.et_vote).text)
                            activity.findViewById<EditText>(R.id.et_vote).text.clear()
                            activity.mViewBinding?.etContent?.visible()
                            activity.mViewBinding?.llShareContent?.visible()
                            activity.mViewBinding?.llPicContent?.visible()

                            activity.voteAddAdapter?.clearList()
                            activity.voteAddList.clear()
                            activity.voteAddList.add(VoteAddBean(false, ""))
                            activity.voteAddList.add(VoteAddBean(true, ""))
                            activity.voteAddAdapter?.notifyDataSetChanged()

                            if (activity.selectTime) {
                                activity.mViewBinding?.ivVoteUp?.setImageResource(R.mipmap.ic_vote_time_down)
                                activity.mViewBinding?.llSelectTime?.visibility = View.GONE
                                activity.selectTime = !activity.selectTime
                            }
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
                    R.id.iv_cash_close -> {
                        // Hides a card without dropping the share: shareInfo is rewritten with
                        // cardVisible 0 and stays null if it was null.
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
                        // Stops playback, hides the audio bar and deletes the voice at
                        // recordaudiofileurl before clearing the path.
                        if (activity.player != null && activity.player!!.isPlaying) {
                            activity.player!!.stop()
                        }
                        activity.mViewBinding?.rlAudio?.gone()
                        if (activity.recordaudiofileurl.isNotEmpty()) {
                            FileServiceUtils.delete(activity.recordaudiofileurl)
                            activity.recordaudiofileurl = ""
                        }

                    }
                    R.id.iv_audio_play -> {
                        // Each tap releases the old player and builds a new one for
                        // recordaudiofileurl; the seekbar max is the duration in milliseconds, and
                        // AudioManager gets the player and a progress listener.
                        activity.player?.release()
                        activity.player=null
                        activity.player = ExoPlayer.Builder(activity).build();
                        activity.player!!.addMediaItem(MediaItem.fromUri(activity.recordaudiofileurl));
                        activity.player!!.prepare();
                        activity.player!!.playWhenReady = true;
                        activity.mViewBinding?.ivAudioPlay?.gone()
                        activity.mViewBinding?.sbBarAudio?.max = activity.finishmillisFly.toInt()
                        AudioManager.setPlayer(activity.player!!)
                        AudioManager.addProgressChangeListener(AudioProgressListener(activity))
                    }
                    R.id.ll_pay_time->{
                        val context = activity as Activity
                        // The dialog opens on the current choice and its callback only updates
                        // payTimeStatus.
                        hideSoftKeyboard(context)
                        BottomDialogUtils.showPayTimePopWindow(activity.payTimeStatus, context,
                                { status -> activity.payTimeStatus = status })
                    }
                    R.id.ll_pay_setting->{
                        // Opens MyIssueActivity for the pay settings.
                        activity.startActivity(MyIssueActivity::class.java);
                    }
                    R.id.tv_close -> {
                        activity.close()
                    }
                }
            }
        }
    }

    /**
     * On a grant, any shown playback bar is hidden, a new file is created and recording starts. If
     * recorder is null afterwards, prepare failed, so the path is cleared and the UI is left as it
     * was.
     */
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
            if (recorder == null) {
                recordaudiofileurl = ""
                return
            }
            recordAudioPlayYn = true
            mViewBinding?.rlSeekbar?.visibility = View.VISIBLE
            mViewBinding?.rlRecordAudioPlay?.visibility = View.VISIBLE
            mViewBinding?.ivRecordAudioPlay?.setImageResource(R.mipmap.ic_record_audio_play)
            mViewBinding?.llRecordDefault?.visibility = View.GONE
            countTimer?.start()
            mViewBinding?.tvDrafts?.isEnabled = false
        } else {
            ToastUtils.showShort(this, getString(R.string.please_give_permissions))
        }
    }

    /**
     * Waits 300 ms for the layout to settle, then scrolls toward three screen heights down.
     */
    private fun scrollToBottom() {
        lifecycleScope.launch {
            delay(300)
            findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, screenHeight * 3)
        }
    }

    /**
     * Back and close: for media modes an empty editor finishes at once and anything else asks
     * whether to save a draft; vote mode asks unless the option list is empty. Other extType
     * values do nothing here.
     */
    private fun close() {
        if (extType == 0 || extType == 5) {
            if (findViewById<EditText>(R.id.et_content)?.text.toString().isEmpty()
                && chooseVideo == null
                && chooseImages.isEmpty()
                && recordaudiofileurl.isEmpty()
            ) {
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

    /**
     * Edits, and screens opened with submitTime, upload now; a new post is handed off through an
     * event and the screen finishes.
     */
    private fun saveDataSubmit() {
        if (detailId.isNotEmpty() || submitTime) {
            //编辑
            uploadData(true)
        } else {
            val resultIntent = Intent()
            if (type == 1 && SharedPreferenceUtils.getUserInfo().data?.ipo != 1) {
                type = 2
            }
            resultIntent.putExtra("picMark", picMark)
            resultIntent.putExtra("type", type)
            resultIntent.putExtra("extType", extType)
            // The vote title wins over et_content when it is not empty.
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
            // Pay choice to hours: 0 gives 48, 1 gives 168, 2 gives 360, 3 gives 0.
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
            // In vote mode every laid-out option must have text: the first empty one stops with a
            // toast, before anything is posted or finished.
            if (extType == 1) {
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
            if (shareInfo != null) {
                resultIntent.putExtra("shareCode", shareCode)
                resultIntent.putExtra("shareInfo", shareInfo)
                resultIntent.putExtra("shareType", shareType)
            }
            resultIntent.putExtra("visible", visible)
            resultIntent.putExtra("location", location)
            resultIntent.putExtra("position", position)
            resultIntent.putExtra("sharePost", sharePost)
            // The post data travels only in this event with code TIME_SEND. The activity result
            // carries just isNeedRefreshCount.
            EventBusUtils.post(EventMessage(EventCode.TIME_SEND, resultIntent))
            // isNeedRefreshCount false is the only value returned to the caller.
            val intent = Intent()
            intent.putExtra("isNeedRefreshCount", false)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Resets the hint and switches mode: 0 pictures, 1 video, 2 vote, 3 voice, 5 motion photos;
     * needChoose false stores the mode without opening a picker.
     */
    private fun changeBottomType(position: Int, needChoose: Boolean = true) {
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
                    // 20 × 1024 × 1024 bytes, the same 20 MiB cap as openPicture.
                    selector.setFilterMaxFileSize(20L * 1024 * 1024)
                    selector.setLanguage(language)
                    selector.setPageSize(pageSize) // 设置每页多少条
                    selector.setImageEngine(GlideEngine.create())
                    selector.setMediaConverterEngine(MediaConverter.create())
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
                    // 1024 MiB per video, and 900 seconds at most, as in the grid's own picker.
                    selector.setFilterMaxFileSize(1024L * 1024 * 1024) //视频最大选择1024M
                    selector.setFilterVideoMaxSecond(900L)//900秒以内的
                    selector.setLanguage(language)
                    selector.setPageSize(pageSize) // 设置每页多少条
                    selector.setImageEngine(GlideEngine.create())
                    selector.setMediaConverterEngine(MediaConverter.create())
                    gridAddVoteVideoAdapter?.data?.let { selector.setSelectedData(it) }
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

            // Vote mode moves the typed text into et_vote, hides the media buttons, and drops the
            // recorder panel, voice path, pictures and video that are on screen.
            2 -> {
                extType = 1
                mViewBinding?.etContent?.gone()
                mViewBinding?.llShareContent?.visible()
                mViewBinding?.llPicContent?.gone()
                findViewById<EditText>(R.id.et_vote).setText(findViewById<EditText>(R.id.et_content).text)
                findViewById<EditText>(R.id.et_content).text.clear()
                findViewById<LinearLayout>(R.id.ll_vote).visible()

                mViewBinding?.ivAddImage?.gone()
                mViewBinding?.ivAddVideo?.gone()
                mViewBinding?.ivAddVoice?.gone()
                mViewBinding?.ivAddVote?.gone()
                if (!editVote) {
                    mViewBinding?.tvDrafts?.gone()
                    mViewBinding?.line?.gone()
                }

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

            // Voice mode keeps any pictures visible and shows the recorder panel.
            3 -> {
                extType = 0
                if (chooseImages.isNotEmpty()) {
                    mViewBinding?.llPic?.visible()
                } else {
                    mViewBinding?.llPic?.gone()
                }
                mViewBinding?.rlRecordAuido?.visibility = View.VISIBLE
            }

            // Motion photo mode: stores extType 5, and with needChoose configures the image
            // selector as in case 0.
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

    /**
     * The recorder object is reused; source, format, encoder and file are set before prepare and
     * start, as MediaRecorder requires. An IOException releases it and leaves recorder null, which
     * onRecordPermission reads as failure.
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
            recorder?.release()
            recorder = null
        }
    }

    /**
     * Stop, reset and release in that order, then null; without a recorder it does nothing, so
     * repeated calls are harmless.
     */
    private fun stopRecordAudio() {
        if (recorder != null) {
            recorder?.stop()
            recorder?.reset()
            recorder?.release()
            recorder = null
            findViewById<VoiceWaveView>(R.id.voiceWaveView)?.stop()
        }
    }

    /**
     * MediaRecorder.pause exists from API 24; on older devices only the timer pauses.
     */
    private fun pauseRecordAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (recorder != null) {
                recorder?.pause()
                findViewById<VoiceWaveView>(R.id.voiceWaveView)?.stop()
            }
        }
    }

    /**
     * Resume counterpart of pauseRecordAudio, with the same API 24 limit.
     */
    private fun resumeRecordAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (recorder != null) {
                recorder?.resume()
                findViewById<VoiceWaveView>(R.id.voiceWaveView).start()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the timer, microphone and player when the screen goes away.
        countTimer?.cancel()
        stopRecordAudio()
        player?.release()
        player = null
    }

    /**
     * 上传数据方法
     */
    private fun uploadData(isSubmit: Boolean) {
        // Shows the loading dialog, then runs UploadDataTask on the IO dispatcher; isSubmit is
        // true for a publish or edit and false for a draft.
        showmDialog() // 显示对话框
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { UploadDataTask(this@PublicTrendsActivity, isSubmit).run() }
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
        // Only element 0 of uploadList is sent here, together with the full uploadList, cacheList,
        // isSubmit and picMark for its listener; an empty list does nothing.
        if (uploadList.isNotEmpty()) {
            val uploadFile = uploadList[0]
            EMLog.e("PublicTrendsActivity", "uploadData uploadFile:$uploadFile")
            uploadFileWithSDK(
                uploadFile, true, ImageUploadListener(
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
        // Marks the post as motion photos, then uploads the video part in the background only when
        // one could be extracted with a non-empty path.
        extType = 5
        val motionVideo = LiveUtils.extractMotionVideo(this, liveImgPath)
        if (motionVideo != null && !motionVideo.videoPath.isNullOrEmpty()) {
            lifecycleScope.launch {
                uploadLiveVideoInBackground(
                    motionVideo.videoPath.toString(), motionVideo,
                    isSubmit
                )
            }
        }
    }

    /**
     * Done means: a video has videoOssPath, every picture path starts with "http", liveList is
     * empty and an attached voice has audioOssPath.
     */
    fun checkUploadFinish(
        //是否上传完成
    ): Boolean {
        if (chooseVideo != null) {
            if (videoOssPath.isEmpty()) {
                return false
            }
            return checkImgUploadFinish() && checkLiveUploadFinish()
        }
        return checkImgUploadFinish() && checkLiveUploadFinish()
    }

    fun checkLiveUploadFinish(): Boolean {
        // Also checks pictures, so it alone covers pictures, voice and live parts.
        return liveList.isEmpty() && checkImgUploadFinish()
    }

    private fun checkImgUploadFinish(): Boolean {
        if (chooseImages.isNotEmpty()) {
            chooseImages.forEach {
                // A picture still on the device has a local path; any path not starting with
                // "http" means its upload is pending.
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
        // Without a voice clip there is nothing to wait for.
        if (recordaudiofileurl.isNotEmpty()) {
            return audioOssPath.isNotEmpty()
        }
        return true
    }

    /**
     * Builds the publish or edit request from the upload results and sends it with mViewModel; the
     * upload fields must be filled first.
     */
    fun submit() {
        val send = PublicTrendsRequestBean()
        val getVote = findViewById<EditText>(R.id.et_vote)
            .text.toString()
        if (getVote.isEmpty()) {
            send.postContent = findViewById<EditText>(R.id.et_content)
                .text.toString()
        } else {
            send.postContent = getVote
        }
        send.extType = extType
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
                // Row text is copied back into voteAddList; a row whose view is not found keeps
                // its stored content.
                val size = voteAddAdapter?.itemCount ?: 0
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

            // Picture paths are joined with commas: three paths give "a,b,c". For extType 5 each
            // picture also becomes an ExtLiveParams with its liveMap data, and its id only when
            // non-zero.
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

                            if (!chooseImages[i].path.isNullOrEmpty()) {
                                liveArr.add(extLiveParams)
                            }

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
                    // Milliseconds to whole seconds: 12345 gives "12". videoImg is the
                    // DES-encrypted thumbnail URL of the uploaded video.
                    send.videoDuration = (chooseVideo!!.duration / 1000).toString() + ""
                    send.videoImg =
                        DesUtils.desEncrypt(videoOssPath.toThumbVideoUrl())
                }
                // The voice is sent by its uploaded path with the recorded milliseconds.
                if (recordaudiofileurl.isNotEmpty()) {
                    send.voice = audioOssPath
                    send.duration = finishmillisFly.toString() + ""
                }

                if (extType == 5) {
                    Log.e(
                        "apex", "submit width:${liveArr.firstOrNull()?.width} - height:${liveArr.firstOrNull()?.height}"
                    )
                    send.extParam = ExtParam()
                    send.extParam?.extLiveParams = liveArr
                }
            }

            else -> {}
        }
        // Share fields go out only when non-empty; shareType must parse as an Int.
        if (!shareCode.isNullOrEmpty()) {
            send.shareCode = shareCode!!
        }
        if (!shareInfo.isNullOrEmpty()) {
            send.shareInfo = shareInfo!!
        }
        if (!shareType.isNullOrEmpty()) {
            send.shareType = shareType!!.toInt()
        }

        send.visible = visible
        send.location = location //地理位置
        send.position = position //经纬度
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

        // A non-empty detailId sends an edit, otherwise a new post; SubmitSuccessAction handles
        // success and SubmitDialogDismisser runs on completion.
        launchWithLoadingAndCollect({ if (detailId.isNotEmpty()) mViewModel.editPublicTrends(send) else mViewModel.submitPublicTrends(send) }) {
            onSuccess = SubmitSuccessAction(this@PublicTrendsActivity)
            onComplete = SubmitDialogDismisser(this@PublicTrendsActivity)
        }
    }


    /**
     * Builds the draft request: always with the user id and no post id, and with type sent as it
     * stands.
     */
    fun saveData() {
        val inputNode = PublicTrendsRequestBean()
        inputNode.uid = SharedPreferenceUtils.getUserInfo().data?.id.toString()
        val voteTitle = findViewById<EditText>(R.id.et_vote).text.toString()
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
                    // For extType 5 the buffer stays empty, so img is sent as "" and the pictures
                    // travel only in extLiveParams.
                    for (i in chooseImages.indices) {
                        if (extType == 5) {
                            val p = ExtLiveParams()
                            if (chooseImages[i].id != 0L) {
                                p.id = chooseImages[i].id
                            }
                            liveMap[chooseImages[i].path]?.let {
                                if (it.videoPath != null) {
                                    p.video = it.videoPath!!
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
                            if (chooseImages[i].path.orEmpty().isNotEmpty()) {
                                params.add(p)
                            }
                        } else {
                            if (i == chooseImages.size - 1) buffer
                                .append(chooseImages[i].path) else buffer
                                .append(chooseImages[i].path + ",")
                        }
                    }
                    inputNode.img = buffer.toString()
                }
                if (chooseVideo != null) {
                    inputNode.video = videoOssPath
                    inputNode.videoDuration = (chooseVideo!!.duration / 1000).toString()
                    inputNode.videoImg = DesUtils.desEncrypt(videoOssPath.toThumbVideoUrl())
                }
                if (recordaudiofileurl.isNotEmpty()) {
                    inputNode.voice = audioOssPath
                    inputNode.duration = finishmillisFly.toString() //语音长度
                }
                if (extType == 5) {
                    Log.e(
                        "apex",
                        "sub extLiveParams w:" + params.firstOrNull()?.width + " h:" + params.firstOrNull()?.height
                    )
                    inputNode.extParam = com.fw.timestore.ui.main.bean.ExtParam()
                    inputNode.extParam?.extLiveParams = params
                }
            }
            // Vote drafts carry the duration and one ExtVoteParams per option, after copying row
            // text as submit does.
            1 -> {
                //发布吐槽
                inputNode.extParam = com.fw.timestore.ui.main.bean.ExtParam()
                inputNode.extParam?.day = chooseDay
                inputNode.extParam?.hour = chooseHour
                inputNode.extParam?.minute = chooseMinute
                inputNode.extParam?.extVoteParams = ArrayList()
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
        if (shareCode?.isNotEmpty() == true) {
            inputNode.shareCode = shareCode!!
        }
        if (shareInfo?.isNotEmpty() == true) {
            inputNode.shareInfo = shareInfo!!
        }
        if (shareType?.isNotEmpty() == true) {
            inputNode.shareType = shareType!!.toInt()
        }
        inputNode.visible = visible
        inputNode.type = type
        inputNode.location = location
        inputNode.position = position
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
            // A saved draft, with data in the answer or none, is confirmed and closes the screen.
            onSuccess = { SaveDraftSuccessAction(this@PublicTrendsActivity)() }
            onDataEmpty = SaveDraftSuccessAction(this@PublicTrendsActivity)
            onComplete = {
            }
        })
    }

    /**
     * Back goes through close, so unsaved content leads to the draft prompt.
     */
    override fun onBackPressed() {
        close()
    }

    /**
     * Each way out of the screen ends with the slide-down animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

    /**
     * Replaces the whole text with the tag coloured blue over 0 to its length, then puts the
     * cursor at the end.
     */
    private fun setContentStyle(editText: EditText, content: String) {
        editText.setText(
            content.toColorSpan(0..content.length, getColor(R.color.blue_429af1))
        )
        editText.setSelection(editText.text.length)
    }

    /**
     * Red version of setContentStyle, used for share types 8 and 9.
     */
    private fun setContentStyleRed(editText: EditText, content: String) {
        editText.setText(
            content.toColorSpan(0..content.length, getColor(R.color.red_ff4700))
        )
        editText.setSelection(editText.text.length)
    }

    /**
     * Draws the kline with the y axes fitted to the data: values 3, 7 and 5 give a minimum of 3
     * and a maximum of 7. An empty list sets no bounds.
     */
    fun showChart(records: List<Entry>, colorType: Int) {
        var maxY: Float? = null
        val iterator = records.iterator()
        if (iterator.hasNext()) {
            var max = iterator.next().y
            while (iterator.hasNext()) {
                val y = iterator.next().y
                max = if (max <= y) y else max
            }
            maxY = max
        }

        var minY: Float? = null
        val iterator2 = records.iterator()
        if (iterator2.hasNext()) {
            var min = iterator2.next().y
            while (iterator2.hasNext()) {
                val y = iterator2.next().y
                min = if (min >= y) y else min
            }
            minY = min
        }


        mViewBinding?.apply {

            //<editor-fold desc="初始化">
            llChart.visible()


            llChart.description = Description().apply { isEnabled = false }


            // 不设置将会有一个红色的正方形
            llChart.legend.isEnabled = false


            // 隐藏坐标轴
            llChart.xAxis.setDrawAxisLine(false)
            llChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            llChart.xAxis.granularity = 1f
            llChart.xAxis.setDrawLabels(false)
            llChart.xAxis.setDrawGridLines(false)
            llChart.xAxis.gridColor = getColor(R.color.under_line_color)
            llChart.xAxis.gridLineWidth = 1f
            llChart.axisLeft.setDrawLabels(false)
            llChart.axisLeft.setDrawGridLines(false)
            llChart.axisLeft.setDrawAxisLine(false)
            llChart.axisRight.setDrawLabels(false)
            llChart.axisRight.setDrawGridLines(false)
            llChart.axisRight.setDrawAxisLine(false)
            llChart.setDrawBorders(false)



            llChart.setDragEnabled(false)//是否可以拖拽
            llChart.setScaleEnabled(false)//能否二指缩放（对角线）

            llChart.setPinchZoom(false)//能否双指缩放（直接在屏幕上上下下）
            llChart.isDoubleTapToZoomEnabled = false//是否双击屏幕放大
            llChart.setTouchEnabled(false)
            //</editor-fold>
            //<editor-fold desc="实现折线图">
            val dataSet = LineDataSet(records, "")
            dataSet.lineWidth = 2f //折线宽度

            dataSet.setDrawCircles(false) //显示按钮点
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)

            dataSet.setCircleColor(getColor(R.color.red_ff4700)) //按钮点颜色
            dataSet.circleRadius = 2f //圆点大小

            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER //折线曲线
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)



            dataSet.setDrawFilled(true)


            if (colorType == 1) {
                dataSet.color = getColor(R.color.green_2cc597) //折线颜色
                dataSet.fillDrawable =
                    ContextCompat.getDrawable(
                        this@PublicTrendsActivity,
                        R.drawable.gradient_fill_2cc597
                    )
            } else {
                dataSet.color = getColor(R.color.red_ff4700) //折线颜色
                dataSet.fillDrawable =
                    ContextCompat.getDrawable(
                        this@PublicTrendsActivity,
                        R.drawable.gradient_fill_ff4700
                    )
            }

            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(dataSet)

            val data = LineData(dataSets)
            llChart.data = data
            //</editor-fold>

            minY?.let { minimum ->
                maxY?.let { maximum ->
                    llChart.axisLeft.axisMinimum = minimum
                    llChart.axisLeft.axisMaximum = maximum
                    llChart.axisRight.axisMinimum = minimum
                    llChart.axisRight.axisMaximum =  maximum
                }
            }
            llChart.invalidate() //刷新
        }
    }

    /**
     * The result arrives through itemKlineLiveData in setObserve.
     */
    private fun getBinanceKline(symbol: String) {
        viewModel.getBinanceItemKline(symbol)
    }

    private fun getTradeMarketKline(symbol: String) {
        // Weekly ("1W") kline, no end time, 100 points; TradeMarketKlineLoader gets the symbol and
        // this activity.
        var endTime = ""
        val limit = 100
        launchAndCollect({ mViewModel.getTradeMarketKline("1W", symbol, endTime, limit) },
            TradeMarketKlineLoader(symbol, this))
    }


    /**
     * Turns a successful Binance kline into entries with x as the index and y as the close price,
     * 0 when missing, caches them by symbol for later share cards, and draws them through
     * ChartShowTask.
     */
    private fun setObserve() {
        viewModel.itemKlineLiveData.observe(this) { state ->
            when (state) {
                is UiState.Success -> {
                    val list = state.data
                    val position = state.position
                    val symbol = state.symbol
                    if (list != null) {
                        // 点位数组
                        val entries = ArrayList<Entry>()
                        for (index in list.indices) {
                            val item = list[index]
                            entries.add(
                                Entry(
                                    index.toFloat(),  // 使用循环索引作为 X 值
                                    item.close?.toFloat() ?: 0f,  // 使用收盘价作为 Y 值
                                )
                            )
                        }
                        DataUtils.saveKlineData(symbol, entries)
                        lifecycleScope.launch(Dispatchers.Main) {
                            ChartShowTask(this@PublicTrendsActivity, entries).run()
                        }



                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Draws the subscription card's return curve, green when isUp and red otherwise; a missing
     * value plots as 0, touch is off and the axes keep their automatic range.
     */
    private fun showOpenChart(records: List<TimeChartBean>, isUp: Boolean) {
        mViewBinding?.apply {
            llOpenChart.description = Description().apply { isEnabled = false }


            // 不设置将会有一个红色的正方形
            llOpenChart.legend.isEnabled = false


            // 隐藏坐标轴
            llOpenChart.xAxis.setDrawAxisLine(false)
            llOpenChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            llOpenChart.xAxis.granularity = 1f
            llOpenChart.xAxis.setDrawLabels(false)
            llOpenChart.xAxis.setDrawGridLines(false)
            llOpenChart.xAxis.gridColor = getColor(R.color.under_line_color)
            llOpenChart.xAxis.gridLineWidth = 1f
            llOpenChart.axisLeft.setDrawLabels(false)
            llOpenChart.axisLeft.setDrawGridLines(false)
            llOpenChart.axisLeft.setDrawAxisLine(false)
            llOpenChart.axisRight.setDrawLabels(false)
            llOpenChart.axisRight.setDrawGridLines(false)
            llOpenChart.axisRight.setDrawAxisLine(false)

            //<editor-fold desc="初始化">
            llOpenChart.setDragEnabled(true)//是否可以拖拽
            llOpenChart.setScaleEnabled(false)//能否二指缩放（对角线）

            llOpenChart.setPinchZoom(false)//能否双指缩放（直接在屏幕上上下下）
            llOpenChart.isDoubleTapToZoomEnabled = false//是否双击屏幕放大
            llOpenChart.setTouchEnabled(false)
            //</editor-fold>
            //<editor-fold desc="实现折线图">
            val entries = ArrayList<Entry>()
            if (records.isNotEmpty()) {
                for (index in 0 until records.size) {
                    val item = records[index]
                    entries.add(Entry(index.toFloat(), item.value?.toFloat() ?: 0f))
                }
            }


            val dataSet = LineDataSet(entries, "")
            if (isUp) {
                dataSet.color = getColor(R.color.green_2cc597) //折线颜色
                dataSet.setCircleColor(getColor(R.color.green_2cc597))
            } else {
                dataSet.color = getColor(R.color.red_ff4700) //折线颜色
                dataSet.setCircleColor(getColor(R.color.red_ff4700))
            }

            dataSet.lineWidth = 2f //折线宽度

            dataSet.setDrawCircles(false) //显示按钮点
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)
            dataSet.circleRadius = 2f //圆点大小

            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER //折线曲线
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(dataSet)

            val data = LineData(dataSets)
            llOpenChart.data = data
            //</editor-fold>

            llOpenChart.invalidate() //刷新
        }
    }
}
