package com.fw.timestore.ui.chat.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 聊天/短视频播放器：标准播放器加上底部正文（mContent）、长按回调，控件几秒后自动隐藏
 */
class CustomGSYVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** 视频底部的正文 */
    var mContent: TextView? = null

    private val longClickListeners = mutableListOf<OnLongClickListener>()

    private val hideControls = Runnable {
        startButton.visibility = GONE
        progressBar.visibility = GONE
    }

    init {
        mContent = TextView(context).apply { setTextColor(Color.WHITE) }
        addView(mContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnLongClickListener {
            longClickListeners.forEach { it.onLongClick() }
            longClickListeners.isNotEmpty()
        }
    }

    fun addLongClickListener(listener: OnLongClickListener) {
        longClickListeners.add(listener)
    }

    /** 重新计时：显示播放控件，3 秒后隐藏 */
    fun restartTimerTask() {
        removeCallbacks(hideControls)
        startButton.visibility = VISIBLE
        progressBar.visibility = VISIBLE
        postDelayed(hideControls, 3000)
    }

    interface OnLongClickListener {
        fun onLongClick()
    }
}
