/*
 * Binds one list row of view type SstartingTypeThree to the item_sstarting3 layout, filling the
 * avatar, name, price, an optional extra-issue label and a countdown view from an
 * OpQuListMarketBean.Data. convert finds the seconds from nowTime to issuerSnappingBegins.
 * initCountDown then subtracts the seconds that have passed since refreshTime and hands what is
 * left to the row's CustomTimer, which it records in countDownMap. When a timer reports "0", an
 * EventMessage with QUOTATION_START_TIME and the row position is posted on the event bus.
 * cancelAllTimers goes through countDownMap to cancel each recorded timer.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseViewHolder
import com.chaychan.adapter.BaseItemProvider
import com.fw.timestore.R
import com.fw.timestore.base.StaticValues
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.sstarting.OnAvatarClickListener
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.ui.CustomTimer
import com.fw.timestore.utils.visible

class SstartingType3Adapter(context: Context,listener: OnAvatarClickListener?) : BaseItemProvider<OpQuListMarketBean.Data, BaseViewHolder>() {
    private var mContext:Context
    val listener:OnAvatarClickListener?
    private var countDownMap: SparseArray<CustomTimer>? = SparseArray()
    /**
     * Compared with System.currentTimeMillis() / 1000 in initCountDown, so it is read as epoch
     * seconds; at the default 0 the elapsed time exceeds any gap and no countdown time is set.
     */
    var refreshTime: Long = 0
    init {
        mContext=context
        this.listener=listener
    }
    override fun viewType(): Int {
        return StaticValues.SstartingTypeThree
    }

    override fun layout(): Int {
        return R.layout.item_sstarting3
    }

    override fun convert(holder: BaseViewHolder?, data: OpQuListMarketBean.Data?, position: Int) {
        val ivAvater = holder?.getView<ImageView>(R.id.iv_left_adver)
        val tvName = holder?.getView<TextView>(R.id.tv_name)
        val tvPrice = holder?.getView<TextView>(R.id.tv_price)
        val tvAddNum = holder?.getView<TextView>(R.id.tv_add_num)
        val tvTime = holder?.getView<CustomTimer>(R.id.tv_time_show)
        // The callback is registered again on every bind with the current position, so the posted
        // event carries the position of the item last bound to this view.
        tvTime?.getFinish(position,object :CustomTimer.IFinish{
            override fun onFinished(position: Int, `object`: String) {
                if (`object`== "0"){
                    val event=EventMessage<Int>(EventCode.QUOTATION_START_TIME,position)
                    EventBusUtils.post(event)
                }
            }
        })
        // A recycled holder may still run the timer of a previous item, so it is cancelled and
        // hidden first; only initCountDown makes it visible again.
        tvTime?.cancel()
        tvTime?.setVisibility(View.GONE)
        data?.issuerAvatar?.let {
            if (ivAvater!=null){
                CoilGifUtils.toImage(ivAvater,it, R.drawable.ic_svg_default_adver)
            }

        }
        ivAvater?.setOnClickListener {
            listener?.onAvatarClick(data?.uid)
        }
        tvName?.text=data?.issuerName
        tvPrice?.text=data?.issuerLastPrice
        // Only modeType 0 hides the label; any other value, and also null data, shows the
        // no_additional_issue text.
        val isEmptyZhen = data?.modeType == 0
        if (isEmptyZhen){
            tvAddNum?.gone()

        }else{
            tvAddNum?.visible()
            tvAddNum?.text=mContext.getString(R.string.no_additional_issue)
        }
        // The difference is taken as milliseconds and divided by 1000, e.g. a begin time 30000 ms
        // after nowTime gives 30 seconds.
        val realEndTime = TSDateUtils.getLongTime(data?.issuerSnappingBegins)?.toLong() //结束时间

        val realStartingTime = TSDateUtils.getLongTime(data?.nowTime)?.toLong() //当前时间

        var secondes:Long?=null

        if (realStartingTime!=null) {
            var finalSecondes: Long? = null
            if (realEndTime != null) {
                finalSecondes = realEndTime - realStartingTime
            }
            if (finalSecondes!=null){
                secondes=finalSecondes/1000
            }
        }
        // A countdown starts only for a positive gap and a non-null id, so items whose start has
        // passed keep the timer hidden.
        if (secondes!=null && secondes>0) {
            data?.id?.let {
                if (tvTime != null) {
                    initCountDown(it, secondes, tvTime)
                }
            }
        }


    }
    private fun initCountDown(position: Long, reserveSecondes: Long, tvTime: CustomTimer) {
        if (reserveSecondes > 0) {
            tvTime.setVisibility(View.VISIBLE)
        } else {
            tvTime.setVisibility(View.GONE)
        }
        // 根据记录的刷新时间，求出reserveSecondes在现在的实际倒计时时间
        val realEndTime = System.currentTimeMillis() / 1000 - refreshTime
        val realLeftSecondes = reserveSecondes - realEndTime
        // If the elapsed time already covers the gap, the view stays visible but gets no time and
        // is not recorded.
        if (realLeftSecondes > 0) {
            tvTime.setTime(realLeftSecondes)
            countDownMap?.put(position.toInt(), tvTime)
        }
    }
    /**
     * Timers are cancelled but their entries stay in countDownMap.
     */
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        val size = countDownMap!!.size()
        for (i in 0 until size) {
            var obj: CustomTimer? = null
            obj = countDownMap!![countDownMap!!.keyAt(i)]
            if (obj != null && obj is CustomTimer) {
                obj.cancel()
            }
        }
    }
}
