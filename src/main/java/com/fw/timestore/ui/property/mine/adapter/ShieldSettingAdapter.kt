/*
 * Lists blocked users with a circular avatar and a nickname. A tap on a row's tv_shield view hands
 * that row's ShieldUser to the OnItemClickListener. The listener is optional and is set later
 * through setItemClickListener; until then, taps do nothing.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.ShieldUser
import com.fw.timestore.utils.setUrlCircle

class ShieldSettingAdapter :
    BaseQuickAdapter<ShieldUser, BaseViewHolder>(R.layout.shield_user_item) {

    private var listener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: ShieldUser?) {
        val iconUrl = item?.shieldUserAvatar
        helper?.getView<ImageView>(R.id.iv_avatar)?.setUrlCircle(iconUrl)
        val nick = item?.shieldNickName
        // A null nickname leaves whatever text the recycled row already had.
        nick?.let { helper?.setText(R.id.tv_nick, it) }
        helper?.getView<TextView>(R.id.tv_shield)?.setOnClickListener {
            listener?.onCancelShield(item!!)
        }
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onCancelShield(bean: ShieldUser)
    }
}
