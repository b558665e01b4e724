/*
 * Renders a chat message that carries a shareInfo JSON object as one of ten card layouts, picked
 * by the string value of shareType. initView looks up every sub-view once and hides the section
 * containers. onSetUpView then reads shareInfo from the message, loads the cover image, makes one
 * section visible and fills it. Trade and open-position cards draw a small line chart through
 * showChart or showOpenChart; a trade card with no cached kline data posts an EventBus request
 * instead. The lateinit view fields must be assigned by initView before onSetUpView or setListener
 * touch them.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.ui.user.bean.TimeChartBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.visible
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.reflect.TypeToken
import org.json.JSONException

/**
 * Holder for one chat row. message, context, itemClickListener, mPosition and isMultiple, used
 * below, come from ChatRowHolder, and the three constructor arguments are passed straight to it.
 */
class ChatRowShareCardHolder(
    view: View,
    itemClickListener: MessageListItemClickListener,
    context: Context
) :
    ChatRowHolder(view, itemClickListener, context) {

    /**
     * Cover image, set for every shareType. onSetUpView loads it only when coverImage is
     * non-empty, so an empty value leaves the image the view already holds.
     */
    private lateinit var ivImg: ImageView
    private lateinit var tvDetail: TextView
    /**
     * Container for the text-style cards, types 1 to 6; types 7, 8 and 10 hide it. It is also the
     * view passed to onLongClick by every long-click listener in setListener.
     */
    private lateinit var llTimeContent: LinearLayout
    /**
     * Ticket section, shown only for shareType 3.
     */
    private lateinit var clticket: ConstraintLayout
    private lateinit var tvticketName: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPriceUnit: TextView
    private lateinit var tvPriceLimit: TextView
    /**
     * Auction section, shown only for shareType 2; tvAuctionContent gets an orange span at its
     * start.
     */
    private lateinit var clAuction: ConstraintLayout
    private lateinit var tvAuctionContent: TextView
    private lateinit var tvAuctionPerson: TextView
    /**
     * Subscription section for shareType 4; its price and total lines depend on issueType.
     */
    private lateinit var clSubscribe: ConstraintLayout
    private lateinit var tvSubscribeName: TextView
    private lateinit var tvSubscribePrice: TextView
    private lateinit var tvSubscribeTotal: TextView
    /**
     * Service section for shareType 5.
     */
    private lateinit var clServer: ConstraintLayout
    private lateinit var tvIssuerName: TextView
    private lateinit var tvServerName: TextView
    private lateinit var tvServerSeconds: TextView
    /**
     * Plain stock-content section for shareType 6.
     */
    private lateinit var clRegular: ConstraintLayout
    private lateinit var tvRegularContent: TextView
    /**
     * Trade section shared by shareType 7 and 8; llChart inside it is drawn by showChart.
     */
    private lateinit var clTrade: ConstraintLayout
    private lateinit var ivTradeLogo: ImageView
    private lateinit var tvTradeSymbol: TextView
    private lateinit var tvTradeName: TextView
    private lateinit var tvTradePrice: TextView
    private lateinit var tvTradeRate: TextView
    private lateinit var llChart: LineChart
    /**
     * Cash position section for shareType 9.
     */
    private lateinit var clCashPosition: ConstraintLayout
    private lateinit var ivCashLogo: ImageView
    private lateinit var tvPositionName: TextView
    private lateinit var tvProfitLoss: TextView
    private lateinit var tvAverage: TextView

    /**
     * Open-position section for shareType 10. Its fields are filled from a ShareInfoBean, and
     * llOpenChart is drawn by showOpenChart.
     */
    private lateinit var clOpenPosition: ConstraintLayout
    private lateinit var tvOpenTitle: TextView
    private lateinit var tvOpenRate: TextView
    private lateinit var tvOpenIncome: TextView
    private lateinit var tvOpenDown: TextView
    private lateinit var tvOpenAdjustment: TextView
    private lateinit var tvOpenSub: TextView
    private lateinit var tvOpenFrom: TextView
    private lateinit var tvOpenDate: TextView
    private lateinit var llOpenChart: LineChart




    /**
     * Looks up every view once for the holder. The ids come from two R classes, uni.UNIB925A73.R
     * and com.fw.timestore.R, and each id has to exist in the inflated row layout.
     */
    override fun initView() {
        super.initView()
        ivImg = itemView.findViewById(uni.UNIB925A73.R.id.iv_img)
        tvDetail = itemView.findViewById(R.id.tv_detail)
        llTimeContent = itemView.findViewById(R.id.ll_time_content)
        clticket = itemView.findViewById(uni.UNIB925A73.R.id.cl_ticket)
        tvticketName = itemView.findViewById(uni.UNIB925A73.R.id.tv_ticket_name)
        tvPrice = itemView.findViewById(uni.UNIB925A73.R.id.tv_price)
        tvPriceUnit = itemView.findViewById(uni.UNIB925A73.R.id.tv_price_unit)
        tvPriceLimit = itemView.findViewById(uni.UNIB925A73.R.id.tv_price_limit)
        clAuction = itemView.findViewById(uni.UNIB925A73.R.id.cl_auction)
        tvAuctionContent = itemView.findViewById(uni.UNIB925A73.R.id.tv_auction_content)
        tvAuctionPerson = itemView.findViewById(uni.UNIB925A73.R.id.tv_auction_person)
        clSubscribe = itemView.findViewById(uni.UNIB925A73.R.id.cl_subscribe)
        tvSubscribeName = itemView.findViewById(uni.UNIB925A73.R.id.tv_subscribe_name)
        tvSubscribePrice = itemView.findViewById(uni.UNIB925A73.R.id.tv_subscribe_price)
        tvSubscribeTotal = itemView.findViewById(uni.UNIB925A73.R.id.tv_subscribe_total)
        clServer = itemView.findViewById(uni.UNIB925A73.R.id.cl_server)
        tvIssuerName = itemView.findViewById(uni.UNIB925A73.R.id.tv_issuer_name)
        tvServerName = itemView.findViewById(uni.UNIB925A73.R.id.tv_server_name)
        tvServerSeconds = itemView.findViewById(uni.UNIB925A73.R.id.tv_server_seconds)
        clRegular = itemView.findViewById(R.id.cl_regular)
        tvRegularContent = itemView.findViewById(R.id.tv_regular_content)
        clTrade = itemView.findViewById(R.id.cl_trade)
        ivTradeLogo = itemView.findViewById(R.id.iv_trade_logo)
        tvTradeSymbol = itemView.findViewById(R.id.tv_trade_symbol)
        tvTradeName = itemView.findViewById(R.id.tv_trade_name)
        tvTradePrice = itemView.findViewById(R.id.tv_trade_price)
        tvTradeRate = itemView.findViewById(R.id.tv_trade_rate)
        llChart = itemView.findViewById(R.id.ll_chart)
        clCashPosition = itemView.findViewById(R.id.cl_cash_position)
        ivCashLogo = itemView.findViewById(R.id.iv_cash_logo)
        tvPositionName = itemView.findViewById(R.id.tv_position_name)
        tvProfitLoss = itemView.findViewById(R.id.tv_profit_loss)
        tvAverage = itemView.findViewById(R.id.tv_average)
        //顶高手持仓
        clOpenPosition = itemView.findViewById(R.id.cl_open_position)
        tvOpenTitle = itemView.findViewById(R.id.tv_open_title)
        tvOpenRate = itemView.findViewById(R.id.tv_open_rate)
        tvOpenIncome = itemView.findViewById(R.id.tv_open_income)
        tvOpenDown = itemView.findViewById(R.id.tv_open_down)
        tvOpenAdjustment = itemView.findViewById(R.id.tv_open_adjustment)
        tvOpenSub = itemView.findViewById(R.id.tv_open_sub)
        tvOpenFrom = itemView.findViewById(R.id.tv_open_from)
        tvOpenDate = itemView.findViewById(R.id.tv_open_date)
        llOpenChart = itemView.findViewById(R.id.ll_open_chart)



        // Hides every section container, but not ivImg or llTimeContent, so a newly built row
        // shows no card body until onSetUpView makes one visible.
        tvDetail.gone()
        clAuction.gone()
        clticket.gone()
        clSubscribe.gone()
        clServer.gone()
        clRegular.gone()
        clTrade.gone()
        clCashPosition.gone()
        clOpenPosition.gone()
    }


    /**
     * Binds the current message: first the cover image, then one section chosen by shareType. Each
     * branch sets the visibility of the sections it handles rather than relying on initView's
     * defaults.
     */
    override fun onSetUpView() {
        // A JSONException thrown anywhere below ends binding silently, and the views stay as far
        // as they had been set.
        try {
            // Without a shareInfo key, nothing is bound and all views keep their current state.
            if (!message.ext().containsKey("shareInfo")) return
            val shareInfo = message.getJSONObjectAttribute("shareInfo")
            // optString yields an empty string when coverImage is absent, which skips image
            // loading.
            var coverImg: String = shareInfo.optString("coverImage")
            if (coverImg.isNotEmpty()) {
                // Video covers are loaded as given. Other values may hold several comma-separated
                // URLs, and only the first is used, e.g. "a.jpg,b.jpg" loads "a.jpg".
                if (coverImg.contains(".mp4") || coverImg.contains("video/snapshot")) {
                    ivImg.setUrlRound(coverImg, 4)
                } else {
                    if (coverImg.contains(",")) {
                        coverImg = coverImg.split(",")[0]
                    }
                    ivImg.setUrlRound(coverImg, 4)
                }
            }

            // shareType is compared as a string. A missing key gives "", and any value outside "1"
            // to "10" matches no branch, so no section visibility changes.
            val shareType: String = shareInfo.optString("shareType","")
            when(shareType){
                "1"->{//常规文字
                    // Type 1: plain post text in tvDetail, inside the visible llTimeContent.
                    tvDetail.visible()
                    clAuction.gone()
                    clticket.gone()
                    clSubscribe.gone()
                    clServer.gone()
                    clRegular.gone()
                    llTimeContent.visible()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()
                    val tvDetailStr = shareInfo.optString("postContent")
                    tvDetail.text = tvDetailStr
                }
                "2"->{//竞拍
                    // Type 2: auction card showing the start price, the lot name and who launched
                    // it.
                    tvDetail.gone()
                    clAuction.visible()
                    clticket.gone()
                    clSubscribe.gone()
                    clServer.gone()
                    clRegular.gone()
                    llTimeContent.visible()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()

                    val symbolPrice = shareInfo.optString("symbolPrice")
                    val symbolPriceUnit = shareInfo.optString("symbolPriceUnit")
                    val symbolName = shareInfo.optString("symbolName")

                    val userName = shareInfo.optString("userName")

                    // Builds "<start text> | <lot text>" from two format strings: symbolPrice and
                    // symbolPriceUnit fill the first, symbolName the second.
                    val auctionContentStr = String.format(context.getString(R.string.start_shooting),symbolPrice,symbolPriceUnit)+" | "+
                            String.format(context.getString(R.string.lots_name),symbolName)
                    // The orange span starts at index 0, and its end comes only from field
                    // lengths: price "100" and unit "USDT" give 0..8. It covers the price and unit
                    // only when start_shooting begins with them, one character apart.
                    tvAuctionContent.text = (auctionContentStr).toColorSpan(0..symbolPrice.length+symbolPriceUnit.length+1,
                        context.getColor(R.color.orange_ff4c00))

                    tvAuctionPerson.text = String.format(context.getString(R.string.launched_an_auction),userName)
                }
                "3"->{//ti票

                    // Type 3: ticket card with issuer name, last price, unit and change rate.
                    tvDetail.gone()
                    clAuction.gone()
                    clticket.visible()
                    clSubscribe.gone()
                    clServer.gone()
                    clRegular.gone()
                    llTimeContent.visible()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()

                    tvticketName.text = shareInfo.optString("issuerName")
                    tvPrice.text = shareInfo.optString("issuerLastPrice")

                    val id = shareInfo.optString("id")
                    // The unit depends on whether the numeric id is a TS issuer id per
                    // UiUtils.isTsIssuerId. toLong throws NumberFormatException on an empty or
                    // non-numeric id; that is not a JSONException, so the catch in this method
                    // does not take it.
                    val ticketUnitStr = if (UiUtils.isTsIssuerId(id.toLong())) "USDT/TS" else context.getString(R.string.u_s)
                    tvPriceUnit.text = ticketUnitStr
                    tvPriceLimit.text = shareInfo.optString("upDownRate")
                    val upDownRate = shareInfo.optString("upDownRate")
                    // Only a leading minus shows the rate in orange. Anything else, including an
                    // empty rate, is shown green.
                    if (upDownRate.startsWith("-")){
                        tvPriceLimit.setTextColor(
                            context.getColor(R.color.orange_ff4c00)
                        )
                    }else{
                        tvPriceLimit.setTextColor(
                            context.getColor(R.color.green_2cc597)
                        )
                    }
                }
                "4"->{//认购
                    // Type 4: subscription card with issuer name, issue price and circulation.
                    tvDetail.gone()
                    clAuction.gone()
                    clticket.gone()
                    clSubscribe.visible()
                    clServer.gone()
                    clRegular.gone()
                    llTimeContent.visible()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()

                    tvSubscribeName.text = shareInfo.optString("issuerName")

                    // issueType "1" uses the add_issue_price and add_circulation labels, while ""
                    // or "0" use issue_price and circulation. Any other value leaves both lines
                    // with their previous text.
                    when (shareInfo.optString("issueType")) {
                        "1" -> {
                            //平价发行
                            val ticketPrice = shareInfo.optString("issuerPrice")
                            // The price unit is "USDT/TS" for a TS issuer id and otherwise the u_s
                            // string. The total below uses "TS" or the second string. Both are
                            // keyed on the same id field.
                            val ticketUnit = shareInfo.optString("id")
                            val ticketUnitStr = if (UiUtils.isTsIssuerId(ticketUnit.toLong())) "USDT/TS" else context.getString(R.string.u_s)
                            val ticketPriceStr = context.getString(R.string.add_issue_price) + ": " + ticketPrice + " "+ticketUnitStr
                            tvSubscribePrice.text = ticketPriceStr

                            val ticketTotal = shareInfo.optString("issuerTotalSupply")
                            val ticketTotalUnit = shareInfo.optString("id")
                            val ticketTotalUnitStr = if (UiUtils.isTsIssuerId(ticketTotalUnit.toLong())) "TS" else context.getString(R.string.second)
                            val ticketTotalStr = context.getString(R.string.add_circulation) + ": " + ticketTotal + " "+ticketTotalUnitStr
                            tvSubscribeTotal.text = ticketTotalStr

                        }

                        "", "0" -> {
                            //发行价
                            val ticketPrice = shareInfo.optString("issuerPrice")
                            // Same units as the "1" branch; only the label strings differ.
                            val ticketUnit = shareInfo.optString("id")
                            val ticketUnitStr = if (UiUtils.isTsIssuerId(ticketUnit.toLong())) "USDT/TS" else context.getString(R.string.u_s)
                            val ticketPriceStr = context.getString(R.string.issue_price) + ": " + ticketPrice + " "+ticketUnitStr
                            tvSubscribePrice.text = ticketPriceStr

                            val ticketTotal = shareInfo.optString("issuerTotalSupply")
                            val ticketTotalUnit = shareInfo.optString("id")
                            val ticketTotalUnitStr = if (UiUtils.isTsIssuerId(ticketTotalUnit.toLong())) "TS" else context.getString(R.string.second)
                            val ticketTotalStr = context.getString(R.string.circulation) + ": " + ticketTotal + " "+ticketTotalUnitStr
                            tvSubscribeTotal.text = ticketTotalStr

                        }
                    }


                }
                "5"->{//服务
                    // Type 5: service card. Unlike types 3 and 4, its unit is keyed on issuerId
                    // rather than id.
                    tvDetail.gone()

                    clAuction.gone()
                    clticket.gone()
                    clSubscribe.gone()
                    clServer.visible()
                    clRegular.gone()
                    llTimeContent.visible()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()

                    tvIssuerName.text = shareInfo.optString("issuerName")
                    tvServerName.text = context.getString(R.string.service_name)+": "+shareInfo.optString("serverName")

                    val serverSeconds = shareInfo.optString("serverSeconds")
                    val serverSecondsUnit = shareInfo.optString("issuerId")
                    val serverSecondsUnitStr = if (UiUtils.isTsIssuerId(serverSecondsUnit.toLong())) "TS" else context.getString(R.string.second)
                    // e.g. serverSeconds "60" for a non-TS issuer reads "<payment_quantity>: 60
                    // <second>".
                    val serverSecondsStr = context.getString(R.string.payment_quantity) + ": " + serverSeconds + " "+serverSecondsUnitStr

                    tvServerSeconds.text = serverSecondsStr

                }
                "6"->{//常规股票
                    // Type 6: regular stock text in tvRegularContent.
                    tvDetail.gone()

                    clAuction.gone()
                    clticket.gone()
                    clSubscribe.gone()
                    clServer.gone()
                    clRegular.visible()
                    //时间
                    llTimeContent.visible()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()

                    tvRegularContent.text = shareInfo.optString("stockContent")

                }
                "7"->{//美股交易
                    //时间
                    llTimeContent.gone()
                    // Types 7 and 8 replace llTimeContent with clTrade. tvDetail, clAuction,
                    // clSubscribe, clServer and clRegular are not touched here, so they keep their
                    // earlier visibility.
                    clticket.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()
                    clTrade.visible()

                    ivTradeLogo.setTradeCircle(shareInfo.optString("coverImage"),
                        shareInfo.optString("symbol")
                    )
                    // symbol goes to tvTradeName and name to tvTradeSymbol; the price below gets a
                    // "$" prefix.
                    tvTradeName.text = shareInfo.optString("symbol")

                    tvTradeSymbol.text = shareInfo.optString("name")

                    tvTradePrice.text = "$"+shareInfo.optString("latestPrice")

                    tvTradeRate.text = shareInfo.optString("changeRate")
                    val changeRate = shareInfo.optString("changeRate")

                    // type picks the chart color in showChart: 1 is green and 2 is red. A leading
                    // "-" sets orange text and type 2. A leading "+" sets green text and type 1.
                    // Any other start, e.g. "0.00%", gives grey text and leaves type at 1.
                    var type = 1
                    if (changeRate.startsWith("-")){
                        tvTradeRate.setTextColor(
                            context.getColor(R.color.orange_ff4c00)
                        )
                        type = 2
                    }else{
                        val changeRate1 = shareInfo.optString("changeRate")
                        if (changeRate1.startsWith("+")){
                            tvTradeRate.setTextColor(
                                context.getColor(R.color.green_2cc597)
                            )
                            type = 1
                        }else{
                            tvTradeRate.setTextColor(
                                context.getColor(R.color.grey_666666_color)
                            )
                        }
                    }
                    // DataUtils.getKlineData supplies the chart entries for this symbol. When it
                    // has none, nothing is drawn and a LOAD_STOCK_KLINE event carrying the symbol
                    // is posted instead.
                    val klineData = shareInfo.optString("symbol")?.let { DataUtils.getKlineData(it) }
                    klineData?.let {
                        showChart(llChart, klineData, type )
                    }?: run {
                        // no cached kline yet, ask for the stock detail
                        EventBusUtils.post(EventMessage(EventCode.LOAD_STOCK_KLINE,shareInfo.optString("symbol")))
                    }


                }
                "8"->{//港股美股
                    //时间
                    llTimeContent.gone()
                    // Type 8 mirrors type 7, except that a missing kline posts LOAD_CASH_KLINE
                    // instead of LOAD_STOCK_KLINE.
                    clticket.gone()
                    clCashPosition.gone()
                    clOpenPosition.gone()
                    clTrade.visible()

                    ivTradeLogo.setTradeCircle(shareInfo.optString("coverImage"),
                        shareInfo.optString("symbol")
                    )
                    tvTradeName.text = shareInfo.optString("symbol")

                    tvTradeSymbol.text = shareInfo.optString("name")

                    tvTradePrice.text = "$"+shareInfo.optString("latestPrice")

                    tvTradeRate.text = shareInfo.optString("changeRate")
                    val changeRate = shareInfo.optString("changeRate")

                    // Same color and chart-type rule as type 7.
                    var type = 1
                    if (changeRate.startsWith("-")){
                        tvTradeRate.setTextColor(
                            context.getColor(R.color.orange_ff4c00)
                        )
                        type = 2
                    }else{
                        val changeRate1 = shareInfo.optString("changeRate")
                        if (changeRate1.startsWith("+")){
                            tvTradeRate.setTextColor(
                                context.getColor(R.color.green_2cc597)
                            )
                            type = 1
                        }else{
                            tvTradeRate.setTextColor(
                                context.getColor(R.color.grey_666666_color)
                            )
                        }
                    }
                    val klineData = shareInfo.optString("symbol")?.let { DataUtils.getKlineData(it) }
                    klineData?.let {
                        showChart(llChart, klineData, type )
                    } ?: run {
                        // no cached kline yet, ask for the stock detail
                        EventBusUtils.post(EventMessage(EventCode.LOAD_CASH_KLINE,shareInfo.optString("symbol")))
                    }

                }
                "9"->{//现货持仓
                    //时间
                    llTimeContent.gone()
                    // Type 9: cash position card with logo, share name and profit-or-loss rate; no
                    // chart is drawn for this type.
                    clticket.gone()
                    clTrade.gone()
                    clOpenPosition.gone()
                    clCashPosition.visible()

                    ivCashLogo.setTradeCircle(shareInfo.optString("coverImage"),
                        shareInfo.optString("symbol")
                    )
                    tvPositionName.text = shareInfo.optString("shareName")
                    tvProfitLoss.text = shareInfo.optString("changeRate")
                    val changeRate = shareInfo.optString("changeRate")
                    // The rate is orange for a leading "-", green for "+" and grey for anything
                    // else, including an empty value.
                    if (changeRate.startsWith("-")){
                        tvProfitLoss.setTextColor(
                            context.getColor(R.color.orange_ff4c00)
                        )
                    }else{
                        val changeRate1 = shareInfo.optString("changeRate")
                        if (changeRate1.startsWith("+")){
                            tvProfitLoss.setTextColor(
                                context.getColor(R.color.green_2cc597)
                            )
                        }else{
                            tvProfitLoss.setTextColor(
                                context.getColor(R.color.grey_666666_color)
                            )
                        }
                    }
                    // averageCost is shown when it parses as a Double. An empty or non-numeric
                    // value shows "--".
                    val averageCostStr = shareInfo.optString("averageCost").toDoubleOrNull()?.let {
                        "$" + NumberChangeUitls.scaleNumberStr(it, 4) } ?: "--"
                    tvAverage.text = averageCostStr


                }
                "10"->{//顶高手持仓
                    // Type 10: open-position card read through a typed ShareInfoBean instead of
                    // direct optString calls.
                    llTimeContent.gone()
                    clticket.gone()
                    clTrade.gone()
                    clCashPosition.gone()
                    clOpenPosition.visible()
                    // The JSONObject is turned back into text and parsed by gson(true) into
                    // ShareInfoBean, so the fields below are read as bean properties that may be
                    // null.
                    val json = shareInfo.toString()
                    val shareInfoBean = gson(true).fromJson<ShareInfoBean>(json, object : TypeToken<ShareInfoBean>() {}.type)
                    // let is called without ?., so it also runs for a null bean or title. Only a
                    // title equal to the stored literal is replaced by the localized
                    // performance_past_30_days string; anything else, null included, is shown as
                    // it is.
                    tvOpenTitle.text = shareInfoBean?.periodTitle.let {
                        if (it == "近30天业绩"){
                            context.getString(R.string.performance_past_30_days)
                        }else{
                            it
                        }
                    }
                    //收益率
                    tvOpenRate.text = shareInfoBean?.returnRate
                    // "--" marks a missing value and gets the neutral text_color. Otherwise a
                    // leading "-" is red and everything else is green, including a null rate.
                    if (shareInfoBean?.returnRate =="--"){
                        tvOpenRate.setTextColor(
                            context.getColor(R.color.text_color)
                        )
                    }else{
                        if (shareInfoBean?.returnRate?.startsWith("-") == true) {
                            tvOpenRate.setTextColor(
                                context.getColor(R.color.red_ff4700)
                            )
                        }else{
                            tvOpenRate.setTextColor(
                                context.getColor(R.color.green_2cc597)
                            )
                        }


                    }
                    // Profit uses the same three-way color rule as the return rate.
                    tvOpenIncome.text = shareInfoBean?.profit
                    if (shareInfoBean?.profit=="--"){
                        tvOpenIncome.setTextColor(
                            context.getColor(R.color.text_color)
                        )
                    }else{
                        if (shareInfoBean?.profit?.startsWith("-") == true) {
                            tvOpenIncome.setTextColor(
                                context.getColor(R.color.red_ff4700)
                            )
                        }else{
                            tvOpenIncome.setTextColor(
                                context.getColor(R.color.green_2cc597)
                            )
                        }


                    }
                    //回撤
                    tvOpenDown.text = shareInfoBean?.drawdown
                    //	调仓
                    tvOpenAdjustment.text = shareInfoBean?.adjustCount
                    //	订阅
                    tvOpenSub.text = shareInfoBean?.subscribers
                    //	来自用户
                    tvOpenFrom.text = String.format(context.getString(R.string.from_user_account),shareInfoBean?.nickName
                    )
                    //日期
                    tvOpenDate.text = "${shareInfoBean?.startDate}~${shareInfoBean?.endDate}"
                    // The chart is drawn only for a non-empty point list; otherwise llOpenChart
                    // keeps whatever data it already had.
                    val points = shareInfoBean?.points
                    if (!points.isNullOrEmpty()){
                            // flag is true (green) when returnRate is "--", is null, or lacks a
                            // leading "-". For example, "-3.1%" gives false and a red line, while
                            // "--" and "5.2%" give true.
                            val flag = shareInfoBean?.returnRate =="--"||shareInfoBean?.returnRate?.startsWith("-") != true
                            showOpenChart(llOpenChart, points,flag)

                    }
                }

            }


        }catch (e: JSONException){

        }

    }

    /**
     * Attaches listeners to the four containers that serve as clickable card bodies. isMultiple,
     * read when this runs, decides whether a tap calls onLayoutClick or onClick. message and
     * mPosition are read when the tap happens, not when the listener is set.
     */
    override fun setListener() {
        super.setListener()

        if (isMultiple ) {
            llTimeContent.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onLayoutClick(
                    message,
                    mPosition
                )
            })
            clTrade.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onLayoutClick(
                    message,
                    mPosition
                )
            })
            clCashPosition.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onLayoutClick(
                    message,
                    mPosition
                )
            })
            clOpenPosition.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onLayoutClick(
                    message,
                    mPosition
                )
            })

        } else {

            llTimeContent.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onClick(
                    message,
                    mPosition
                )
            })
            clTrade.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onClick(
                    message,
                    mPosition
                )
            })
            clCashPosition.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onClick(
                    message,
                    mPosition
                )
            })
            clOpenPosition.setOnClickListener(View.OnClickListener { v: View? ->
                itemClickListener.onClick(
                    message,
                    mPosition
                )
            })

        }
        // Long clicks on any container report llTimeContent as the anchor view, even for the
        // trade, cash and open-position cards where llTimeContent is hidden. The listener's result
        // is the value onLongClick returns.
        llTimeContent.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            itemClickListener.onLongClick(
                message,
                mPosition,
                llTimeContent
            )
        })
        clTrade.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            itemClickListener.onLongClick(
                message,
                mPosition,
                llTimeContent
            )
        })
        clCashPosition.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            itemClickListener.onLongClick(
                message,
                mPosition,
                llTimeContent
            )
        })
        clOpenPosition.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            itemClickListener.onLongClick(
                message,
                mPosition,
                llTimeContent
            )
        })

    }

    /**
     * Draws records as a filled cubic line with labels, grid lines, axis lines, legend,
     * description and touch all turned off. type 1 selects a green line with gradient_fill_2cc597;
     * any other value selects a red line with gradient_fill_ff4700.
     */
    private fun showChart(lineChart: LineChart, records: List<Entry>, type: Int) {
        // The data's min and max become the y-axis limits below, so the line spans the full chart
        // height; e.g. y values 10, 12 and 11 give an axis from 10 to 12. For an empty list both
        // are null and the limits are left unchanged.
        val maxY = records.map {
            it.y
        }.maxOrNull()
        val minY = records.map {
            it.y
        }.minOrNull()
        lineChart?.description = Description().apply { isEnabled = false }
        lineChart?.legend?.isEnabled = false
        lineChart?.xAxis?.setDrawAxisLine(false)
        lineChart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        lineChart?.xAxis?.granularity = 1f
        lineChart?.xAxis?.setDrawLabels(false)
        lineChart?.xAxis?.setDrawGridLines(false)
        lineChart?.xAxis?.gridColor = context.getColor(R.color.under_line_color)
        lineChart?.xAxis?.gridLineWidth = 1f
        lineChart?.axisLeft?.setDrawLabels(false)
        lineChart?.axisLeft?.setDrawGridLines(false)
        lineChart?.axisLeft?.setDrawAxisLine(false)
        lineChart?.axisRight?.setDrawLabels(false)
        lineChart?.axisRight?.setDrawGridLines(false)
        lineChart?.axisRight?.setDrawAxisLine(false)
        lineChart?.setDrawBorders(false)
        lineChart?.isDragEnabled = false
        lineChart?.setScaleEnabled(false)
        lineChart?.setPinchZoom(false)
        lineChart?.isDoubleTapToZoomEnabled = false
        lineChart?.setTouchEnabled(false)
        val dataSet = LineDataSet(records, "")
        dataSet.lineWidth = 2f
        dataSet.setDrawCircles(false)
        dataSet.setDrawCircleHole(false)

        dataSet.setDrawValues(false)
        dataSet.setCircleColor(context.getColor(R.color.red_ff4700))
        dataSet.circleRadius = 2f
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
        dataSet.setDrawFilled(true)
        if (type==1){
            dataSet.color = context.getColor(R.color.green_2cc597)
            dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_fill_2cc597)
        }else{
            dataSet.color = context.getColor(R.color.red_ff4700)
            dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_fill_ff4700)
        }

        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet)
        val lineData = LineData(dataSets)
        // The data is set before the axis limits, and invalidate at the end redraws with both
        // applied.
        lineChart?.setData(lineData)
        minY?.let { smin ->
            maxY?.let { smax ->
                lineChart.axisLeft?.axisMinimum = smin
                lineChart.axisLeft?.axisMaximum = smax
                lineChart.axisRight?.axisMinimum = smin
                lineChart.axisRight?.axisMaximum = smax
            }
        }
        lineChart.invalidate()
    }

    /**
     * Plots records in list order: x is the index and y is the record's value as a Float, with a
     * null value plotted as 0. For example, values 1.5, null and 2 give points (0,1.5), (1,0) and
     * (2,2). There is no fill and no fixed y range here, unlike showChart.
     */
    private fun showOpenChart(lineChart: LineChart,records: List<TimeChartBean>,isUp: Boolean) {
        lineChart?.description = Description().apply { isEnabled = false }
        lineChart?.legend?.isEnabled = false
        lineChart?.xAxis?.setDrawAxisLine(false)
        lineChart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        lineChart?.xAxis?.granularity = 1f
        lineChart?.xAxis?.setDrawLabels(false)
        lineChart?.xAxis?.setDrawGridLines(false)
        lineChart?.xAxis?.gridColor = context.getColor(R.color.under_line_color)
        lineChart?.xAxis?.gridLineWidth = 1f
        lineChart?.axisLeft?.setDrawLabels(false)
        lineChart?.axisLeft?.setDrawGridLines(false)
        lineChart?.axisLeft?.setDrawAxisLine(false)
        lineChart?.axisRight?.setDrawLabels(false)
        lineChart?.axisRight?.setDrawGridLines(false)
        lineChart?.axisRight?.setDrawAxisLine(false)
        lineChart?.isDragEnabled = true
        lineChart?.setScaleEnabled(false)
        lineChart?.setPinchZoom(false)
        lineChart?.isDoubleTapToZoomEnabled = false
        lineChart?.setTouchEnabled(false)
        val entries = ArrayList<Entry>()
        if (records.isNotEmpty()) {
            for (i in records.indices) {
                entries.add(Entry(i.toFloat(), records[i].value?.toFloat() ?: 0f))
            }
        }
        val dataSet = LineDataSet(entries, "")

        // isUp chooses green or red for both the line color and the circle color.
        if (isUp){
            dataSet.color = context.getColor(R.color.green_2cc597)
            dataSet.setCircleColor(context.getColor(R.color.green_2cc597))
        }else{
            dataSet.color = context.getColor(R.color.red_ff4700)
            dataSet.setCircleColor(context.getColor(R.color.red_ff4700))
        }
        dataSet.lineWidth = 2f
        dataSet.setDrawCircles(false)
        dataSet.setDrawCircleHole(false)

        dataSet.setDrawValues(false)

        dataSet.circleRadius = 2f
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)

        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet)
        val lineData = LineData(dataSets)
        lineChart?.setData(lineData)
        lineChart.invalidate()
    }



}
