/*
 * Binds chat-SDK EMGroup objects into the conversation row layout. The message and time views are
 * hidden, and the unread view is passed to setGone. Name and avatar come from the user provider's
 * record for the group's id. When that record is missing, or the row has no avatar view, the row
 * falls back to the raw group id and a local friend icon.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import uni.UNIB925A73.R.id as ViewIds
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMGroup

class GroupListAdapter : BaseQuickAdapter<EMGroup, BaseViewHolder>(R.layout.item_chat_conversation) {
    override fun convert(helper: BaseViewHolder?, item: EMGroup?) {
        val imageView = helper?.getView<ImageView>(com.fw.timestore.R.id.iv_head)
        val tvContent = helper?.getView<TextView>(ViewIds.tv_content)
        val tvTime = helper?.getView<TextView>(ViewIds.tv_time)

        // This row reuses the conversation layout but shows neither the message text nor the time.
        tvContent?.visibility = View.GONE
        tvTime?.visibility = View.GONE
        if (item != null) {
            var hasChanged = false
            val group = IMHelper.get().getUserProvider()?.getGroup(item.groupId)
            if (group != null) {
                // the fallback below still runs when there is no avatar view
                hasChanged = imageView != null
                helper?.setText(ViewIds.tv_name, group.groupName)
                // A group with an empty avatar string gets a fixed remote image instead of the
                // local fallback icon.
                if (group.groupAvatar.isEmpty()) {
                    imageView?.let {
                        it.setUrlCircle("https://img.cdn.example/os-bucket-pm/prod/1701080391257.png"
                        )
                    }
                } else
                    imageView?.let { it.setUrlCircle(group.groupAvatar) }
            } else {
                hasChanged = false
            }
            // Reached when the provider has no record for this group id, or there is no avatar
            // view to fill.
            if (!hasChanged) {
                helper?.setText(ViewIds.tv_name, item.groupId)
                if (helper != null) {
                    imageView?.setImageDrawable(ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_chat_friend))
                }
            }
            helper?.setGone(ViewIds.tv_no_read, false)
        }
    }
}
