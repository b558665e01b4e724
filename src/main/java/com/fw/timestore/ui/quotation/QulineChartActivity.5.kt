package com.fw.timestore.ui.quotation

import android.annotation.SuppressLint
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Screen for one issuer: implements many view contracts, and showIssuerTicketDetail fills the
 * price header, the detail rows and the mode-specific rows.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView,
    IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView,
    FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView,
    KlineContract.IKlineView,
    PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView,
    OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView,
    CommunicationInterface {
    /**
     * Mode value from the last ticket response, set in showIssuerTicketDetail; stays 0 until a
     * response arrives or when the response has no modeType.
     */
    private var finishmodeType: Int = 0
    /**
     * Picks the TS or S label variants through UiUtils.isTsIssuerId, so it must be set before the
     * ticket detail is shown.
     */
    var id: Long = 0
    private var ticketBean: IssuerTicketBean? = null

    /**
     * Labels are built by concatenation, so a missing field shows as the literal text "null" after
     * its label rather than blanking the row.
     */
    @SuppressLint("SetTextI18n")
    override fun showIssuerTicketDetail(data: IssuerTicketBean?) {
        // Keeps the whole response, null included, so later calls see the latest ticket.
        ticketBean = data
        // issuerHighest
        getMViewBinding()?.tvRightOne?.text = data?.data?.issuerHighest
        // issuerLowest
        getMViewBinding()?.tvRightTwo?.text = data?.data?.issuerLowest
        // 24h open price
        getMViewBinding()?.tvRightThree?.text = data?.data?.issuerOpenPrice
        //  24h turnover(USDT)
        getMViewBinding()?.tvRightFore?.text = data?.data?.issuerTurnover
        // issuerLastPrice
        getMViewBinding()?.tvRightFive?.text = data?.data?.issuerLastPrice

        //  All-time highs(USDT)
        getMViewBinding()?.tvCenterDetails1?.text = getString(R.string.all_time_high_)+data?.data?.issuerHighestHis + " USDT/"+ if (UiUtils.isTsIssuerId(id)) "TS" else getString(R.string.second)
        // Highest market capitalization in history(USDT)
        getMViewBinding()?.tvCenterDetails2?.text = getString(R.string.highest_market_capitalization_in_history_u_)+data?.data?.issuerHighestValue
        // Volume business(USDT)
        getMViewBinding()?.tvCenterDetails3?.text = getString(R.string.volume_business_u_)+data?.data?.issuerTurnVolume
        // Trading volume(TS/S)
        getMViewBinding()?.tvCenterDetails4?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.trading_volume_ts_ else R.string.trading_volume_s_)+data?.data?.issuerTradingVolume
        //Issue time(TS/S)
        getMViewBinding()?.tvCenterDetails5?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.issue_time_ts_ else R.string.issue_time_s_)+NumberChangeUitls.addComma("${data?.data?.issuerTotalSupply}")
        //Circulation time(TS/S)
        getMViewBinding()?.tvCenterDetails6?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.circulation_time_ts_ else R.string.circulation_time_s_)+  NumberChangeUitls.addComma(String.format(Locale.ENGLISH, "%.0f", data?.data?.issuerTotalCirculation))
        //Cumulative destruction time(TS/S)
        getMViewBinding()?.tvCenterDetails7?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.cumulative_destruction_time_ts_ else R.string.cumulative_destruction_time_s_)+   String.format(Locale.ENGLISH, "%.0f", data?.data?.destroy)
        //Lock-up time(TS/S)
        getMViewBinding()?.tvCenterDetails8?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.lock_up_time_ts_ else R.string.lock_up_time_s_)+data?.data?.lock
        // Initial issue price(USDT)
        getMViewBinding()?.tvCenterDetails9?.text = getString(R.string.initial_issue_price_u_)+ if(data?.data?.issuerPrice != null) NumberChangeUitls.scaleNumberStr( data?.data?.issuerPrice!!,5) else null
        // transactionRatio
        data?.data?.handlingFee?.let {
            // A negative fee skips the update and leaves whatever text the row had before.
            // Truncated, not rounded: 0.00345 becomes 0.34%.
            if (it >= 0) {
                // 转换为百分比
                val transactionRatio =
                    BigDecimal.valueOf(it)
                        .multiply(BigDecimal(100)) // 乘以 100
                        .setScale(2, RoundingMode.DOWN)
                // Transaction rate
                getMViewBinding()?.tvCenterDetails10?.text = "${getString(R.string.transaction_rate_)} ${transactionRatio}%"
            }
        }
        // Flow tank x(U)
        getMViewBinding()?.tvCenterDetails11?.text = getString(R.string.flow_tank_x_u_)+data?.data?.issuerLastX
        //Flow tank y(TS/S)
        getMViewBinding()?.tvCenterDetails12?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.flow_tank_y_ts_ else R.string.flow_tank_y_s_)+if(data?.data?.issuerLastY != null) NumberChangeUitls.scaleNumberStr( data?.data?.issuerLastY!!,5) else null
        //Maximum supply(TS/S)
        getMViewBinding()?.tvCenterDetails13?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.maximum_supply_ts_ else R.string.maximum_supply_s_)+ NumberChangeUitls.addComma("${data?.data?.issuerMaxSupply}")

        // A missing modeType is stored as 0 here but still takes the deflationary branch below,
        // because isAddMode needs an exact 0.
        finishmodeType = data?.data?.modeType ?: 0

        val isAddMode = data?.data?.modeType == 0

        // 增发模式
        if (isAddMode) {
            // Both branches set all three views, because this method can run again with a
            // different mode and must undo the other branch's state.
            getMViewBinding()?.tvAddMinute?.visibility = View.GONE
            getMViewBinding()?.rlOneDetailed?.visibility = View.VISIBLE
            getMViewBinding()?.vSpace?.visibility = View.VISIBLE
            // additional issue mode 增发模式
            getMViewBinding()?.tvCenterDetails14Content?.text =  getString(R.string.additional_issue_mode)
            getMViewBinding()?.tvCenterDetails15?.text = (if (UiUtils.isTsIssuerId(id)) getString(R.string.add_issue_time_ts_) else getString(R.string.add_issue_time_s_) ) + NumberChangeUitls.addComma("${data?.data?.issuerUnlock}")
        } else { // 通缩模式
            getMViewBinding()?.tvAddMinute?.visibility = View.VISIBLE
            getMViewBinding()?.rlOneDetailed?.visibility = View.GONE
            getMViewBinding()?.vSpace?.visibility = View.GONE
            // deflationary mode 通缩模式
            getMViewBinding()?.tvCenterDetails14Content?.text = getString(R.string.deflationary_mode)
            // Only positive values count: unlock 100 and incr supply -5 give 100; both null or
            // zero give 0 and hide the row.
            var num:Int  =   0
            data?.data?.issuerUnlock?.let { if (it > 0) { num+= it } }
            data?.data?.issuerIncrSupply?.let { if (it > 0) { num+= it } }
           // rlOneDetailed and vSpace were hidden above and are shown again only when there is a
           // positive amount to list.
           if (num> 0){
               //增发时间(TS/S)
               getMViewBinding()?.tvCenterDetails15?.text = (if (UiUtils.isTsIssuerId(id)) getString(R.string.add_issue_time_ts_) else getString(R.string.add_issue_time_s_) ) + NumberChangeUitls.addComma("${num}")
               getMViewBinding()?.rlOneDetailed?.visible()
               getMViewBinding()?.vSpace?.visible()
           }else{
               // Only the text row is hidden; rlOneDetailed and vSpace stay hidden from the lines
               // at the top of this branch.
               getMViewBinding()?.tvCenterDetails15?.gone()
           }

        }

        // Market value(U)
        getMViewBinding()?.tvMarketValue?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.ts_circulation_market_value_u_ else R.string.time_circulation_market_value_u_ )+data?.data?.issuerTotalCirculationPrice
        //Estruction ratio
        getMViewBinding()?.tvEstructionRatioContent?.text =
            "${NumberChangeUitls.scaleNumberStr((data?.data?.destroyRate?.toDouble() ?: 0.0) * 100,2)}%"

        //Number of holders
        getMViewBinding()?.tvNumberHoldersContent?.text = "${data?.data?.numberOfHolders}"

        //Per capita holding quantity(TS)
        getMViewBinding()?.tvHoldSecondContent?.text = NumberChangeUitls.addComma("${data?.data?.perCapitaHoldingQuantity}")

        // 价格
        getMViewBinding()?.tvNumber?.apply { text = data?.data?.issuerLastPrice }
        // 涨跌幅
        getMViewBinding()?.tvUpdownRate?.apply { text = data?.data?.upDownRate }
        // 是否包含负号
        val isNegative = data?.data?.upDownRate?.contains("-") == true
        // The sign is read from the text, so a null or missing upDownRate and "0.00%" both count
        // as non-negative and show green.
        if (isNegative) {
            // 负号，显示红色
            getMViewBinding()?.tvNumber?.apply {
                setTextColor(resources.getColor(R.color.red_ff4c00))
            }
            // 负号，显示红色
            getMViewBinding()?.tvUpdownRate?.apply {
                setTextColor(resources.getColor(R.color.red_ff4c00))
            }
        } else {
            // 正号，显示绿色
            getMViewBinding()?.tvNumber?.apply {
                setTextColor(resources.getColor(R.color.green_2cc597))
            }
            // 正号，显示绿色
            getMViewBinding()?.tvUpdownRate?.apply {
                setTextColor(resources.getColor(R.color.green_2cc597))
            }
        }



    }

}
