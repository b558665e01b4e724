/*
 * Text span that opens CashDetailsActivity, passing its id under the "symbol" extra, and draws
 * without an underline.
 */
package com.fw.timestore.ui.main

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity

class CashClickableSpan(context: Context, val id: String) : ClickableSpan() {

    private val context: Context? = context

    private var lastClickTime: Long = 0

    override fun onClick(widget: View) {
        // 防抖逻辑：500ms 内只响应一次
        if (lastClickTime > 0 && (System.currentTimeMillis() - lastClickTime) < 500) return

        // Only accepted taps update this, so dropped taps don't extend the window: taps at t,
        // t+400 and t+600 open at t and t+600.
        lastClickTime = System.currentTimeMillis()

        val intent = Intent(context, CashDetailsActivity::class.java).apply {
            putExtra("symbol", id)
        }
        context?.startActivity(intent)
    }

    /**
     * Because super is skipped, the span keeps the surrounding text colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
