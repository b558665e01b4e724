/*
 * Binds one CashRankBean to each row of a ranking list. convert numbers the row from its layout
 * position and colours the top three ranks. It then fills the avatar, name, follow button,
 * subscription summary and six numeric figures. Each figure falls back to "--" when its field is
 * null. The avatar, name and follow views are registered as child click targets for the hosting
 * screen.
 */
package com.fw.timestore.ui.main.fragment.position.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.R.id as ViewIds

class RankListAdapter : BaseQuickAdapter<CashRankBean, BaseViewHolder>(R.layout.item_rank_list) {


    /**
     * Called for each bound row. Rows are recycled, so the views that get coloured receive a
     * colour in every branch and never keep the previous row's colour. If item is null, only the
     * rank number and its colour are updated.
     */
    override fun convert(helper: BaseViewHolder?, item: CashRankBean?) {
        // The rank is the zero-based layout position plus one, as a string, so the first row
        // yields "1"; the when below matches on that string.
        val layoutPosition = helper?.layoutPosition?.plus(1).toString()
        helper?.setText(R.id.tv_num, layoutPosition)
        // Ranks 1, 2 and 3 each get their own colour; any other rank, e.g. index 7 giving "8",
        // uses the default text colour.
        when (layoutPosition) {
            "1" -> {
                helper?.getView<TextView>(R.id.tv_num)?.setTextColor(mContext.getColor(R.color.orange_ffaf00))
            }
            "2" -> {
                helper?.getView<TextView>(R.id.tv_num)?.setTextColor(mContext.getColor(R.color.grey_aaaaaa))
            }
            "3" -> {
                helper?.getView<TextView>(R.id.tv_num)?.setTextColor(mContext.getColor(R.color.red_ff4700))
            }
            else -> {
                helper?.getView<TextView>(R.id.tv_num)?.setTextColor(mContext.getColor(R.color.text_color))
            }
        }
        item?.let {
            helper?.getView<ImageView>(R.id.iv_header)?.setUrlCircle(it.avatar)
            helper?.setText(ViewIds.tv_name, it.nickName)
            // The follow button is hidden only when owner is true and shown when it is false or
            // null; its text is still set below either way.
            if (it.owner == true) {
                helper?.getView<TextView>(R.id.tv_follow)?.gone()
            } else {
                helper?.getView<TextView>(R.id.tv_follow)?.visible()
            }
            // A null isFocus is treated as not followed.
            if (it.isFocus == true) {
                helper?.setText(R.id.tv_follow, mContext.getString(R.string.mine_is_focus))
            } else {
                helper?.setText(R.id.tv_follow, mContext.getString(R.string.plus_follow))
            }

            val s1 = if (it.setting?.paid == true) {
                mContext.getString(R.string.pay_to_view)
            } else {
                mContext.getString(R.string.free_open)
            }

            // Joins the paid or free label with the subscriber count: a paid setting with 1200
            // subscribers gives the pay label, a middle dot, the subscriber label and 1200.
            val showString = "${s1} · ${mContext.getString(R.string.sub_peoples)} ${it.subscriberCount}"

            helper?.setText(R.id.tv_sub_num, showString)

            // Profit is rounded to two decimals and given thousands separators. Negative values
            // are red and zero or positive values green; a missing value shows "--" in the default
            // colour.
            it.performance?.profit30Days?.let { profit30Days ->
                val value = profit30Days.toDouble()
                helper?.setText(
                    R.id.tv_thirty_loss_value,
                    NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(value, 2))
                )

                if (value < 0) {
                    val string = NumberChangeUitls.scaleNumberStr(value, 2)
                    // small losses round to zero, keep the minus sign visible
                    if (string == "0.00" || string == "0.0") {
                        // This overwrites the text set above and skips comma formatting, which
                        // makes no difference for a zero value.
                        helper?.setText(R.id.tv_thirty_loss_value, "-" + NumberChangeUitls.scaleNumberStr(value, 2))
                    }
                    helper?.getView<TextView>(R.id.tv_thirty_loss_value)?.setTextColor(
                        mContext.getColor(R.color.red_ff4c00)
                    )
                } else {
                    helper?.getView<TextView>(R.id.tv_thirty_loss_value)?.setTextColor(
                        mContext.getColor(R.color.green_2cc597)
                    )
                }
            } ?: run {
                helper?.setText(R.id.tv_thirty_loss_value, "--")
                helper?.getView<TextView>(R.id.tv_thirty_loss_value)?.setTextColor(
                    mContext.getColor(R.color.text_color)
                )
            }

            // The rate is a fraction multiplied by 100 for display, so 0.1234 shows as 12.34%.
            // Unlike profit, zero is red here, because only values above zero are green.
            it.performance?.annualizedReturnRate?.let { annualizedReturnRate ->
                val value = annualizedReturnRate.toDouble()
                helper?.setText(
                    R.id.tv_annual_rate_value,
                    NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(value * 100, 2)) + "%"
                )
                if (value > 0) {
                    helper?.getView<TextView>(R.id.tv_annual_rate_value)?.setTextColor(
                        mContext.getColor(R.color.green_2cc597)
                    )
                } else {
                    helper?.getView<TextView>(R.id.tv_annual_rate_value)?.setTextColor(
                        mContext.getColor(R.color.red_ff4c00)
                    )
                }

            } ?: run {
                helper?.setText(R.id.tv_annual_rate_value, "--")
                helper?.getView<TextView>(R.id.tv_annual_rate_value)?.setTextColor(
                    mContext.getColor(R.color.text_color)
                )
            }

            // Drawdown is also a fraction scaled to a percentage, but this view's colour is never
            // changed.
            it.performance?.maximumDrawdownRate?.let { maximumDrawdownRate ->
                val value = maximumDrawdownRate.toDouble()
                helper?.setText(
                    R.id.tv_30_day_max_value,
                    NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(value * 100, 2)) + "%"
                )
            } ?: run {
                helper?.setText(R.id.tv_30_day_max_value, "--")
            }

            // Counts are converted to Long and passed through addComma for digit grouping.
            it.performance?.rebalanceCount30Days?.let { rebalanceCount30Days ->
                val value = rebalanceCount30Days.toLong()
                helper?.setText(
                    R.id.tv_30_day_adjustment_value,
                    NumberChangeUitls.addComma(value.toString())
                )
            } ?: run {
                helper?.setText(R.id.tv_30_day_adjustment_value, "--")
            }

            it.holdingCount?.let { holdingCount ->
                val value = holdingCount.toLong()
                helper?.setText(R.id.tv_hold_num_value, NumberChangeUitls.addComma(value.toString()))
            } ?: run {
                helper?.setText(R.id.tv_hold_num_value, "--")
            }

            // The localized day suffix is appended directly after the number.
            it.publicDays?.let { publicDays ->
                val value = publicDays.toLong()
                helper?.setText(
                    R.id.tv_open_duration_value,
                    NumberChangeUitls.addComma(value.toString()) + mContext.getString(R.string.day)
                )
            } ?: run {
                helper?.setText(R.id.tv_open_duration_value, "--")
            }

            // These ids are registered only for non-null items; taps on them reach the adapter's
            // item child click listener rather than the whole-row click.
            helper?.addOnClickListener(R.id.iv_header)
            helper?.addOnClickListener(ViewIds.tv_name)
            helper?.addOnClickListener(R.id.tv_follow)
        }
    }


}
