/*
 * Shows one saved chat item or a forwarded conversation record, and sends taps to the screen that
 * matches the item's kind. initView picks the mode from the intent. With no "id" extra it renders
 * the parcelable "msg" extra directly, decoding its JSON info string by type into text, image,
 * video, voice, a share card or a list. With an "id" it hides the single-item area and fills the
 * list through getChatDetailList. setListener gives list item taps the same type and shareType
 * routing, and adds a title-bar menu to forward or delete the shown record. Voice in the single
 * view runs through voicePlayer, which onStop stops, while list voice items use mediaPlayer,
 * released on each new tap and in onDestroy.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatDetailBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.VoicePlayer
import com.fw.timestore.ui.chat.adapter.ChatDetailsAdapter
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.chat.video.FullScreenActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setSingleImage
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.visible
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo

// views of activity_chat_detail (were kotlinx.android.synthetic properties)
private val ChatDetailActivity.rv_list get() = mViewBinding!!.rvList
/**
 * Each getter reads mViewBinding on every access and applies !!, so any of them throws a
 * NullPointerException while the binding is null; they work only while the activity holds its
 * binding.
 */
private val ChatDetailActivity.title_bar get() = mViewBinding!!.titleBar
private val ChatDetailActivity.tv_content get() = mViewBinding!!.tvContent
private val ChatDetailActivity.fl_img get() = mViewBinding!!.flImg
private val ChatDetailActivity.tv_time get() = mViewBinding!!.tvTime
private val ChatDetailActivity.icon_video get() = mViewBinding!!.iconVideo
private val ChatDetailActivity.iv_img get() = mViewBinding!!.ivImg
private val ChatDetailActivity.ll_voice get() = mViewBinding!!.llVoice
private val ChatDetailActivity.tv_voice_time get() = mViewBinding!!.tvVoiceTime
private val ChatDetailActivity.play get() = mViewBinding!!.play
private val ChatDetailActivity.pb_voice get() = mViewBinding!!.pbVoice
private val ChatDetailActivity.ll_share_card get() = mViewBinding!!.llShareCard
private val ChatDetailActivity.iv_share_card get() = mViewBinding!!.ivShareCard
private val ChatDetailActivity.tv_share_card get() = mViewBinding!!.tvShareCard
private val ChatDetailActivity.cl_auction get() = mViewBinding!!.clAuction
private val ChatDetailActivity.cl_ticket get() = mViewBinding!!.clTicket
private val ChatDetailActivity.cl_subscribe get() = mViewBinding!!.clSubscribe
private val ChatDetailActivity.cl_server get() = mViewBinding!!.clServer
private val ChatDetailActivity.tv_auction_content get() = mViewBinding!!.tvAuctionContent
private val ChatDetailActivity.tv_auction_person get() = mViewBinding!!.tvAuctionPerson
private val ChatDetailActivity.tv_ticket_name get() = mViewBinding!!.tvTicketName
private val ChatDetailActivity.tv_price get() = mViewBinding!!.tvPrice
private val ChatDetailActivity.tv_price_unit get() = mViewBinding!!.tvPriceUnit
private val ChatDetailActivity.tv_price_limit get() = mViewBinding!!.tvPriceLimit
private val ChatDetailActivity.tv_subscribe_name get() = mViewBinding!!.tvSubscribeName
private val ChatDetailActivity.tv_subscribe_price get() = mViewBinding!!.tvSubscribePrice
private val ChatDetailActivity.tv_subscribe_total get() = mViewBinding!!.tvSubscribeTotal
private val ChatDetailActivity.tv_issuer_name get() = mViewBinding!!.tvIssuerName
private val ChatDetailActivity.tv_server_name get() = mViewBinding!!.tvServerName
private val ChatDetailActivity.tv_server_seconds get() = mViewBinding!!.tvServerSeconds
private val ChatDetailActivity.ll_content get() = mViewBinding!!.llContent

/**
 * mViewModel and launchWithLoadingAndCollect used below are not declared here and come through
 * MyBaseActivity and its imports; the binding type parameter ties the base class to
 * getViewBinding.
 */
