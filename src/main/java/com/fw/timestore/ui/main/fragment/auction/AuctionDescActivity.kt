/*
 * Shows one auction lot. In preview mode it fills the layout from Intent extras and stored user
 * info without any request. Otherwise onResume asks mViewModel for the detail by symbolId, and
 * result listener objects fill the shared fields (status, prices, times, watch state), which
 * setSymbolInfo, updateViewByStatus, updatePrice and updatePriceInfo then render. symbolStatus
 * picks which layout block is visible and which countdown runs. Two tickers on a main-looper
 * Handler count down to the open or end time; when the main one reaches zero it hands over to a
 * delay countdown seeded from serverEndTime, which websocket messages keep updating. Bids,
 * transfers, watch toggles and pass-in go through launchAndCollect helpers, and onDestroy removes
 * both tickers and stops the socket.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAuctionDescLayoutBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.PopupWindowCreator
import com.fw.timestore.dialog.TransferDialog
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.adapter.OrderPriceAdapter
import com.fw.timestore.ui.main.bean.AuctionBannerBean
import com.fw.timestore.ui.main.bean.OrderRecord
import com.fw.timestore.ui.main.bean.SymbolDescBean
import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.webview.TwitterWebActivity
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.widget.TsImageView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.PictureSelector
import com.stx.xhb.androidx.XBanner
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 拍卖详情页
 */
