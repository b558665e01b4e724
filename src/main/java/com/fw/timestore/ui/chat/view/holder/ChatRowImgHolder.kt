/*
 * Shows an image message. initView binds the ImageView and gives it a default placeholder,
 * onSetUpView loads the local file when it exists or else the url extension, and setListener
 * routes taps by selection mode.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.setSingleImage
import com.hyphenate.chat.EMImageMessageBody
import uni.app.R
import java.io.File

class ChatRowImgHolder(  view: View,
                         itemClickListener: MessageListItemClickListener,
                         context: Context) :
    ChatRowHolder(view, itemClickListener, context) {
    private lateinit var content: ImageView

    override fun initView() {
        super.initView()
        content = itemView.findViewById(R.id.iv_img)
        content.setImageDrawable(context.getDrawable(com.fw.timestore.R.mipmap.default_image))
    }

    override fun onSetUpView() {
        val body = message.body as EMImageMessageBody
        // The local copy wins when its path is non-empty and names an existing regular file.
        // Otherwise the url in the extensions is used, and if that is absent the view keeps its
        // current drawable.
        if (body.localUrl.isNotEmpty() && File(body.localUrl).isFile && File(body.localUrl).exists()) {
            content.setSingleImage((message.body as EMImageMessageBody).localUrl, 200)
        } else if(message.ext()["url"]!=null){
            content.setSingleImage(message.ext()["url"] as String, 200)
        }
    }

    override fun setListener() {
        super.setListener()
        if (isMultiple){
            content.setOnClickListener {
                itemClickListener.onLayoutClick(message,mPosition)
            }
        }else{
            content.setOnClickListener {
                itemClickListener.onImageClick(message,mPosition)
            }
        }
        content.setOnLongClickListener {
            itemClickListener.onLongClick(message,mPosition,content)
        }
        // This must follow the setOnClickListener calls, because setting a click listener makes
        // the view clickable. In multi-select mode this line turns it back off.
        content.isClickable = !isMultiple
    }


}
