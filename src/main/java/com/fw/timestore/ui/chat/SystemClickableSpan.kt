/*
 * A text span that opens the user info screen for its id, passed as the "uid" extra, when tapped.
 * It draws the link without an underline.
 */
package com.fw.timestore.ui.chat

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fw.timestore.ui.user.UserInfoActivity

class SystemClickableSpan(
    private val context: Context,
    private val id: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(context, UserInfoActivity::class.java)
        intent.putExtra("uid", id)
        context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
