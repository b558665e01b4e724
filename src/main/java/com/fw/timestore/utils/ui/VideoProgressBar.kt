package com.fw.timestore.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 音视频播放进度条（水平）
 */
class VideoProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
