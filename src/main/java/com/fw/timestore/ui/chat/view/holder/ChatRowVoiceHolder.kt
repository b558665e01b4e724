/*
 * Binds a voice chat message to a list row: it shows the clip's length, requests a download when
 * no local audio file is found, and plays the clip on tap through VoicePlayer. initView has to run
 * before onSetUpView and setListener, because both use the lateinit views it assigns. The duration
 * label starts from the message body and can be replaced by a "duration" attribute. During
 * playback, progress callbacks rewrite that label and the progress bar, and the completion
 * callback puts them back.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.fw.timestore.ui.chat.VoicePlayer
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.chat.EMVoiceMessageBody

import java.io.File

import kotlin.math.roundToInt

import uni.app.R

class ChatRowVoiceHolder(
    view: View,
    itemClickListener: MessageListItemClickListener,
    context: Context
) : ChatRowHolder(view, itemClickListener, context) {
    lateinit var content: TextView
    lateinit var progressBar: ProgressBar
    /**
     * Resolved on first use, so a row that is bound but never tapped does not touch the player.
     */
    private val voicePlayer by lazy { VoicePlayer.getInstance(context) }
    private lateinit var play: ImageView
    private lateinit var llVoice: LinearLayout
    override fun initView() {
        super.initView()
        content = itemView.findViewById(R.id.tv_voice_time)
        play = itemView.findViewById(com.fw.timestore.R.id.iv_play)
        llVoice = itemView.findViewById(R.id.ll_voice)
        progressBar = itemView.findViewById(com.fw.timestore.R.id.progress_bar)
    }

    override fun onSetUpView() {
        // The body length is treated as seconds, so a length of 75 is formatted as 75.0 seconds.
        content.text = ((message.body as EMVoiceMessageBody).length).toDouble().convertSecondsToTimeFormat()
        val stringAttribute = message.getStringAttribute("duration", "")
        if (stringAttribute.isNotEmpty()) {
            // The attribute holds milliseconds, so "75300" becomes 75.3 seconds and overrides the
            // body length.
            content.text = stringAttribute.toDouble().div(1000).convertSecondsToTimeFormat()
        }
        val localUri = (message.body as EMVoiceMessageBody).localUri
        val localUrl = (message.body as EMVoiceMessageBody).localUrl
        // When neither location is known, the only step is to request a download.
        if (localUri?.path.isNullOrEmpty() && localUrl.isNullOrEmpty()) {
            IMHelper.get().downloadOSSFile(message)
            return
        } else {
            // A download is also requested when neither the URI path nor the local URL names an
            // existing regular file.
            if (!File(localUri?.path.orEmpty()).isFile && !File(localUrl.orEmpty()).isFile) {
                IMHelper.get().downloadOSSFile(message)
            } else if (!File(localUri?.path.orEmpty()).exists() && !File(localUrl.orEmpty()).exists()) {
                IMHelper.get().downloadOSSFile(message)
            }
        }

    }

    override fun setListener() {
        super.setListener()
        // The mode is read when setListener runs, not at tap time. In multi-select mode a tap only
        // reports the row to the list listener.
        if (isMultiple)
            llVoice.setOnClickListener { itemClickListener.onLayoutClick(message, mPosition) }
        else
            llVoice.setOnClickListener {
                val localUri = (message.body as EMVoiceMessageBody).localUri
                val localUrl = (message.body as EMVoiceMessageBody).localUrl
                if (localUri?.path.isNullOrEmpty() && localUrl.isNullOrEmpty()) {
                    IMHelper.get().downloadOSSFile(message)
                    // The toast tells the user that the tap started a download instead of
                    // playback.
                    ToastUtils.showShort(context.getString(com.fw.timestore.R.string.attached_download))
                    return@setOnClickListener
                } else {
                    if (!File(localUri?.path.orEmpty()).isFile && !File(localUrl.orEmpty()).isFile) {
                        IMHelper.get().downloadOSSFile(message)
                        ToastUtils.showShort(context.getString(com.fw.timestore.R.string.attached_download))
                    } else if (!File(localUri?.path.orEmpty()).exists() && !File(localUrl.orEmpty()).exists()) {
                        IMHelper.get().downloadOSSFile(message)
                        ToastUtils.showShort(context.getString(com.fw.timestore.R.string.attached_download))
                    } else {
                        // Ensure to stop any ongoing playback
                        if (voicePlayer.isPlaying()) {
                            voicePlayer.stop()
                            // Tapping the row that is already playing works as a stop toggle. If
                            // another message was playing, it is stopped and this one starts.
                            if (message.msgId == voicePlayer.currentPlayingId) return@setOnClickListener
                        }
                        play.setImageResource(com.fw.timestore.R.mipmap.ic_chat_voice_pause)
                        // Set before play so that progress from this playback updates this row.
                        // Progress looks like milliseconds, so 30000 of a 60000 total shows 30
                        // seconds and a bar of 50.
                        voicePlayer.setOnProgressChangeListener { progress, totalDuration ->
                            content.text = (progress / 1000).convertSecondsToTimeFormat()
                            progressBar.progress = ((progress / totalDuration) * 100).roundToInt()
                        }
                        // On completion the icon and bar are reset. If the duration attribute is
                        // blank, the label keeps the last progress value.
                        voicePlayer.play(message) {
                            play.setImageResource(com.fw.timestore.R.mipmap.ic_chat_voice_play)
                            progressBar.progress = 0
                            val stringAttribute = message.getStringAttribute("duration", "")
                            if (stringAttribute.isBlank()) {
                                return@play
                            }
                            content.text =
                                stringAttribute.toDouble().div(1000).convertSecondsToTimeFormat()
                        }
                    }
                }
            }

        // Long press is registered in both modes and passes the bubble view to the listener. The
        // listener's return value decides whether the event is consumed.
        llVoice.setOnLongClickListener {
            itemClickListener.onLongClick(message, mPosition, llVoice)
        }
    }
}
