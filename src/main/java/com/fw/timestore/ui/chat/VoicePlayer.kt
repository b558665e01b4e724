/*
 * Plays voice audio through one MediaPlayer owned by a process-wide singleton, from either a voice
 * message body or a file path. Each play call stops any current playback, stores the completion
 * listener, routes output to the speaker, prepares synchronously and starts. It then posts a
 * main-thread task that reports position and duration once a second while playback continues. stop
 * resets the player and fires the stored listener, and both play paths reach stop on natural
 * completion. A failed load goes through playFailed instead.
 */
package com.fw.timestore.ui.chat

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import java.io.IOException

/**
 * The constructor is private, so every caller gets the same shared player through getInstance.
 */
class VoicePlayer private constructor(cxt: Context) {
    /**
     * Keeping only the application context stops the singleton from holding an activity.
     */
    private val baseContext: Context = cxt.applicationContext
    private val audioManager: AudioManager
    private val mediaPlayer: MediaPlayer
    /**
     * The message overload sets this and the path overload clears it. Completion and failure reset
     * it to null, but stop alone leaves it unchanged.
     */
    var currentPlayingId: String? = null // 当前播放的语音消息id
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    // 添加进度更新回调接口
    private var onProgressChanged: ((currentPosition: Double, duration: Double) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    // 添加一个Runnable用于定期更新进度
    private val updateProgressTask = object : Runnable {
        override fun run() {
            // The task reposts itself only while playing, so the chain ends once playback stops.
            // Positions are in milliseconds, for example 3000.0 of 5000.0 after three ticks.
            if (mediaPlayer.isPlaying) {
                val currentPosition = mediaPlayer.currentPosition.toDouble()
                val duration = mediaPlayer.duration.toDouble()
                onProgressChanged?.invoke(currentPosition, duration)
                handler.postDelayed(this, 1000) // 每秒更新一次
            }
        }
    }

    init {
        audioManager = baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mediaPlayer = MediaPlayer()
    }

    fun getPlayer(): MediaPlayer {
        return mediaPlayer
    }

    fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    // 设置进度监听器的方法
    fun setOnProgressChangeListener(listener: (currentPosition: Double, duration: Double) -> Unit) {
        onProgressChanged = listener
    }

    /**
     * 播放语音
     * @param msg 语音消息
     * @param listener 播放完成监听器
     */
    fun play(msg: EMMessage, listener: MediaPlayer.OnCompletionListener?) {
        // Messages that are not voice messages are ignored and leave the current playback
        // untouched.
        if (msg.body !is EMVoiceMessageBody) {
            return
        }

        // 如果有正在播放的，停止
        if (mediaPlayer.isPlaying) {
            // stop fires the previous listener before it is replaced below, so the old caller is
            // notified first.
            stop()
        }

        // 记录当前播放的id
        currentPlayingId = msg.msgId

        // 保存监听器引用
        onCompletionListener = listener

        try {
            setSpeaker()

            val body = msg.body as EMVoiceMessageBody
            // Uses the body's local Uri if present, otherwise parses the local path string.
            val url = body.localUri ?: Uri.parse(body.localUrl)

            // setDataSource needs an idle player; stop and playFailed both reset it to that state.
            mediaPlayer.setDataSource(baseContext, url)
            // prepare blocks the calling thread until the source is ready.
            mediaPlayer.prepare()
            mediaPlayer.start()

            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener {
                stop()
                currentPlayingId = null
                onCompletionListener = null
            }

            // 开始定期更新进度
            startUpdatingProgress()
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from setDataSource or prepare
            // reach the caller.
            e.printStackTrace()
            playFailed()
        }
    }

    // 添加路径播放方法
    fun play(voiceFilePath: String?, listener: MediaPlayer.OnCompletionListener?) {
        if (voiceFilePath == null) {
            return
        }

        if (mediaPlayer.isPlaying) {
            stop()
        }

        // 记录监听器
        onCompletionListener = listener
        // Path playback has no message id, so no row matches currentPlayingId.
        currentPlayingId = null

        try {
            setSpeaker()

            mediaPlayer.setDataSource(voiceFilePath)
            mediaPlayer.prepare()
            mediaPlayer.start()

            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener {
                stop()
                currentPlayingId = null
                onCompletionListener = null
            }

            // 开始定期更新进度
            startUpdatingProgress()
        } catch (e: IOException) {
            e.printStackTrace()
            playFailed()
        }
    }

    // A source that cannot be played ends as if it had completed: the caller's listener resets its
    // row, and the id and listener are cleared.
    private fun playFailed() {
        // Resetting returns the player to idle, so the next play can set a new source.
        mediaPlayer.reset()
        onCompletionListener?.onCompletion(mediaPlayer)
        currentPlayingId = null
        onCompletionListener = null
    }

    fun stop() {
        mediaPlayer.stop()
        // Stopping and then resetting leaves the player idle and ready for a new setDataSource.
        mediaPlayer.reset()
        // 停止更新进度
        stopUpdatingProgress()

        // 调用播放完成监听器
        onCompletionListener?.onCompletion(mediaPlayer)
    }

    // 释放资源
    fun release() {
        // This only drops the listener; the MediaPlayer and any pending progress task are left as
        // they are.
        onCompletionListener = null
    }

    /**
     * 设置扬声器播放
     */
    private fun setSpeaker() {
        // Normal mode with the speakerphone on sends voice playback out loud instead of through
        // the earpiece.
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = true
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
    }

    // 开始更新进度
    private fun startUpdatingProgress() {
        // post runs the first tick at once; after that the task reposts itself every 1000 ms.
        handler.post(updateProgressTask)
    }

    // 停止更新进度
    private fun stopUpdatingProgress() {
        // Removing pending callbacks ends the progress chain even if the player is still playing.
        handler.removeCallbacks(updateProgressTask)
    }

    companion object {
        private val TAG: String = VoicePlayer::class.java.simpleName
        private var instance: VoicePlayer? = null

        fun getInstance(context: Context): VoicePlayer {
            // Creation is checked again under the class lock. The application context of the first
            // caller is kept for the life of the process.
            if (instance == null) {
                synchronized(VoicePlayer::class.java) {
                    if (instance == null) {
                        instance = VoicePlayer(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
