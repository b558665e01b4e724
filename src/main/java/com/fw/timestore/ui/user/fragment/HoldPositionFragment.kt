/*
 * Renders a user's public portfolio page: a performance line chart per period, a position list, a
 * distribution pie and summary figures. When positions are locked it shows a paywall with SECONDS,
 * USDC and USDT payment options. A PORTFOLIO_PUBLIC_DATA event delivers the CashRankBean that
 * decides which sections are shown, blurred or hidden. View-model requests load the chart,
 * positions, payment rules, profile and balances, each passing its result to a handler object
 * built with this fragment. Buying runs positionInfo, then the pay-password check in
 * geEmailAccountDetail, then the presenter or a balance lookup, and ends in showPositionInfoDetail
 * opening PaymentBuyDialog. payIndex, cashRankBean and the month, year and time PaymentRuleBean
 * fields are shared state read by updatePayView, showPositionInfoDetail and portfolioPayment.
 */
package com.fw.timestore.ui.user.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentHoldPositionBinding
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.property.mine.OpenPositionActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.user.OpenPositionShareActivity
import com.fw.timestore.ui.user.adapter.ChartPositionListAdapter
import com.fw.timestore.ui.user.adapter.PortfolioPositionListAdapter
import com.fw.timestore.ui.user.bean.ChartPointBean
import com.fw.timestore.ui.user.bean.PortfolioChartBean
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ViewBlurHelper
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.widget.PositionMarkerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.utils.visible
import kotlinx.coroutines.Job
import java.util.UUID

/**
 * Implements IPositionInfoView so the PositionInfoPresenter created in positionInfo can take this
 * fragment as its view; showPositionInfoDetail and showErrorMsg are the overrides that end that
 * request's loading state.
 */
class HoldPositionFragment : MyBaseFragment<FragmentHoldPositionBinding>(), PositionInfoContract.IPositionInfoView {
    /**
     * Both adapters are lateinit and assigned in initView, so touching either one before initView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PortfolioPositionListAdapter
    lateinit var chartAdapter: ChartPositionListAdapter
    /**
     * Read from the arguments in initView and passed to every view-model request; portfolioPayment
     * also converts it with toLong, so it must hold digits by the time a payment is made.
     */
    private var uid = ""
    /**
     * Index of the selected chart period tab, 0 to 3. It starts at -1 so the first changeChart
     * call, whatever its index, always passes the equality guard and loads a chart.
     */
    private var chartIndex = -1
    /**
     * Reset to true on every PORTFOLIO_PUBLIC_DATA event and set false only for a non-owner
     * without canViewPositions. While false, the blur overlay and the blurred yearly-yield block
     * are shown.
     */
    private var canView = true
    /**
     * Chooses the header text of the position list. It is forced false for the owner and copied
     * from setting.hideAmounts for a permitted viewer.
     */
    var hideAmounts = false
    /**
     * Holds the BottomDialog returned by PaymentBuyDialog.showDialog in showPositionInfoDetail, so
     * the open purchase dialog can be reached later.
     */
    var dialog: BottomDialog? = null
    /**
     * These three flags are only ever set to true, inside the locked-view branch of
     * onReceiveEvent, according to which currencies onceCurrencies lists; nothing in this class
     * sets them back to false.
     */
    var showSecond = false
    var showUsdc = false
    var showUsdt = false
    /**
     * The coroutine of the chart request in flight. positionChart cancels it before launching a
     * new one.
     */
    private var job: Job? = null
    var detailBean: ChatEmailAccountDetailsBean? = null
    var paymentList: List<PaymentRuleBean>? = null
    /**
     * Subscription rules read by updatePayView and showPositionInfoDetail; while one is null, its
     * button stays hidden because updatePayView hides every button before it decides which to
     * show.
     */
    var monthPayment: PaymentRuleBean? = null
    var yearPayment: PaymentRuleBean? = null
    var timePayment: PaymentRuleBean? = null
    /**
     * Records the period string of the most recent positionChart call, stored before that request
     * is launched.
     */
    private var mPeriod = ""
    /**
     * Created on first use in the SECONDS branch of positionInfo and then reused for later
     * requests.
     */
    var positionInfoPresenter: PositionInfoPresenter? = null
    var colorList: List<Int>? = null
    var cashRankBean: CashRankBean? = null
    var chartBean: PortfolioChartBean? = null
    /**
     * Once this is non-null, the share button opens the share screen directly instead of fetching
     * a one-month chart first.
     */
    var shareChartBean: PortfolioChartBean? = null
    /**
     * Needed by the SECONDS purchase path for issuerId and by positionPay, which dereferences it
     * with !!; when it is still null, positionInfo loads the profile first.
     */
    var profileBean: ProfileDetailBean? = null
    var isUp = true

    //0：SECONDS；1：USDC；2：USDT
    var payIndex = 0

    /**
     * Spins ivLoading while a chart request runs; it is started in showChartLoading and cancelled
     * in hideChartLoading.
     */
    private var rotateAnimator: ObjectAnimator? = null

