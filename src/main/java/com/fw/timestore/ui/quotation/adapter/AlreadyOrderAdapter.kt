/*
 * Binds each dealt order record to a row of item_already_order. The title shows buy or transfer,
 * then the issuer name, then a unit word. The row also shows the creation time, the deal price,
 * volume, fee and amount, with the price unit in the labels. The unit set through setUnit decides
 * the title suffix and the quantity label. convert reads it only while binding a row, so rows
 * already on screen change only after the adapter rebinds them.
 */
package com.fw.timestore.ui.quotation.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.IssuerOrderListBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.TSDateUtils

/**
 * describe : 已成交
 */
class AlreadyOrderAdapter : BaseQuickAdapter<IssuerOrderListBean.Data.Record,BaseViewHolder>{

    private var context: Context? = null

    /**
     * Compared exactly against "TS"; the initial empty string, like any other value, selects the
     * time wording.
     */
    private var unit:String = ""

    constructor(context: Context?, dates: MutableList<IssuerOrderListBean.Data.Record>?) : super(R.layout.item_already_order,dates){
        this.context = context
    }

    override fun getItemCount(): Int {

        // A null backing list is reported as zero rows.
        return if (data == null) 0 else data.size
    }

    override fun convert(holder: BaseViewHolder?, item: IssuerOrderListBean.Data.Record?) {
        val tvName = holder?.getView<TextView>(R.id.tv_name)
        val tvTime = holder?.getView<TextView>(R.id.tv_time)
        val tvOne = holder?.getView<TextView>(R.id.tv_one)
        val tvTwo = holder?.getView<TextView>(R.id.tv_two)
        val tvThree = holder?.getView<TextView>(R.id.tv_three)
        val tvFore = holder?.getView<TextView>(R.id.tv_fore)
        val tvFive = holder?.getView<TextView>(R.id.tv_five)
        val tvSix = holder?.getView<TextView>(R.id.tv_six)
        val tvSeven = holder?.getView<TextView>(R.id.tv_seven)

        // Type 1 is a buy; every other type, and a null item, takes the transfer branch, where a
        // null issuerName is concatenated as the text "null".
        if (item?.type == 1){
            tvName?.setText(mContext.getString(R.string.buy)+" "+item.issuerName+" "+if (unit == "TS") unit else mContext.getString(R.string.time))
        }else{
            tvName?.setText(mContext.getString(R.string.auction_home_transfer)+" "+item?.issuerName+" "+if (unit == "TS") unit else mContext.getString(R.string.time))
        }
        // The parsed timestamp is divided by 1000 before formatting, e.g. 1700000000000 becomes
        // 1700000000.
        tvTime?.setText(TSDateUtils.getStrTime(TSDateUtils.convertISO8601ToTimestamp(item?.ctime)/1000,"yyyy-MM-dd HH:mm:ss"))
        holder?.setText(R.id.tv1,if (unit == "TS") context?.getString(R.string.quantity_ts) else context?.getString(R.string.quantity_s))
        tvOne?.setText(mContext.getString(R.string.unit_price)+"("+item?.issuerOrderAttr?.priceUnit+")")
        // A missing price falls back to 0.0 and is scaled to 5 decimals.
        tvTwo?.setText(NumberChangeUitls.scaleNumberStr(item?.dealPrice?:0.0,5))//成交单价
        // Printed as received, so a null volume shows "null".
        tvThree?.setText(""+ item?.dealVolume)//成交数量 s/time
        tvFore?.setText(NumberChangeUitls.scaleNumberStr(item?.issuerOrderAttr?.tradeFee?:0.0,5))//手续费
        // When dealAmount is null the let block is skipped and setText receives null, which leaves
        // the TextView empty.
        tvFive?.setText(item?.dealAmount?.let { NumberChangeUitls.scaleNumberStr(it,5) })//成交金额
        tvSix?.setText(mContext.getString(R.string.hand_charge)+"("+item?.issuerOrderAttr?.priceUnit+")")
        tvSeven?.setText(mContext.getString(R.string.total_amount)+"("+item?.issuerOrderAttr?.priceUnit+")")

    }

    /**
     * 设置单位
     */
    fun setUnit(unit:String){
        // Affects only rows bound after this call.
        this.unit = unit
    }

    private var finishMap = mutableMapOf<String,String>()

}
