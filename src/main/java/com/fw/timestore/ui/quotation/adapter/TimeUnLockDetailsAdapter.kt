/*
 * Shows unlock records as a timeline of rows, each with a formatted time and an unlock amount. The
 * bottom view acts as the connector and is hidden on the last row. The last row is found by
 * comparing the holder position with the size of the list reference kept from the constructor.
 */
package com.fw.timestore.ui.quotation.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.TimeUnLockDetailsBean
import com.fw.timestore.utils.TSDateUtils

/**
 * 解锁详情
 */
class TimeUnLockDetailsAdapter : BaseQuickAdapter<TimeUnLockDetailsBean.Data.IssuerUnlock,BaseViewHolder> {

    private var context: Context? = null
    /**
     * Holds the same list handed to the base class; only its size is read, to detect the last row
     * in convert.
     */
    private var dates: MutableList<TimeUnLockDetailsBean.Data.IssuerUnlock>? = null

    constructor(context: Context?, dates: MutableList<TimeUnLockDetailsBean.Data.IssuerUnlock>?) : super(R.layout.item_time_unlock_details,dates){
        this.context = context
        this.dates = dates
    }

    override fun getItemCount(): Int {

        return if (data == null) 0 else data.size
    }

    override fun convert(holder: BaseViewHolder?, item: TimeUnLockDetailsBean.Data.IssuerUnlock?) {

        val viewDot = holder?.getView<View>(R.id.view_bottom)
        val tvTime = holder?.getView<TextView>(R.id.tv_time)
        val tvNumber = holder?.getView<TextView>(R.id.tv_number)

        val num = (dates?.size?:0)
        // With 0 or 1 entries the block is skipped and the connector keeps its layout visibility.
        // With 3 entries, position 2 hides it and positions 0 and 1 show it.
        if (num > 1){
            if (holder?.position == num - 1){// 最后一个
                viewDot?.visibility = View.GONE
            }else{
                viewDot?.visibility = View.VISIBLE
            }
        }

        // ctime is interpolated into a string first, so a null value becomes "null" before
        // parsing; the result is divided by 1000 before formatting.
        tvTime?.text = TSDateUtils.getStrTime(TSDateUtils.convertISO8601ToTimestamp("${item?.ctime}")/1000,"yyyy-MM-dd HH:mm:ss")
        // The unlock number is shown as its string form, and null becomes "null".
        tvNumber?.text = "${item?.unlockNum}"

    }

}
