/*
 * Text span that opens TradeDetailsActivity, passing its id under the "symbol" extra, and draws
 * without an underline.
 */
package com.fw.timestore.ui.main

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fw.timestore.ui.quotation.fragment.trade.TradeDetailsActivity

class CrclClickableSpan(context: Context, val id: String) : ClickableSpan() {

    private val context: Context? = context

    /**
     * Zero means no tap yet, so the first tap always passes; later taps are measured from the last
     * accepted one.
     */
    private var lastClickTime: Long = 0

    override fun onClick(widget: View) {
        // 防抖逻辑：500ms 内只响应一次
        if (lastClickTime > 0 && (System.currentTimeMillis() - lastClickTime) < 500) return

        lastClickTime = System.currentTimeMillis()

        val intent = Intent(context, TradeDetailsActivity::class.java).apply {
            putExtra("symbol", id)
        }
        context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so neither the link colour nor an underline is applied.
        ds.isUnderlineText = false
    }
}
