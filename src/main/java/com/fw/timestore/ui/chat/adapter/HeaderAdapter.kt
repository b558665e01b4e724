/*
 * Shows one circular avatar per conversation. One-to-one chats show the peer user's avatar, and
 * every other conversation type is treated as a group and shows the group avatar.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMConversation

class HeaderAdapter :
    BaseQuickAdapter<EMConversation?, BaseViewHolder>(R.layout.item_dialog_header) {

    override fun convert(helper: BaseViewHolder?, bean: EMConversation?) {
        var ivHeader = helper?.getView<ImageView>(R.id.iv_header)
        // Any type other than Chat, including a null conversation, falls through to the group
        // branch.
        if (bean?.type === EMConversation.EMConversationType.Chat) {
            val user = IMHelper.get().getUserProvider()?.getUser(bean?.conversationId()!!)
            ivHeader?.setUrlCircle(user?.userAvatar)
        } else {
            val s = bean?.conversationId()
            // Each lookup is skipped when its input is null, so a missing id or provider loads a
            // null avatar URL.
            val userProvider = if (s != null) IMHelper.get().getUserProvider() else null
            val gp = if (s != null && userProvider != null) userProvider.getGroup(s) else null
            ivHeader?.setUrlCircle(gp?.groupAvatar)
        }
    }


}
