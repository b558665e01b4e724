/*
 * A text span that, when tapped, opens the person chat settings screen for its id and group, but
 * does nothing if it was built with isMultiple set. It also draws without an underline.
 */
package com.fw.timestore.ui.chat

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fw.timestore.ui.chat.activity.PersonChatSettingActivity

class AtClickableSpan(
    private val context: Context,
    private val id: String,
    private val groupId: String,
    private val isMultiple: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (!isMultiple) {
            val intent = Intent(context, PersonChatSettingActivity::class.java)
            // The type "1" and chatType "person" extras are fixed for every tap; only id and
            // groupId vary.
            intent.putExtra("type", "1")
            intent.putExtra("id", id)
            intent.putExtra("chatType", "person")
            intent.putExtra("groupId", groupId)
            context?.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
