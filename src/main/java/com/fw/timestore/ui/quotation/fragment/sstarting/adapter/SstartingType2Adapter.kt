/*
 * Binds one issuer row for the type-two view type, which SstartingAdapter uses for issuerStatus 1,
 * and sets a countdown to the opening. The seconds left are issuerOpenTime minus nowTime, reduced
 * by the time elapsed since refreshTime. Each timer that gets a time is stored by item id, so
 * cancelAllTimers can stop them. When a timer finishes with the text "0", it posts
 * QUOTATION_START_TIME with the row position.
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
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.StaticValues
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.sstarting.OnAvatarClickListener
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.ui.CustomTimer

import java.util.Locale

class SstartingType2Adapter(
    context: Context,
    val listener: OnAvatarClickListener?
) : BaseItemProvider<OpQuListMarketBean.Data, BaseViewHolder>() {
    private var mContext: Context
    /**
     * Maps the item id, truncated to Int, to the timer view last given a time for it; a rebind
     * with the same id replaces the entry, and no entry is ever removed.
     */
    private var countDownMap: SparseArray<CustomTimer>? = SparseArray()
    /**
     * Epoch seconds at which the rows' nowTime values apply; it is set through
     * SstartingAdapter.setTime and is 0 until then.
     */
    var refreshTime: Long = 0
    override fun viewType(): Int {
        return StaticValues.SstartingTypeTwo
    }

    override fun layout(): Int {
        return R.layout.item_sstarting2
    }

    override fun convert(helper: BaseViewHolder?, bean: OpQuListMarketBean.Data?, position: Int) {
        val viewProgress = helper?.getView<View?>(R.id.view_progress)
        val vWidth: Int? = MyApplication.instance?.dp2px(64)?.let { dp ->
            MyApplication.instance?.screenWidth?.minus(dp)
        }
        val ratio: Double? = bean?.progressRatio?.toDouble()?.div(100)
        val progressWidth: Int? = ratio?.let { r -> vWidth?.times(r)?.toInt() }
        val layoutParams = viewProgress?.layoutParams
        layoutParams?.width = progressWidth ?: 0
        viewProgress?.layoutParams = layoutParams
        val iv_left_adver = helper?.getView<ImageView?>(R.id.iv_left_adver)
        val tv_name = helper?.getView<TextView?>(R.id.tv_name)
        val tv_price = helper?.getView<TextView?>(R.id.tv_price)
        val tv_last_number = helper?.getView<TextView?>(R.id.tv_last_number)
        val tv_number = helper?.getView<TextView?>(R.id.tv_number)
        val tv_percentage = helper?.getView<TextView?>(R.id.tv_percentage)
        val tv_noadd_sell = helper?.getView<TextView?>(R.id.tv_noadd_sell)
        val tv_add_num = helper?.getView<TextView?>(R.id.tv_add_num)
        val tv_start_time = helper?.getView<TextView?>(R.id.tv_start_time)
        val tv_state = helper?.getView<TextView?>(R.id.tv_state)
        val view: CustomTimer? = helper?.getView<CustomTimer?>(R.id.tv_time_show)
        // The callback receives the row position; only the finish text "0" posts the event, and
        // any other text is ignored.
        view?.getFinish(
            position
        ,
            object : CustomTimer.IFinish {
                override fun onFinished(position: Int, text: String) {
                    if (text == "0") {
                        val message = EventMessage(EventCode.QUOTATION_START_TIME, position)
                        EventBusUtils.post(message)
                    }
                }
            }
        )
        //先取消计时器
        view?.cancel()
        view?.gone()
        //set图片
        val imageUrl = bean?.issuerAvatar
        if (null != imageUrl && iv_left_adver != null) {
            CoilGifUtils.toImage(iv_left_adver, imageUrl
            ,
                R.drawable.ic_svg_default_adver )

        }

        iv_left_adver?.setOnClickListener {
            listener?.onAvatarClick(bean?.uid)
        }
        tv_name?.text = bean?.issuerName
        tv_price?.text = bean?.issuerLastPrice
        tv_last_number?.text =
            String.format(Locale.ENGLISH, "%.0f", bean?.issuerTotalAmount) + " USDT"
        tv_number?.text = bean?.issuerTotalSubscriptionAmount
        tv_percentage?.text = StringBuilder().append(bean?.progressRatio).append("%").toString()


        //计算开始时间

        tv_start_time?.text = StringBuilder().append(bean?.issuerOpenTime?.length?.let { length ->
            bean?.issuerOpenTime?.substring(
                5,
                length - 3
            )
        }).append(mContext.getString(R.string.opening)).toString()
        // Only modeType 0 hides tv_add_num; any other value, null included, shows the label.
        if (bean?.modeType == 0) {
            tv_add_num?.gone()
        } else {
            tv_add_num?.visible()
            tv_add_num?.text = mContext.getString(R.string.no_additional_issue)
        }



        //开盘时间与当前时间相差的秒数
        val endCalendar: Long? = TSDateUtils.getLongTime(bean?.issuerOpenTime)?.toLong()
        val startCalendar: Long? = TSDateUtils.getLongTime(bean?.nowTime)?.toLong()
        val time: Long? = startCalendar?.let { start -> endCalendar?.minus(start)?.div(1000) }
        // No countdown is set if either time fails to parse, the opening has already passed, or id
        // is null; the timer then stays hidden.
        if (time != null && time > 0) {
            bean?.id?.let { id ->
                if (view != null) {
                    initCountDown(
                        id,
                        time, view
                    )
                }
            }
        }

    }

    //初始化倒计时
    private fun initCountDown(id: Long, overTime: Long, tv_time: CustomTimer) {
        if (overTime > 0) {
            tv_time.visibility = View.VISIBLE
        } else {
            tv_time.visibility = View.GONE
        }
        // Subtracts the seconds elapsed since refreshTime: overTime 90, refreshTime 1000 and a
        // current time of 1030 leave 60. With refreshTime 0 the whole epoch is subtracted, so no
        // timer is set.
        val lastTime: Long = overTime - ((System.currentTimeMillis() / 1000) - refreshTime )
        if (lastTime > 0) {
            tv_time.setTime(lastTime)
            // Only timers that receive a time are recorded, so only those are reached by
            // cancelAllTimers.
            countDownMap?.put(id.toInt(), tv_time)
        }
    }

    /**
     * Cancels every stored timer but leaves the map filled; SstartingAdapter.cancelAllTimers calls
     * this.
     */
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        for (i in 0 until countDownMap!!.size()) {
            val key = countDownMap?.keyAt(i)
            val timer: CustomTimer? = key?.let { countDownMap?.get(it) }
            timer?.cancel()
        }
    }

    init {
        // Assigned here because mContext is declared without an initializer.
        mContext = context
    }
}