class ChatDetailActivity : MyBaseActivity<ActivityChatDetailBinding>() {
    /**
     * Set by initAdapter, which initView calls; setListener reads it, so setListener must run
     * after initView or the lateinit access throws.
     */
    internal lateinit var mAdapter: ChatDetailsAdapter
    private lateinit var voicePlayer: VoicePlayer
    /**
     * Key read from the "id" extra, with orEmpty turning a missing extra into "". Empty selects
     * single-item mode; non-empty is the request argument for getChatDetailList.
     */
    private var mId = ""
    /**
     * Player for voice items tapped in the list. Each tap releases the previous player before
     * storing a new one, so the field holds at most one player.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Record on screen: the "msg" extra in single-item mode, replaced by the loaded data in list
     * mode. The forward menu item sends it as "collect_msg".
     */
    internal var msgBean: ChatDetailBean? = null

    override fun getViewBinding(): ActivityChatDetailBinding =
        ActivityChatDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // Used only by the single-item voice branch and by onStop.
        voicePlayer = VoicePlayer.getInstance(this)

        rv_list.layoutManager = LinearLayoutManager(this)
        initAdapter()
        mId = intent.getStringExtra("id").orEmpty()
        // getParcelable gives null when there are no extras or no "msg"; then msgBean?.type is
        // null, no branch of the when runs, and only the title and right icon are set.
        msgBean = intent.extras?.getParcelable("msg")

