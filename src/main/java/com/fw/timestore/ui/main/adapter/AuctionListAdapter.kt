/*
 * Binds auction Record items into list rows that hold two alternative layouts, a completed layout
 * and a starting layout, and runs per-row countdown tickers on a main-thread Handler. convert
 * first fills both layouts from the same Record. It then applies the symbolStatus branch, then the
 * orderAttr exerciseStatus and transferStatus branches, then the jump flag. Because of that order,
 * a later step overrides the texts and visibilities an earlier step set. Countdown Runnables are
 * tracked in runnableList and tagged on their time view, so rebinding a recycled row cancels its
 * old ticker and removeTimeRunnable can cancel every pending one. Row clicks are forwarded to the
 * listener supplied through setOnEventListener.
 */
package com.fw.timestore.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.OrderAttr
import com.fw.timestore.ui.main.bean.Record
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnAuctionListItemEventListener
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.widget.TsImageView

// 拍卖列表
class AuctionListAdapter(val jump: Int = 0) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_my_auction) {
    /**
     * Every ticker posts here, so countdown text is always written on the main thread in posting
     * order.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently created ticker; startRunnable overwrites it on each call after
     * adding the previous value to runnableList.
     */
    private var runnable: Runnable? = null
    /**
     * Every ticker started by startRunnable is added here so removeTimeRunnable can cancel all of
     * them. Entries leave when a ticker expires or its time view is bound again.
     */
    private val runnableList: MutableList<Runnable?> = mutableListOf()
    /**
     * Context of the most recently bound row, refreshed at the top of every convert;
     * changeTextStatus reads it and does nothing while it is still null.
     */
    private var mCon: Context? = null

