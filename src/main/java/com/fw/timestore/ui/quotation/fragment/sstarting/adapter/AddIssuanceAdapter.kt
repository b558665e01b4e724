/*
 * Binds each IssuerTimedIncr row to one of three layouts chosen by its status, hiding all three
 * first so a recycled row never keeps a stale layout. Status 0 fills the rl_type3 block, status 1
 * fills rl_type2 with a progress bar and USDT totals, and any other status leaves the row with all
 * three hidden. Both filled branches stop and hide the row's CustomTimer, then call initCountDown,
 * which shows it, hands it the remaining seconds and records it in countDownMap by item id so
 * cancelAllTimers can later cancel every recorded timer. When a timer reports "0" it posts
 * ADD_ISSUER_START_TIME with the row's position through EventBusUtils.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.ui.CustomTimer

import java.math.BigDecimal

class AddIssuanceAdapter(context: Context) :
    BaseQuickAdapter<IssuerTimedIncr, BaseViewHolder>(R.layout.item_add_issuance) {
    /**
     * The context is used only to look up the mode and "opening" strings.
     */
    private var mContext: Context = context
    /**
     * Keyed by item id; binding the same id again replaces the earlier timer. Entries are never
     * removed, so the map grows with each distinct id bound.
     */
    private var countDownMap: SparseArray<CustomTimer>? = SparseArray()
    var refreshTime: Long = 0L

    fun setTime(time: Long) {
        refreshTime = time
    }

    override fun convert(helper: BaseViewHolder?, item: IssuerTimedIncr?) {
        // All three blocks are hidden on every bind and only the one matching the status is shown
        // again, because views are reused across rows.
        helper?.getView<RelativeLayout>(R.id.rl_type1)?.gone()
        helper?.getView<RelativeLayout>(R.id.rl_type2)?.gone()
        helper?.getView<RelativeLayout>(R.id.rl_type3)?.gone()
        // Child clicks are registered on all three avatars regardless of status, so the adapter's
        // child-click listener receives taps from whichever block is visible.
        helper?.addOnClickListener(R.id.iv_left_adver1)
        helper?.addOnClickListener(R.id.iv_left_adver2)
        helper?.addOnClickListener(R.id.iv_left_adver3)
        when (item?.status) {
            0 -> {//已购买
                helper?.getView<RelativeLayout>(R.id.rl_type3)?.visible()
                val ivService = helper?.getView<ImageView>(R.id.iv_left_adver3)
                val tvProjectName = helper?.getView<TextView>(R.id.tv_name3)
                val tvModel = helper?.getView<TextView>(R.id.tv_add_num3)
                val tvPrice = helper?.getView<TextView>(R.id.tv_price3)
                val tvTime = helper?.getView<CustomTimer>(R.id.tv_time_show3)
                ivService?.let { item?.issuerAvatar?.let { it1 -> CoilGifUtils.toImage(it, it1, R.drawable.ic_svg_default_adver) } }
                tvProjectName?.text = item?.issuerName
                tvModel?.visible()
                // Here type 1 and 2 pick a mode label and any other type hides the label, unlike
                // status 1, where any type other than 1 shows the scalping label.
                when (item?.type) {
                    1 -> {
                        tvModel?.text = mContext.getString(R.string.lottery_mode)
                    }
                    2 -> {
                        tvModel?.text = mContext.getString(R.string.scalping_model)
                    }
                    else -> {
                        tvModel?.gone()
                    }
                }
                tvPrice?.text = NumberChangeUitls.scaleNumberStr(item.price, 5)
                // The position is captured at bind time and is what the posted event carries when
                // this timer later reports "0".
                tvTime?.getFinish(helper!!.bindingAdapterPosition, object : CustomTimer.IFinish {
                    override fun onFinished(position: Int, text: String) {
                        if (text == "0") {
                            val message = EventMessage(EventCode.ADD_ISSUER_START_TIME, position)
                            EventBusUtils.post(message)
                        }
                    }
                })
                // The timer is cancelled and hidden before a new countdown may start, so a reused
                // view does not keep counting for the previous item.
                tvTime?.cancel()
                tvTime?.gone()
                val endTime = item?.startTimeSecond
                // Only a positive startTimeSecond with a non-null id starts a countdown. Null or
                // zero leaves the timer hidden.
                if (endTime != null && endTime > 0 && item != null) {
                    item?.id?.let { tvTime?.let { timer -> initCountDown(it, endTime, timer) } }
                }
            }
            1 -> {//购买中
                helper?.getView<RelativeLayout>(R.id.rl_type2)?.visible()
                val ivService = helper?.getView<ImageView>(R.id.iv_left_adver2)
                val tvProjectName = helper?.getView<TextView>(R.id.tv_name2)
                val tvModel = helper?.getView<TextView>(R.id.tv_add_num2)
                val tvStartTime = helper?.getView<TextView>(R.id.tv_start_time2)
                val tvPrice = helper?.getView<TextView>(R.id.tv_price2)
                val tvTime = helper?.getView<CustomTimer>(R.id.tv_time_show2)
                val tvLastNumber = helper?.getView<TextView>(R.id.tv_last_number2)
                val tvNumber = helper?.getView<TextView>(R.id.tv_number2)
                val tvPercentage = helper?.getView<TextView>(R.id.tv_percentage2)
                val layProgress = helper?.getView<View>(R.id.view_progress2)
                // Bar track width is the screen width minus dp2px(64). For example, with a screen
                // width of 1080 and dp2px(64) = 192, totalWidth is 888.
                val totalWidth = MyApplication.instance?.dp2px(64)?.let {
                    MyApplication.instance?.getScreenWidth()?.minus(
                        it
                    )
                }
                // progressRatio is read as a percentage: 25 gives p = 0.25, so with totalWidth 888
                // the bar is 222 px wide. toInt truncates any fraction.
                val p: Double? = item?.progressRatio?.toDouble()?.div(100)
                val real = p?.let { totalWidth?.times(it) }?.toInt()
                val linearParams = layProgress?.layoutParams
                // A null progressRatio gives an empty bar.
                linearParams?.width =
                    (real ?: 0)
                layProgress?.layoutParams = linearParams
                ivService?.let { item?.issuerAvatar?.let { it1 -> CoilGifUtils.toImage(it, it1, R.drawable.ic_svg_default_adver) } }
                tvProjectName?.text = item?.issuerName
                when (item?.type) {
                    1 -> {
                        tvModel?.text = mContext.getString(R.string.lottery_mode)
                    }
                    else -> {
                        tvModel?.text = mContext.getString(R.string.scalping_model)
                    }
                }
                // Keeps endTime from index 5 up to three characters before its end, so endTime
                // needs at least 8 characters.
                tvStartTime?.text = item?.endTime?.substring(5, item?.endTime!!.length - 3) + mContext.getString(
                    R.string.opening
                )
                tvPrice?.text = NumberChangeUitls.scaleNumberStr(item.price, 5)
                tvTime?.getFinish(helper!!.bindingAdapterPosition, object : CustomTimer.IFinish {
                    override fun onFinished(position: Int, text: String) {
                        if (text == "0") {
                            val message = EventMessage(EventCode.ADD_ISSUER_START_TIME, position)
                            EventBusUtils.post(message)
                        }
                    }
                })
                // The timer is reset here for the same reason as in status 0.
                tvTime?.cancel()
                tvTime?.gone()
                // Supply and price are multiplied as BigDecimal built from their string forms, so
                // the product is not affected by binary rounding before it is converted to double
                // for formatting to 5 places.
                tvLastNumber?.text = NumberChangeUitls.scaleNumberStr(
                    BigDecimal(item?.totalSupply.toString()).multiply(BigDecimal(item?.price.toString())).toDouble(),
                    5
                ) + " USDT"
                tvNumber?.text = item?.subscriptionAmount?.let {
                    NumberChangeUitls.scaleNumberStr(
                        it, 5)
                } + " USDT"
                tvPercentage?.text = item.progressRatio.toString() + "%"
                // This branch counts down to endTimeSecond rather than startTimeSecond, but its
                // finish callback posts the same event code.
                val endTime = item.endTimeSecond
                if (endTime != null && endTime > 0 && item != null) {
                    item?.id?.let { tvTime?.let { timer -> initCountDown(it, endTime, timer) } }
                }
            }
        }
    }

    /**
     * Callers pass only positive times, so the hide branch is reached only by other callers. A
     * non-positive time is never stored in the map.
     */
    private fun initCountDown(id: Int, time: Int, tv_time: CustomTimer) {
        if (time > 0) {
            tv_time.setVisibility(View.VISIBLE)
        } else {
            tv_time.setVisibility(View.GONE)
        }
        if (time > 0) {
            tv_time.setTime(time.toLong())
            countDownMap?.put(id, tv_time)
        }
    }


    //取消倒计时
    fun cancelAllTimers() {
        // Walks the map by index, fetching each timer by its key and cancelling it. The map is not
        // cleared, so a later call cancels the same timers again.
        if (null == countDownMap) {
            return
        }
        for (i in 0 until countDownMap!!.size()) {
            val key = countDownMap?.keyAt(i)
            var view: CustomTimer? = null
            if (countDownMap != null) {
                view = key?.let { countDownMap!!.get(it) }
            }
            if (null != view) {
                key?.let { countDownMap!!.get(it).cancel() }
            }

        }
    }
}
