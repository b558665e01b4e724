/*
 * Text span that opens PopularDetailsActivity for its id, passed as the "id" extra, and draws
 * without an underline.
 */
package com.fw.timestore.ui.main

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AllClickableSpan(context: Context, val id: String) : ClickableSpan() {

    private val context: Context? = context

    /**
     * Zero means no tap yet, so the first tap always passes the check; the window is tracked per
     * span instance.
     */
    private var lastClickTime: Long = 0

    override fun onClick(widget: View) {
        // 防抖逻辑：500ms 内只响应一次
        if (lastClickTime > 0 && (System.currentTimeMillis() - lastClickTime) < 500) return

        lastClickTime = System.currentTimeMillis()

        val intent = Intent(context, PopularDetailsActivity::class.java).apply {
            putExtra("id", id)
        }
        context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the link colour is not applied either.
        ds.isUnderlineText = false
    }
}
