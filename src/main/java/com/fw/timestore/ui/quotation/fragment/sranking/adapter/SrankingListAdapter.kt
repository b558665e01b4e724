/*
 * Binds each leaderboard entry to a row of item_sranking_list, handing the given list to
 * BaseQuickAdapter as its data. The issuer ID decides both how the price is formatted and which
 * label pair tv1 and tv2 show, and the sign of upDownRate picks the change text's colour; colours
 * and labels are skipped when the Context is null.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.sranking.bean.LeaderBoardBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.coli.CoilGifUtils

class SrankingListAdapter(
    private var context: Context?,
    private val dates: List<LeaderBoardBean.Data>?
) :
    BaseQuickAdapter<LeaderBoardBean.Data, BaseViewHolder>(R.layout.item_sranking_list, dates) {

    /**
     * Reports zero rows while the adapter's data is null instead of dereferencing it.
     */
    override fun getItemCount(): Int {
        return if (data != null) data!!.size else 0
    }


    override fun convert(helper: BaseViewHolder?, bean: LeaderBoardBean.Data?) {

        val ivAdver = helper?.getView<ImageView>(R.id.iv_left_adver)
        val topview = helper?.getView<TextView>(R.id.tv_number)
        // name and price views come from the uni-app module's resources
        val leftTitle = helper?.getView<TextView>(com.fw.timestore.R.id.tv_name)
        val tvTimeShow = helper?.getView<TextView>(R.id.tv_time_show)
        val tvPrice = helper?.getView<TextView>(com.fw.timestore.R.id.tv_price)
        val tvUpDown = helper?.getView<TextView>(R.id.tv_up_down)
        val tvTimeTotal = helper?.getView<TextView>(R.id.tv_time_total)
        val tvAverageBrowse = helper?.getView<TextView>(R.id.tv_average_browse)
        val tvConsumption = helper?.getView<TextView>(R.id.tv_consumption)
        val tvHouseNumber = helper?.getView<TextView>(R.id.tv_house_number)
        val tvDayMoney = helper?.getView<TextView>(R.id.tv_day_money)
        val tvCommission = helper?.getView<TextView>(R.id.tv_commission)

        // The avatar is loaded only when the entry has one and the image view exists, with the
        // default drawable passed along to CoilGifUtils.
        bean?.avatar?.let {
            if (ivAdver != null) {
                CoilGifUtils.toImage(ivAdver, it, R.drawable.ic_svg_default_adver)
            }
        }
        // Rank is the holder's position plus one, so the first row shows 1 and the tenth shows 10.
        topview?.text = (helper?.position?.plus(1)).toString()
        leftTitle?.text = bean?.nickName
        tvTimeShow?.text = bean?.valueInMarket
        // For issuer IDs that isTsIssuerId accepts, the price string is parsed to a Double, which
        // throws on non-numeric text, and passed to scaleNumberStr with 6; other prices are shown
        // as received.
        if (UiUtils.isTsIssuerId(bean?.issuerId)){
            tvPrice?.text = bean?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it.toDouble(),6) }
        } else {
            tvPrice?.text = bean?.issuerLastPrice
        }
        // A missing rate counts as 0.0. Positive rates are green, negative red and zero green as
        // "0%"; for example "-1.25" shows "-1.25%" in red, while "0.00" shows "0%" rather than
        // "0.00%".
        val dowmOrUp = bean?.upDownRate?.toDouble() ?: 0.0
        if (dowmOrUp > 0) {
            tvUpDown?.text = "${bean?.upDownRate}%"
            if (context != null) {
                val colorStart = context!!.getColor(R.color.green_07c160)
                tvUpDown?.setTextColor(colorStart)
            }
        } else if (dowmOrUp < 0) {
            tvUpDown?.text = "${bean?.upDownRate}%"
            if (context != null) {
                val colorStart = context!!.getColor(R.color.red_ff4c00)
                tvUpDown?.setTextColor(colorStart)
            }
        } else if (dowmOrUp == 0.0) {
            tvUpDown?.text = "0%"
            if (context != null) {
                val colorStart = context!!.getColor(R.color.green_07c160)
                tvUpDown?.setTextColor(colorStart)
            }
        }
        tvTimeTotal?.text = bean?.numPost
        tvAverageBrowse?.text = bean?.numViewAvg
        tvConsumption?.text = bean?.secondsConsumed
        tvHouseNumber?.text = bean?.secondsLocked
        tvDayMoney?.text = bean?.dayVolumeTrade
        tvCommission?.text = bean?.kolIncomeCommission
        // Labels tv1 and tv2 are set only when an issuer ID is present, choosing the _ts or _s
        // string pair by the same check used for the price.
        bean?.issuerId?.let {
            if (UiUtils.isTsIssuerId(it)) {
                helper?.setText(R.id.tv1, context?.getString(R.string.exercise_consumption_ts))
                helper?.setText(R.id.tv2, context?.getString(R.string.locked_quantity_ts))
            } else {
                helper?.setText(R.id.tv1, context?.getString(R.string.exercise_consumption_s))
                helper?.setText(R.id.tv2, context?.getString(R.string.locked_quantity_s))
            }

        }
    }
}
