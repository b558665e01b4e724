/*
 * Handles a member picked from the group @-list. It clears the search box, closes the picker sheet
 * and appends the member's name to the chat input. It then restyles the input through IMHelper and
 * records the member in the activity's atUserList.
 */
package com.fw.timestore.ui.chat.activity

import android.widget.EditText
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.fw.timestore.R
import com.fw.timestore.ui.chat.adapter.GroupAtListAdapter
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.utils.IMHelper

/**
 * Appends the picked group member to the input box as an @mention.
 */
class AtUserClickListener(
    private val etSearch: EditText,
    private val chatActivity: ChatActivity
) : GroupAtListAdapter.OnItemClickListener {
    override fun OnItemClick(item: IMUserBean) {
        etSearch.setText("")
        chatActivity.bottomSheetDialog?.dismiss()
        // The group nickname wins when set, and an empty groupNick falls back to nickName:
        // groupNick "" and nickName "A" give "A".
        val strName = if (item.groupNick.isNotEmpty()) item.groupNick else "${item.nickName}"

        // Appends the name plus a trailing space to what is already typed, so "hi " becomes "hi A
        // ".
        chatActivity.findViewById<EmojiEditText>(R.id.et_emoji)
            .setText("${chatActivity.findViewById<EmojiEditText>(R.id.et_emoji).text}$strName ")
        IMHelper.get().setPickAtEditStyle(chatActivity.findViewById<EmojiEditText>(R.id.et_emoji))
        val spanStr = chatActivity.findViewById<EmojiEditText>(R.id.et_emoji).text
        if (spanStr != null) {
            // setText resets the caret, so it is moved back to the end of the new text.
            chatActivity.findViewById<EmojiEditText>(R.id.et_emoji).setSelection(spanStr.length)
        }
        // The contains check keeps atUserList free of duplicates when the same member is picked
        // twice; it relies on IMUserBean's equals.
        if (!chatActivity.atUserList.contains(item))
            chatActivity.atUserList.add(item)
    }
}
