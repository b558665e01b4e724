/*
 * Binds one trade row per AggTradesBean into item_cash_trade: time, price with two decimals and
 * quantity with three, each "--" when its source field is null. A null item leaves the recycled
 * row's old content in place.
 */
package com.fw.timestore.ui.quotation.fragment.cash.adapter

import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.TimeFormatUtils

class CashTradeAdapter : BaseQuickAdapter<AggTradesBean, BaseViewHolder>(R.layout.item_cash_trade){

    override fun convert(helper: BaseViewHolder?, item: AggTradesBean?) {
        if (item != null) {
            helper?.setText(R.id.tv_time, item.T?.let { TimeFormatUtils.stampToHms(it) } ?: "--")
            helper?.setText(R.id.tv_price, item.p?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--")
            //按成交方向设置价格颜色
            if (item.m == true) {
                // m equal to true gives red; false or null gives green.
                helper?.getView<TextView>(R.id.tv_price)?.setTextColor(mContext.getColor(R.color.red_ff6262))
            } else {
                helper?.getView<TextView>(R.id.tv_price)?.setTextColor(mContext.getColor(R.color.green_2cc597))
            }
            helper?.setText(R.id.tv_num, item.q?.let { NumberChangeUitls.scaleNumberStr(it, 3) } ?: "--")
        }
    }
}
