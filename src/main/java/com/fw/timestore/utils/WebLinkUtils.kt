/*
 * Rebinds every URLSpan in a TextView's spannable text to a CustomUrlSpan over the same range, and
 * picks each target URL from mUrl, then a regex match in the span's URL, then the raw URL. Spans
 * are cached by target URL in clickSpanList, so one WebLinkUtils instance reuses a span for
 * repeated URLs across calls.
 */
package com.fw.timestore.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import com.fw.timestore.R

/**
 * 拦截链接并处理
 */
class WebLinkUtils {
    /**
     * Entries are only ever added and never removed, so the list grows with each distinct target
     * URL for the life of this instance.
     */
    private val clickSpanList = arrayListOf<CustomUrlSpan>()

    fun interceptHyperLink(
        tv: TextView,
        context: Context,
        mUrl: String = ""
    ) {
        // 设置自定义链接解析,如果不添加，而直接通过添加span的方式并不是真正意义上的跳转
        tv.movementMethod = CustomLinkMovementMethod()
        tv.text?.apply {
            // Plain text that is not Spannable returns here; only the movement method above has
            // been applied to the view.
            if (this !is Spannable) return
            val spannable: Spannable = this
            val urlSpans =
                spannable.getSpans(0, spannable.length, URLSpan::class.java)
            if (urlSpans.isEmpty()) {
                return
            } else {
                // The copy keeps the original text, so the span start and end read from spannable
                // below stay valid indexes into it.
                val spannableStringBuilder = SpannableStringBuilder(this)
                for (urlSpan in urlSpans) {
                    val url = urlSpan.url
                    val urlReg =
                        "((https?|ftp|file)://|www\\.|ftp\\.)([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?"
                    val regex = Regex(urlReg)
                    val matches = regex.findAll(url)
                    val urls = matches.map { it.value }.toList()
                    // 优先使用传入的url，否则取匹配到的第一个url，都没有时使用原始url
                    val settingsBeanUrl = if (mUrl.isNotEmpty()) mUrl else if (urls.isNotEmpty()) urls[0] else url
                    val clickableSpan =
                        clickSpanList.find {
                            // A non-empty mUrl gives every link in the text the same target, so
                            // all of them share one cached span.
                            it.url == settingsBeanUrl

                        }
                            ?: CustomUrlSpan(context, settingsBeanUrl).also {
                                clickSpanList.add(it)
                            }

                    spannableStringBuilder.safeSetSpan(
                        clickableSpan,
                        spannable.getSpanStart(urlSpan),
                        spannable.getSpanEnd(urlSpan),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                tv.text = spannableStringBuilder

                //设置被点击的html标签的颜色
                val blue = context.getColor(R.color.blue_429af1)
                tv.setLinkTextColor(blue)
                //这里表示取消原Link点击下划线
                tv.text?.apply {
                    if (this is Spannable) {
                        this.setSpan(
                            NoUnderlineSpan(),
                            0,
                            tv.text.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                }

            }


        }

    }
}