        // Single-item mode first hides the list, text and image areas, so each type branch below
        // only has to make its own views visible.
        if (mId.isEmpty()) {
            rv_list.gone()
            title_bar.setTitle(getString(R.string.item_popular_details_title))
            tv_content.gone()
            fl_img.gone()
            title_bar.setShowRightIcon(true)

            // Each numbered branch is entered only when msgBean is non-null, which is why
            // msgBean!! inside the branches cannot throw. A null info string gives a null bean,
            // and the views then receive null text.
            when (msgBean?.type) {
                1 -> {
                    tv_content.visible()
                    val bean =
                        msgBean!!.info?.let {
                            gson(true).fromJson<ChatCollectBean?>(
                                it,
                                object : TypeToken<ChatCollectBean>() {}.type
                            )
                        }
                    tv_content.text = bean?.text
                    // The time line fills chat_history_from_time with two values: sourceTitle when
                    // it is non-empty, otherwise nickname, and ctime passed through
                    // formatDateTimeType5, or null when ctime is null. For example, sourceTitle ""
                    // with nickname "Ann" puts "Ann" first. The other branches repeat this rule.
                    tv_time.text = String.format(
                        getString(R.string.chat_history_from_time), (if (bean?.sourceTitle.isNullOrEmpty()) {
                            bean?.nickname
                        } else {
                            bean?.sourceTitle
                        }), msgBean?.ctime?.let { UiUtils.formatDateTimeType5(it) }
                    )
                }

                2 -> {
                    fl_img.visible()
                    icon_video.gone()
                    val bean =
                        msgBean!!.info?.let {
                            gson(true).fromJson<ChatCollectBean?>(
                                it,
                                object : TypeToken<ChatCollectBean>() {}.type
                            )
                        }
                    // Full image url; -1 is passed through to setSingleImage as is.
                    iv_img.setSingleImage(bean?.url, -1)
                    tv_time.text = String.format(
                        getString(R.string.chat_history_from_time), (if (bean?.sourceTitle.isNullOrEmpty()) {
                            bean?.nickname
                        } else {
                            bean?.sourceTitle
                        }), msgBean?.ctime?.let { UiUtils.formatDateTimeType5(it) }
                    )
                    // Opens ShowImageActivity with a shared-element transition named "show_image",
                    // started from the tapped view, and hands over the same url.
                    iv_img.setOnClickListener {
                        val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this@ChatDetailActivity,
                                it,
                                "show_image"
                            )
                                .toBundle()
                        val intent = Intent(this@ChatDetailActivity, ShowImageActivity::class.java)
                        intent.putExtra("url", bean?.url)
                        startActivity(intent, options)
                    }
                }

                // Video: the thumbnail is shown with the icon_video overlay, and a tap passes the
                // full url to FullScreenActivity with "type" set to "remote".
                3 -> {
                    fl_img.visible()
                    icon_video.visible()
                    val bean =
                        msgBean!!.info?.let {
                            gson(true).fromJson<ChatCollectBean?>(
                                it,
                                object : TypeToken<ChatCollectBean>() {}.type
                            )
                        }
                    iv_img.setSingleImage(bean?.thumbnail, -1)
                    tv_time.text = String.format(
                        getString(R.string.chat_history_from_time), (if (bean?.sourceTitle.isNullOrEmpty()) {
                            bean?.nickname
                        } else {
                            bean?.sourceTitle
                        }), msgBean?.ctime?.let { UiUtils.formatDateTimeType5(it) }
                    )
                    iv_img.setOnClickListener {
                        val intent =
                            Intent(this@ChatDetailActivity, FullScreenActivity::class.java)
                        intent.putExtra("url", bean?.url)
                        intent.putExtra("type", "remote")
                        startActivity(intent)
                    }
                }

                4 -> {
                    ll_voice.visible()
                    val bean =
                        msgBean!!.info?.let {
                            gson(true).fromJson<ChatCollectBean?>(
                                it,
                                object : TypeToken<ChatCollectBean>() {}.type
                            )
                        }
                    tv_time.text = String.format(
                        getString(R.string.chat_history_from_time), (if (bean?.sourceTitle.isNullOrEmpty()) {
                            bean?.nickname
                        } else {
                            bean?.sourceTitle
                        }), msgBean?.ctime?.let { UiUtils.formatDateTimeType5(it) }
                    )
                    // The duration is divided by 1000 before formatting, so 65000 becomes 65.0. A
                    // null duration leaves the text null.
                    tv_voice_time.text =
                        bean?.duration?.let { (it.toDouble() / 1000).convertSecondsToTimeFormat() }
                    // Acts as a toggle. While voicePlayer is playing, a tap stops it and restores
                    // the play icon. Otherwise the tap shows the pause icon, registers the
                    // progress listener and starts playback.
                    ll_voice.setOnClickListener {
                        if (voicePlayer.isPlaying()) {
                            voicePlayer.stop()
                            play.setImageResource(R.mipmap.ic_chat_voice_play)
                        } else {
                            play.setImageResource(R.mipmap.ic_chat_voice_pause)
                            // The listener is registered again on every start. It sets max before
                            // progress, so ProgressBar does not clamp the new progress against an
                            // older max; both values are truncated with toInt.
                            voicePlayer.setOnProgressChangeListener { progress, duration ->
                                pb_voice.max = duration.toInt()
                                pb_voice.progress = progress.toInt()
                            }
                            // The completion callback restores the play icon and resets the bar to
                            // 0. It rewrites the time text only when duration is above 0, so a
                            // duration of 0 leaves the text unchanged.
                            voicePlayer.play(bean?.url) {
                                this@ChatDetailActivity.play.setImageResource(R.mipmap.ic_chat_voice_play)
                                pb_voice.progress = 0
                                bean?.duration?.let {
                                    if (it.toDouble() > 0) {
                                        this@ChatDetailActivity.tv_voice_time.text =
                                            (it.toDouble() / 1000).convertSecondsToTimeFormat()
                                    }
                                }
                            }
                        }
                    }
                }

                5 -> {
                    ll_share_card.visible()
                    // A share card decodes twice: info as a ChatCollectBean for sender and time,
                    // then that bean's shareInfo string as a ShareInfoBean for the card content.
                    val msg = msgBean!!.info?.let {
                        gson(true)
                            .fromJson<ChatCollectBean?>(
                                it,
                                object : TypeToken<ChatCollectBean>() {}.type
                            )
                    }
                    val bean: ShareInfoBean? = msg?.shareInfo?.let {
                        gson(true).fromJson<ShareInfoBean>(
                            it,
                            object : TypeToken<ShareInfoBean>() {}.type
                        )
                    }
                    tv_time.text = String.format(
                        /* format = */ getString(R.string.chat_history_from_time),
                        /* ...formatArgs = */ if (msg?.sourceTitle.isNullOrEmpty()) {
                        msg?.nickname
                    } else {
                        msg?.sourceTitle
                    }, msgBean?.ctime?.let { UiUtils.formatDateTimeType5(it) })

                    iv_share_card.setUrlRound(msg?.avatarurl, 4)
                    // Both calls target iv_share_card, and the cover image is requested after the
                    // avatar.
                    iv_share_card.setUrlRound(bean?.coverImage, 4)

                    // Each shareType makes exactly one of tv_share_card, cl_auction, cl_ticket,
                    // cl_subscribe, cl_server and clRegular visible, hides the rest and sets the
                    // card's tap target. bean is non-null inside these branches because a null
                    // bean yields a null shareType. An unknown or null shareType changes no
                    // visibility and sets no listener.
                    when (bean?.shareType) {
                        "1" -> {
                            //帖子
                            tv_share_card.visible()
                            cl_auction.gone()
                            cl_ticket.gone()
                            cl_subscribe.gone()
                            cl_server.gone()
                            // clRegular is reached through mViewBinding?. rather than a !! getter,
                            // so this step is skipped, not thrown, when the binding is null.
                            mViewBinding?.clRegular?.let { it.gone() }

                            tv_share_card.text = bean.postContent
                            ll_share_card.setOnClickListener {
                                val intent = Intent(
                                    this@ChatDetailActivity,
                                    PopularDetailsActivity::class.java
                                )
                                intent.putExtra("id", bean.id)
                                startActivity(intent)
                            }
                        }

                        "2" -> {
                            //拍卖品
                            tv_share_card.gone()
                            cl_auction.visible()
                            cl_ticket.gone()
                            cl_subscribe.gone()
                            cl_server.gone()
                            mViewBinding?.clRegular?.let { it.gone() }
                            // Builds two parts, the starting price with its unit and the lot name,
                            // and joins them as "first | second".
                            val firstString = String.format(
                                getString(R.string.start_shooting),
                                /* ...formatArgs = */
                                bean.symbolPrice,
                                bean.symbolPriceUnit
                            )
                            val secondString =
                                String.format(getString(R.string.lots_name), bean.symbolName)
                            val tempString = "$firstString | $secondString"
                            // The colored range runs from index 0 to price length plus unit length
                            // plus 1. For example, price "100" and unit "TS" give IntRange(0, 6).
                            // The range is computed from these lengths alone and does not depend
                            // on the start_shooting text.
                            tv_auction_content.text = tempString.toColorSpan(
                                IntRange(
                                    0,
                                    (bean.symbolPrice?.length ?: 0) + (bean.symbolPriceUnit?.length
                                        ?: 0) + 1
                                ),
                                getColor(R.color.orange_ff4c00)
                            )
                            tv_auction_person.text =
                                String.format(
                                    getString(R.string.launched_an_auction),
                                    bean.userName
                                )
                            ll_share_card.setOnClickListener {
                                val intent =
                                    Intent(this@ChatDetailActivity, AuctionDescActivity::class.java)
                                // At tap time the shareInfo string is decoded again and its id is
                                // passed as "symbolId" through toInt, while the other cards pass
                                // ids through toLong.
                                intent.putExtra(
                                    "symbolId",
                                    msg?.shareInfo?.let {
                                        gson(true)
                                            .fromJson<ShareInfoBean?>(
                                                it,
                                                object :
                                                    TypeToken<ShareInfoBean>() {}.type
                                            )?.id?.toInt()
                                    })
                                startActivity(intent)
                            }
                        }

                        "3" -> {
                            //代币
                            tv_share_card.gone()
                            cl_auction.gone()
                            cl_ticket.visible()
                            cl_subscribe.gone()
                            cl_server.gone()
                            mViewBinding?.clRegular?.let { it.gone() }

                            tv_ticket_name.text = bean.issuerName
                            // The last price is scaled with scaleNumberStr(it, 6). The unit is
                            // "USDT/TS" when isTsIssuerId accepts the card id, otherwise the u_s
                            // string.
                            tv_price.text =
                                bean.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }
                            tv_price_unit.text =
                                if (UiUtils.isTsIssuerId(bean.id?.toLong())) {
                                    "USDT/" + "TS"
                                } else {
                                    getString(R.string.u_s)
                                }
                            tv_price_limit.text = bean.upDownRate
                            ll_share_card.setOnClickListener {
                                val intent =
                                    Intent(this@ChatDetailActivity, QulineChartActivity::class.java)
                                intent.putExtra("id", bean.id?.toLong())
                                startActivity(intent)
                            }
                        }

                        "4" -> {
                            //众筹
                            tv_share_card.gone()
                            cl_auction.gone()
                            cl_ticket.gone()
                            cl_subscribe.visible()
                            cl_server.gone()
                            mViewBinding?.clRegular?.let { it.gone() }

                            tv_subscribe_name.text = bean.issuerName
                            // issueType 1 uses the additional-issue labels and opens
                            // SubscribeAddTimedActivity. null or 0 uses the plain labels and opens
                            // SubscribeActivity. Any other value sets neither the texts nor a tap
                            // listener.
                            when (bean.issueType) {
                                1 -> {
                                    // Text is "label: price unit", with the price scaled to 6 by
                                    // scaleNumberStr and the unit chosen by the same isTsIssuerId
                                    // check used for tokens.
                                    tv_subscribe_price.text =
                                        "${getString(R.string.add_issue_price)}: ${
                                            bean.issuerPrice?.let {
                                                NumberChangeUitls.scaleNumberStr(
                                                    it,
                                                    6
                                                )
                                            }
                                        } ${if (UiUtils.isTsIssuerId(bean.id?.toLong())) "USDT/TS" else getString(R.string.u_s)}"
                                    // Total supply is shown unformatted, followed by "TS" or the
                                    // second string, depending on the same id check.
                                    tv_subscribe_total.text =
                                        "${getString(R.string.add_circulation)}: ${bean.issuerTotalSupply} ${
                                            if (UiUtils.isTsIssuerId(bean.id?.toLong())) "TS" else getString(
                                                R.string.second
                                            )
                                        }"
                                    ll_share_card.setOnClickListener {
                                        val intent =
                                            Intent(
                                                this@ChatDetailActivity,
                                                SubscribeAddTimedActivity::class.java
                                            )
                                        intent.putExtra("id", bean.id?.toLong())
                                        startActivity(intent)
                                    }
                                }

                                null, 0 -> {
                                    tv_subscribe_price.text =
                                        "${getString(R.string.issue_price)}: ${
                                            bean.issuerPrice?.let {
                                                NumberChangeUitls.scaleNumberStr(
                                                    it,
                                                    6
                                                )
                                            }
                                        } ${if (UiUtils.isTsIssuerId(bean.id?.toLong())) "USDT/TS" else getString(R.string.u_s)}"
                                    tv_subscribe_total.text =
                                        "${getString(R.string.circulation)}: ${bean.issuerTotalSupply} ${
                                            if (UiUtils.isTsIssuerId(bean.id?.toLong())) "TS" else getString(
                                                R.string.second
                                            )
                                        }"
                                    ll_share_card.setOnClickListener {
                                        val intent =
                                            Intent(
                                                this@ChatDetailActivity,
                                                SubscribeActivity::class.java
                                            )
                                        intent.putExtra("id", bean.id?.toLong())
                                        startActivity(intent)
                                    }
                                }
                            }
                        }

                        "5" -> {
                            //服务
                            tv_share_card.gone()
                            cl_auction.gone()
                            cl_ticket.gone()
                            cl_subscribe.gone()
                            cl_server.visible()
                            mViewBinding?.clRegular?.let { it.gone() }

                            // For services, the TS unit check uses issuerId, while the tap passes
                            // id to ServerInfoActivity.
                            tv_issuer_name.text = bean.issuerName
                            tv_server_name.text =
                                "${getString(R.string.service_name)}: ${bean.serverName}"
                            tv_server_seconds.text =
                                "${getString(R.string.payment_quantity)}: ${bean.serverSeconds} ${
                                    if (UiUtils.isTsIssuerId(bean.issuerId?.toLong())) "TS" else getString(
                                        R.string.second
                                    )
                                }"
                            ll_share_card.setOnClickListener {
                                val intent =
                                    Intent(this@ChatDetailActivity, ServerInfoActivity::class.java)
                                intent.putExtra("id", bean.id?.toLong())
                                startActivity(intent)
                            }
                        }

                        "6" -> {
                            //定投股
                            tv_share_card.gone()
                            cl_auction.gone()
                            cl_ticket.gone()
                            cl_subscribe.gone()
                            cl_server.gone()
                            mViewBinding?.clRegular?.let { it.visible() }

                            mViewBinding?.tvRegularContent?.text = bean.stockContent
                            // isFastClick drops rapid repeated taps. AipInfo cached by
                            // SharedPreferenceUtils skips the getAipInfo request and goes straight
                            // to the position query.
                            ll_share_card.setOnClickListener {
                                if (!OneClickUtils.isFastClick) {
                                    val cacheInfo = SharedPreferenceUtils.getAipInfo()
                                    if (cacheInfo == null) {
                                        getAipInfo()
                                    } else {
                                        getAipPositionInfo(cacheInfo)
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }

                // Merged forward: info is a JSON array of items shown in the list, and the
                // single-item area is hidden.
                6 -> {
                    rv_list.visible()
                    ll_content.gone()
                    // The try covers both decoding and the time line. Any exception is swallowed,
                    // such as malformed JSON or list?.get(0) on an empty list. Because setData
                    // runs before get(0), an empty but valid list still reaches the adapter and
                    // only the time line stays unset.
                    try {
                        val list =
                            msgBean?.info?.let {
                                gson(true).fromJson<List<ChatCollectBean>>(
                                    it,
                                    object : TypeToken<List<ChatCollectBean>>() {}.type
                                )
                            }
                        if (list != null) {
                            mAdapter.setData(list)
                        }
                        tv_time.text = String.format(
                            getString(R.string.chat_history_from_time), (if (list?.get(0)?.sourceTitle.isNullOrEmpty()) {
                                list?.get(0)?.nickname
                            } else {
                                list?.get(0)?.sourceTitle
                            }), msgBean?.ctime?.let { UiUtils.formatDateTimeType5(it) }
                        )
                    } catch (e: Exception) {
                    }
                }

            }
        } else {
            // List mode passes false to setShowRightIcon and loads the record by mId.
            ll_content.gone()
            title_bar.setShowRightIcon(false)
            getChatDetailList()
        }
    }

    /**
     * Creates the adapter and attaches it to rv_list; the layout manager is set before this in
     * initView.
     */
    private fun initAdapter() {
        mAdapter = ChatDetailsAdapter()
        rv_list.adapter = mAdapter
    }

    /**
     * Requests the record for mId. On success it stores the data in msgBean, then decodes info as
     * a list. A null info leaves the adapter as it was. No failure handler is set here.
     */
    private fun getChatDetailList() {
        launchWithLoadingAndCollect(this, {
            mViewModel.getChatDetailList(mId)
        }) {
            setOnSuccess { data ->
                msgBean = data
                val list = data?.info?.let {
                    gson(true).fromJson<List<ChatCollectBean>>(
                        it,
                        object : TypeToken<List<ChatCollectBean>>() {}.type
                    )
                }
                if (list != null) {
                    mAdapter.setData(list)
                }
            }
        }
    }

    override fun setListener() {
        // Routes list taps by item.type in the same way initView renders types. Type 1 (text) has
        // no tap action, and unknown types are ignored.
        mAdapter.setOnItemClickListener(object : ChatDetailsAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: ChatCollectBean) {
                when (item.type) {
                    1 -> {

                    }

                    // Same image preview as the single view, with the transition started from the
                    // tapped row view.
                    2 -> {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@ChatDetailActivity,
                            view,
                            "show_image"
                        ).toBundle()
                        val intent = Intent(this@ChatDetailActivity, ShowImageActivity::class.java)
                        intent.putExtra("url", item.url)
                        startActivity(intent, options)
                    }

                    3 -> {
                        val intent = Intent(this@ChatDetailActivity, FullScreenActivity::class.java)
                        intent.putExtra("url", item.url)
                        intent.putExtra("type", "remote")
                        startActivity(intent)
                    }

                    4 -> {
                        // 创建音频播放器
                        this@ChatDetailActivity.mediaPlayer?.release()
                        val mediaPlayer = MediaPlayer()
                        this@ChatDetailActivity.mediaPlayer = mediaPlayer

                        // MODE_NORMAL together with speakerphone on sends playback to the
                        // loudspeaker. The AudioManager is fetched from baseContext.
                        val audioManager = baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        audioManager.mode = AudioManager.MODE_NORMAL
                        audioManager.isSpeakerphoneOn = true

                        mediaPlayer.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                        )

                        // prepareAsync() returns at once, and playback starts when the source
                        // reports it is ready.
                        // 开始播放
                        mediaPlayer.setOnPreparedListener { it.start() }
                        // setDataSource and prepareAsync can throw, for example on a bad url or
                        // wrong state. On any exception the new player is released and the field
                        // cleared, so onDestroy does not release it again.
                        try {
                            mediaPlayer.setDataSource(item.url)
                            mediaPlayer.prepareAsync()
                        } catch (e: Exception) {
                            mediaPlayer.release()
                            this@ChatDetailActivity.mediaPlayer = null
                        }

                        // 设置播放完成后的监听器
                        mediaPlayer.setOnCompletionListener {
                            // 释放资源
                            mediaPlayer.stop()
                            // stop then reset returns the player to the idle state without
                            // releasing it; release happens on the next voice tap or in onDestroy.
                            mediaPlayer.reset()
                        }
                    }

                    5 -> {
                        //收藏
                        val info: ShareInfoBean? =
                            item.shareInfo?.let {
                                gson(true).fromJson<ShareInfoBean>(
                                    it,
                                    object : TypeToken<ShareInfoBean>() {}.type
                                )
                            }
                        // A null info, an unmatched shareType or a non-numeric id falls through without
                        // navigating.
                        try {
                        // The try catches only NumberFormatException from the toInt and toLong id
                        // conversions; a non-numeric id therefore ends the tap without opening a
                        // screen.
                        when (info?.shareType) {
                            "1" -> {
                                //帖子
                                val intent =
                                    Intent(
                                        this@ChatDetailActivity,
                                        PopularDetailsActivity::class.java
                                    )
                                // The post id is passed without a number conversion, unlike the
                                // other routes.
                                intent.putExtra(
                                    "id",
                                    item.shareInfo?.let {
                                        gson(true).fromJson<ShareInfoBean?>(
                                            it,
                                            object : TypeToken<ShareInfoBean>() {}.type
                                        )?.id
                                    })
                                startActivity(intent)
                            }

                            "2" -> {
                                //拍卖品
                                val intent =
                                    Intent(
                                        this@ChatDetailActivity,
                                        AuctionDescActivity::class.java
                                    )
                                // As on the auction card, the id goes out as an Int under
                                // "symbolId".
                                intent.putExtra(
                                    "symbolId",
                                    item.shareInfo?.let {
                                        gson(true).fromJson<ShareInfoBean?>(
                                            it,
                                            object : TypeToken<ShareInfoBean>() {}.type
                                        )?.id?.toInt()
                                    })
                                startActivity(intent)
                            }

                            "3" -> {
                                //代币
                                val intent =
                                    Intent(
                                        this@ChatDetailActivity,
                                        QulineChartActivity::class.java
                                    )
                                intent.putExtra(
                                    "id",
                                    item.shareInfo?.let {
                                        gson(true).fromJson<ShareInfoBean?>(
                                            it,
                                            object : TypeToken<ShareInfoBean>() {}.type
                                        )?.id?.toLong()
                                    })
                                startActivity(intent)
                            }

                            "4" -> {
                                //众筹
                                when (info.issueType) {
                                    1 -> {
                                        val intent =
                                            Intent(
                                                this@ChatDetailActivity,
                                                SubscribeAddTimedActivity::class.java
                                            )
                                        intent.putExtra("id", info.id?.toLong())
                                        startActivity(intent)
                                    }

                                    null, 0 -> {
                                        val intent =
                                            Intent(
                                                this@ChatDetailActivity,
                                                SubscribeActivity::class.java
                                            )
                                        intent.putExtra("id", info.id?.toLong())
                                        startActivity(intent)
                                    }
                                }
                            }

                            "5" -> {
                                //服务
                                val intent =
                                    Intent(
                                        this@ChatDetailActivity,
                                        ServerInfoActivity::class.java
                                    )
                                intent.putExtra(
                                    "id",
                                    item.shareInfo?.let {
                                        gson(true).fromJson<ShareInfoBean?>(
                                            it,
                                            object : TypeToken<ShareInfoBean>() {}.type
                                        )?.id?.toLong()
                                    })
                                startActivity(intent)
                            }

                            "6" -> {
                                //定投股
                                val cacheInfo = SharedPreferenceUtils.getAipInfo()
                                if (cacheInfo == null) {
                                    getAipInfo()
                                } else {
                                    getAipPositionInfo(cacheInfo)
                                }
                            }
                        }
                        } catch (e: NumberFormatException) {
                        }
                    }

                    // Opens another instance of this activity with record_id as "id", so that
                    // instance runs in list mode and loads through getChatDetailList. Nested
                    // forwards each add one more instance.
                    6 -> {
                        //合并转发 点进去
                        val intent =
                            Intent(this@ChatDetailActivity, ChatDetailActivity::class.java)
                        intent.putExtra(
                            "id",
                            item.record_id
                        )
                        startActivity(intent)
                    }

                    else -> {}
                }
            }

        })

        // Builds a bottom menu whose item order matters: index 0 forwards and index 1 deletes, and
        // the click handler below relies on that order.
        title_bar.setOnClickNextButtonListener {
            val menuKeyList = ArrayList<String>()

            val shareStr = resources.getString(R.string.dialog_share_retransmission)
            menuKeyList.add(shareStr)
            val deleteStr = resources.getString(R.string.details_tab_bottom_delete)
            menuKeyList.add(deleteStr)
            BottomMenu.build(IOSStyle.style())
                ?.setMenuList(menuKeyList.toTypedArray())
                ?.setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu?>() {
                    override fun menuItemTextInfo(
                        dialog: BottomMenu?,
                        index: Int,
                        menuText: String
                    ): TextInfo? {
                        // Only the delete entry at index 1 is drawn red and bold; returning null
                        // keeps the default style for the other entries.
                        if (index == 1) {
                            return TextInfo().setFontColor(Color.RED).setBold(true)
                        }
                        return null
                    }
                })
                ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                ?.setOnMenuItemClickListener { _: BottomMenu?, _: CharSequence?, index: Int ->
                    when (index) {
                        0 -> {
                            //转发
                            val intent =
                                Intent(this@ChatDetailActivity, ChooseChatPersonActivity::class.java)
                            // msgBean goes out as the "collect_msg" extra; it is null when this
                            // activity received no "msg" extra and no load has succeeded.
                            intent.putExtra("collect_msg", msgBean)
                            startActivity(intent)
                        }

                        1 -> {
                            // Deletes the collected record; the screen closes only on success.
                            launchWithLoadingAndCollect(this@ChatDetailActivity, {
                                deleteCollect()
                            }, CollectDeleteBuilder(this@ChatDetailActivity))
                        }
                    }
                    false
                }
                ?.show()
        }
    }

    /**
     * Fetches AipInfo and chains to getAipPositionInfo only when the success data is non-null. The
     * empty failure handler ignores errors.
     */
    private fun getAipInfo() {
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipInfo()
        }) {
            setOnSuccess { info ->
                info?.let { getAipPositionInfo(it) }
            }
            setOnFailed { _, _ -> }
        }
    }

    /**
     * Requires aipInfoBean.stocks to have at least one entry, because it queries by the first
     * stock's id. Its success, empty and failure handlers all do nothing.
     */
    internal fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id)
        }) {
            setOnSuccess { }
            setOnDataEmpty { }
            setOnFailed { _, _ -> }
        }
    }

    /**
     * Stops the single-view voice when the activity stops; the play icon and progress bar are not
     * reset here.
     */
    override fun onStop() {
        super.onStop()
        voicePlayer.stop()
    }

    /**
     * Releases only the list player; voicePlayer is stopped in onStop and is not released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
