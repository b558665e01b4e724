/*
 * Counts down once per second on the activity's handler, showing the remaining seconds in two text
 * views while symbolStatus is 1. The elapsed count is kept in a shared LongRef that goes up after
 * each repost. When nothing is left, the runnable unregisters itself and reloads the auction
 * details.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.widget.TextView

import com.fw.timestore.R

import kotlin.jvm.internal.Ref

class DelayCountdownRunnable(
    private val timeSecond: Long,
    private val now: Ref.LongRef,
    private val activity: AuctionDescActivity
):Runnable {
    override fun run() {
        // With timeSecond 5 and now 3, this shows 2S and posts again.
        val delayTime = timeSecond - now.element
        if (activity.symbolStatus == 1) {
            activity.findViewById<TextView>(R.id.tv_end_time)
                .text = "${activity.getString(R.string.auction_countdown_delay_time)} ${delayTime}S"
            activity.findViewById<TextView>(R.id.tv_auction_price_desc_time)
                .text = "${activity.getString(R.string.auction_countdown_delay_time)} ${delayTime}S"
        }
        // Once the countdown runs out, stop ticking and reload the auction details
        if (delayTime <= 0L) {
            activity.handler.removeCallbacks(this)
            // delayRunnable is cleared so the activity no longer holds a countdown that has
            // finished.
            activity.delayRunnable = null
            activity.getAuctionDescById()
        } else {
            activity.handler.postDelayed(this, 1000)
            now.element = now.element + 1
        }
    }
}
