/*
 * Binds auction records into list rows and runs a per-row countdown for some of them. The
 * adapter's fixed type chooses the layout. For 0 and 1, convert starts a countdown from
 * openTimeSecond or endTimeSecond. For 2 to 6, it shows a status label with the hammer icon. In
 * every case it fills the title, counts, price, views and background image. Each countdown is a
 * Runnable re-posted every second on a main-thread Handler and is registered under its record id
 * in runnableMap and as a tag on the time TextView. Rebinding a row cancels its earlier countdown,
 * updateCountdown drops finished ones, and removeTimeRunnable cancels all pending ones.
 */
package com.fw.timestore.ui.main.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.SymbolRecord
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class AuctionAdapter(val type: Int) : BaseQuickAdapter<SymbolRecord, BaseViewHolder>(R.layout.item_hot_auction) {

    /**
     * Holds the most recently created ticker only; the per-item tickers live in runnableMap.
     */
    private var runnable: Runnable? = null
    /**
     * Bound to the main looper so ticker runs can update the row's views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Maps a record id to its live ticker; entries are replaced on rebind and removed when their
     * countdown reaches zero.
     */
    private var runnableMap: MutableMap<Int, Runnable> = mutableMapOf()
    override fun convert(helper: BaseViewHolder?, item: SymbolRecord?) {
        val context = helper?.itemView?.context
        val tvSymbolStatus = helper?.getView<TextView>(R.id.tv_symbol_status)
        val ivHammerStatus = helper?.getView<ImageView>(R.id.iv_status_hammer)
        val ivSymbolBackground = helper?.getView<ImageView>(R.id.iv_symbol_background)
        val tvSymbolTitle = helper?.getView<TextView>(R.id.tv_symbol_title)
        val tvSymbolPeople = helper?.getView<TextView>(R.id.tv_symbol_people)
        val tvSymbolPrice = helper?.getView<TextView>(R.id.tv_symbol_price)
        val tvSymbolViews = helper?.getView<TextView>(R.id.tv_symbol_views)
        val tvSymbolTime = helper?.getView<TextView>(com.fw.timestore.R.id.tv_time)
        val llSymbolTime = helper?.getView<LinearLayout>(com.fw.timestore.R.id.ll_time)
        val ivTw = helper?.getView<ImageView>(R.id.iv_tw)


        //设置默认状态
        llSymbolTime?.visibility = View.GONE
        item?.let {
            when (type) {
                0 -> {
                    // The seconds value is a string parsed with toLong, so a non-numeric value
                    // throws NumberFormatException here.
                    if (it.openTimeSecond.isNotEmpty()) {
                        startRunnable(
                            it.id,
                            it.openTimeSecond.toLong(),
                            tvSymbolTime,
                            llSymbolTime
                        )
                        llSymbolTime?.visibility = View.VISIBLE
                    }
                }

                1 -> {
                    if (it.endTimeSecond.isNotEmpty()) {
                        startRunnable(
                            it.id,
                            it.endTimeSecond.toLong(),
                            tvSymbolTime,
                            llSymbolTime
                        )
                        llSymbolTime?.visibility = View.VISIBLE
                    }
                }

                2, 4, 5, 6 -> {
                    tvSymbolStatus?.visibility = View.VISIBLE
                    ivHammerStatus?.visibility = View.VISIBLE
                    tvSymbolStatus?.text =
                        context?.getString(R.string.auction_home_hot_status_end)
                }

                3 -> {
                    tvSymbolStatus?.visibility = View.VISIBLE
                    ivHammerStatus?.visibility = View.VISIBLE
                    tvSymbolStatus?.text =
                        context?.getString(R.string.auction_home_hot_status_transfer)

                }

                else -> {
                    tvSymbolStatus?.visibility = View.GONE
                    ivHammerStatus?.visibility = View.GONE

                }
            }

            // A null or empty twitter value hides the icon; any other value shows it.
            item.twitter.let {
                if (it.isNullOrEmpty())
                    ivTw?.gone()
                else
                    ivTw?.visible()
            }
            tvSymbolTitle?.text = it.symbolName

            tvSymbolPeople?.text = "${it.symbolAuctionNum}" +
                    "${context?.getString(R.string.auction_home_hot_people_num)} " +
                    "${it.symbolBidNum}${context?.getString(R.string.auction_home_hot_price)}"

            // Only these three units set an icon; any other unit leaves the compound drawable as
            // it was.
            when (it.symbolPriceUnit) {
                "DOGE" -> tvSymbolPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_doge_small,
                    0,
                    0,
                    0
                )

                "USDC" -> tvSymbolPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdc_small,
                    0,
                    0,
                    0
                )

                "USDT" -> tvSymbolPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_usdt_small,
                    0,
                    0,
                    0
                )
            }

            // Formats with two decimals in the default locale, e.g. 12.5 with unit USDT gives
            // "12.50 USDT".
            tvSymbolPrice?.text ="${String.format("%.2f", it.symbolLast)} ${it.symbolPriceUnit}"

            tvSymbolViews?.text =
                "${context?.getString(R.string.auction_home_hot_view_count)} ${it.symbolViews}"
            var symbolBackground = it.symbolBackground
            if (symbolBackground.isNotEmpty()) {
                // For a comma-separated list, only the first entry is loaded; split on a string
                // containing a comma never yields an empty list.
                if (symbolBackground.contains(",")) {
                    val split = symbolBackground.split(",")
                    if (split.isNotEmpty()) {
                        if (context != null && ivSymbolBackground != null)
                            Glide.with(context!!).load(split[0])
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(ivSymbolBackground)
                    }
                } else {
                    if (context != null && ivSymbolBackground != null)
                        Glide.with(context!!).load(symbolBackground)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ivSymbolBackground)
                }
            }
        }

    }

    private fun startRunnable(
        id: Int,
        timeSecond: Long,
        tvSymbolTime: TextView?,
        llSymbolTime: LinearLayout?
    ) {
        var timePassed: Long = 0
        // Each run shows timeSecond minus the number of earlier runs, so the first run shows the
        // full value and each later one, a second on, shows one less.
        runnable = object : Runnable {
            override fun run() {
                val time = updateCountdown(id, timeSecond, timePassed)
                // "00:00:00" comes back only when no time is left, because any positive remainder
                // formats to at least 00:00:01; the row is then hidden and the ticker is not
                // re-posted.
                if (time == "00:00:00") {
                    llSymbolTime?.visibility = View.GONE
                } else {
                    llSymbolTime?.visibility = View.VISIBLE
                }
                tvSymbolTime?.text = time
                if (time != "00:00:00") handler.postDelayed(this, 1000)
                timePassed++
            }
        }
        // Cancels both the ticker registered for this id and the one tagged on this TextView, so a
        // recycled row does not have two tickers writing into the same view.
        runnableMap[id]?.let { handler.removeCallbacks(it) }
        (tvSymbolTime?.getTag(R.id.tv_time) as? Runnable)?.let { handler.removeCallbacks(it) }
        tvSymbolTime?.setTag(R.id.tv_time, runnable)
        runnableMap[id] = runnable!!
        handler.post(runnable!!)

    }

    /**
     * Remaining time is timeSecond minus timePassed. At zero or below, it unregisters the id and
     * returns "00:00:00".
     */
    private fun updateCountdown(id: Int, timeSecond: Long, timePassed: Long): String {
        var durationInSeconds = timeSecond
        durationInSeconds -= timePassed
        return if (durationInSeconds <= 0) {
            // 倒计时结束，停止Runnable
            runnableMap.remove(id)?.let {
                handler.removeCallbacks(it)
            }

            "00:00:00"
        } else {
            // Example: 3725 seconds gives day 0, hour 1, minute 2, second 5, which formats as
            // "01:02:05". 90061 seconds gives day 1, which takes the day-count text instead.
            val day = durationInSeconds / (60 * 60 * 24)
            val hour = durationInSeconds % (60 * 60 * 24) / (60 * 60)
            val minute = durationInSeconds % (60 * 60) / 60
            val second = durationInSeconds % 60
            if (day >= 1)
                "还剩${day}天"
            else
                String.format("%02d:%02d:%02d", hour, minute, second)
        }
    }

    /**
     * Cancels every pending ticker but leaves the map entries in place.
     */
    fun removeTimeRunnable() {
        for (runnable in runnableMap.values) {
            handler.removeCallbacks(runnable)
        }

    }
}
