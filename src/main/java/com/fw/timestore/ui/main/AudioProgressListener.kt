/*
 * Receives playback progress from AudioManager, switches to the activity's UI thread and maps the
 * position onto the activity's audio seek bar; once 100 ms or less remain, it fills the bar and
 * shows the play icon.
 */
package com.fw.timestore.ui.main

import android.view.View
import com.fw.timestore.ui.main.fragment.popular.AudioManager

/**
 * 音频进度回调：更新 SeekBar 与播放图标。
 */
class AudioProgressListener(
    private val activity: PublicTrendsActivity
) : AudioManager.ProgressStateChangeListener {

    override fun onProgressChanged(currentPosition: Long?, bufferedPosition: Long?, duration: Long?) {
        activity.runOnUiThread {
            updateProgress(duration, currentPosition, activity)
        }
    }

    private fun updateProgress(duration: Long?, currentPosition: Long?, activity: PublicTrendsActivity) {
        if (duration != null && duration != 0L && currentPosition != null) {
             // The product is computed in Long before dividing, so position 3000, duration 6000
             // and finishmillisFly 1000 give 500; a null or zero duration skips the update, which
             // also avoids dividing by zero.
             activity.mViewBinding?.sbBarAudio?.progress = (currentPosition * activity.finishmillisFly.toInt() / duration).toInt()
        }
        // 播放接近结束（剩余不超过 100ms）时拉满进度并显示播放按钮
        if (currentPosition != null && duration != null && duration != 0L && duration - currentPosition <= 100) {
             activity.mViewBinding?.sbBarAudio?.progress = activity.finishmillisFly.toInt()
             activity.mViewBinding?.ivAudioPlay?.visibility = View.VISIBLE
        }
    }
}
