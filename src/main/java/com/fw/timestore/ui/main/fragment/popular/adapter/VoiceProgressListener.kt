/*
 * Relays waveform tracking and progress events for one voice row to the adapter's
 * onVoicePlayListener, tagged with the holder's layout position. When built for a playing item, it
 * also updates the row's elapsed time. It uses the adapter's shared voiceProgess and isPause
 * fields to spot stalled playback and swap the play icon.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.widget.ImageView

import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.widget.rm.com.audiowave.OnProgressListener

/**
 *    desc   : 语音播放进度监听
 */
class VoiceProgressListener(holder: BaseViewHolder?, adapter: PopularAdapter, isPlay: Boolean, bean: MainPopularRecordsBean) : OnProgressListener {
    private var holder: BaseViewHolder? = null
    private var adapter: PopularAdapter? = null
    private var isPlaying = false
    private var bean: MainPopularRecordsBean? = null
    init {
        this.holder = holder
        this.adapter = adapter
        this.isPlaying = isPlay
        this.bean = bean
    }
    override fun onStartTracking(progress: Float) {
        holder?.let {
            val position = it.layoutPosition
            adapter?.onVoicePlayListener?.onStartTracking(position, progress)
        }
    }

    override fun onProgressChanged(progress: Float, fromUser: Boolean) {
        if(isPlaying) { // 正在播放的
            // A repeat of the last stored non-zero progress counts as a pause. The isPause flag
            // makes the icon change once rather than on every repeat.
            if (adapter!!.voiceProgess > 0f && adapter!!.voiceProgess == progress) {
                if (!adapter!!.isPause) {
                    holder?.getView<ImageView>(R.id.iv_audio_play)?.let {
                        it.setImageResource(R.mipmap.ic_audio_pause)
                    }
                    adapter!!.isPause = true
                }
            } else {
                holder?.let {
                    // Elapsed time is duration in ms / 1000 * progress / 100; for example, 60000
                    // ms at 25 gives 15 seconds. A null duration throws.
                    holder?.setText(
                        R.id.tv_audio_time,
                            bean!!.duration!!.toDouble().div(1000).times(progress.div(100))
                        .convertSecondsToTimeFormat()
                    )
                }
                // Storing the latest progress and clearing isPause lets the next identical value
                // be detected as a pause.
                adapter!!.voiceProgess = progress
                adapter!!.isPause = false
            }
        }
        // Forwarding happens for playing and non-playing rows alike.
        holder?.let {
            val position = it.layoutPosition
            adapter?.onVoicePlayListener?.onProgressChanged(position, progress, fromUser)
        }
    }

    override fun onStopTracking(progress: Float) {
        holder?.let {
            val position = it.layoutPosition
            adapter?.onVoicePlayListener?.onStopTracking(position, progress)
        }
    }
}
