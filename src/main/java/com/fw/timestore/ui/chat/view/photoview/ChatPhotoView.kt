package com.fw.timestore.ui.chat.view.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 聊天大图查看：单击图片回调 PhotoViewAttacher.ViewClickListener
 */
class ChatPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val attacher = PhotoViewAttacher(this)

    fun setOnViewClickListener(listener: PhotoViewAttacher.ViewClickListener?) {
        attacher.setOnViewClickListener(listener)
    }
}
