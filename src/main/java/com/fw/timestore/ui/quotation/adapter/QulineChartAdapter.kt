/*
 * Lists recent trades as rows showing the time, the direction, the volume and the amount. Type 1
 * is shown as a green buy label and every other type as a red sell label. Strings and colours come
 * from the context passed to the constructor. When that context is null the direction text and
 * colour are not set.
 */
package com.fw.timestore.ui.quotation.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.IssuerOrderLastTradeBean

/**
 * describe : 以成交——K
 */
class QulineChartAdapter : BaseQuickAdapter<IssuerOrderLastTradeBean.Data.Record,BaseViewHolder>{

    private var context: Context? = null

    constructor(context: Context?, dates: MutableList<IssuerOrderLastTradeBean.Data.Record>?) : super(R.layout.item_quline_chart,dates){
        this.context = context
    }

    override fun getItemCount(): Int {

        return if (data == null) 0 else data.size
    }

    override fun convert(holder: BaseViewHolder?, item: IssuerOrderLastTradeBean.Data.Record?) {

        val tvShow1 = holder?.getView<TextView>(R.id.tv_show1)
        val tvShow2 = holder?.getView<TextView>(R.id.tv_show2)
        val tvShow3 = holder?.getView<TextView>(R.id.tv_show3)
        val tvShow4 = holder?.getView<TextView>(R.id.tv_show4)

        // The time string is shown as received, without parsing or formatting.
        tvShow1?.setText(item?.ctime)
        if (item?.type == 1){// 1买入，其余卖出
            tvShow2?.text = context?.getString(R.string.buy)
            // The colour is applied only when the context and its resources are non-null.
            context?.resources?.getColor(R.color.green_2cc597)?.let { tvShow2?.setTextColor(it) }
        }else{
            tvShow2?.text = context?.getString(R.string.sell)
            context?.resources?.getColor(R.color.red_ff4c00)?.let { tvShow2?.setTextColor(it) }
        }
        // Volume and amount are already strings and are shown without rounding.
        tvShow3?.text = item?.volume
        tvShow4?.text = item?.amount

    }

}
