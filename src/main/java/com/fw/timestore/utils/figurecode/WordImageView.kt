package com.fw.timestore.utils.figurecode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 文字点选验证码的图片区域（dialog_word_captcha）
 */
class WordImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
