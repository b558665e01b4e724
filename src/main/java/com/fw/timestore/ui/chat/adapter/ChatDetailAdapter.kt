/*
 * Binds each chat message to a list row, showing only the text, image, video, voice or
 * forwarded-history block that matches the message type and hiding the rest. Image and video rows
 * pass their tap, with the tapped view and URL, to one registered listener. Voice rows share one
 * player, and the adapter stores the data index of the row that last started playback so that a
 * second tap on that row stops it. History rows parse a JSON list of nested messages into two
 * preview lines.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.VoicePlayer
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.formatChatTimeAgo
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setSingleImage
import com.fw.timestore.utils.setUrlCircle
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt

class ChatDetailAdapter : BaseQuickAdapter<ChatCollectBean, BaseViewHolder>(R.layout.item_chat_detail) {
    /**
     * Only one listener is held; each call to the setter replaces the previous one.
     */
    private var listener: OnItemViewClickListener? = null
    /**
     * Data index (not layout position) of the row that last started voice playback; it is compared
     * only while the player is playing.
     */
    private var playPosition = 0
    /**
     * Lazy, so the player is obtained on first use, which happens only inside a voice row's click
     * handler.
     */
    private val voicePlayer by lazy { VoicePlayer.getInstance(mContext) }

    override fun convert(helper: BaseViewHolder?, item: ChatCollectBean) {
        helper?.getView<ImageView>(R.id.iv_header)?.setUrlCircle(item.avatarurl)
        helper?.setText(R.id.tv_nickname, item.nickname)
            ?.setText(uni.app.R.id.tv_time, item.time.formatChatTimeAgo(mContext))
        // Rows are recycled, so every content block is hidden and any earlier click handler
        // cleared before the matching type re-enables its own.
        helper?.setGone(R.id.tv_text, false)
        helper?.setGone(uni.app.R.id.iv_img, false)
        helper?.setGone(R.id.ll_video, false)
        helper?.setGone(uni.app.R.id.ll_voice, false)
        helper?.setGone(R.id.ll_record_card, false)
        helper?.convertView?.setOnClickListener(null)
        // Message types: 1 text, 2 image, 3 video, 4 voice, 6 forwarded chat history
        when (item.type) {
            1 -> {
                helper?.setGone(R.id.tv_text, true)
                helper?.setText(R.id.tv_text, item.text)
            }

            2 -> {
                helper?.setGone(uni.app.R.id.iv_img, true)
                helper?.getView<ImageView>(uni.app.R.id.iv_img)?.setSingleImage(item.url)
                helper?.convertView?.setOnClickListener {
                    listener?.onClick(item.type, helper.getView<ImageView>(uni.app.R.id.iv_img), item.url)
                }
            }

            3 -> {
                helper?.setGone(R.id.ll_video, true)
                helper?.getView<ImageView>(R.id.iv_video_img)
                    ?.setSingleImage(item.thumbnail)
                helper?.convertView?.setOnClickListener {
                    listener?.onClick(item.type, helper.getView<ImageView>(R.id.iv_video_img), item.url)
                }
            }

            4 -> {
                helper?.setGone(uni.app.R.id.ll_voice, true)
                helper?.setText(
                    uni.app.R.id.tv_voice_time,
                    item.duration?.toDouble()?.div(1000)?.convertSecondsToTimeFormat()
                )
                val play = helper?.getView<ImageView>(uni.app.R.id.play)
                val tvVoiceTime = helper?.getView<TextView>(uni.app.R.id.tv_voice_time)
                val pbVoice = helper?.getView<ProgressBar>(uni.app.R.id.pb_voice)
                helper?.convertView?.setOnClickListener {
                    if (voicePlayer.isPlaying()) {
                        voicePlayer.stop()
                        // Tapping the row that is already playing only stops it; tapping another
                        // row stops the current clip and falls through to start this one.
                        if (helper.layoutPosition - headerLayoutCount == playPosition) {
                            return@setOnClickListener
                        }
                    }
                    play?.setImageResource(R.mipmap.ic_chat_voice_pause)

                    voicePlayer.setOnProgressChangeListener { currentPosition, duration ->
                        tvVoiceTime?.text =
                            (currentPosition / 1000).convertSecondsToTimeFormat()
                        // For example, a position of 1500 and a duration of 3000 give 0.5 × 100 =
                        // 50 percent.
                        pbVoice?.progress = ((currentPosition / duration) * 100).roundToInt()
                    }
                    // Header rows are subtracted so the stored index matches the data list, which
                    // is the same arithmetic used in the check above.
                    playPosition = helper.layoutPosition - headerLayoutCount
                    // The lambda restores the play icon, zeroes the bar and shows the full
                    // duration again when it is known and positive.
                    voicePlayer.play(item.url) {
                        play?.setImageResource(R.mipmap.ic_chat_voice_play)
                        pbVoice?.progress = 0
                        val duration = item.duration
                        if (duration != null && duration.toDouble() > 0 && tvVoiceTime != null) {
                            tvVoiceTime.text = (duration.toDouble() / 1000).convertSecondsToTimeFormat()
                        }
                    }
                }
            }

            6 -> {
                helper?.setGone(R.id.ll_record_card, true)
                val list: List<ChatCollectBean>? = item.record_info?.let {
                    // record_info holds a JSON array of nested messages; the TypeToken keeps the
                    // List element type for Gson.
                    gson(true).fromJson<List<ChatCollectBean>>(it, object : TypeToken<List<ChatCollectBean>>() {}.type)
                }
                // Cleared first so a history with a single entry does not show a stale second
                // line.
                helper?.setText(R.id.tv_history_2, "")
                list?.forEachIndexed { index, chatCollectBean ->
                    val text = when (chatCollectBean.type) {
                        1 -> {
                            "${list[index].nickname}:${list[index].text?.trimEnd('\n')}"
                        }

                        2 -> "${list[index].nickname}:[${mContext.resources.getString(R.string.image)}]"
                        4 -> "${list[index].nickname}:[${mContext.resources.getString(R.string.audio)}]"
                        3 -> "${list[index].nickname}:[${mContext.resources.getString(R.string.video)}]"
                        6 -> "${list[index].nickname}:[${mContext.resources.getString(R.string.chat_item_history)}]"
                        else -> ""
                    }
                    // The first entry goes to the first line; each later entry overwrites the
                    // second line, so with three entries it ends showing entry 2.
                    if (index == 0) {
                        helper?.setText(R.id.tv_history_1, text)
                    } else {
                        helper?.setText(R.id.tv_history_2, text)
                    }

                }
            }
        }
    }

    /**
     * Receives the message type, the tapped image view and the media URL for image and video rows.
     */
    public interface OnItemViewClickListener {
        fun onClick(type: Int?, view: View?, url: String?)
    }

    public fun setOnItemViewClickListener(listener: OnItemViewClickListener) {
        this.listener = listener
    }
}
