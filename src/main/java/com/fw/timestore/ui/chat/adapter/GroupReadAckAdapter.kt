/*
 * Binds a list of user id strings to member rows. Each id is looked up through the IM helper's
 * user provider, and the row shows that user's nickname and circular avatar.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.setUrlCircle

class GroupReadAckAdapter  : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_members_group){


    override fun convert(helper: BaseViewHolder?, bean: String?) {
        // A null id sets nothing, so the row keeps whatever the recycled view last showed. A
        // missing provider or user still binds, with a null nickname and avatar.
        bean?.let {
            val user = IMHelper.get().getUserProvider()?.getUser(it)
            helper?.setText(R.id.tv_members_item_name, user?.nickName)
            helper?.getView<ImageView>(R.id.iv_members_item_icon)?.let { it1 ->
                (it1 as ImageView).setUrlCircle(user?.userAvatar)
            }
        }
    }

}
