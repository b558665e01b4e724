/*
 * Binds an order record to a row showing the avatar, nickname, price with a currency icon and a
 * relative time. The time string is unwrapped, parsed as GMT+8 and subtracted from the current
 * clock. formatDuration then turns the elapsed time into a coarse label, or falls back to a
 * month-day date from formatDateTime or to the raw string. Avatar taps are registered with the
 * base adapter's child click handling.
 */
package com.fw.timestore.ui.main.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.OrderRecord
import com.fw.timestore.utils.setUrlCircle
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import uni.UNIB925A73.R.id as ViewIds

class OrderPriceAdapter :
    BaseQuickAdapter<OrderRecord, BaseViewHolder>(R.layout.item_order_price) {

    override fun convert(helper: BaseViewHolder?, item: OrderRecord?) {

        val tvPrice = helper?.getView<TextView>(ViewIds.tv_price)
        val ivAvatar = helper?.getView<ImageView>(ViewIds.iv_avatar)
        val tvName = helper?.getView<TextView>(ViewIds.tv_name)
        val tvTime = helper?.getView<TextView>(ViewIds.tv_time)

        // Lets the host react to avatar taps through the adapter's child click callback.
        helper?.addOnClickListener(ViewIds.iv_avatar)

        item?.run {

            if (orderAttr.userAvatar.isNotEmpty() && ivAvatar != null) {
                ivAvatar.setUrlCircle(orderAttr.userAvatar)
            }

            // Only these three units get an icon; any other unit leaves the drawable as it is.
            when (orderAttr.priceUnit) {
                "USDC" -> {
                    tvPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_usdc_small, 0, 0, 0)
                }

                "USDT" -> {
                    tvPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_usdt_small, 0, 0, 0)
                }

                "DOGE" -> {
                    tvPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_doge_small, 0, 0, 0)
                }
            }

            tvName?.text = orderAttr.nickName
            val parseDate = parseDateTime(ctime)
            // Elapsed milliseconds since creation, negative when ctime lies ahead of the device
            // clock.
            val differenceInMillis = System.currentTimeMillis() - parseDate.time
            val minuteDifference = differenceInMillis.toDuration(DurationUnit.MILLISECONDS)
            tvTime?.text = formatDuration(minuteDifference, ctime)
            // Shows two decimals and the unit, so a price of 3.5 in USDC gives "3.50 USDC". The
            // decimal mark follows the default locale.
            tvPrice?.text = "" + String.format("%.2f", orderAttr.price) + " " + orderAttr.priceUnit
        }
    }


    /**
     * Accepts either a bare "yyyy-MM-dd HH:mm:ss" string or one wrapped as :"<time>". When a
     * delimiter is missing, the substring call keeps the whole string.
     */
    private fun unwrapTime(dateTimeString: String) = dateTimeString.substringAfter(":\"").substringBefore("\"")

    /**
     * Reads the time that unwrapTime gives. Text that does not match the pattern throws from parse.
     */
    private fun parseDateTime(dateTimeString: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT+8")
        return sdf.parse(unwrapTime(dateTimeString))
            ?: throw IllegalArgumentException("Invalid date time string")
    }

    /**
     * Reformats to month-day and 24-hour time. On a parse failure the input is returned unchanged.
     */
    private fun formatDateTime(input: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm", Locale.getDefault())
        var formattedDate = input
        try {
            val dateTime = LocalDateTime.parse(input, inputFormatter)
            formattedDate = dateTime.format(outputFormatter)
        } catch (e: Exception) {
            Log.e("apex", "格式错误: ${e.message}")
        }
        return formattedDate
    }


    /**
     * Splits the elapsed time into whole days, hours, minutes and seconds and checks them from
     * largest to smallest. For example, 5400 s gives hours 1 and minutes 30, so the result is the
     * hours-ago label with 1. Two to 364 days show the reformatted date, and exactly one day shows
     * the days-ago label. Elapsed time of zero or less, or of a year or more, leaves the raw
     * ctime.
     */
    private fun formatDuration(duration: Duration, ctime: String): String {
        val seconds = duration.inWholeSeconds
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        val day = hours / 24
        // Default used when no branch below applies.
        var result = ctime
        if (day < 365) {
            if (day > 1) {
                result = formatDateTime(unwrapTime(ctime))
            } else {
                if (day > 0) {
                    result = "${day}天前"
                } else {
                    if (hours > 0) {
                        result = "${hours}小时前"
                    } else {
                        if (minutes > 0) {
                            result = "${minutes}分钟前"
                        } else {
                            if (secs > 0) {
                                // Under one minute shows the just-now text instead of a count.
                                result = "刚刚"
                            }
                        }
                    }
                }
            }
        }
        return result
    }
}
