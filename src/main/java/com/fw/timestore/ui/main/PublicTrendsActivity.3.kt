package com.fw.timestore.ui.main

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.ui.property.bean.DraftsBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.timeDifference
import com.fw.timestore.utils.toColorSpan
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.visible
import java.util.LinkedList
import kotlin.math.roundToInt

class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {

    var visible = 0


    private var voteAddAdapter: VoteAddAdapter? = null

    private var chooseDay: String = "1"
    private var chooseHour: String = "0"
    private var chooseMinute: String = "0"

    private var voteAddList: MutableList<VoteAddBean> = ArrayList()

    private var mDetailBean: MainPopularRecordsBean? = null

    private var mDraftsBean: DraftsBean? = null

    private var shareInfo: String? = null

    private var shareType: String? = null

    private var extType: Int = 0

    var recordaudiofileurl = ""
    var finishmillisFly: Long = 0

    private var editVote = true

    private var shareTradeContent = ""

    var colorType = 1

    // Fills the editor from an edited post, a draft or shared content.
    private fun showDetails() {
        if (mDetailBean != null) {

            mDetailBean!!.postContent?.let {
                findViewById<EditText>(R.id.et_content)?.setText(it)
            }
            Log.e("devlog", "extType ${mDetailBean!!.extType}")
            when (mDetailBean!!.extType) {
                0, 5 -> {
                    mDetailBean!!.extType?.let { changeBottomType(it, false) }
                    val result = mutableListOf<LocalMedia>()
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
                    if (result.size > 0) {
                        showCreateImageDisplayResult(result)
                        mViewBinding?.tvEditShow?.visible()
                    }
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
        if (mDraftsBean != null) {

            mDraftsBean!!.postContent?.let {
                findViewById<EditText>(R.id.et_content)?.setText(it)
            }
            when (mDraftsBean!!.extType) {
                0, 5 -> {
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

                    mDraftsBean!!.extParam?.extVoteParams?.forEachIndexed { index, item ->
                        voteAddList.add(VoteAddBean(index != 0, item.getValue("content")))
                        list.add(item.getValue("content"))
                    }
                    voteAddAdapter?.setList(list)
                    voteAddAdapter?.notifyDataSetChanged()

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
            val bean: ShareInfoBean? = shareInfo?.let {
                gson(true).fromJson<ShareInfoBean>(
                    it,
                    object : TypeToken<ShareInfoBean>() {}.type
                )
            }
            if (bean?.coverImage != null && bean.coverImage!!.isNotEmpty()) {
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
            when (shareType) {
                "1" -> {
                    mViewBinding?.tvShareCard?.visible()
                    mViewBinding?.tvShareCard?.text = bean?.postContent
                }

                "2" -> {
                    mViewBinding?.clAuction?.visible()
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
                            setContentStyle1(it, shareTradeContent)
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
                            setContentStyle1(it, shareTradeContent)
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
                    mViewBinding?.llShareCard?.gone()
                    mViewBinding?.clOpenPosition?.visible()
                    mViewBinding?.tvOpenTitle?.setText(
                        if (bean?.periodTitle == "近30天业绩") getString(R.string.performance_past_30_days) else bean?.periodTitle
                    )
                    mViewBinding?.tvOpenRate?.setText(bean?.returnRate)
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
        findViewById<EditText>(R.id.et_content).setSelection(
            findViewById<EditText>(R.id.et_content).text.length
        )
    }


}
