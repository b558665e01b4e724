/*
 * Renders each AipRecordBean as one row of item_regular_record. The title is chosen by buyType.
 * Price and amount get a dollar sign and quantity does not, with each number first scaled to 4
 * decimals and then comma-grouped. The status label takes its text and color from status and, for
 * status 3, from reasonCode. BaseQuickAdapter supplies mContext and calls convert for each bound
 * row.
 */
package com.fw.timestore.ui.main.fragment.regular.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.safeSetSpan

/**
 * 定投交易记录
 */
class RegularRecordAdapter : BaseQuickAdapter<AipRecordBean, BaseViewHolder>(R.layout.item_regular_record) {

    private var positionName: String = ""

    fun setPositionName(name: String) {
        positionName = name
    }

    /**
     * A null item leaves the row untouched, and a null helper turns every setter into a no-op
     * through the safe calls.
     */
    override fun convert(helper: BaseViewHolder?, item: AipRecordBean?) {
        item?.apply {
            // Only buyType 1 gets the single-buy title; every other value gets the regular title,
            // and both fill in stockName.
            if (buyType == 1) {
                helper?.setText(
                    R.id.tv_name,
                    String.format(mContext.getString(R.string.single_regular_buy_s), item.stockName)
                )
            } else {
                helper?.setText(
                    R.id.tv_name,
                    String.format(mContext.getString(R.string.regular_buy_s), item.stockName)
                )
            }


            // 定投时间
            helper?.setText(R.id.tv_time, UiUtils.formatDateTimeType5(item.executeTime))
            // 价格
            helper?.setText(R.id.tv_price, "$" + NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(item.buyPrice, 4)))
            // 定投数量
            helper?.setText(
                R.id.tv_quantity,
                NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(item.buyQuantity, 4))
            )
            // 定投金额
            helper?.setText(R.id.tv_amount, "$" + NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(item.amount, 4)))
            // 状态：1、4：已提交，2：成功，3：失败或暂停
            when (status) {
                // Each branch sets the text color as well as the text, because a recycled row
                // keeps the color of the record it showed before; a status outside 1 to 4 changes
                // nothing in tv_state.
                2 -> {
                    helper?.getView<TextView>(R.id.tv_state)
                        ?.setTextColor(mContext.getColor(R.color.green_2cc597))
                    helper?.setText(R.id.tv_state, mContext.getString(R.string.regular_investment_success))
                }
                3 -> {
                    // reasonCode: 定投暂停   暂停显示蓝色；其它显示失败显示红色
                    if (reasonCode == "定投暂停") {
                        helper?.getView<TextView>(R.id.tv_state)
                            ?.setTextColor(mContext.getColor(R.color.blue_429af1))
                        // The reason follows the newline, so the span runs from str.length -
                        // reason.length to the end. With a 6-character label and an 11-character
                        // reason, str is 18 long and the grey span covers 7 to 18, so the label
                        // stays blue.
                        val str = mContext.getString(R.string.regular_pause) + "\n" + reason
                        val ssb = SpannableStringBuilder(str)
                        // 原因部分显示灰色
                        ssb.safeSetSpan(
                            ForegroundColorSpan(mContext.getColor(R.color.grey_666666_color)),
                            str.length - reason.length,
                            str.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        helper?.setText(R.id.tv_state, ssb)
                    } else {
                        // Any other reasonCode counts as failure: the label and reason are joined
                        // by a slash on one line, all in red with no span.
                        helper?.getView<TextView>(R.id.tv_state)
                            ?.setTextColor(mContext.getColor(R.color.red_ff6262))
                        helper?.setText(
                            R.id.tv_state,
                            mContext.getString(R.string.regular_failed) + "/" + reason
                        )
                    }
                }
                // Statuses 1 and 4 share the orange submitted label.
                1, 4 -> {
                    helper?.getView<TextView>(R.id.tv_state)
                        ?.setTextColor(mContext.getColor(R.color.orange_f59e0b))
                    helper?.setText(
                        R.id.tv_state,
                        mContext.getString(R.string.regular_investment_submit)
                    )
                }
            }

        }
    }


}