    companion object {
        /**
         * Puts uid into the fragment arguments under the key "uid". initView reads it back from
         * there, falling back to an empty string when the key is absent.
         */
        fun newInstance(uid: String): HoldPositionFragment {
            val fragment = HoldPositionFragment()
            val bundle = Bundle().apply {
                putString("uid", uid)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHoldPositionBinding = FragmentHoldPositionBinding.inflate(inflater, container, false)

    /**
     * Binds the adapters, sets static texts, builds the spinner animator and sets up both pie
     * charts before profileDetail starts the first network request. The animator must exist before
     * any chart load calls showChartLoading.
     */
    override fun initView() {
        arguments?.let {
            uid = it.getString("uid") ?: ""
        }
        mBinding.rvPositions.layoutManager = LinearLayoutManager(activity)
        mAdapter = PortfolioPositionListAdapter()
        mBinding.rvPositions.adapter = mAdapter

        // Positions in the chart section are laid out three per row.
        mBinding.rvChartPositions.layoutManager = GridLayoutManager(activity, 3)
        chartAdapter = ChartPositionListAdapter()
        mBinding.rvChartPositions.adapter = chartAdapter

        // The same cost/distribution header is written again by onReceiveEvent, in both the
        // hidden-amounts and shown-amounts cases.
        mBinding.tvCost.text = getString(R.string.cost_price) + "/" + getString(R.string.position_distribution)
        // Only the middle word sits inside a font tag, so only that span is coloured. The flag 0
        // selects the legacy HTML parsing mode.
        mBinding.tvOpenPosition.text = Html.fromHtml(
            getString(R.string.open_position_click_tips_before)
                    + "<font color='#FF4C00'>"
                    + getString(R.string.here)
                    + "</font>"
                    + getString(R.string.open_position_click_tips_after),
            0
        )

        // One full 0 to 360 degree turn per 1000 ms, repeated without end at constant speed until
        // cancel is called.
        rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // Set the duration of one rotation to be 1 second
            repeatCount = ObjectAnimator.INFINITE // Loop indefinitely
            interpolator = LinearInterpolator()
        }
        // The blurred pie gets its fixed data here, before any request, so it never depends on
        // server data.
        initPieChart(mBinding.pcChart)
        setPieChartBlurData()
        profileDetail(uid)
    }

    /**
     * Period tabs map to changeChart indices 0 to 3, and the currency tabs set payIndex 0 to 2
     * before redrawing the pay buttons.
     */
    override fun setListener() {

        mBinding.tvOpenPosition.setOnClickListener {
            startActivity(OpenPositionActivity::class.java)
        }

        mBinding.tvSevenDay.setOnClickListener {
            changeChart(0)
        }

        mBinding.tvOneMonth.setOnClickListener {
            changeChart(1)
        }

        mBinding.tvThreeMonth.setOnClickListener {
            changeChart(2)
        }

        mBinding.tvOneYear.setOnClickListener {
            changeChart(3)
        }

        mBinding.tvPaySecond.setOnClickListener {
            payIndex = 0
            updatePayView()
        }

        mBinding.tvPayUsdc.setOnClickListener {
            payIndex = 1
            updatePayView()
        }

        mBinding.tvPayUsdt.setOnClickListener {
            payIndex = 2
            updatePayView()
        }

        // Purchase type codes passed through positionInfo: the once button sends "4", month "1",
        // year "2" and the all button "3". showPositionInfoDetail and portfolioPayment each map
        // these strings in their own way.
        mBinding.tvPayTime.setOnClickListener {
            positionInfo("4")
        }

        mBinding.tvPayMonth.setOnClickListener {
            positionInfo("1")
        }

        mBinding.tvPayYear.setOnClickListener {
            positionInfo("2")
        }

        mBinding.tvPayAll.setOnClickListener {
            positionInfo("3")
        }

        // The share screen opens directly only when shareChartBean is already loaded; otherwise
        // the one-month chart is fetched first and ShareCallBack is handed that request.
        mBinding.ivShare.setOnClickListener {
            shareChartBean?.let {
                val intent = Intent(activity, OpenPositionShareActivity::class.java)
                intent.putExtra("positionBean", cashRankBean)
                intent.putExtra("chartBean", shareChartBean)
                intent.putExtra("title", "近30天业绩")
                startActivity(intent)
                // The transition is overridden right after startActivity so the share screen uses
                // the slide-down animations.
                activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
            } ?: run {
                positionChartShare("ONE_MONTH", ShareCallBack(this@HoldPositionFragment))
            }
        }
    }

    /**
     * Clears the text colour and background of all three currency tabs, then highlights only the
     * one at position. Any value outside 0 to 2 leaves every tab unhighlighted, and nothing
     * happens while the fragment has no activity.
     */
    private fun changeIconPosition(position: Int) {
        activity?.let { activity ->
            mBinding.tvPaySecond.setTextColor(activity.getColor(R.color.grey_666666_color))
            mBinding.tvPayUsdc.setTextColor(activity.getColor(R.color.grey_666666_color))
            mBinding.tvPayUsdt.setTextColor(activity.getColor(R.color.grey_666666_color))
            mBinding.tvPaySecond.background = null
            mBinding.tvPayUsdc.background = null
            mBinding.tvPayUsdt.background = null
            when (position) {
                0 -> {
                    mBinding.tvPaySecond.setTextColor(activity.getColor(R.color.text_color))
                    mBinding.tvPaySecond.background =
                        AppCompatResources.getDrawable(activity, R.drawable.bg_white_8)
                }

                1 -> {
                    mBinding.tvPayUsdc.setTextColor(activity.getColor(R.color.text_color))
                    mBinding.tvPayUsdc.background =
                        AppCompatResources.getDrawable(activity, R.drawable.bg_white_8)
                }

                2 -> {
                    mBinding.tvPayUsdt.setTextColor(activity.getColor(R.color.text_color))
                    mBinding.tvPayUsdt.background =
                        AppCompatResources.getDrawable(activity, R.drawable.bg_white_8)
                }
            }
        }
    }

    /**
     * Every pay button is hidden first, so each branch only has to show what applies; a rule that
     * is null, disabled or missing this currency leaves its button hidden.
     */
    fun updatePayView() {
        changeIconPosition(payIndex)
        mBinding.rlPay.gone()
        mBinding.tvPayMonth.gone()
        mBinding.tvPayYear.gone()
        mBinding.tvPayAll.gone()
        when (payIndex) {
            0 -> {
                // The once button reads cashRankBean.setting, while the month, year and all
                // buttons read the separate PaymentRuleBean fields.
                if (cashRankBean?.setting?.onceEnabled == true) {
                    if (cashRankBean?.setting?.onceCurrencies?.contains("SECONDS") == true) {
                        mBinding.rlPay.visible()
                        // If the amount is null, the let yields null, and Kotlin string
                        // concatenation writes the text "null" into the label.
                        mBinding.tvPayTime.text =
                            (getString(R.string.item_popular_pay)
                                    + cashRankBean?.setting?.onceSecondsAmount?.let {
                                StringUtils.stringToIntegerStr(
                                    NumberChangeUitls.scaleNumberStr(it, 2)
                                )
                            }
                                    + getString(R.string.second) + getString(R.string.item_popular_pay_read))
                    } else {
                        mBinding.rlPay.gone()
                    }
                }
                monthPayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("SECONDS") == true) {
                            mBinding.tvPayMonth.visible()
                            mBinding.tvPayMonth.text =
                                (getString(R.string.item_popular_pay_month)
                                        + it.secondsAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + getString(R.string.second))
                        } else {
                            mBinding.tvPayMonth.gone()
                        }
                    } else {
                        mBinding.tvPayMonth.gone()
                    }
                }
                yearPayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("SECONDS") == true) {
                            mBinding.tvPayYear.visible()
                            mBinding.tvPayYear.text =
                                (getString(R.string.item_popular_pay_year)
                                        + it.secondsAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + getString(R.string.second))
                        } else {
                            mBinding.tvPayYear.gone()
                        }
                    } else {
                        mBinding.tvPayYear.gone()
                    }
                }
                timePayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("SECONDS") == true) {
                            mBinding.tvPayAll.visible()
                            mBinding.tvPayAll.text =
                                (getString(R.string.item_popular_pay_all)
                                        + it.secondsAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + getString(R.string.second))
                        } else {
                            mBinding.tvPayAll.gone()
                        }
                    } else {
                        mBinding.tvPayAll.gone()
                    }
                }
            }

            // USDC and USDT both read onceStableAmount and stableAmount, so the two stablecoins
            // always show the same figure. No timePayment button is offered for either currency.
            1 -> {
                if (cashRankBean?.setting?.onceEnabled == true) {
                    if (cashRankBean?.setting?.onceCurrencies?.contains("USDC") == true) {
                        mBinding.rlPay.visible()
                        mBinding.tvPayTime.text =
                            (getString(R.string.item_popular_pay)
                                    + cashRankBean?.setting?.onceStableAmount?.let {
                                StringUtils.stringToIntegerStr(
                                    NumberChangeUitls.scaleNumberStr(it, 2)
                                )
                            }
                                    + "USDC" + getString(R.string.item_popular_pay_read))
                    } else {
                        mBinding.rlPay.gone()
                    }
                }
                mBinding.tvPayAll.gone()
                monthPayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("USDC") == true) {
                            mBinding.tvPayMonth.visible()
                            mBinding.tvPayMonth.text =
                                (getString(R.string.item_popular_pay_month)
                                        + it.stableAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + "USDC")
                        } else {
                            mBinding.tvPayMonth.gone()
                        }
                    } else {
                        mBinding.tvPayMonth.gone()
                    }
                }
                yearPayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("USDC") == true) {
                            mBinding.tvPayYear.visible()
                            mBinding.tvPayYear.text =
                                (getString(R.string.item_popular_pay_year)
                                        + it.stableAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + "USDC")
                        } else {
                            mBinding.tvPayYear.gone()
                        }
                    } else {
                        mBinding.tvPayYear.gone()
                    }
                }
            }

            2 -> {
                if (cashRankBean?.setting?.onceEnabled == true) {
                    if (cashRankBean?.setting?.onceCurrencies?.contains("USDT") == true) {
                        mBinding.rlPay.visible()
                        mBinding.tvPayTime.text =
                            (getString(R.string.item_popular_pay)
                                    + cashRankBean?.setting?.onceStableAmount?.let {
                                StringUtils.stringToIntegerStr(
                                    NumberChangeUitls.scaleNumberStr(it, 2)
                                )
                            }
                                    + "USDT" + getString(R.string.item_popular_pay_read))
                    } else {
                        mBinding.rlPay.gone()
                    }
                }
                mBinding.tvPayAll.gone()
                monthPayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("USDT") == true) {
                            mBinding.tvPayMonth.visible()
                            mBinding.tvPayMonth.text =
                                (getString(R.string.item_popular_pay_month)
                                        + it.stableAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + "USDT")
                        } else {
                            mBinding.tvPayMonth.gone()
                        }
                    } else {
                        mBinding.tvPayMonth.gone()
                    }
                }
                yearPayment?.let {
                    if (it.enabled == true) {
                        if (it.currencies?.contains("USDT") == true) {
                            mBinding.tvPayYear.visible()
                            mBinding.tvPayYear.text =
                                (getString(R.string.item_popular_pay_year)
                                        + it.stableAmount?.let {
                                    StringUtils.stringToIntegerStr(
                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                    )
                                }
                                        + "USDT")
                        } else {
                            mBinding.tvPayYear.gone()
                        }
                    } else {
                        mBinding.tvPayYear.gone()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole screen from the delivered CashRankBean across four cases: the owner, a
     * non-public portfolio, a viewer allowed to see positions, and a locked viewer.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.PORTFOLIO_PUBLIC_DATA -> {
                // An unchecked cast: if the event carries anything other than a CashRankBean, this
                // throws a ClassCastException before the screen changes.
                cashRankBean = event.data as CashRankBean

                // Starts from a visible, unblurred page, so a later event that unlocks the view
                // clears state left by an earlier locked one.
                mBinding.nsvContent.visible()
                mBinding.clNotOpen.gone()
                mBinding.clBlur.gone()
                canView = true

                // The owner always sees the chart and never the paywall; setting.enabled only
                // decides whether the share button and the detail sections appear.
                if (cashRankBean!!.owner == true) {
                    //查看自己
                    hideAmounts = false
                    mBinding.clNotOpen.gone()
                    mBinding.clPayView.gone()
                    if (cashRankBean!!.setting?.enabled == true) {
                        //已开通
                        mBinding.tvYield.visible()
                        mBinding.ivShare.visible()
                        mBinding.clNotOpenTips.gone()
                        mBinding.tvYieldRate.visible()
                        mBinding.tvRateName.visible()
                        mBinding.clChart.visible()
                        mBinding.clYearYield.visible()
                        mBinding.clThirty.visible()
                        mBinding.tvCurrentPosition.visible()
                        mBinding.clCurrentPosition.visible()
                        mBinding.clPieChart.visible()
                        getPublicPositionList()
                    } else {
                        //未开通
                        mBinding.tvYield.visible()
                        mBinding.ivShare.gone()
                        mBinding.clNotOpenTips.visible()
                        mBinding.tvYieldRate.visible()
                        mBinding.tvRateName.visible()
                        mBinding.clChart.visible()
                        mBinding.clYearYield.gone()
                        mBinding.clThirty.gone()
                        mBinding.tvCurrentPosition.gone()
                        mBinding.clCurrentPosition.gone()
                        mBinding.clPieChart.gone()
                    }
                    // changeChart skips reloading when chartIndex is already 0, so a second event
                    // on the week tab reuses the chart that was loaded earlier.
                    changeChart(0)
                } else {
                    // For a non-owner, a disabled setting replaces the whole scroll content with
                    // the not-open view.
                    if (cashRankBean!!.setting?.enabled != true) {
                        //页面不可见
                        mBinding.nsvContent.gone()
                        mBinding.clNotOpen.visible()
                    } else {
                        canView = cashRankBean!!.canViewPositions == true
                        if (cashRankBean!!.canViewPositions == true) {
                            //可查看仓位收益
                            hideAmounts = cashRankBean!!.setting!!.hideAmounts == true

                            mBinding.tvYield.visible()
                            mBinding.clNotOpenTips.gone()
                            mBinding.clPayView.gone()
                            mBinding.tvYieldRate.visible()
                            mBinding.tvRateName.visible()
                            mBinding.clChart.visible()
                            mBinding.clYearYield.visible()
                            mBinding.clThirty.visible()
                            mBinding.tvCurrentPosition.visible()
                            mBinding.clCurrentPosition.visible()
                            mBinding.clPieChart.visible()
                            getPublicPositionList()
                            changeChart(0)
                        } else {
                            //不可查看仓位收益
                            mBinding.tvYield.visible()
                            mBinding.clNotOpenTips.gone()
                            mBinding.clPayView.visible()
                            mBinding.clChart.gone()
                            mBinding.tvYieldRate.gone()
                            mBinding.tvRateName.gone()
                            mBinding.clYearYield.visible()
                            mBinding.clThirty.visible()
                            mBinding.tvCurrentPosition.visible()
                            mBinding.clCurrentPosition.gone()
                            mBinding.clPieChart.gone()
                            // Records which currencies the one-time payment accepts before the
                            // rules are fetched for the pay buttons.
                            cashRankBean!!.setting!!.apply {
                                if (onceEnabled == true) {
                                    if (onceCurrencies?.contains("SECONDS") == true) {
                                        showSecond = true
                                    }
                                    if (onceCurrencies?.contains("USDC") == true) {
                                        showUsdc = true
                                    }
                                    if (onceCurrencies?.contains("USDT") == true) {
                                        showUsdt = true
                                    }
                                }
                            }
                            getPaymentRule()
                        }
                    }
                }

                // The rate is a fraction: 0.1234 becomes 12.34 before it is formatted and given a
                // percent sign. A negative value is coloured red and zero or above green.
                cashRankBean!!.performance?.annualizedReturnRate?.let {
                    mBinding.tvYearYield.text =
                        NumberChangeUitls.scaleNumberStr(100 * it, 2) + "%"
                    if (it < 0) {
                        // A small loss such as -0.00001 becomes -0.001 after the ×100. If that
                        // formats as "0.00", a minus sign is put in front so the label still shows
                        // a loss.
                        if (NumberChangeUitls.scaleNumberStr(100 * it, 2) == "0.00") {
                            mBinding.tvYearYield.text = "-" + NumberChangeUitls.scaleNumberStr(100 * it, 2) + "%"
                        }
                        activity?.let { activity ->
                            mBinding.tvYearYield.setTextColor(activity.getColor(R.color.red_ff4700))
                        }
                    } else {
                        activity?.let { activity ->
                            mBinding.tvYearYield.setTextColor(activity.getColor(R.color.green_2cc597))
                        }
                    }
                } ?: run {
                    mBinding.tvYearYield.text = "--"
                }

                cashRankBean!!.subscriberCount?.let {
                    mBinding.tvSubNum.text = NumberChangeUitls.addComma(it.toString())
                } ?: run {
                    mBinding.tvSubNum.text = "--"
                }

                // Same rounding rule as the yearly yield, but the sign picks a background badge
                // with white text. A missing value falls back to a grey badge with normal text.
                cashRankBean!!.performance?.return30Days?.let {
                    mBinding.tvThirtyRate.text = NumberChangeUitls.scaleNumberStr(100 * it, 2) + "%"
                    if (it < 0) {
                        if (NumberChangeUitls.scaleNumberStr(100 * it, 2) == "0.00") {
                            mBinding.tvThirtyRate.text = "-" + NumberChangeUitls.scaleNumberStr(100 * it, 2) + "%"
                        }
                        mBinding.tvThirtyRate.background = activity?.let { activity ->
                            AppCompatResources.getDrawable(activity, R.drawable.bg_orange_ff4c00_4)
                        }
                    } else {
                        mBinding.tvThirtyRate.background = activity?.let { activity ->
                            AppCompatResources.getDrawable(activity, R.drawable.bg_green_2cc597_4)
                        }
                    }
                    activity?.let { activity ->
                        mBinding.tvThirtyRate.setTextColor(activity.getColor(R.color.white))
                    }
                } ?: run {
                    mBinding.tvThirtyRate.text = "--"
                    activity?.let { activity ->
                        mBinding.tvThirtyRate.background =
                            AppCompatResources.getDrawable(activity, R.drawable.bg_grey_eeeeee_4)
                        mBinding.tvThirtyRate.setTextColor(activity.getColor(R.color.text_color))
                    }
                }

                // Colour follows the formatted string's leading minus, not the raw number, so the
                // colour always matches the text that is displayed.
                cashRankBean!!.performance?.profit30Days?.let {
                    val profit30DaysValue = NumberChangeUitls.scaleNumberStr(it, 2)
                    mBinding.tvCumulativeIncomeValue.text =
                        "$" + NumberChangeUitls.formatWithCommasStr(profit30DaysValue)
                    if (profit30DaysValue.startsWith("-")) {
                        activity?.let { activity ->
                            mBinding.tvCumulativeIncomeValue.setTextColor(activity.getColor(R.color.red_ff4700))
                        }
                    } else {
                        activity?.let { activity ->
                            mBinding.tvCumulativeIncomeValue.setTextColor(activity.getColor(R.color.green_2cc597))
                        }
                    }
                } ?: run {
                    mBinding.tvCumulativeIncomeValue.text = "--"
                    activity?.let { activity ->
                        mBinding.tvCumulativeIncomeValue.setTextColor(activity.getColor(R.color.text_color))
                    }
                }

                // Drawdown is also a fraction scaled by 100, but it gets no sign-based colouring.
                cashRankBean!!.performance?.maximumDrawdownRate?.let {
                    mBinding.tvMaxDrawdownValue.text = NumberChangeUitls.scaleNumberStr(it * 100, 2) + "%"
                } ?: run {
                    mBinding.tvMaxDrawdownValue.text = "--"
                }

                cashRankBean!!.performance?.rebalanceCount30Days?.let {
                    mBinding.tvAdjustmentValue.text = "$it"
                } ?: run {
                    mBinding.tvAdjustmentValue.text = "--"
                }

                // The subscriber count is written to a second view with the same formatting as
                // tvSubNum.
                cashRankBean!!.subscriberCount?.let {
                    mBinding.tvSubPeopleValue.text = NumberChangeUitls.addComma(it.toString())
                } ?: run {
                    mBinding.tvSubPeopleValue.text = "--"
                }

                // With amounts hidden, the list header drops the market-value part; the cost
                // header is the same in both cases.
                if (!hideAmounts) {
                    mBinding.tvRate.text =
                        getString(R.string.market_value) + "/" + getString(R.string.yield)
                    mBinding.tvCost.text =
                        getString(R.string.cost_price) + "/" + getString(R.string.position_distribution)
                } else {
                    mBinding.tvRate.text = getString(R.string.yield)
                    mBinding.tvCost.text =
                        getString(R.string.cost_price) + "/" + getString(R.string.position_distribution)
                }
                // Blurring is queued with post so it runs after the current UI pass, once the
                // newly visible overlay has been laid out.
                if (!canView) {
                    mBinding.clBlur.visible()
                    mBinding.clBlur.post {
                        ViewBlurHelper.blur(mBinding.clBlur)
                    }

                    activity?.let { activity ->
                        mBinding.clYearYield.setBackgroundColor(activity.getColor(R.color.main_bg))
                    }
                    mBinding.clYearYield.post {
                        ViewBlurHelper.blur(mBinding.clYearYield)
                    }
                } else {
                    // The unlocked path clears the blur and restores the rounded grey background
                    // that the locked path had replaced with a flat colour.
                    ViewBlurHelper.clear(mBinding.clYearYield)
                    mBinding.clYearYield.background = activity?.let { activity ->
                        ContextCompat.getDrawable(activity, R.drawable.bg_grey_f7f8fa_round_8)
                    }
                }
            }

            // Hides the content and shows the not-open view. Fields and flags set by earlier
            // events are left as they were.
            EventCode.PORTFOLIO_NOT_PUBLIC -> {
                mBinding.nsvContent.gone()
                mBinding.clNotOpen.visible()
            }
        }

    }

    /**
     * Fetches the payment rules for this uid; the result goes to PaymentRuleHandler, which is
     * built with this fragment.
     */
    private fun getPaymentRule() {
        launchAndCollect(this, {
            mViewModel.getPaymentRule(uid)
        }) {
            onSuccess = PaymentRuleHandler(this@HoldPositionFragment)
        }
    }

    /**
     * Loads the public position list, with separate handlers for a successful result and for an
     * empty one.
     */
    private fun getPublicPositionList() {
        launchAndCollect(this, {
            mViewModel.getPublicPositionList(uid)
        }) {
            onSuccess = PublicPositionListHandler(this@HoldPositionFragment)
            onDataEmpty = NoPositionHandler(this@HoldPositionFragment)
        }
    }

    /**
     * If the cached user info has no data, the apply block is skipped and callBack is never
     * invoked. When isPayPassword is 1 the callback runs at once; otherwise the account detail is
     * fetched and EmailAccountDetailHandler receives the callback.
     */
    private fun geEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.getUserInfo().data?.apply {
            if (isPayPassword == 1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect(this@HoldPositionFragment, {
                    mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                }) {
                    onSuccess = EmailAccountDetailHandler(this@HoldPositionFragment, callBack)
                }
            }
        }
    }


    /**
     * callBack defaults to null for the first load from initView. positionInfo passes one so the
     * purchase can continue once the profile has arrived.
     */
    private fun profileDetail(uid: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect(this, {
            mViewModel.profileDetail(uid)
        }) {
            onSuccess = ProfileDetailHandler(this@HoldPositionFragment, callBack)
        }
    }

    /**
     * Every purchase button goes through the pay-password check first. The branch taken inside the
     * callback follows payIndex as it is when the callback runs, not when the button was tapped.
     */
    private fun positionInfo(type: String, value: String = "") {
        geEmailAccountDetail(object : CallBack {
            override fun onSuccess() {
                when (payIndex) {
                    //SECONDS
                    0 -> {
                        // Without a profile the issuerId is unknown, so the profile is loaded
                        // first and PositionInfoCallBack carries type and value into the retry.
                        if (profileBean != null) {
                            if (positionInfoPresenter == null) {
                                positionInfoPresenter =
                                    PositionInfoPresenter(this@HoldPositionFragment)
                            }
                            // A missing issuerId becomes 0L instead of stopping the request.
                            positionInfoPresenter?.getPositionInfoFromNet(
                                type,
                                profileBean?.issuerId?.toLong() ?: 0L,
                                value,
                                this@HoldPositionFragment
                            )
                            // The loading indicator shown here is dismissed in
                            // showPositionInfoDetail or showErrorMsg, whichever the presenter
                            // calls back.
                            showLoading()
                        } else {
                            profileDetail(uid, PositionInfoCallBack(this@HoldPositionFragment, type, value))
                        }
                    }
                    //USDC
                    1 -> {
                        getBalanceByUnit(type, "USDC")
                    }
                    //USDT
                    2 -> {
                        getBalanceByUnit(type, "USDT")
                    }
                }
            }

        })
    }

    /**
     * Type "1" picks monthPayment, "2" yearPayment and "3" timePayment. Any other code, including
     * "4" from the once button, keeps the initial monthPayment.
     */
    override fun showPositionInfoDetail(type: String, value: String, data: PositionInfoBean?) {
        dismissLoading()
        var payment: PaymentRuleBean? = monthPayment
        when (type) {
            "1" -> {
                payment = monthPayment
            }

            "2" -> {
                payment = yearPayment
            }

            "3" -> {
                payment = timePayment
            }
        }
        activity?.let {
            dialog = PaymentBuyDialog().showDialog(
                it,
                type,
                payIndex,
                data,
                null,
                payment,
                cashRankBean,
                PaymentBuyListener(data, this@HoldPositionFragment, type)
            )
        }
    }

    /**
     * Dismisses the loading shown in positionInfo when the request fails.
     */
    override fun showErrorMsg(code: Int?, message: String?) {
        super.showErrorMsg(code, message)
        dismissLoading()
    }

    /**
     * Public entry for the pay-password requirement check; PayNeedCheckHandler receives the
     * purchase type.
     */
    fun getNeedPassword(type: String) {
        launchWithLoadingAndCollect(this@HoldPositionFragment, {
            mViewModel.getNeedPassword()
        }) {
            onSuccess = PayNeedCheckHandler(this@HoldPositionFragment, type)
        }
    }

    /**
     * The stablecoin branch of positionInfo: the balance for unit, either "USDC" or "USDT", is
     * fetched and passed to BalanceUnitHandler with the purchase type.
     */
    private fun getBalanceByUnit(type: String, unit: String) {
        launchWithLoadingAndCollect(this@HoldPositionFragment, {
            mViewModel.getBalanceByUnit(unit)
        }) {
            onSuccess = BalanceUnitHandler(this@HoldPositionFragment, type)
        }
    }

    /**
     * Needs profileBean to be loaded, because of the !!, and type to hold digits, because of
     * toInt; either missing value throws here.
     */
    fun positionPay(password: String, type: String) {
        launchWithLoadingAndCollect(this@HoldPositionFragment, {
            mViewModel.positionPay(profileBean!!.issuerId, password, "TIME", 0, type.toInt())
        }) {
            onSuccess = PositionPayResultHandler(this@HoldPositionFragment, type)
        }
    }

    /**
     * Currency follows payIndex, and any value outside 0 to 2 falls back to SECONDS.
     */
    fun portfolioPayment(password: String, type: String) {
        var currency = when (payIndex) {
            0 -> {
                "SECONDS"
            }

            1 -> {
                "USDC"
            }

            2 -> {
                "USDT"
            }

            else -> {
                "SECONDS"
            }
        }
        // Type "1" maps to MONTH, "2" to YEAR and "4" to ONCE. Every other code, including "3",
        // stays MONTH.
        var buyType = "MONTH"
        when (type) {
            "1" -> {
                buyType = "MONTH"
            }

            "2" -> {
                buyType = "YEAR"
            }

            "4" -> {
                buyType = "ONCE"
            }
        }
        // The request id is "portfolio_", the current epoch milliseconds, "_" and a random UUID
        // with its hyphens removed (32 hex characters), giving each tap a fresh value.
        val clientRequestId = "portfolio_${System.currentTimeMillis()}_${
            (UUID.randomUUID().toString().replace("-", ""))
        }"
        launchWithLoadingAndCollect(this@HoldPositionFragment, {
            // uid.toLong throws NumberFormatException if uid is empty or not numeric.
            mViewModel.portfolioPayment(
                currency, uid.toLong(), password, 0, clientRequestId, buyType
            )
        }) {
            onSuccess = PortfolioPaymentSuccessHandler(this@HoldPositionFragment, type)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * Tapping the tab that is already selected does nothing. chartIndex changes even when there is
     * no activity, but the styling and the request then never happen.
     */
    private fun changeChart(index: Int) {
        if (chartIndex != index) {
            chartIndex = index
            when (index) {
                0 -> {
                    activity?.let {
                        mBinding.tvSevenDay.setTextColor(it.getColor(R.color.text_color))
                        mBinding.tvSevenDay.background = AppCompatResources.getDrawable(
                            it, R.drawable.bg_grey_f7f8fa_round_4
                        )
                        mBinding.tvOneMonth.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvOneMonth.background = null
                        mBinding.tvThreeMonth.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvThreeMonth.background = null
                        mBinding.tvOneYear.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvOneYear.background = null
                        // Tab 0 requests ONE_WEEK, 1 ONE_MONTH, 2 THREE_MONTHS and 3 ONE_YEAR.
                        positionChart("ONE_WEEK")
                    }
                }

                1 -> {
                    activity?.let {
                        mBinding.tvSevenDay.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvSevenDay.background = null
                        mBinding.tvOneMonth.setTextColor(it.getColor(R.color.text_color))
                        mBinding.tvOneMonth.background = AppCompatResources.getDrawable(
                            it, R.drawable.bg_grey_f7f8fa_round_4
                        )
                        mBinding.tvThreeMonth.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvThreeMonth.background = null
                        mBinding.tvOneYear.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvOneYear.background = null
                        positionChart("ONE_MONTH")
                    }
                }

                2 -> {
                    activity?.let {
                        mBinding.tvSevenDay.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvSevenDay.background = null
                        mBinding.tvOneMonth.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvOneMonth.background = null
                        mBinding.tvThreeMonth.setTextColor(it.getColor(R.color.text_color))
                        mBinding.tvThreeMonth.background = AppCompatResources.getDrawable(
                            it, R.drawable.bg_grey_f7f8fa_round_4
                        )
                        mBinding.tvOneYear.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvOneYear.background = null
                        positionChart("THREE_MONTHS")
                    }
                }

                3 -> {
                    activity?.let {
                        mBinding.tvSevenDay.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvSevenDay.background = null
                        mBinding.tvOneMonth.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvOneMonth.background = null
                        mBinding.tvThreeMonth.setTextColor(it.getColor(R.color.grey_999999_color))
                        mBinding.tvThreeMonth.background = null
                        mBinding.tvOneYear.setTextColor(it.getColor(R.color.text_color))
                        mBinding.tvOneYear.background = AppCompatResources.getDrawable(
                            it, R.drawable.bg_grey_f7f8fa_round_4
                        )
                        positionChart("ONE_YEAR")
                    }
                }
            }
        }
    }

    /**
     * Shows the spinner and keeps the new Job. PositionChartResultHandler receives the period so
     * the result can be matched to this request.
     */
    private fun positionChart(period: String) {
        mPeriod = period
        // Cancelling the previous job first means only the most recently chosen period's request
        // keeps running.
        job?.cancel()
        showChartLoading()
        job = launchAndCollect(this@HoldPositionFragment, {
            mViewModel.getPublicPositionChart(uid, period)
        }, PositionChartResultHandler(period, this@HoldPositionFragment))
    }


    /**
     * Same request as positionChart but with the loading variant, not tracked in job, so it does
     * not cancel and is not cancelled by tab changes.
     */
    private fun positionChartShare(period: String, callBack: CallBack) {
        launchWithLoadingAndCollect(this@HoldPositionFragment, {
            mViewModel.getPublicPositionChart(uid, period)
        }, PositionChartShareResultHandler(callBack, this, period))
    }


    /**
     * The isUp parameter shadows the field of the same name; only the parameter decides the line
     * colour.
     */
    fun showChart(records: MutableList<ChartPointBean>, isUp: Boolean) {
        if (records.isNotEmpty()) {
            // The date labels change only when records is non-empty, so an empty result keeps the
            // previous dates.
            mBinding.tvStartDate.text = records.first().date?.let { TSDateUtils.convertDateFormatOld(it) }
            mBinding.tvEndDate.text = records.last().date?.let { TSDateUtils.convertDateFormatOld(it) }
        }
        activity?.let { activity ->
            val lineChart = mBinding.llChart
            lineChart.description = Description().apply { isEnabled = false }
            lineChart.legend?.isEnabled = false
            lineChart.xAxis?.setDrawAxisLine(false)
            lineChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 matches the whole-number x values used for the entries below.
            lineChart.xAxis?.granularity = 1f
            lineChart.xAxis?.setDrawLabels(false)
            lineChart.xAxis?.setDrawGridLines(true)
            lineChart.xAxis?.gridColor = activity.getColor(R.color.under_line_color)
            lineChart.xAxis?.gridLineWidth = 1f

            lineChart.axisLeft?.setDrawLabels(false)
            lineChart.axisLeft?.setDrawGridLines(false)

            lineChart.axisRight?.setDrawLabels(false)
            lineChart.axisRight?.setDrawGridLines(false)

            // Dragging is allowed but every kind of zoom is disabled, so touches only move the
            // highlight marker across points.
            lineChart.isDragEnabled = true
            lineChart.setScaleEnabled(false)
            lineChart.setPinchZoom(false)
            lineChart.isDoubleTapToZoomEnabled = false

            lineChart.setTouchEnabled(true)
            val markerView = PositionMarkerView(
                activity, R.layout.custom_marker_view
            )

            // The marker needs its chart reference to position itself relative to the chart it is
            // drawn on.
            markerView.chartView = lineChart
            lineChart.marker = markerView

            // Create list of Entry objects with index for x-axis and data values
            val entries: MutableList<Entry?> = ArrayList<Entry?>()
            if (records.isNotEmpty()) {
                // Each point's x is its list index and y its dailyReturnRate, with 0 when that is
                // null. For example, rates [0.01, null, -0.02] give points (0, 0.01), (1, 0) and
                // (2, -0.02).
                for (i in records.indices) {
                    entries.add(
                        Entry(
                            i.toFloat(), (records[i].dailyReturnRate ?: 0.0).toFloat()
                        )
                    )
                }
                // The marker gets the same list, so a highlighted x index can be matched to its
                // record.
                markerView.setRecords(records)
            }

            val dataSet = LineDataSet(entries, "")
            // A single colour for the whole line, green when isUp and red otherwise.
            if (isUp) {
                dataSet.color = activity.getColor(R.color.green_2cc597)
                dataSet.setCircleColor(activity.getColor(R.color.green_2cc597))
            } else {
                dataSet.color = activity.getColor(R.color.red_ff4700)
                dataSet.setCircleColor(activity.getColor(R.color.red_ff4700))
            }
            dataSet.lineWidth = 2f
            dataSet.setDrawCircles(false)
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)
            dataSet.circleRadius = 2f
            // Cubic Bézier smoothing is applied; circles, value labels and both highlight lines
            // are turned off.
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)

            // Create LineData object with the LineDataSet
            val lineData = LineData(dataSet)

            // Set the LineData object to the LineChart
            lineChart.setData(lineData)

            // Refresh the chart view
            lineChart.invalidate()
        }
    }

    /**
     * Uses inVisible instead of gone so the chart keeps its layout space while the spinner is
     * showing.
     */
    private fun showChartLoading() {
        mBinding.llChart.inVisible()
        mBinding.ivLoading.visible()
        rotateAnimator?.start()
    }

    /**
     * Public counterpart of showChartLoading; it shows the chart again and stops the rotation.
     */
    fun hideChartLoading() {
        mBinding.llChart.visible()
        mBinding.ivLoading.gone()
        rotateAnimator?.cancel()
    }

    /**
     * Every call is null-safe, so a null chart makes this a no-op. Percent mode, the hole,
     * rotation, tap highlights and the legend are all disabled.
     */
    private fun initPieChart(chart: PieChart?) {
        chart?.setUsePercentValues(false)
        chart?.description?.isEnabled = false
        chart?.setExtraOffsets(5f, 5f, 5f, 5f)

        chart?.dragDecelerationFrictionCoef = 0.6f

        chart?.isDrawHoleEnabled = false
        chart?.setHoleColor(Color.WHITE)
        chart?.setDrawCenterText(true)
        chart?.rotationAngle = 0f
        chart?.setRotationEnabled(false)
        chart?.isHighlightPerTapEnabled = false
        // The Y animation lasts 1400 ms with ease-in-out.
        chart?.animateY(1400, Easing.EaseInOutQuad)

        val legend = chart?.legend
        legend?.isEnabled = false

        chart?.setEntryLabelColor(Color.WHITE)
        chart?.setEntryLabelTextSize(16f)
        // An empty text means an empty chart draws nothing instead of the library's placeholder
        // message.
        chart?.setNoDataText("")
    }

    /**
     * Each value becomes one slice with an empty label; slice sizes are the values' shares of
     * their total, so the values do not need to sum to 1.
     */
    fun setPieChartData(chart: PieChart?, dataList: List<Float>, colorList: MutableList<Int>) {
        val entries: MutableList<PieEntry?> = ArrayList<PieEntry?>()

        for (value in dataList) {
            entries.add(PieEntry(value.toFloat(), "", ""))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // Colours are applied by slice index and repeat from the start when the list is shorter
        // than dataList.
        dataSet.colors = colorList

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        // The formatter is set but the text colour is transparent, so no values show on the
        // slices.
        data.setValueTextColor(Color.TRANSPARENT)

        chart?.description?.setEnabled(false)
        chart?.getLegend()?.setEnabled(false)

        chart?.setDrawEntryLabels(false)
        chart?.setDrawHoleEnabled(false)

        chart?.setData(data)

        chart?.highlightValues(null)
        chart?.invalidate()
    }

    /**
     * Fills the blurred pie with three fixed slices in three fixed colours, independent of any
     * loaded data.
     */
    private fun setPieChartBlurData() {
        val entries: MutableList<PieEntry?> = ArrayList<PieEntry?>()

        // The shares 0.4, 0.2 and 0.4 sum to 1, giving slices of 144°, 72° and 144° of the circle.
        entries.add(PieEntry(0.4f, "", ""))
        entries.add(PieEntry(0.2f, "", ""))
        entries.add(PieEntry(0.4f, "", ""))

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        val colors: MutableList<Int> = ArrayList<Int>()
        colors.add(Color.parseColor("#FFD100"))
        colors.add(Color.parseColor("#8DCDFE"))

        colors.add(Color.parseColor("#3E9CF5"))
        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.TRANSPARENT)

        mBinding.pcChartBlur.description.isEnabled = false
        mBinding.pcChartBlur.legend.isEnabled = false
        mBinding.pcChartBlur.setDrawEntryLabels(false)
        mBinding.pcChartBlur.isDrawHoleEnabled = false

        mBinding.pcChartBlur.setData(data)
        mBinding.pcChartBlur.highlightValues(null)
        mBinding.pcChartBlur.invalidate()
    }

}
