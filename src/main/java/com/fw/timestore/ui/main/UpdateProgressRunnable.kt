/*
 * Polls the activity's player and shows the playback position as a percentage on the voice bar,
 * rescheduling itself every 100 ms.
 */
package com.fw.timestore.ui.main

class UpdateProgressRunnable(private val activity: PopularDetailsActivity): Runnable {
    override fun run() {
        val duration = activity.player?.duration ?: 0L
        if (duration > 0) {
            val currentPosition = activity.player?.currentPosition ?: 0L
            // For example, position 2500 of duration 10000 gives 25.
            val progress = (currentPosition.toFloat() / duration.toFloat()) * 100
            if (!activity.isUserDragging) {
                activity.mViewBinding?.pbVoice?.progress = progress
            }
        }
        // 继续更新
        activity.handler.postDelayed(this, 100)
    }

}
