/*
 * Binds a video chat message as a thumbnail image and routes its taps and long presses to the
 * shared click listener. In multi-select mode taps go to onLayoutClick; otherwise they go to
 * onClick.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.fw.timestore.R
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.setSingleImage
import com.hyphenate.chat.EMVideoMessageBody

import java.io.File

class ChatRowVideoHolder(
    view: View,
    itemClickListener: MessageListItemClickListener,
    context: Context
) : ChatRowHolder(view, itemClickListener, context) {
    private lateinit var content: ImageView

    override fun initView() {
        super.initView()
        content = itemView.findViewById(R.id.iv_video_img)
    }

    override fun onSetUpView() {
        val body: EMVideoMessageBody = message.body as EMVideoMessageBody
        var thumb = body.localThumb
        // The local thumbnail path is used only if it names an existing file. Otherwise the
        // "thumbnail" string attribute is used, which defaults to "".
        if (!thumb.isNullOrEmpty()) {
            val thumbFile = File(thumb)
            if (thumbFile.isFile && thumbFile.exists()) {
                content.setSingleImage(thumb, 200)
            } else {
                thumb = message.getStringAttribute("thumbnail", "")
                content.setSingleImage(thumb, 200)
            }
        } else {
            thumb = message.getStringAttribute("thumbnail", "")
            content.setSingleImage(thumb, 200)
        }
    }

    override fun setListener() {
        super.setListener()
        if (isMultiple) {
            content.setOnClickListener {
                itemClickListener.onLayoutClick(message, mPosition)
            }
        } else {
            content.setOnClickListener {
                itemClickListener.onClick(message, mPosition)
            }
        }
        // The long-press result comes from the listener, which decides whether the event is
        // consumed.
        content.setOnLongClickListener {
            itemClickListener.onLongClick(message, mPosition, content)
        }
    }
}
