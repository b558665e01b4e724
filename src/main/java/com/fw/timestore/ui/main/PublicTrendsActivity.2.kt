package com.fw.timestore.ui.main

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.main.adapter.GridAddVoteImageAdapter
import com.fw.timestore.ui.main.adapter.GridAddVoteVideoAdapter
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.ui.property.bean.DraftsBean
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.onlyNeedNum
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.visible
import com.tbruyelle.rxpermissions2.RxPermissions
import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 发布热点页面
 */
class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {

    private var dayList: MutableList<String> = mutableListOf()
    private var hourList: MutableList<String> = mutableListOf()
    private var minuteList: MutableList<String> = mutableListOf()
    /**
     * Post type. 0 is free and 1 is paid, following the tab order. It also selects the paid tab at
     * start when nonzero.
     */
    private var type = 0
    private var chooseDay = "1"
    private var chooseHour = "0"
    private var chooseMinute = "0"
    private var voteAddAdapter: VoteAddAdapter? = null
    private var voteAddList: MutableList<VoteAddBean> = mutableListOf()
    private var mImageData: MutableList<LocalMedia> = mutableListOf()
    private var mVideoData: MutableList<LocalMedia> = mutableListOf()
    private var gridAddVoteVideoAdapter: GridAddVoteVideoAdapter? = null
    private var gridAddVoteImageAdapter: GridAddVoteImageAdapter? = null
    private var chooseImages: MutableList<LocalMedia?> = ArrayList()
    private var language = Language.SYSTEM_LANGUAGE
    private var pageSize = 60
    private var chooseVideo: LocalMedia? = null
    private var detailId: String = ""
    private var extType = 0
    private lateinit var payTimeTag: Array<String>
    /**
     * Index into payTimeTag. It defaults to 3 and is replaced from preferences and then from
     * endPayTime.
     */
    private var payTimeStatus = 3
    private var mDetailBean: MainPopularRecordsBean? = null
    private var mDraftsBean: DraftsBean? = null
    private var location = ""
    private var position = ""
    private var shareType: String? = null
    private var sharePost = false
    private var shareCode: String? = null
    private var shareInfo: String? = null
    private var visible: Int = 0
    private var submitTime = false
    private var screenHeight = 0

    private var rxPermissions: RxPermissions? = null

    private lateinit var viewModel: BinanceViewModel

