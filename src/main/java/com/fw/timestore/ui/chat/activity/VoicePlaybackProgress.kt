/*
 * Updates the voice playback UI from a progress and duration given in milliseconds. tv_voice_time
 * shows the elapsed time, and pb_voice shows the percentage.
 */
package com.fw.timestore.ui.chat.activity

import android.widget.ProgressBar
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.utils.convertSecondsToTimeFormat
import kotlin.math.roundToInt

/**
 * 语音播放进度
 */
class VoicePlaybackProgress(private val activity: ChatDetailActivity) : (Double, Double) -> Unit {

    override fun invoke(progress: Double, duration: Double) {
        activity.findViewById<TextView>(R.id.tv_voice_time).text =
            (progress / 1000).convertSecondsToTimeFormat()
        // For example, a progress of 1500 out of 6000 gives 25. If both values are zero the result
        // is NaN, and roundToInt throws on it.
        activity.findViewById<ProgressBar>(R.id.pb_voice).progress =
            ((progress / duration) * 100).roundToInt()
    }

}
