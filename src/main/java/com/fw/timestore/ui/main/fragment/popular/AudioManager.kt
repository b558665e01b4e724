/*
 * Process-wide singleton that turns an ExoPlayer's playback into periodic progress callbacks.
 * setPlayer stores the player and attaches a listener; each change of playback state or of
 * isPlaying runs updateProgressState, which starts or stops a handler loop. While running, the
 * loop reports current position, buffered position and duration every 100 ms, but only when the
 * player is ready and playing. Player and listener are shared object-wide, so only one of each is
 * held at a time, and destory stops the loop and drops both.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

object AudioManager {
    private var player: ExoPlayer? = null

    //进度更新callBack
    private var listener: ProgressStateChangeListener? = null

    /**
     * Bound to the looper of the thread that first touches AudioManager; myLooper()!! throws if
     * that thread has none.
     */
    private val progressHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (player != null && player?.playbackState == Player.STATE_READY && player?.isPlaying == true) {
                listener?.onProgressChanged(
                    player?.currentPosition,
                    player?.bufferedPosition,
                    player?.duration
                )
            }
            // Re-arms itself on every message, so the loop ends only when updateProgressState or
            // destory removes pending messages.
            sendEmptyMessageDelayed(1, 100)
        }
    }

    fun setPlayer(player: ExoPlayer) {
        this.player = player
        // Each call adds one more Player.Listener to the given player.
        initProgress()
    }



    /**
     * 初始化进度
     */
    fun initProgress() {
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                updateProgressState()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                updateProgressState()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }
        })
    }


    /**
     * 播放状态变化
     */
    private fun updateProgressState() {
        if (player != null && player?.playbackState == Player.STATE_READY && player?.isPlaying == true) {
            // Clearing first keeps a single message chain; without it, repeated state changes
            // would start parallel loops and report faster than every 100 ms.
            progressHandler.removeCallbacksAndMessages(null)
            progressHandler.sendEmptyMessage(1)
        } else {
            progressHandler.removeCallbacksAndMessages(null)
        }
    }



    fun destory() {
        progressHandler.removeCallbacksAndMessages(null)
        listener = null
        player = null
    }

    fun addProgressChangeListener(listener: ProgressStateChangeListener) {
        // Replaces any previous listener.
        this.listener = listener
    }

    interface ProgressStateChangeListener {
        fun onProgressChanged(
            currentPosition: Long?,
            bufferedPosition: Long?,
            duration: Long?,
        )
    }
}