class AuctionDescActivity : MyBaseActivity<ActivityAuctionDescLayoutBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Read from stored user info in preview mode and passed on to the copy screen by the copy
     * button.
     */
    var weChatId: String? = null
    var id = 0
    /**
     * Lot id from the Intent, or -1 when the extra is missing. Every request method here checks
     * for -1 and does nothing in that case, and websocket messages for any other id are ignored.
     */
    var symbolId = -1
    var twitter = ""
    /**
     * Commission ratio, shown as a whole percent: 0.05 * 100 = 5.0 gives "5%", and 0.125 gives
     * "12%" because toInt truncates. When it is 0.0, the back button in transfer mode opens no
     * dialog.
     */
    var symbolRatio: Double = 0.0
    /**
     * Passed to the copy screen unchanged; nothing shown here reads it otherwise.
     */
    var symbolFee: Double = 0.1
    /**
     * -1 until the detail arrives. Values 0 to 6 choose the layout block in updateViewByStatus,
     * the price-panel header in updatePriceInfo, and which countdown setSymbolInfo starts. Only
     * status 1 opens the websocket or enters the delay phase.
     */
    var symbolStatus = -1
    private var auctionType = -1
    private var isPreview = false
    /**
     * Together with isTransferStatus this decides the label of btn_back and whether a tap on it
     * opens the transfer price dialog or closes the screen.
     */
    var isTransfer = false //判断获奖者点击过转让按钮。status等于2 ==》3
    private var isAppeal = false
    private var isHistory = false //历史拍卖, 展示设置自己可见按钮
    /**
     * Makes the "more" button visible for a lot that has not started, and the copy button visible
     * for history lots and for statuses 5 and 6.
     */
    var isBelongToCurUser = false
    var userIsCertification = false
    var isTwitter = false
    var symbolName = ""
    var symbolDesc = ""
    var symbolBackground: String = ""
    /**
     * Starting price, shown with two decimals by setSymbolInfo and passed to the copy screen.
     */
    var symbolPrice: Double = 0.0
    /**
     * Amount the user is about to bid. The offer EditText's TextWatcher keeps it equal to the
     * parsed field text, and updatePrice writes it back into the field, so the two stay in step in
     * both directions.
     */
    var symbolPayPrice: Double = 0.0
    /**
     * Bid step used by the +/- buttons and as the lower bound when stepping down.
     */
    var symbolIncrPrice: Double = 0.0
    /**
     * Current highest price. A bid must be strictly above it, and offerType 1 (the transfer
     * confirmation) sends this value as the order price.
     */
    var symbolLast: Double = 0.0
    /**
     * Expected as "yyyy-MM-dd HH:mm:ss"; parseDateTimeString turns it into "MM-dd HH:mm" for the
     * time range label.
     */
    var openTime = ""
    var endTime = ""
    var expressFee: Double = 0.0
    var symbolPriceUnit = ""
    var descBean: SymbolDescBean? = null
    /**
     * -1 until the detail sets it; upDateViewStatus writes it into the view count label as is.
     */
    var currentSymbolViews = -1
    /**
     * Uid opened by the initiator avatar taps. In preview mode it is the current user's chatId.
     */
    var startUid: String = ""

    /**  获奖者转让状态 */
    private var isTransferStatus = -1

    /**  websocket 连接使用的 id  */
    private var webSocketId: Long? = MyApplication.instance?.staticTimestamp
    /**
     * Bound to the main looper, so both countdown runnables run on the UI thread and can write
     * views directly.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Set to true only in updateCountdown, when the main countdown reaches zero while status is 1.
     * From then on the main ticker stops writing the end-time labels, and websocket time messages
     * restart the delay countdown.
     */
    var isTimeDelay = false // 是否进入了延时阶段
    /**
     * Current delay-phase ticker. Restarting it removes the previous instance from the handler
     * first, so only one delay countdown runs.
     */
    var delayRunnable: Runnable? = null

    /**
     * Top order id. While it is null the price list is requested with type 0, otherwise with type
     * 1; the transfer dialog sends it as the order id, with "" when null.
     */
    var currentOrderId: String? = null
    /**
     * Whether the user is watching this lot. setViews calls cancel when true and post when false,
     * and upDateViewStatus colours the watch label from it.
     */
    var isView = false

    //服务器端的结束时间的秒数
    private var serverEndTime = 300L

    /**
     * Assigned in initView before getCoinList starts, and handed to the copy screen by the copy
     * button.
     */
    lateinit var coinList: MutableList<CoinBean>
    /**
     * Created in initView with the socket id chosen there. onDestroy calls stop on it
     * unconditionally.
     */
    private lateinit var webSocketManager: WebSocketHeartbeatManager

    /**
     * Main-dispatcher scope, used here only to re-enable the offer and transfer buttons 500 ms
     * after the confirmation popup opens.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    // 防止重复点击
    var isClickAllowed = true


    /** 拍卖中 */
    var mAdapter: OrderPriceAdapter? = null
    /**
     * The copy button sets it to 2 before opening the edit-or-copy screen.
     */
    var type = 0//1: 直接支付 2: 复制 3:修改

    /**
     * URLs for the full-screen image preview. setPreviewData rebuilds it from the comma-separated
     * background extra.
     */
    var imgUrlList = mutableListOf<String>()

    /**
     * Intent extra keys. setPreviewData reads several of the same extras through literal strings
     * with equal values, so renaming a constant here does not rename those reads.
     */
    companion object {
        const val IS_HISTORY = "isHistory"
        const val IS_PREVIEW = "isPreview"
        const val AUCTION_SYMBOL_ID = "symbolId"
        const val AUCTION_SYMBOL_NAME = "symbolName"
        const val AUCTION_SYMBOL_DESC = "symbolDesc"
        const val AUCTION_SYMBOL_BACKGROUND = "symbolBackground" //资产图片
        const val AUCTION_SYMBOL_START_TIME = "auction_start_time"
        const val AUCTION_SYMBOL_END_TIME = "auction_end_time"
        const val AUCTION_SYMBOL_UNIT = "symbolUnit"
        const val AUCTION_SYMBOL_PRICE = "symbolPrice"
        const val AUCTION_SYMBOL_INCR_PRICE = "symbolIncrPrice"
        const val AUCTION_SYMBOL_RATIO = "symbolRatio"
        const val AUCTION_SYMBOL_EXPRESS_FEE = "expressFee"
        const val AUCTION_SYMBOL_FEE = "symbolFee"
        const val AUCTION_IS_APPEAL = "isAppeal"
    }


    /**
     * Inflates the binding, but views in this class are still looked up by findViewById on each
     * use.
     */
    override fun getViewBinding(): ActivityAuctionDescLayoutBinding {
        return ActivityAuctionDescLayoutBinding.inflate(layoutInflater)
    }


    /**
     * Reads the mode flags and lot id from the Intent and adjusts the Twitter icon and
     * verification badge from stored user info. It then builds the socket manager and the bid
     * list, and starts the coin request. The socket id has to be settled before the manager is
     * built, because it is put into the connection URL.
     */
    override fun initView() {
        symbolId = intent.getIntExtra(AUCTION_SYMBOL_ID, -1)
        isPreview = intent.getBooleanExtra(IS_PREVIEW, false)
        isAppeal = intent.getBooleanExtra(AUCTION_IS_APPEAL, false)
        isHistory = intent.getBooleanExtra(IS_HISTORY, false)
        isTransferStatus = intent.getIntExtra("isTransferStatus", -1)

        val userInfo = SharedPreferenceUtils.userInfo
        // With no stored user data, webSocketId keeps the application's staticTimestamp and both
        // views keep their layout visibility.
        userInfo.data?.let {
            it.id?.let { userId ->
                webSocketId = userId.toLong()
            }

            // Only isTwitter == 1 shows the icon; any other value, including null, hides it.
            // updateViewByStatus later sets it again from the lot's own isTwitter field.
            if (it.isTwitter == 1) {
                findViewById<ImageView>(R.id.iv_twitter).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_twitter).visibility = View.GONE
            }

            if (it.isCard == 1) {
                findViewById<LinearLayoutCompat>(R.id.ll_user_auth).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayoutCompat>(R.id.ll_user_auth).visibility = View.GONE
            }
        }
        // Created only, not started. startAuctionWebSocket connects once the detail reports status
        // 1.
        webSocketManager = WebSocketHeartbeatManager("wss://ws.auction.example/?id=${webSocketId}")


        findViewById<RecyclerView>(R.id.rl_price_list).layoutManager = LinearLayoutManager(this)
        mAdapter = OrderPriceAdapter()
        findViewById<RecyclerView>(R.id.rl_price_list).adapter = mAdapter

        // Must come before getCoinList, so the list already exists when the copy button passes it
        // on.
        coinList = ArrayList()
        getCoinList()
    }

    /**
     * Runs on every return to the screen, so the detail is reloaded after coming back from
     * transfer, top-up or login screens. Preview mode never makes a network request.
     */
    override fun onResume() {
        super.onResume()

        if (isPreview) {
            setPreviewData()
        } else {
            getAuctionDescById()
        }
    }

    /**
     * Fills the screen from Intent extras and the stored user profile, treating the current user
     * as the initiator. The view count is fixed at "0".
     */
    private fun setPreviewData() {

        val userInfo = SharedPreferenceUtils.userInfo
        userInfo.data?.let {
            weChatId = it.weChatId
            it.chatId?.let { chatId ->
                startUid = chatId
            }
            val name = it.nickName
            val avatar = it.userAvatar
            setUserInfo(name, avatar)

        }

        initXBanner()
        // This local hides the field of the same name. A value such as "a.jpg,b.jpg" gives two
        // banner items and imgUrlList [a.jpg, b.jpg]. A value without a comma gives one item. An
        // empty value leaves the banner data untouched and imgUrlList empty, so tapping the banner
        // then opens nothing.
        var symbolBackground = intent.getStringExtra(AUCTION_SYMBOL_BACKGROUND) ?: ""
        imgUrlList.clear()

        if (symbolBackground.isNotEmpty()) {
            val background = arrayListOf<AuctionBannerBean>()
            if (symbolBackground.contains(",")) {
                val split = symbolBackground.split(",")
                imgUrlList = split.toMutableList()

                if (split.isNotEmpty()) {
                    split.forEach { item_str ->
                        background.add(AuctionBannerBean("", item_str))
                    }
                }
            } else {
                background.add(AuctionBannerBean("", symbolBackground))
                imgUrlList.add(symbolBackground)
            }

            findViewById<XBanner>(R.id.xbanner)?.setBannerData(background)

        }

        val auctionName = (intent.getStringExtra(AUCTION_SYMBOL_NAME)) ?: ""
        val auctionDesc = intent.getStringExtra(AUCTION_SYMBOL_DESC) ?: ""
        val priceUnit = intent.getStringExtra(AUCTION_SYMBOL_UNIT) ?: ""
        // A missing extra shows 1.0 for the start price and the increment, and 0.0 for the
        // commission and postage.
        val startPrice = intent.getDoubleExtra(AUCTION_SYMBOL_PRICE, 1.00)
        val incrPrice = intent.getDoubleExtra(AUCTION_SYMBOL_INCR_PRICE, 1.00)
        val ratio = intent.getDoubleExtra("symbolRatio", 0.00)
        val auctionStartTime = intent.getStringExtra("auction_start_time") ?: ""
        val auctionEndTime = intent.getStringExtra("auction_end_time") ?: ""
        val postageFee = intent.getDoubleExtra("expressFee", 0.00)

        if (auctionName.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_auction_name).text =
                getString(R.string.auction_list_item_title) + "  " + auctionName
        }
        // parseDateTimeString throws on empty or differently formatted text. The catch only logs,
        // so the time label keeps its layout text.
        try {
            findViewById<TextView>(R.id.tv_auction_time).text =
                parseDateTimeString(auctionStartTime) + " - " + parseDateTimeString(auctionEndTime)
        } catch (e: Exception) {
            Log.e("apex", "$auctionStartTime  -  $auctionEndTime")
        }

        // Only these three units get an icon; any other unit leaves the compound drawables as the
        // layout defines them.
        when (priceUnit) {
            "DOGE" -> {
                findViewById<TextView>(R.id.tv_starting_price_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_price_range_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_postage_feet_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )

            }

            "USDT" -> {
                findViewById<TextView>(R.id.tv_starting_price_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_price_range_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_postage_feet_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )

            }

            "USDC" -> {
                findViewById<TextView>(R.id.tv_starting_price_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_price_range_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_postage_feet_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )

            }
        }

        // Here the number is shown with Double.toString, so 10.5 reads "10.5 USDT", while
        // setSymbolInfo formats the same fields with two decimals.
        findViewById<TextView>(R.id.tv_starting_price_num).text =
            startPrice.toString() + " " + priceUnit
        findViewById<TextView>(R.id.tv_price_range_num).text =
            incrPrice.toString() + " " + priceUnit
        // Example: ratio 0.05 shows "5%". The fraction is truncated, not rounded.
        findViewById<TextView>(R.id.tv_commission_num).text =
            (ratio * 100).toInt().toString() + "%"

        findViewById<TextView>(R.id.tv_postage_feet_num).text =
            postageFee.toString() + " " + priceUnit

        findViewById<TextView>(R.id.tv_desc).text = auctionDesc

        findViewById<AppCompatTextView>(R.id.tv_view_count_num).text = "0"
    }


    /**
     * 拍卖进行中时才启动websocket
     */
    fun startAuctionWebSocket() {
        // isStart keeps a second call from opening a second connection, and no connection is made
        // unless the lot is in bidding (status 1).
        if (!webSocketManager.isStart && symbolStatus == 1) {
            webSocketManager.start { data ->
                runOnUiThread {
                    Log.e("apex", "startAuctionWebSocket data:$data")
                    // Heartbeat replies are skipped. Every other message is parsed as JSON.
                    if (data != "pong") {
                        try {
                            // A message such as {"symbolId":"12","time":"30"} for lot 12 sets
                            // serverEndTime to 30. If the delay phase has already begun, the delay
                            // countdown also restarts at 30 seconds. Malformed JSON or non-numeric
                            // values throw, and the exception is only logged.
                            val jsonObject = JSONObject(data)
                            if (jsonObject.has("symbolId")) {
                                val strId = jsonObject.getString("symbolId")
                                val id = strId.toInt()
                                if (jsonObject.has("time") && id == symbolId) {
                                    val time = jsonObject.getString("time").toLong()
                                    // Stored even before the delay phase so that, when the main
                                    // countdown ends, updateCountdown seeds the delay countdown
                                    // with the latest server value instead of the 300 s default.
                                    serverEndTime = time

                                    if (symbolStatus == 1 && isTimeDelay) {
                                        val time = jsonObject.getString("time").toLong()
                                        startDelayRunnable(time)
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "websocket ${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the banner to manual swiping only. Each slide is loaded with Glide using centre crop,
     * and a tap opens the PictureSelector preview over imgUrlList at the tapped position.
     */
    fun initXBanner() {

        findViewById<XBanner>(R.id.xbanner)?.setAutoPlayAble(false)
        findViewById<XBanner>(R.id.xbanner)?.setAllowUserScrollable(true)

        findViewById<XBanner>(R.id.xbanner)?.loadImage { banner, model, view, position ->
            val item = model as AuctionBannerBean
            Log.e("apex", "url: ${item.bannerUrl}")
            Glide.with(this)
                .load(item.bannerUrl)
                .transform(
                    CenterCrop()
                )
                .into(view as ImageView)
        }

        findViewById<XBanner>(R.id.xbanner)?.setOnItemClickListener { banner, model, view, position ->
            val item = model as AuctionBannerBean

            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.create())
                .run {
                    Log.e("apex", "imgUrlList $imgUrlList")

                    // The preview opens at the tapped banner position, so imgUrlList is expected
                    // to hold the same URLs in the same order as the banner data.
                    if (imgUrlList.isNotEmpty()) {
                        forPreview(position, getImageLocalMediaList(imgUrlList), true)
                    }
                }
        }
    }

    /**
     * Wraps each remote URL as a LocalMedia for the previewer. A null or empty list gives an empty
     * result.
     */
    private fun getImageLocalMediaList(imageList: List<String>?): ArrayList<LocalMedia> {
        val localMediaList = arrayListOf<LocalMedia>()
        if (!imageList.isNullOrEmpty()) {
            imageList.forEach {
                localMediaList.add(LocalMedia.generateHttpAsLocalMedia(it))
            }
        }
        return localMediaList
    }

    /**
     * Wires every tap, the pull-to-refresh, the offer price field and the bid list callbacks. The
     * handlers read the shared fields at tap time, so they act on whatever the latest detail
     * response stored.
     */
    override fun setListener() {

        findViewById<SwipeRefreshLayout>(R.id.swipe_order_layout).setColorSchemeResources(R.color.red_ff4c00)
        // A pull resets paging and reloads the bid list from the first page.
        findViewById<SwipeRefreshLayout>(R.id.swipe_order_layout).setOnRefreshListener {
            // 刷新数据逻辑
            refresh()
        }
        mAdapter?.setOnLoadMoreListener(this)


        // Only the avatar child in a bid row reacts; the cast assumes the adapter holds
        // OrderRecord items.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as OrderRecord
            when (view.id) {
                R.id.iv_avatar -> {
                    //点击出价者头像跳到对应用户的信息
                    startActivity(
                        Intent(this@AuctionDescActivity, UserInfoActivity::class.java).putExtra(
                            "uid",
                            item.userId
                        )
                    )
                }
            }
        }

        //发起人头像点击跳发起人信息
        findViewById<TsImageView>(R.id.iv_avatar).setOnClickListener {
            // Opens the initiator's profile with startUid, which is "" until it is set.
            startActivity(
                Intent(this@AuctionDescActivity, UserInfoActivity::class.java).putExtra(
                    "uid",
                    startUid
                )
            )
        }

        // 对应的详情里申请拍卖那里的头像
        findViewById<TsImageView>(R.id.iv_price_avatar)?.setOnClickListener {
            // Starts out opening the initiator's profile, but updatePriceInfo rebinds this avatar
            // to the top bidder's userId once the bid list arrives.
            startActivity(
                Intent(this@AuctionDescActivity, UserInfoActivity::class.java).putExtra(
                    "uid",
                    startUid
                )
            )
        }

        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener {
            finish()
        }
        // Opens whatever URL twitter holds at tap time; it starts as "".
        findViewById<ImageView>(R.id.iv_twitter).setOnClickListener {

            Log.e("apex", "twitter: $twitter")
            val bundle = Bundle()
            bundle.putString("title", "Twitter")
            bundle.putString("url", twitter)
            startActivity(TwitterWebActivity::class.java, bundle)
        }

        findViewById<TextView>(R.id.tv_watch).setOnClickListener {
            setViews()
        }

        // Does nothing until descBean has been set.
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            descBean?.let {
                val intent = Intent(this, AuctionShareActivity::class.java)
                intent.putExtra("bean", it)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_down,
                    R.anim.slide_out_down
                )
            }
        }
        // Same share screen and animation as the share label above.
        findViewById<TextView>(R.id.btn_invited).setOnClickListener {
            descBean?.let {
                val intent = Intent(this, AuctionShareActivity::class.java)
                intent.putExtra("bean", it)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_down,
                    R.anim.slide_out_down
                )
            }
        }
        findViewById<TextView>(R.id.btn_more).setOnClickListener {
            // Opens the bottom menu whose choices are handled by AuctionTypeSelectListener for
            // this activity.
            BottomDialogUtils.showAuctionMorePopWindow(this@AuctionDescActivity, AuctionTypeSelectListener(this@AuctionDescActivity))
        }
        // Reloads the bid list from the first page and slides the price panel in.
        findViewById<TextView>(R.id.tv_price).setOnClickListener {
            refresh()
            showPriceDesc()
        }

        // Steps the bid down by one increment, but only while it is above the lowest valid bid.
        // Example: symbolLast 100, increment 5, bid 110 > 105, so the bid becomes 110 - 5 = 105; a
        // second tap finds 105 not above 105 and changes nothing. Text that is not a number also
        // changes nothing.
        findViewById<ImageView>(R.id.iv_auction_remove).setOnClickListener {
            findViewById<EditText>(R.id.tv_offer_price).let { editText ->
                val value = editText.text.toString().toDoubleOrNull()
                value?.let {
                    Log.e(
                        "apex",
                        " symbolPayPrice:$symbolPayPrice symbolLast:$symbolLast   it:$it"
                    )
                    // The test uses symbolPayPrice while the new value comes from the field text.
                    // Both are equal because the TextWatcher copies each edit into symbolPayPrice.
                    if (symbolPayPrice > (symbolLast + symbolIncrPrice)) {
                        symbolPayPrice = it - symbolIncrPrice
                        updatePrice()
                        findViewById<EditText>(R.id.tv_offer_price).apply {
                            // Keeps the cursor at the end after setText has replaced the text.
                            setSelection(text.length)
                        }
                    }
                }
            }
        }

        // Adds one increment to the parsed field value, with no upper bound. Example: 105 with
        // step 5 becomes 110. Text that is not a number changes nothing.
        findViewById<ImageView>(R.id.iv_auction_add).setOnClickListener {
            findViewById<EditText>(R.id.tv_offer_price).let { editText ->
                val value = editText.text.toString().toDoubleOrNull()
                value?.let {
                    symbolPayPrice = it + symbolIncrPrice
                    updatePrice()
                    findViewById<EditText>(R.id.tv_offer_price).apply {
                        setSelection(text.length)
                    }
                }
            }
        }

        // Copies each edit into symbolPayPrice, including the setText done by updatePrice.
        findViewById<EditText>(R.id.tv_offer_price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or unparseable text gives 0.0, which the offer button then rejects as not
                // above the current price.
                symbolPayPrice = s.toString().toDoubleOrNull() ?: 0.00
            }
        })

        // Only checks that the bid is strictly above symbolLast: with 100 as the current price,
        // 100 is rejected and 100.01 passes. The increment is not enforced here.
        findViewById<TextView>(R.id.btn_offer).setOnClickListener {
            if (symbolPayPrice <= symbolLast) {
                ToastUtils.showShort(
                    getString(R.string.cannot_be_lower_than_current_high_price)
                )
                return@setOnClickListener
            }
            // Ignores taps until 500 ms after the last popup was opened.
            if (!isClickAllowed) {
                return@setOnClickListener
            }
            isClickAllowed = false
            // The popup is shown at once on the main dispatcher; the delay only holds the button
            // disabled for 500 ms.
            coroutineScope.launch {
                showAuctionConfirmPop(2)
                delay(500)
                isClickAllowed = true
            }
        }

        // In appeal mode it just closes. In transfer mode it opens the transfer price dialog when
        // a commission ratio is set and the transfer status is not 2; otherwise a tap does
        // nothing. Outside both modes it closes the screen.
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            if (isAppeal) {
                finish()
            } else {
                if (isTransfer) {
                    if (symbolRatio != 0.0 && isTransferStatus != 2) {
                        // The chosen price is sent with the current top order id, or "" when none
                        // is known.
                        val priceDialog = TransferDialog(
                            this,
                            symbolPriceUnit,
                            symbolRatio
                        ) { price ->
                            postTransfer(currentOrderId ?: "", price)
                        }
                        priceDialog.show()

                    }
                } else {
                    finish()
                }
            }
        }

        // Unlike the other price labels, this one shows the panel without reloading the bid list.
        findViewById<TextView>(R.id.tv_transaction_price).setOnClickListener {
            showPriceDesc()
        }

        findViewById<TextView>(R.id.tv_transfer_price).setOnClickListener {
            refresh()
            showPriceDesc()
        }

        // Same debounce as the offer button, but confirms with offerType 1, so the amount shown
        // and sent is symbolLast.
        findViewById<TextView>(R.id.btn_transfer_back).setOnClickListener {
            if (!isClickAllowed) {
                return@setOnClickListener
            }
            isClickAllowed = false
            coroutineScope.launch {
                showAuctionConfirmPop(1)
                delay(500)
                isClickAllowed = true
            }
        }

        findViewById<ImageView>(R.id.iv_auction_pass_price).setOnClickListener {
            refresh()
            showPriceDesc()
        }

        findViewById<ImageView>(R.id.iv_auction_close).setOnClickListener {
            hindPriceDesc()
        }
        // Opens the copy flow with id -1 and every current lot field, including the coin list, as
        // the new lot's starting values.
        findViewById<AppCompatButton>(R.id.tv_copy_btn).setOnClickListener {
            type = 2
            AuctionEditOrCopyActivity.actionStart(
                this@AuctionDescActivity,
                type,
                -1,
                symbolName,
                symbolDesc,
                symbolBackground,
                symbolPriceUnit,
                symbolPrice,
                symbolIncrPrice,
                symbolRatio,
                symbolFee,
                openTime,
                endTime,
                expressFee,
                weChatId,
                coinList
            )
        }
    }

    /**
     * Resets paging and the last id before loading, so the request is a first-page load and shows
     * the refresh spinner.
     */
    fun refresh() {
        pageInfo.reset()
        lastDataId = 0
        getOrderPriceList()
    }

    /**
     * Maps the popup result to an action: 0 opens login, 1 creates the order with the same
     * offerType, 2 opens top-up for the lot's unit. Any other value, such as the initial -1, does
     * nothing.
     */
    fun showAuctionConfirmPop(offerType: Int) {

        showAuctionConfirm(this, offerType, actionListener = { status ->
            when (status) {
                0 -> {
                    startActivity(LoginPasswordActivity::class.java)
                }

                1 -> {
                    postOrderCreate(offerType)
                }

                2 -> {
                    //充值按钮
                    val bundle = Intent(this@AuctionDescActivity, UserTopUpActivity::class.java)
                    bundle.putExtra("coin", symbolPriceUnit)
                    startActivity(bundle)
                }
            }

        })
    }

    /**
     * Builds the confirmation popup, dims the activity to 0.6 alpha and sets up the price,
     * agreement link and consent checkbox. Alpha returns to 1.0 on back, on confirm and on any
     * dismissal. The confirm button passes the current status value to actionListener.
     */
    private fun showAuctionConfirm(
        activity: Activity,
        offerType: Int,
        actionListener: (status: Int) -> Unit = {}
    ) {

        val popWindow = PopupWindowCreator(this@AuctionDescActivity)
        val view = View.inflate(this@AuctionDescActivity, R.layout.pop_auction_confirm, null)
        view?.let {
            popWindow.setPopView(it)
        }
        popWindow.isOutsideTouchable = true
        popWindow.setFocusable(true)
        popWindow.show()

        val postAuctionView = view?.findViewById<TextView>(R.id.tv_post_auction)
        val price = view?.findViewById<TextView>(R.id.tv_price)
        val backView = view?.findViewById<TextView>(R.id.iv_back)
        val agreementView = view?.findViewById<TextView>(R.id.tv_agreement)
        val cbSelect = view?.findViewById<CheckBox>(R.id.cb_select)


        MyApplication.instance?.setBackgroundAlpha(activity, .6f)
        when (symbolPriceUnit) {
            "DOGE" -> {
                price?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )

            }

            "USDT" -> {
                price?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )

            }

            "USDC" -> {
                price?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )
            }
        }

        // An IntRef lets the balance listener and the confirm button's click handler share one
        // mutable value after this method has returned.
        val status = Ref.IntRef()
        status.element = -1

        // With no login data or an empty access token the button reads "login now" and status
        // becomes 0. The balance request below is launched in both cases.
        val loginData = SharedPreferenceUtils.loginInfo.data
        val isEmpty = loginData?.accessToken.isNullOrEmpty()
        if (SharedPreferenceUtils.loginInfo.data == null || isEmpty) {
            postAuctionView?.text = getString(R.string.login_now)
            status.element = 0
        }
        // The balance result arrives after the popup is shown. It then sets status to 1 (post)
        // when the balance is above symbolPayPrice, or to 2 (top up) when it is too low. A tap
        // before it returns uses the earlier value.
        launchAndCollect({
            mViewModel.getBalanceByUnit(symbolPriceUnit)
        }) {
            onSuccess = BalanceCheckListener(this@AuctionDescActivity, status, postAuctionView)
            onFailed = InsufficientBalanceFailureListener
        }

        // Shows the same value postOrderCreate will send: symbolLast for offerType 1,
        // symbolPayPrice otherwise, both with two decimals.
        if (offerType == 1) {
            price?.text = String.format("%.2f", symbolLast) + " " + symbolPriceUnit
        } else {
            price?.text = String.format("%.2f", symbolPayPrice) + " " + symbolPriceUnit
        }

        backView?.setOnClickListener {
            MyApplication.instance?.setBackgroundAlpha(this@AuctionDescActivity, 1.0f)
            popWindow.dismiss()
        }

        postAuctionView?.setOnClickListener {
            actionListener.invoke(status.element)
            popWindow.dismiss()
            MyApplication.instance?.setBackgroundAlpha(this@AuctionDescActivity, 1.0f)
        }

        // One Intent is reused, so each tap overwrites its title and url extras. en_US selects the
        // English agreement page, any other language the Chinese one, and dark mode appends a
        // theme parameter.
        val bundle = Intent(activity, WebActivity::class.java)
        agreementView?.setOnClickListener {
            bundle.putExtra("title", activity.getString(R.string.auction_agreement))
            var url = if (SharedPreferenceUtils.language == "en_US") {
                "https://web.auction.example/#/time/pages/help/auctionAgreement?lang=en"
            } else {
                "https://web.auction.example/#/time/pages/help/auctionAgreement?lang=ch"
            }

            if (UiUtils.isDarkMode()) {
                url += "&theme=dark"
            }
            bundle.putExtra("url", url)
            activity.startActivity(bundle)
        }

        popWindow.setOnDismissListener {
            MyApplication.instance?.setBackgroundAlpha(activity, 1.0f)
        }

        // The confirm button is enabled only while the box is checked; its starting state comes
        // from the popup layout.
        cbSelect?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                postAuctionView?.isEnabled = true
                postAuctionView?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this, R.drawable.shape_post_auction_action_on_bg1)
                )
            } else {
                postAuctionView?.isEnabled = false
                postAuctionView?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this, R.drawable.shape_post_auction_action_bg3)
                )
            }
        }

    }

    /**
     * Skipped when no lot id is known. The price rule matches the amount shown in the confirmation
     * popup, so what the user saw is what is sent.
     */
    private fun postOrderCreate(offerType: Int) {
        if (symbolId != -1) {
            val price = if (offerType == 1) {
                symbolLast
            } else {
                symbolPayPrice
            }
            launchWithLoadingAndCollect({
                mViewModel.postOrderCreate(price, symbolId, offerType)
            }) {
                // Success, empty data and failure each go to their own listener object, and the
                // failure listener also receives the offerType.
                onSuccess = PostOrderCreateSuccess(this@AuctionDescActivity)
                onDataEmpty = PostOrderCreateRetry(this@AuctionDescActivity)
                onFailed = PostOrderCreateFailure(offerType, this@AuctionDescActivity)
            }
        }
    }

    /**
     * Reset to 0 by refresh along with the paging state.
     */
    private var lastDataId = 0

    /**
     * 获取出价记录列表
     */
    private fun getOrderPriceList() {

        // Skipped when no lot id is known.
        if (symbolId != -1) {
            // Type is 0 until a top order id is known, then 1.
            val type = if (currentOrderId == null) {
                0
            } else {
                1
            }
            launchAndCollect({
                if (pageInfo.isFirstPage()) {
                    // The spinner is shown only for a first-page load and is cleared on
                    // completion.
                    findViewById<SwipeRefreshLayout>(R.id.swipe_order_layout).isRefreshing =
                        true
                }
                // Requests pageInfo.page with the last list id as the cursor (0 when it is not a
                // number), a page size of 9999, the lot id and the order type.
                mViewModel.getPriceList(pageInfo.page, getLastListDataId().toIntOrNull() ?: 0, 9999, symbolId, type)
            }) {
                onSuccess = AuctionDescOrderPriceSuccess(this@AuctionDescActivity)
                onComplete = AuctionDescOrderPriceRefresh(this@AuctionDescActivity)
                // The failure listener is given the same type that was sent.
                onFailed = AuctionDescOrderPriceFailure(type)
            }
        }
    }

    /**
     * Fills the price panel for the current status with the bid count from total and the top bid
     * from bean. Status 3 shows the transfer price instead of the count, and status 6 shows
     * neither. For a status outside 1 to 6 only the avatar, name, time and price change. total is
     * put into the bid count string resource.
     */
    fun updatePriceInfo(total: String, bean: OrderRecord) {

        when (symbolStatus) {
            1 -> {
                findViewById<TextView>(R.id.tv_auction_price_desc_title).text =
                    getString(R.string.auction_in_progress)

                findViewById<TextView>(R.id.tv_auction_price_desc_time).visibility = View.VISIBLE

                findViewById<View>(R.id.v_gap).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_auction_price_count).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_auction_price_count).text =
                    getString(R.string.bid_count_template, total)


                findViewById<TextView>(R.id.tv_trans_price_title).apply { visibility = View.GONE }
                findViewById<TextView>(R.id.tv_trans_price).visibility = View.GONE
            }

            2 -> {
                findViewById<TextView>(R.id.tv_auction_price_desc_title).text =
                    getString(R.string.auction_desc_end_title)
                findViewById<TextView>(R.id.tv_auction_win).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_auction_price_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_auction_price_desc_time).visibility = View.GONE
                findViewById<View>(R.id.v_gap).visibility = View.GONE

                findViewById<TextView>(R.id.tv_auction_price_count).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_auction_price_count).text =
                    getString(R.string.bid_count_template, total)

                findViewById<TextView>(R.id.tv_trans_price_title).apply { visibility = View.GONE }
                findViewById<TextView>(R.id.tv_trans_price).visibility = View.GONE
            }

            3 -> {
                findViewById<TextView>(R.id.tv_auction_price_desc_title).text =
                    getString(R.string.auction_tag_transferring)
                findViewById<TextView>(R.id.tv_auction_win).visibility = View.GONE
                findViewById<TextView>(R.id.tv_auction_price_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_auction_price_desc_time).visibility = View.INVISIBLE
                findViewById<View>(R.id.v_gap).visibility = View.GONE

                findViewById<TextView>(R.id.tv_auction_price_count).apply { visibility = View.GONE }

                findViewById<TextView>(R.id.tv_trans_price_title).apply { visibility = View.VISIBLE }
                findViewById<TextView>(R.id.tv_trans_price).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_auction_price_count).text =
                    getString(R.string.bid_count_template, total)
            }

            4, 5 -> {
                findViewById<TextView>(R.id.tv_auction_price_desc_title).text =
                    getString(R.string.auction_desc_end_title)
                findViewById<TextView>(R.id.tv_auction_win).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_auction_price_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_auction_price_desc_time).visibility = View.GONE
                findViewById<View>(R.id.v_gap).visibility = View.GONE

                findViewById<TextView>(R.id.tv_auction_price_count).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_auction_price_count).text =
                    getString(R.string.bid_count_template, total)

                findViewById<TextView>(R.id.tv_trans_price_title).apply { visibility = View.GONE }
                findViewById<TextView>(R.id.tv_trans_price).visibility = View.GONE
            }

            6 -> {
                findViewById<TextView>(R.id.tv_auction_price_desc_title).text =
                    getString(R.string.auction_desc_pass)
                findViewById<TextView>(R.id.tv_auction_price_desc_time).visibility = View.GONE

                findViewById<View>(R.id.v_gap).visibility = View.GONE

                findViewById<TextView>(R.id.tv_auction_price_count).visibility = View.GONE

                findViewById<TextView>(R.id.tv_trans_price_title).apply { visibility = View.GONE }
                findViewById<TextView>(R.id.tv_trans_price).visibility = View.GONE
            }
        }

        // Replaces the listener set in setListener, so from now on this avatar opens the top
        // bidder's profile.
        findViewById<TsImageView>(R.id.iv_price_avatar)?.setOnClickListener {
            startActivity(
                Intent(this@AuctionDescActivity, UserInfoActivity::class.java).putExtra(
                    "uid",
                    bean.userId
                )
            )
        }

        // 对应的详情里申请拍卖那里的头像
        val userAvatar = bean.orderAttr.userAvatar
        // An empty avatar URL leaves the current image in place.
        if (userAvatar.isNotEmpty()) {
            findViewById<TsImageView>(R.id.iv_price_avatar)?.setUrlCircle(userAvatar)
        }
        findViewById<TextView>(R.id.tv_price_name).text = bean.orderAttr.nickName

        // parseDateTime throws when ctime cannot be parsed, and nothing in this method catches it.
        val time = parseDateTime(bean.ctime)
        // Milliseconds between now and the bid's GMT+8 creation time.
        val duration =
            (System.currentTimeMillis() - time.time).toDuration(DurationUnit.MILLISECONDS)
        findViewById<TextView>(R.id.tv_auction_price_time).text =
            formatDuration(duration, bean.ctime)

        findViewById<TextView>(R.id.tv_top_auction_price).text =
            String.format("%.2f", bean.orderAttr.price) + " " + bean.orderAttr.priceUnit

    }


    /**
     * Turns the bid age into a label. Example: 90 s gives minutes 1 and the "minute ago" string
     * with "1"; 30 h gives days 1 and "1 day ago"; 3 to 364 days gives "MM-dd HH:mm" via
     * formatDateTime. An age of 365 days or more, zero, or negative returns createTime unchanged.
     */
    private fun formatDuration(duration: Duration, createTime: String): String {
        val seconds = duration.inWholeSeconds
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        val days: Long = hours / 24

        var currentTime = createTime
        if (days < 365) {
            // days > 1 sends ages of 2 to 364 whole days to the date format; exactly 1 day falls
            // through to the "days ago" string.
            if (days > 1) {
                currentTime = formatDateTime(createTime)
            } else {
                if (days > 0) {
                    currentTime = String.format(getString(R.string.day_ago), days.toString())
                } else {
                    if (hours > 0) {
                        currentTime = String.format(getString(R.string.hour_ago), hours.toString())
                    } else {
                        if (minutes > 0) {
                            currentTime = String.format(getString(R.string.minute_ago), minutes.toString())
                        } else {
                            if (remainingSeconds > 0) {
                                currentTime = getString(R.string.just_now)
                            }
                        }
                    }
                }
            }
        }
        return currentTime
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm" using the default locale. Text in any other
     * format is logged and returned as it was.
     */
    private fun formatDateTime(inputDateTime: String): String {
        // 定义输入格式
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // 定义输出格式
        val outputFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm", Locale.getDefault())
        return try {
            // 将输入字符串解析为 LocalDateTime 对象
            val dateTime = LocalDateTime.parse(inputDateTime, inputFormatter)
            // 格式化 LocalDateTime 对象为输出格式
            dateTime.format(outputFormatter)
        } catch (e: Exception) {
            Log.e("apex", "格式错误: ${e.message}")
            inputDateTime
        }
    }


    /**
     * 拍卖详情接口
     */
    fun getAuctionDescById() {
        // Skipped when no lot id is known. The success listener receives this activity so it can
        // update the shared fields and the views.
        if (symbolId != -1) {
            launchAndCollect({
                mViewModel.getAuctionDescById(symbolId)
            }) {
                onSuccess = AuctionDescByIdSuccess(this@AuctionDescActivity)
                onFailed = AuctionDescByIdFailure
            }
        }
    }

    /**
     * 点击观察看
     */
    private fun setViews() {
        // Sends cancel when already watching and post otherwise, and the chosen result listener
        // gets the activity to update the watch state. Nothing happens without a lot id.
        if (symbolId != -1) {

            if (isView) {
                launchAndCollect({
                    mViewModel.cancelOrderView(symbolId)
                }) {
                    onSuccess = UnwatchResultListener(this@AuctionDescActivity)
                    onFailed = UnwatchFailureListener
                }
            } else {
                launchAndCollect({
                    mViewModel.postOrderView(symbolId)
                }) {
                    onSuccess = WatchResultListener(this@AuctionDescActivity)
                    onFailed = WatchFailureListener
                }
            }
        }
    }

    /**
     * Shows exactly one layout block for the current status and adjusts the buttons in it. The
     * copy button is hidden first, then shown for an own history lot, and statuses 5 and 6 show it
     * for any own lot. A status outside 0 to 6 changes only the Twitter icon and the copy button.
     */
    fun updateViewByStatus() {

        // Cleared first so that no earlier status leaves the button visible.
        findViewById<AppCompatButton>(R.id.tv_copy_btn).visibility = View.GONE

        if (isTwitter) {
            findViewById<ImageView>(R.id.iv_twitter).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_twitter).visibility = View.GONE
        }

        if (isHistory && isBelongToCurUser) {
            findViewById<AppCompatButton>(R.id.tv_copy_btn).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatButton>(R.id.tv_copy_btn).visibility = View.GONE
        }
        Log.e(
            "apex",
            "symbolStatus:$symbolStatus  isAppeal:$isAppeal  isTransfer:$isTransfer  isBelongToCurUser:$isBelongToCurUser"
        )
        when (symbolStatus) {
            //还未开始的拍卖
            0 -> {
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE

                // Only the owner of a lot that has not started gets the "more" menu.
                if (isBelongToCurUser) {
                    findViewById<TextView>(R.id.btn_more).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_more).visibility = View.GONE
                }
            }
            //拍卖进行中
            1 -> {
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.GONE

                findViewById<TextView>(R.id.tv_auction_price_desc_title).text =
                    getString(R.string.auction_in_progress)
            }
            //拍卖成功
            2 -> {
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE
                // In appeal mode the button always reads "back". In transfer mode status 2 reads
                // "back" and status 0 reads "transfer"; any other transfer status keeps the
                // current text.
                if (isAppeal) {
                    findViewById<TextView>(R.id.btn_back).text =
                        getString(R.string.auction_desc_end_btn_back)
                } else {
                    if (isTransfer) {
                        if (isTransferStatus == 2) { //点击转让后回来的最新状态
                            findViewById<TextView>(R.id.btn_back).text =
                                getString(R.string.auction_desc_end_btn_back)
                        } else if (isTransferStatus == 0) {
                            findViewById<TextView>(R.id.btn_back).text =
                                getString(R.string.auction_tag_transfer)
                        }
                    } else {
                        findViewById<TextView>(R.id.btn_back).text =
                            getString(R.string.auction_desc_end_btn_back)
                    }
                }
            }

            //拍卖转让
            3 -> {
                // Status 3 labels the transfer button as a confirmation; its tap confirms at
                // symbolLast.
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE

                findViewById<TextView>(R.id.btn_transfer_back).text =
                    getString(R.string.auction_desc_transfer_confirm)
            }

            //拍卖结束
            4 -> {
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE
            }

            //流拍
            5 -> {
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE

                // 判断是否属于当前的登录用户
                if (isBelongToCurUser) {
                    // Overrides the hide done above, so an own passed-in lot shows the copy button
                    // even outside the history list.
                    findViewById<AppCompatButton>(R.id.tv_copy_btn).visibility = View.VISIBLE
                }


            } //审核未通过
            6 -> {
                findViewById<ConstraintLayout>(R.id.cl_auction_pass_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.cl_in_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_not_stared_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_end_auction_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.cl_transfer_auction_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE
                findViewById<TextView>(R.id.tv_auction_price_desc_title)?.text =
                    getString(R.string.auction_desc_pass)

                // 判断是否属于当前的登录用户
                if (isBelongToCurUser) {
                    findViewById<AppCompatButton>(R.id.tv_copy_btn).visibility = View.VISIBLE
                }

                // The time line is hidden because no countdown runs for this status.
                findViewById<TextView>(R.id.tv_auction_price_desc_time).visibility = View.GONE
            }
        }

    }

    /**
     * Appends the "started auction" text after the name. A null name or a null or empty avatar
     * leaves that view unchanged.
     */
    fun setUserInfo(name: String?, avatar: String?) {
        name?.let {
            findViewById<TextView>(R.id.tv_name).text = it + " " + getString(R.string.auction_start)
        }
        avatar?.let {
            if (it.isNotEmpty()) {
                findViewById<TsImageView>(R.id.iv_avatar)?.setUrlCircle(it)
            }
        }
    }

    /**
     * Renders the lot fields into the info rows and starts the main countdown. The two parameters
     * are second counts as strings: status 0 counts down to opening, status 1 to the end. "" or
     * "0" starts no ticker, and text that is not a number makes toLong throw.
     */
    fun setSymbolInfo(openTimeSecond: String, endTimeSecond: String) {

        // Reads the fields, not the parameters, so the fields have to be filled before this is
        // called.
        findViewById<TextView>(R.id.tv_auction_name).text =
            getString(R.string.auction_list_item_title) + "  " + symbolName
        try {
            findViewById<TextView>(R.id.tv_auction_time).text =
                parseDateTimeString(this@AuctionDescActivity.openTime) + " - " + parseDateTimeString(
                    this@AuctionDescActivity.endTime
                )
        } catch (e: Exception) {
            Log.e("apex", "$openTime  -  $endTime")
        }

        when (symbolPriceUnit) {
            "DOGE" -> {
                findViewById<TextView>(R.id.tv_starting_price_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_price_range_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_postage_feet_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )

                // The price labels that can be tapped get the unit icon on the left and an arrow
                // on the right; the plain labels get only the icon.
                findViewById<TextView>(R.id.tv_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )
                findViewById<TextView>(R.id.tv_transaction_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )

                findViewById<TextView>(R.id.tv_transfer_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )

                findViewById<TextView>(R.id.tv_trans_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_top_auction_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )
            }

            "USDT" -> {
                findViewById<TextView>(R.id.tv_starting_price_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_price_range_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_postage_feet_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )

                findViewById<TextView>(R.id.tv_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )
                findViewById<TextView>(R.id.tv_transaction_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )

                findViewById<TextView>(R.id.tv_transfer_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )

                findViewById<TextView>(R.id.tv_trans_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )

                findViewById<TextView>(R.id.tv_top_auction_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )
            }

            "USDC" -> {
                findViewById<TextView>(R.id.tv_starting_price_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_price_range_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.tv_postage_feet_num).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )

                findViewById<TextView>(R.id.tv_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )
                findViewById<TextView>(R.id.tv_transaction_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )

                findViewById<TextView>(R.id.tv_transfer_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    R.drawable.icon_arrow_up,
                    0
                )

                findViewById<TextView>(R.id.tv_trans_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )

                findViewById<TextView>(R.id.tv_top_auction_price).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )
            }
        }

        // Uses the default locale, so the decimal separator here follows the device, unlike the
        // offer field in updatePrice.
        findViewById<TextView>(R.id.tv_starting_price_num).text =
            String.format("%.2f", symbolPrice) + " " + symbolPriceUnit
        findViewById<TextView>(R.id.tv_price_range_num).text =
            String.format("%.2f", symbolIncrPrice) + " " + symbolPriceUnit
        findViewById<TextView>(R.id.tv_price).text =
            String.format("%.2f", symbolLast) + " " + symbolPriceUnit

        findViewById<TextView>(R.id.tv_commission_num).text =
            (symbolRatio * 100).toInt().toString() + "%"

        findViewById<TextView>(R.id.tv_postage_feet_num).text =
            expressFee.toString() + " " + symbolPriceUnit

        findViewById<TextView>(R.id.tv_desc).text = symbolDesc
        // Pushes symbolPayPrice into the offer field and refreshes the three labels that show the
        // current price.
        updatePrice()

        when (symbolStatus) {
            0 -> {
                if (openTimeSecond.isNotEmpty() && openTimeSecond != "0") {
                    startRunnable(openTimeSecond.toLong())
                }
            }

            1 -> {
                if (endTimeSecond.isNotEmpty() && endTimeSecond != "0") {
                    startRunnable(endTimeSecond.toLong())
                }
            }

            2 -> {}
        }
    }


    private fun updatePrice() {
        Log.e("apex", "updatePrice $symbolPayPrice")

        findViewById<EditText>(R.id.tv_offer_price).setText(String.format(Locale.US, "%.2f", symbolPayPrice))

        findViewById<TextView>(R.id.tv_transaction_price).text =
            String.format("%.2f", symbolLast) + " " + symbolPriceUnit
        findViewById<TextView>(R.id.tv_transfer_price).text =
            String.format("%.2f", symbolLast) + " " + symbolPriceUnit

        findViewById<TextView>(R.id.tv_trans_price).text =
            String.format("%.2f", symbolLast) + " " + symbolPriceUnit
    }


    /**
     * Parses as GMT+8 using "yyyy-MM-dd HH:mm:ss". The substring steps extract the value from a
     * fragment shaped like "key":"value"; text without :" or a quote passes through unchanged.
     * SimpleDateFormat.parse throws ParseException for text it cannot read.
     */
    private fun parseDateTime(dateTimeString: String): Date {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }

        val formattedDateTime = dateTimeString.substringAfter(":\"").substringBefore("\"")
        return dateFormat.parse(formattedDateTime) ?: throw IllegalArgumentException("Invalid date time string")
    }


    /**
     * Converts "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm" with no time zone. LocalDateTime.parse
     * throws on any other format, and both callers catch it.
     */
    private fun parseDateTimeString(dateTimeString: String): String {

        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")

        val dateTime = LocalDateTime.parse(dateTimeString, inputFormatter)
        return dateTime.format(outputFormatter) ?: throw IllegalArgumentException("Invalid date time string")
    }


    /**
     * Tints the same eye icon orange with orange text while watching, and grey otherwise, then
     * shows the view count.
     */
    fun upDateViewStatus() {
        if (isView) {
            this@AuctionDescActivity.let { activity ->
                val drawable = ContextCompat.getDrawable(activity, R.drawable.icon_see_off)
                drawable?.setColorFilter(
                    Color.rgb(255, 71, 0),
                    PorterDuff.Mode.SRC_IN
                )

                findViewById<TextView>(R.id.tv_watch).setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                findViewById<TextView>(R.id.tv_watch).setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.orange_ff4700
                    )
                )
            }
        } else {
            this@AuctionDescActivity.let { activity ->
                val drawable = ContextCompat.getDrawable(activity, R.drawable.icon_see_off)
                drawable?.setColorFilter(
                    Color.rgb(126, 137, 155),
                    PorterDuff.Mode.SRC_IN
                )

                findViewById<TextView>(R.id.tv_watch).setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                findViewById<TextView>(R.id.tv_watch).setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.grey_7E899B
                    )
                )
            }
        }


        findViewById<AppCompatTextView>(R.id.tv_view_count_num).text =
            currentSymbolViews.toString()
    }


    /**
     * The current main ticker. A run whose instance is no longer this reference stops reposting,
     * and clearing it ends the ticker after its current run.
     */
    private var runnable: Runnable? = null
    /**
     * Starts a once-per-second countdown from timeSecond, dropping any previous ticker first. The
     * first run is posted at once and shows the full time. Example: timeSecond 3 shows 00:00:03,
     * 00:00:02 and 00:00:01, and the fourth run reaches zero, where updateCountdown hands over to
     * the delay countdown.
     */
    private fun startRunnable(timeSecond: Long) {
        runnable?.let {
            handler.removeCallbacks(it)
        }
        // Ticks already run, kept separately by each ticker instance so that restarting begins
        // again at zero.
        var now = 0L

        runnable = object : Runnable {
            override fun run() {

                val updateCountdown = updateCountdown(timeSecond, now)

                when (symbolStatus) {
                    //1.出价中，2.已成交拍得者，3.正在转让，4.未通过转让给他人，5.流拍，6.拍卖中审核未通过
                    0 -> {
                        findViewById<TextView>(R.id.tv_status_countdown_time).text =
                            getString(R.string.auction_countdown_time) + " " + updateCountdown
                        findViewById<TextView>(R.id.tv_auction_price_desc_time).text =
                            getString(R.string.auction_countdown_time) + " " + updateCountdown
                    }

                    1 -> {
                        // Once the delay phase has started, the delay ticker owns these two
                        // labels, so this ticker stops writing them.
                        if (!isTimeDelay) {
                            findViewById<TextView>(R.id.tv_end_time).text =
                                getString(R.string.auction_countdown_end_time) + " " + updateCountdown
                            findViewById<TextView>(R.id.tv_auction_price_desc_time).text =
                                getString(R.string.auction_countdown_end_time) + " " + updateCountdown
                        }
                    }

                    2 -> {

                    }
                }
                // Reposts itself every 1000 ms while it is still the current ticker. Only
                // updateCountdown and onDestroy remove it.
                if (runnable === this) {
                    handler.postDelayed(this, 1000)
                }
                now++
            }
        }
        runnable?.let {
            handler.post(it)
        }
    }

    /**
     * Counts down from timeSecond in "HH:MM:SS" without a day form, so 90000 s shows "25:00:00".
     * At zero it reloads the detail once and stops. Any earlier delay ticker is removed first, so
     * a websocket update restarts it instead of running two.
     */
    fun startDelayRunnable(timeSecond: Long) {
        delayRunnable?.let {
            handler.removeCallbacks(it)
        }
        var now = 0L

        // 延时阶段倒计时，结束后重新获取拍卖详情
        delayRunnable = object : Runnable {
            override fun run() {
                val remainingSeconds = timeSecond - now
                if (remainingSeconds <= 0) {
                    handler.removeCallbacks(this)
                    // The reload returns the lot's next state, so the screen moves on from bidding
                    // without user input.
                    getAuctionDescById()
                    return
                }
                val countdown = String.format(
                    "%02d:%02d:%02d",
                    remainingSeconds / 3600,
                    (remainingSeconds % 3600) / 60,
                    remainingSeconds % 60
                )
                findViewById<TextView>(R.id.tv_end_time).text =
                    getString(R.string.auction_countdown_end_time) + " " + countdown
                findViewById<TextView>(R.id.tv_auction_price_desc_time).text =
                    getString(R.string.auction_countdown_end_time) + " " + countdown
                handler.postDelayed(this, 1000)
                now++
            }
        }

        delayRunnable?.let {
            handler.post(it)
        }
    }

    /**
     * Slides the price panel in from the bottom and makes it visible.
     */
    fun showPriceDesc() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
        findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).animation = animation
        findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.VISIBLE
    }

    /**
     * Slides the price panel out towards the top and hides it.
     */
    private fun hindPriceDesc() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top)
        findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).animation = animation
        findViewById<ConstraintLayout>(R.id.cl_auction_price_desc).visibility = View.GONE
    }


    /**
     * Returns the remaining time as a label. Example: 90061 s gives days 1, so the "days left"
     * string with "1"; 3661 s gives "01:01:01". At zero or below it returns "00:00:00", and the
     * first such call also ends the main ticker and starts the delay countdown.
     */
    private fun updateCountdown(timeSecond: Long, timePassed: Long): String {
        // 计算剩余时间
        val remainingSeconds = timeSecond - timePassed
        if (remainingSeconds <= 0) {
            // The handover runs once because it is guarded by runnable being non-null and then
            // sets it to null. The current tick then stops reposting itself, so the delay
            // countdown is not started again.
            runnable?.let {
                handler.removeCallbacks(it)
                runnable = null

                if (symbolStatus == 1) {
                    // The delay countdown below starts for any status, but only in bidding does
                    // the flag move the end-time labels over to it and let websocket messages
                    // restart it.
                    isTimeDelay = true
                }
                startDelayRunnable(serverEndTime)
            }
            return "00:00:00"  // 倒计时结束
        }

        // 计算天、小时、分和秒
        val days = remainingSeconds / (24 * 3600)
        val hours = (remainingSeconds % (24 * 3600)) / 3600
        val minutes = (remainingSeconds % 3600) / 60
        val seconds = remainingSeconds % 60

        // 构建时间字符串
        val formattedTime = if (days >= 1) {
            // 如果剩余时间超过1天，显示天数
            String.format(getString(R.string.days_left), days.toString())
        } else {
            // 否则显示 时:分:秒 格式
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        return formattedTime
    }


    /**
     * Sends the transfer with the given order id and price. Success and empty data each go to a
     * listener given this activity; failure goes to a logger.
     */
    fun postTransfer(id: String, price: Double) {
        launchAndCollect({
            mViewModel.postOrderTransfer(id, price)
        }) {
            onSuccess = PostTransferSuccess(this@AuctionDescActivity)
            onDataEmpty = PostTransferSuccessCallback(this@AuctionDescActivity)
            onFailed = PostTransferFailureLogger
        }
    }

    /**
     * Reloads the detail on success, which then shows the lot as passed in.
     */
    fun passInAuction() {
        // Skipped when no lot id is known. The request runs with the loading indicator, and empty
        // data goes to its own retry listener.
        if (symbolId != -1) {
            launchWithLoadingAndCollect({
                mViewModel.passInAuction(symbolId)
            }) {
                onSuccess = PassInAuctionCallback(this@AuctionDescActivity)
                onDataEmpty = PassInAuctionRetry(this@AuctionDescActivity)
                onFailed = PassInAuctionFailure
            }
        }
    }

    /**
     * Removes both tickers so the handler no longer holds runnables that reach into this activity,
     * and stops the socket before the base class is destroyed.
     */
    override fun onDestroy() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
        delayRunnable?.let {
            handler.removeCallbacks(it)
        }
        webSocketManager.stop()
        super.onDestroy()
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {

        val type = event?.code
        val data = event?.data

        // 拍卖详情刷新事件
        if (type != null && type == 130001 && data is Int) {
            if (data == symbolId) {
                getAuctionDescById()
            }
        }
    }


    override fun onLoadMoreRequested() {
    }

    /**
     * Runs with the loading indicator. The success listener is given this activity, and no failure
     * handler is set.
     */
    private fun getCoinList() {
        launchWithLoadingAndCollect({
            mViewModel.getCoinList()
        }) {
            onSuccess = AuctionDescCoinListSuccess(this@AuctionDescActivity)
        }
    }

}
