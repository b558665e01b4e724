/*
 * Handles a single pick from the member selection dialog by opening a direct chat with that
 * member.
 */
package com.fw.timestore.ui.chat.fragment

import android.content.Intent
import android.util.Log
import com.fw.timestore.dialog.SelectMemberDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.ChatKolBean

internal class ChatSelectListener(private val fragment: ChatFragment) : SelectMemberDialog.OnSelectMemberListener {
    override fun onSelectKol(selectMember: ChatKolBean?) {
        Log.e("apex", "onSelectKol :" + selectMember)
        val intent = Intent(fragment.context, ChatActivity::class.java)
        // A null selection starts nothing; the intent is built but never used.
        selectMember?.let {
            // The member's to field is passed as the chat id, with type chat and the member name
            // as extras.
            intent.putExtra("id", it.to)
            intent.putExtra("type", "chat")
            intent.putExtra("nickName", it.name)
            fragment.startActivity(intent)
        }
    }
}
