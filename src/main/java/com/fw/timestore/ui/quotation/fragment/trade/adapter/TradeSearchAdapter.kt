/*
 * Binds one market search result row: logo, symbol, name, latest price, a signed and coloured
 * change rate, and a favourite star. Missing price and change values fall back to zero, and star
 * taps are forwarded through the adapter's child-click listener.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setTradeCircle

class TradeSearchAdapter : BaseQuickAdapter<TradeMarketItem, BaseViewHolder>(R.layout.item_trade_search) {

    override fun convert(helper: BaseViewHolder?, position: TradeMarketItem?) {
        position ?: return
        //设置布局数据
        helper?.getView<TextView>(R.id.tv_top)?.gone()

        //加载图片
        helper?.getView<ImageView>(R.id.iv_adver)?.let {
            it.setTradeCircle(position.logoUrl,position.symbol)
        }

        //标题
        helper?.setText(R.id.tv_title, position.symbol)
        //名称
        helper?.setText(R.id.tv_content, position.name)
        //最新价
        helper?.setText(R.id.tv_price, position.latestPrice?.toDouble()?.let {
            // A null latestPrice also shows "0.00" via the outer elvis.
            NumberChangeUitls.scaleNumberStr(it, 2) ?: "0.00"
        } ?: "0.00")
        //涨跌幅
        var colorPrice = 0.00
        position.changeRate?.toDouble()?.let {
            colorPrice = it
        }
        // Zero and above get an explicit "+"; negative values already carry their own minus sign
        // from the formatted number.
        if (colorPrice >= 0) {
            helper?.getView<TextView>(R.id.tv_price_small)
                ?.setText("+" + NumberChangeUitls.scaleNumberStr(colorPrice, 2) + "%")
            helper?.getView<TextView>(R.id.tv_price_small)
                ?.setTextColor(mContext.getColor(R.color.green_2cc597))
        } else {
            helper?.getView<TextView>(R.id.tv_price_small)
                ?.setText(NumberChangeUitls.scaleNumberStr(colorPrice, 2) + "%")
            helper?.getView<TextView>(R.id.tv_price_small)
                ?.setTextColor(mContext.getColor(R.color.red_ff4700))
        }
        // A null favorite flag is treated as not favourited.
        if (position.favorite == true) {
            helper?.getView<ImageView>(R.id.iv_star)?.setImageResource(R.mipmap.ic_colliction_ok)
        } else {
            helper?.getView<ImageView>(R.id.iv_star)?.setImageResource(R.mipmap.ic_colliction_no)
        }

        //点击事件
        helper?.addOnClickListener(R.id.iv_star)
    }
}