    override fun initView() {
        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        setObserve()
        voteAddList.add(VoteAddBean(false, ""))
        voteAddList.add(VoteAddBean(true, ""))
        val layoutManager = LinearLayoutManager(this)
        mViewBinding?.rvVote?.layoutManager = layoutManager
        voteAddAdapter = VoteAddAdapter(this, voteAddList)
        mViewBinding?.rvVote?.adapter = voteAddAdapter
        voteAddAdapter?.apply {
            clearList()
        }
        payTimeTag = resources.getStringArray(R.array.public_trends_pay_time)
        payTimeStatus = SharedPreferenceUtils.payTimeStatus
        // payTimeStatus from preferences is used directly as an array index, so it must lie
        // between 0 and the array size minus 1.
        findViewById<TextView>(R.id.tv_pay_time).text = payTimeTag[payTimeStatus]
        val serializableExtra = intent.getSerializableExtra("detailBean")
        if (serializableExtra != null) {
            mDetailBean = serializableExtra as MainPopularRecordsBean
            // A detail bean must carry a non-null id, or this line throws.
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

            // endPayTime is bucketed into an index of payTimeTag. 0 maps to 3, 1 to 48 maps to 0,
            // 49 to 168 maps to 1, 169 to 360 maps to 2, and anything above 360 maps back to 3.
            // For example, 100 gives index 1. The string array must have at least four entries.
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

            // Share fields are copied only when shareInfo is non-empty. A null shareType still
            // becomes the string "null" through toString.
            if (mDetailBean?.shareInfo != null && mDetailBean?.shareInfo!!.isNotEmpty()) {
                shareInfo = mDetailBean?.shareInfo
                shareCode = mDetailBean?.shareCode
                shareType = mDetailBean?.shareType.toString()
            }
            if (mDetailBean?.visible != null) {
                visible = mDetailBean?.visible!!
            }
        }
        // The draft is read after the detail bean, so any location, position, share or visible
        // value it has replaces the detail's. The "share" JSON below is read last and replaces the
        // share fields again.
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
        // Only this JSON extra can set sharePost, and only when shareType is exactly "1". A
        // malformed string is caught and leaves the earlier share values in place.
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
        // Day labels run 0 to 3 (4 entries), hours 0 to 24 (25 entries) and minutes 0 to 59 (60
        // entries). A wheel position indexes these lists directly.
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
                    // There are only two tabs, so a tab click sets type to 0 for free or 1 for
                    // paid. A type of 2 can only come from the detail or the draft.
                    type = tab.position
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

        // The listener is added first so this selection runs it. That sets type to the tab
        // position, 1, and shows the pay layouts. With type 0 no tab is selected here.
        if (type != 0) {
            findViewById<TabLayout>(R.id.tb_title).getTabAt(1)?.select()
        }

        mViewBinding?.wvDay?.setData(dayList)
        mViewBinding?.wvHour?.setData(hourList)
        mViewBinding?.wvMinute?.setData(minuteList)
        // Position 1 is day "1", which matches the initial chooseDay.
        mViewBinding?.wvDay?.setDefaultPosition(1)
        mViewBinding?.wvDay?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // The number is read back from the label and stored as a string. Later code
                // compares it with "0" and calls toInt, so it must hold plain digits.
                chooseDay = dayList[position].onlyNeedNum()[0]
                if (chooseDay == "0") {
                    mViewBinding?.tvDay?.text = ""
                    // With both day and hour at 0, the minute is raised to at least 5, so the
                    // total never drops below 5 minutes. For example, day 0, hour 0, minute 3
                    // becomes minute 5. The same rule is repeated in the hour and minute
                    // listeners, so all three must stay in step.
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

            override fun onWheelSelected(view: WheelView?, position: Int) {
                chooseMinute = minuteList[position].onlyNeedNum()[0]
                // Below 5 minutes, the minute is forced to 5 only when day and hour are both "0".
                // Otherwise the value is kept, and 0 leaves the label empty, like a zero day or
                // hour.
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

        val manager = FullyGridLayoutManager(
            this, 3, GridLayoutManager.VERTICAL, false
        )
        mViewBinding?.rvUploadAdver?.layoutManager = manager
        gridAddVoteImageAdapter = GridAddVoteImageAdapter(this, mImageData)
        mViewBinding?.rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddVoteImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val selectionModel = PictureSelector.create(this@PublicTrendsActivity).openPreview()
                selectionModel.setImageEngine(GlideEngine.create())
                selectionModel.setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    // Removal from the preview deletes the same index from the adapter data and
                    // notifies only that row.
                    override fun onPreviewDelete(position: Int) {
                        gridAddVoteImageAdapter?.data?.removeAt(position)
                        gridAddVoteImageAdapter?.notifyItemRemoved(position)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                })
                //预览图片
                gridAddVoteImageAdapter?.data?.let {
                    selectionModel.forPreview(position, it, true)
                }
            }

            override fun openPicture() {
                val selectorModele = PictureSelector.create(this@PublicTrendsActivity)
                    .openGallery(MediaType.IMAGE)
                selectorModele.setImageSpanCount(3)
                selectorModele.setSelectionMode(SelectionMode.MULTIPLE)
                // At most 9 images, and files over 20971520 bytes (20 × 1024 × 1024, 20 MiB) are
                // filtered out.
                selectorModele.setMaxSelectNum(9)
                selectorModele.setFilterMaxFileSize(20971520)
                selectorModele.setLanguage(language)
                selectorModele.setPageSize(pageSize)
                selectorModele.setImageEngine(GlideEngine.create())
                selectorModele.setMediaConverterEngine(MediaConverter.create())
                // A matching stored language replaces the default set above. Any other value keeps
                // `language`.
                if (SharedPreferenceUtils.language == "en_US") {
                    selectorModele.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN") {
                    selectorModele.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language == "zh-TW") {
                    selectorModele.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                // Passing the current data back makes the gallery open with those images already
                // ticked.
                gridAddVoteImageAdapter?.data?.let {
                    selectorModele.setSelectedData(it)
                }
                selectorModele.forResult(getCreateImageCallbackListener)
            }

            // Called after a grid item is removed. It hides the section when the list is empty,
            // updates the count, and resyncs chooseImages with the adapter data.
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

        val manager2 = FullyGridLayoutManager(
            this, 3, GridLayoutManager.VERTICAL, false
        )
        mViewBinding?.rvUploadVideo?.layoutManager = manager2
        gridAddVoteVideoAdapter = GridAddVoteVideoAdapter(this, mVideoData)
        mViewBinding?.rvUploadVideo?.adapter = gridAddVoteVideoAdapter
        gridAddVoteVideoAdapter?.setOnItemClickListener(object :
            GridAddVoteVideoAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@PublicTrendsActivity)
                    .openPreview()
                    .setOnExternalPreviewListener(object : OnExternalPreviewListener {
                        override fun onPreviewDelete(position: Int) {
                            gridAddVoteVideoAdapter?.data?.removeAt(position)
                            gridAddVoteVideoAdapter?.notifyItemRemoved(position)
                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }
                    })
            }

            override fun openPicture() {
                val selectorModele = PictureSelector.create(this@PublicTrendsActivity)
                    .openGallery(MediaType.VIDEO)
                selectorModele.setImageSpanCount(3)
                selectorModele.setSelectionMode(SelectionMode.SINGLE)
                selectorModele.setMaxSelectNum(1)
                // One video at most, up to 1073741824 bytes (1 GiB) and 900 seconds (15 minutes).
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

            // Removing the video also clears chooseVideo, so no stale selection stays after the
            // grid is emptied.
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

        // Runs only after both adapters and their listeners exist.
        showDetails()
        // screenHeight holds the display height in pixels.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
    }

    /**
     * 图片选择结果回调
     */
    private val getCreateImageCallbackListener = object :
        OnResultCallbackListener<LocalMedia> {
        // Both lists are cleared first, so each result replaces the previous selection instead of
        // adding to it. A null result leaves the images empty.
        override fun onResult(result: MutableList<LocalMedia>?) {
            mImageData.clear()
            chooseImages.clear()
            if (result != null) {
                for (media in result) {
                    // Images without a width or height get them from indexes 1 and 2 of
                    // getImageWidthHeight. If that returns null, the zeros remain.
                    if (media.width == 0 || media.height == 0) {
                        val numberArray = media?.let {
                            LuckyUtils.getImageWidthHeight(it.path)
                        }
                        if (numberArray != null) {
                            media.width = numberArray[1]
                            media.height = numberArray[2]
                        }
                    }
                    // Each image under 50 pixels on either side shows a toast at the top of the
                    // screen.
                    if (media.width < 50 || media.height < 50) {
                        val toast = Toast()
                        toast.toastGravity = Gravity.TOP
                        toast.setText(resources.getString(R.string.picture_please_select_a_picture_that_is_no_smaller_than_50_by_50_pixels))
                        ToastUtil.show(toast)
                        continue
                    }
                }
                for (i in result.indices) {
                    val localMedia = result[i]
                    mImageData.add(localMedia)
                    chooseImages.add(localMedia)
                }
            }

            // Images and video exclude each other. Picking images empties the video list and hides
            // its section. The video callback does the reverse.
            showPicTime()
            run {
                mViewBinding?.llVideo?.visibility = View.GONE
                chooseVideo = null
                mVideoData.clear()
                mViewBinding?.tvVideoNumer?.text =
                    "${mVideoData.size}/1"
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * Shows or hides the image section by list size and writes the "n/9" counter. With 0 or 1
     * items no full refresh is issued here.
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
     * Same as showPicTime for the single video slot, with a "n/1" counter.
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
     * 视频选择结果回调
     */
    private val getCustomVideoCallbackListener =
        object : CustomVideoCallbackListener() {

            override fun onAddPicClick() {

            }
        }

    /**
     * Shared result handler for video picks. Subclasses only supply onAddPicClick.
     */
    abstract inner class CustomVideoCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            mVideoData.clear()

            for (media in result) {
                // Missing dimensions are filled from indexes 1 and 2 of the returned array. Index
                // 0 is not used.
                if (media.width == 0 || media.height == 0) {
                    val path = media.path
                    val numberArray =
                        LuckyUtils.getVideoWidthHeight(this@PublicTrendsActivity, path)
                    media.width = numberArray[1]
                    media.height = numberArray[2]
                }
            }

            // Only one video is ever kept. A single result is taken as is. With several, the first
            // is kept only when its chooseModel is the video type; otherwise mVideoData stays
            // empty.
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
            // Mirrors the image callback. Choosing a video wipes the image adapter data and
            // mImageData and resets the counter to 0/9.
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
}