    /**
     * A null item still gets the copy listeners wired, but nothing else is bound. Every view
     * lookup is null-safe, so a layout lacking an id simply skips that view.
     */
    override fun convert(holder: BaseViewHolder?, item: Record?) {
        mCon = holder?.itemView?.context
        val clCompletedLayout = holder?.getView<ConstraintLayout>(R.id.cl_completed_layout)
        val ivIcon = holder?.getView<TsImageView>(R.id.iv_icon)
        val tvTitle = holder?.getView<TextView>(R.id.tv_title)
        val tvCurrentPrice = holder?.getView<TextView>(R.id.tv_current_price)
        val tvStatus = holder?.getView<TextView>(R.id.tv_status)
        val tvPrice = holder?.getView<TextView>(R.id.tv_price)
        val tvEndTime = holder?.getView<TextView>(R.id.tv_end_time)
        val tvReason = holder?.getView<TextView?>(R.id.tv_reason)
        val llBottomLayout = holder?.getView<LinearLayoutCompat>(R.id.ll_bottom_layout)
        val tvSharePersonal = holder?.getView<TextView>(R.id.tv_share_personal)
        val tvDelete = holder?.getView<TextView>(R.id.tv_delete)
        val clStartingLayout = holder?.getView<ConstraintLayout>(R.id.cl_starting_layout)
        val tvAuctionStatus = holder?.getView<TextView>(R.id.tv_auction_status)
        val ivStartingIcon = holder?.getView<TsImageView>(R.id.iv_starting_icon)
        val tvStartingPrice = holder?.getView<TextView>(R.id.tv_starting_price)
        val tvStartingTitle = holder?.getView<TextView>(R.id.tv_starting_title)
        val tvTime = holder?.getView<TextView>(R.id.tv_time)
        val tvStartingPriceStatus = holder?.getView<TextView>(R.id.tv_starting_price_status)
        val tvContactInformation = holder?.getView<TextView?>(R.id.tv_contact_information)
        val clContactInformation = holder?.getView<ConstraintLayout>(R.id.cl_contact_information)
        val tvPhoneNum = holder?.getView<TextView?>(R.id.tv_phone_num)
        val ivCopy = holder?.getView<ImageView?>(R.id.iv_copy)
        holder?.getView<ImageView?>(R.id.iv_take_phone)
        val ivAvatar = holder?.getView<TsImageView?>(R.id.iv_avatar)
        val tvName = holder?.getView<TextView?>(R.id.tv_name)
        val tvWechatNum = holder?.getView<TextView?>(R.id.tv_wechat_num)
        val ivWechatCopy = holder?.getView<ImageView?>(R.id.iv_wechat_copy)
        // The text is read at click time, so it copies whatever setUserInfo last wrote into the
        // phone view, including text left from an earlier bind if mobile was null.
        ivCopy?.setOnClickListener {
            listener?.eventCopy(tvPhoneNum?.text.toString())
        }
        ivWechatCopy?.setOnClickListener {
            listener?.eventCopy(tvWechatNum?.text.toString())
        }
        item?.run {
            // The panel's current visibility is the toggle state: GONE expands it and switches to
            // the up arrow, anything else collapses it and shows the down arrow. The state
            // survives view recycling unless the jump == 0 branch resets it.
            tvContactInformation?.setOnClickListener {
                clContactInformation?.let {
                    if (it.visibility == View.GONE) {
                        mContext?.let { ctx ->
                            tvContactInformation.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    ctx, R.drawable.icon_arrow_up
                                ), null
                            )
                        }
                        it.visibility = View.VISIBLE
                    } else {
                        mContext?.let { ctx ->
                            tvContactInformation.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    ctx, R.drawable.icon_arrow_down
                                ), null
                            )
                        }
                        it.visibility = View.GONE
                    }
                }
            }
            tvSharePersonal?.setOnClickListener {
                // Fires only when orderAttr and its toUid are both non-null; nickname and avatar
                // are passed through even when null.
                orderAttr?.run {
                    toUid?.let {
                        listener?.eventSharePersonal(it, toNickName, toUserAvatar)
                    }
                }
            }
            tvDelete?.setOnClickListener { listener?.eventDelete(symbolId) }
            tvTitle?.text = mContext?.getString(R.string.auction_list_item_title) + symbolName
            tvStartingTitle?.text =
                mContext?.getString(R.string.auction_list_item_title) + symbolName
            // Only these three units set a coin icon; any other unit leaves the compound drawables
            // as they were on the recycled view.
            when (symbolPriceUnit) {
                "DOGE" -> {
                    tvPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_doge_small, 0, 0, 0
                    )
                    tvStartingPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_doge_small, 0, 0, 0
                    )
                }

                "USDC" -> {
                    tvPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdc_small, 0, 0, 0
                    )
                    tvStartingPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdc_small, 0, 0, 0
                    )
                }

                "USDT" -> {
                    tvPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small, 0, 0, 0
                    )
                    tvStartingPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small, 0, 0, 0
                    )
                }
            }
            // Two decimals in the default locale, with the unit appended, e.g. 3.5 and "DOGE" give
            // "3.50 DOGE". The same text goes to both layouts.
            tvPrice?.text = String.format("%.2f", symbolLast) + " " + symbolPriceUnit
            tvStartingPrice?.text = String.format("%.2f", symbolLast) + " " + symbolPriceUnit

            // An empty avatar skips loading, so the icon keeps whatever image the recycled view
            // last held.
            if (symbolAvatar.isNotEmpty()) {
                mContext?.let {
                    ivIcon?.let { image ->
                        Glide.with(it)
                            .load(symbolAvatar)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(CenterCrop())
                            .into(image)
                    }
                    ivStartingIcon?.let { image ->
                        Glide.with(it)
                            .load(symbolAvatar)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(CenterCrop())
                            .into(image)
                    }
                }
            }
            setUserInfo(orderAttr, ivAvatar, tvName, tvPhoneNum, tvWechatNum)

            // formatTimeFromSeconds returns an empty string only when parsing fails. This check
            // therefore means "endExerciseTimeSecond is numeric", and the end-time text keeps its
            // old value otherwise.
            if (formatTimeFromSeconds(endExerciseTimeSecond).isNotEmpty()) {
                tvEndTime?.text = formatTimeFromSeconds(endExerciseTimeSecond)
            }
            (tvTime?.getTag(R.id.tv_time) as? Runnable)?.let {
                // Stops the ticker from this view's previous bind, so two tickers never write the
                // same TextView after recycling.
                handler.removeCallbacks(it)
                runnableList.remove(it)
            }
            // Clears the tag so a row whose status starts no countdown keeps no reference to the
            // cancelled ticker.
            tvTime?.setTag(R.id.tv_time, null)
            // Status 0 counts down to the opening and status 1 counts down to the end. Status 6
            // and every other value are final states with no ticker.
            when (symbolStatus) {
                0 -> {
                    //即将开始
                    tvStatus?.text = mContext?.getString(R.string.auction_status_about_to_start)
                    tvAuctionStatus?.text = mContext?.getString(R.string.auction_item_tag_no_start)
                    tvStartingPriceStatus?.text =
                        mContext?.getString(R.string.auction_starting_price)
                    // The formatted text is discarded. The check only guarantees that
                    // openTimeSecond parses, so the toLong call cannot throw.
                    if (formatTimeFromSeconds(openTimeSecond).isNotEmpty()) {
                        startRunnable(false, openTimeSecond.toLong(), tvTime)
                    }
                }

                1 -> {
                    //拍卖中
                    tvStatus?.text = mContext?.getString(R.string.auction_status_in_the_auction)
                    tvAuctionStatus?.text = mContext?.getString(R.string.auction_item_tag_staring)
                    tvStartingPriceStatus?.text =
                        mContext?.getString(R.string.auction_list_item_current_price)
                    // Same parse guard for endTimeSecond; isStart = true selects the in-progress
                    // countdown label.
                    if (formatTimeFromSeconds(endTimeSecond).isNotEmpty()) {
                        startRunnable(true, endTimeSecond.toLong(), tvTime)
                    }
                }

                // A failed auction hides contact, price and end time, and leaves only the delete
                // action in the bottom bar.
                6 -> {
                    //竞拍失败 已完成
                    tvContactInformation?.visibility = View.GONE
                    tvStatus?.text = mContext?.getString(R.string.auction_desc_pass)
                    changeTextStatus(tvStatus, false)
                    tvCurrentPrice?.visibility = View.GONE
                    llBottomLayout?.visibility = View.VISIBLE
                    tvDelete?.visibility = View.VISIBLE
                    tvSharePersonal?.visibility = View.GONE
                    tvEndTime?.visibility = View.GONE
                    tvAuctionStatus?.text = mContext?.getString(R.string.auction_status_completed)
                }

                else -> {
                    //已完成
                    changeTextStatus(tvStatus)
                    tvStatus?.text = mContext?.getString(R.string.auction_status_completed)
                    tvAuctionStatus?.text = mContext?.getString(R.string.auction_status_completed)
                    tvCurrentPrice?.text =
                        mContext?.getString(R.string.auction_desc_end_transaction_price)
                }
            }
            // Hidden by default; only exerciseStatus 0 together with frozen == 1 and a non-empty
            // frozenReason shows it again.
            tvReason?.visibility = View.GONE
            //状态--出价状态（用于判断我的出价和我的拍卖）
            orderAttr?.run {
                // Bid-side state overrides the status text and visibilities chosen from
                // symbolStatus. Any exerciseStatus outside 0 to 2 leaves them untouched.
                when (exerciseStatus) {
                    0 -> {
                        //未开始
                        tvStatus?.text = mContext?.getString(R.string.auction_tag_no_start)
                        tvEndTime?.visibility = View.VISIBLE
                        tvCurrentPrice?.text = mContext?.getString(R.string.auction_desc_end_title)
                        tvDelete?.visibility = View.GONE
                        changeTextStatus(tvStatus)
                        llBottomLayout?.visibility = View.GONE
                        tvCurrentPrice?.visibility = View.VISIBLE
                        tvCurrentPrice?.text =
                            mContext?.getString(R.string.auction_desc_end_transaction_price)
                        // 我的拍卖
                        if (item.symbolUserId == SharedPreferenceUtils.getUserInfo().data?.chatId) {
                            tvEndTime?.visibility = View.VISIBLE
                            tvStatus?.visibility = View.VISIBLE
                        } else {
                            tvEndTime?.visibility = View.GONE
                            tvStatus?.visibility = View.GONE
                        }
                        // The appeal tag replaces the not-started text, and the appeal reason is
                        // shown only when one exists.
                        if (item.frozen == 1) {
                            tvStatus?.text = mContext?.getString(R.string.auction_tag_appealing)
                            if (item.frozenReason.isNullOrEmpty()) {
                                tvReason?.visibility = View.GONE
                            } else {
                                tvReason?.text =
                                    mContext?.resources?.getString(R.string.auction_appeal_reason) + item.frozenReason
                                tvReason?.visibility = View.VISIBLE
                            }
                        }
                        // Reapplies the failed-auction layout, because the exerciseStatus 0 branch
                        // above would otherwise undo what the symbolStatus 6 branch set.
                        if (item.symbolStatus == 6) {
                            tvStatus?.text = mContext?.getString(R.string.auction_desc_pass)
                            changeTextStatus(tvStatus, false)
                            tvCurrentPrice?.visibility = View.GONE
                            llBottomLayout?.visibility = View.VISIBLE
                            tvDelete?.visibility = View.VISIBLE
                            tvSharePersonal?.visibility = View.GONE
                            tvEndTime?.visibility = View.GONE
                        }
                    }

                    1 -> {
                        //待确认
                        tvStatus?.text = mContext?.getString(R.string.auction_tag_staring)
                        tvCurrentPrice?.visibility = View.VISIBLE
                        tvCurrentPrice?.text =
                            mContext?.getString(R.string.auction_desc_end_transaction_price)
                        changeTextStatus(tvStatus)
                        tvContactInformation?.visibility = View.VISIBLE
                        tvEndTime?.visibility = View.VISIBLE
                        llBottomLayout?.visibility = View.VISIBLE
                        tvSharePersonal?.visibility = View.VISIBLE
                    }

                    2 -> {
                        //竞拍成功
                        tvStatus?.text = mContext?.getString(R.string.auction_tag_stared)
                        tvCurrentPrice?.visibility = View.VISIBLE
                        tvCurrentPrice?.text =
                            mContext?.getString(R.string.auction_desc_end_transaction_price)
                        changeTextStatus(tvStatus, false)
                        llBottomLayout?.visibility = View.VISIBLE
                        tvSharePersonal?.visibility = View.VISIBLE
                        tvDelete?.visibility = View.VISIBLE
                        tvContactInformation?.visibility = View.VISIBLE
                        tvEndTime?.visibility = View.GONE
                    }

                }
                // Evaluated after exerciseStatus, so a transfer in progress or finished wins over
                // the bid-side text; other values leave the earlier result.
                when (transferStatus) {
                    1 -> {
                        //交易中
                        tvStatus?.text = mContext?.getString(R.string.auction_tag_transferring)
                        tvCurrentPrice?.text =
                            mContext?.getString(R.string.auction_desc_transfer_price)
                        tvCurrentPrice?.visibility = View.VISIBLE
                        llBottomLayout?.visibility = View.GONE
                        changeTextStatus(tvStatus)
                        tvEndTime?.visibility = View.GONE
                    }

                    2 -> {
                        //已完成
                        tvStatus?.text = mContext?.getString(R.string.auction_tag_transferred)
                        changeTextStatus(tvStatus, false)
                        tvEndTime?.visibility = View.VISIBLE
                    }

                }
            }
            // With jump == 0 the completed layout is always shown and every status, contact and
            // action view is hidden, whatever the statuses set. Otherwise the layout is chosen by
            // symbolStatus alone: 0 and 1 show the starting layout.
            if (jump == 0) {
                clCompletedLayout?.visibility = View.VISIBLE
                clStartingLayout?.visibility = View.GONE
                llBottomLayout?.visibility = View.GONE
                tvStatus?.visibility = View.GONE
                tvEndTime?.visibility = View.GONE
                tvContactInformation?.visibility = View.GONE
                clContactInformation?.visibility = View.GONE

            } else {
                if (symbolStatus == 0 || symbolStatus == 1) {
                    clCompletedLayout?.visibility = View.GONE
                    clStartingLayout?.visibility = View.VISIBLE
                } else {
                    clCompletedLayout?.visibility = View.VISIBLE
                    clStartingLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Orange label and text for active states, grey background and black text for finished ones;
     * it applies to whichever TextView is passed.
     */
    private fun changeTextStatus(tvActionStatus: TextView?, isHighlight: Boolean = true) {
        mCon?.run {
            if (isHighlight) {
                tvActionStatus?.background = mCon?.getDrawable(R.drawable.shape_bg_mine_label_orange)
                tvActionStatus?.setTextColor(
                    ContextCompat.getColor(
                        mCon!!,
                        R.color.orange_ffff4c00
                    )
                )
            } else {
                tvActionStatus?.background = mCon?.getDrawable(R.drawable.shape_bg_mine_label_grey)
                tvActionStatus?.setTextColor(ContextCompat.getColor(mCon!!, R.color.black_121212_color))
            }
        }
    }

    /**
     * 根据秒数计算并格式化时间
     */
    private fun formatTimeFromSeconds(seconds: String): String {
        // Only the days and whole hours are shown, e.g. 90000 gives days = 1 and hours = (90000 %
        // 86400) / 3600 = 1, and 3000 gives 0 hours. Non-numeric input returns an empty string,
        // which the callers treat as a parse failure.
        return try {
            val totalSeconds = seconds.toLong()
            val days = totalSeconds / (24 * 3600)
            val hours = (totalSeconds % (24 * 3600)) / 3600

            when {
                days > 0 -> String.format(
                    mContext.getString(R.string.automatic_confirmation_in_days),
                    days.toString(),
                    hours.toString()
                )

                else -> String.format(
                    mContext.getString(R.string.automatic_confirmation_in_hours),
                    hours.toString()
                )
            }
        } catch (e: NumberFormatException) {
            ""
        }
    }

    /**
     * timeSecond is treated as the seconds remaining at bind time, and the count restarts from it
     * on every rebind. The first run is posted immediately, so timeSecond = 3 shows 3, 2, 1 and
     * then 0 remaining before the ticker stops.
     */
    private fun startRunnable(isStart: Boolean, timeSecond: Long, tvSymbolTime: TextView?) {
        var timePassed = 0L
        runnable = @SuppressLint("SetTextI18n")
        object : Runnable {
            override fun run() {
                // timePassed is captured by the closure, so each ticker keeps its own elapsed
                // count.
                val countdownText = updateCountdown(isStart, timeSecond, timePassed)
                tvSymbolTime?.text = countdownText
                // Once the remaining time reaches zero, the ticker has already shown "00:00:00".
                // It then removes itself from the list and stops reposting.
                if (timeSecond - timePassed <= 0) {
                    runnableList.remove(this)
                    return
                }
                // Reposts about one second later. Scheduling delays are not corrected, so the
                // display can drift behind wall-clock time.
                handler.postDelayed(this, 1000)
                timePassed++
            }
        }
        runnableList.add(runnable)
        tvSymbolTime?.setTag(R.id.tv_time, runnable)
        handler.post(runnable!!)

    }

    /**
     * Formats timeSecond - timePassed. For example, 90061 seconds gives "label 1天1小时" with no
     * minutes, and 3725 gives "label 01:02:05". isStart picks the in-progress or not-started
     * label.
     */
    private fun updateCountdown(isStart: Boolean, timeSecond: Long, timePassed: Long): String {
        val remainingTime = (timeSecond - timePassed)
        if (remainingTime <= 0) {
            return "00:00:00"
        }
        val days = remainingTime / (60 * 60 * 24)
        val remainingHours = remainingTime % (60 * 60 * 24)
        val hours = remainingHours / (60 * 60)
        // Minutes come from the remainder within the current hour, e.g. 3725 % 3600 = 125, and 125
        // / 60 = 2.
        val minutes = remainingTime % (60 * 60) / 60
        val second = remainingTime % 60
        val text = if (isStart) {
            mContext.getString(R.string.auction_starting_time)
        } else {
            mContext.getString(R.string.auction_no_started_time)
        }
        val countdownText = if (days > 0) {
            "$text ${days}天${hours}小时"
        } else {
            val formattedTime = "$text ${
                String.format(
                    "%02d:%02d:%02d",
                    hours,
                    minutes,
                    second
                )
            }"
            formattedTime
        }

        return countdownText
    }

    /**
     * Cancels the pending post of every tracked ticker. The list entries and view tags stay, so a
     * later bind can still find its tag and remove it.
     */
    fun removeTimeRunnable() {
        runnableList.forEach {
            handler.removeCallbacks(it)
        }
    }

    /**
     * Receives copy, share and delete clicks from rows; until it is set, those clicks do nothing.
     */
    private var listener: OnAuctionListItemEventListener? = null

    fun setOnEventListener(eventListener: OnAuctionListItemEventListener) {
        listener = eventListener
    }

    /**
     * Fills the contact panel from orderAttr. A null field leaves the recycled view's previous
     * text, and a null orderAttr leaves the whole panel unchanged.
     */
    private fun setUserInfo(
        data: OrderAttr?,
        ivAvatar: TsImageView?,
        tvName: TextView?,
        tvPhoneNum: TextView?,
        tvWechatNum: TextView?,
    ) {
        data?.run {
            // The avatar loads only for a non-empty URL and, unlike the symbol icons, without a
            // CenterCrop transform.
            if (!toUserAvatar.isNullOrEmpty() && toUserAvatar?.isNotEmpty() == true) {
                mContext?.let {
                    ivAvatar?.let { image ->
                        Glide.with(it)
                            .load(data.toUserAvatar)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(image)
                    }
                }
            }

            toNickName?.let {
                tvName?.text = it
            }
            mobile?.let {
                tvPhoneNum?.text = it
            }
            weChatId?.let {
                tvWechatNum?.text = it
            }
        }
    }

}
